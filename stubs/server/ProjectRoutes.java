package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.function.Predicate;

class ProjectRoutes {

    static void register(StubServer s) {
        s.route("project/hot", p -> filter(s.list("projects"), item -> item.get("hot").getAsBoolean()));
        s.route("project/list", p -> StubServer.page(s.list("projects"), p,
                item -> item.get("talents").getAsString().equals(p.get("talents"))));
        s.route("project/detail", p -> project(s, p));
        s.route("project/match", p -> match(s, project(s, p)));
        s.route("project/policy", p -> project(s, p).get("policy"));
        s.route("project/push", p -> {
            JsonObject push = StubServer.wrap("pmid", project(s, p).get("pmid"));
            s.list("projectpushes").add(push);
            return push;
        });
        s.route("project/recommend", p -> filter(s.list("projects"), item -> match(s, item).get("ismatch").getAsBoolean()));
        s.route("report/preview", p -> s.find("projectreports", "rfid", p.get("rfid")).get("previewurl"));
        s.route("report/apply", p -> {
            s.find("projectreports", "piid", p.get("piid")).addProperty("status", 1);
            JsonElement apply = new Gson().toJsonTree(p);
            s.list("projectapplies").add(apply);
            return apply;
        });
        s.route("report/reported", p -> filter(s.list("projectreports"),
                item -> !p.containsKey("status") || item.get("status").getAsString().equals(p.get("status"))));
    }

    private static JsonObject project(StubServer s, Map<String, String> p) {
        return s.find("projects", "pmid", p.get("pmid"));
    }

    private static JsonObject match(StubServer s, JsonObject project) {
        JsonObject company = s.data.getAsJsonObject("projectcompany");
        JsonArray conditions = new JsonArray();
        boolean all = true;
        for (JsonElement element : project.getAsJsonArray("conditions")) {
            JsonObject condition = element.getAsJsonObject().deepCopy();
            boolean met = company.get(condition.get("field").getAsString()).getAsInt() >= condition.get("min").getAsInt();
            condition.addProperty("ismatch", met);
            conditions.add(condition);
            all &= met;
        }
        JsonObject match = new JsonObject();
        match.addProperty("ismatch", all);
        match.add("conditions", conditions);
        return match;
    }

    private static JsonElement filter(JsonArray items, Predicate<JsonObject> filter) {
        return StubServer.page(items, Map.of("pagesize", "999"), filter).get("result");
    }
}
