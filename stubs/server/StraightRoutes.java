package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.Map;

class StraightRoutes {

    static void register(StubServer s) {
        s.route("straight/list", p -> StubServer.page(s.list("reports"), p, item ->
                (p.get("keyword") == null || item.get("title").getAsString().contains(p.get("keyword")))
                        && (p.get("status") == null || item.get("status").getAsString().equals(p.get("status")))
                        && (p.get("time") == null || item.get("time").getAsString().equals(p.get("time")))));
        s.route("straight/form", p -> form(s, s.find("reports", "id", p.get("id"))));
        s.route("straight/save", p -> save(s, p));
    }

    private static JsonObject form(StubServer s, JsonObject report) {
        JsonObject form = new JsonObject();
        form.add("id", report.get("id"));
        form.add("status", report.get("status"));
        form.addProperty("judge", LocalDate.parse(report.get("deadline").getAsString()).isBefore(LocalDate.now()) ? 1 : 0);
        form.add("list", report.has("list") ? report.get("list")
                : s.find("report_forms", "fid", report.get("fid").getAsString()).get("list"));
        return form;
    }

    private static JsonElement save(StubServer s, Map<String, String> p) {
        JsonObject report = s.find("reports", "id", p.get("id"));
        JsonArray grid = form(s, report).getAsJsonArray("list").deepCopy();
        for (JsonElement element : new JsonParser().parse(p.get("cells")).getAsJsonArray()) {
            JsonObject cell = element.getAsJsonObject();
            JsonObject target = grid.get(cell.get("y").getAsInt() - 1).getAsJsonArray()
                    .get(cell.get("x").getAsInt() - 1).getAsJsonObject();
            if (target.get("status").getAsInt() == 1) {
                target.add("value", cell.get("value"));
            }
        }
        report.add("list", grid);
        report.addProperty("status", Integer.parseInt(p.get("status")));
        return report;
    }
}
