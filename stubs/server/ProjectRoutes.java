package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Projects (hot, by kind, detail, conditions met by the company, policy, push, recommended) and
 * their report documents (preview address, apply, reported list).
 */
class ProjectRoutes {

    static void register(StubServer s) {
        s.route("project/hot", p -> filter(s.list("projects"), item -> item.get("hot").getAsBoolean()));
        s.route("project/list", p -> StubServer.page(s.list("projects"), p,
                item -> item.get("talents").getAsString().equals(p.getOrDefault("talents", "false"))));
        s.route("project/detail", p -> project(s, p));
        s.route("project/match", p -> match(s, project(s, p)));
        s.route("project/policy", p -> project(s, p).get("policy"));
        s.route("project/push", p -> {
            JsonObject push = new JsonObject();
            push.add("pmid", project(s, p).get("pmid"));
            push.addProperty("time", LocalDate.now().toString());
            s.list("projectpushes").add(push);
            return push;
        });
        s.route("project/recommend", p -> filter(s.list("projects"), item -> match(s, item).get("ismatch").getAsBoolean()));
        s.route("report/preview", p -> s.find("projectreports", "rfid", p.get("rfid")).get("previewurl"));
        s.route("report/apply", p -> {
            JsonObject report = s.find("projectreports", "piid", p.get("piid"));
            if (report.get("status").getAsInt() == 1) {
                throw new StubServer.Refused("该项目已申报");
            }
            JsonObject apply = new JsonObject();
            for (String key : new String[]{"piid", "name", "phone", "sex"}) {
                apply.addProperty(key, p.get(key));
            }
            s.list("projectapplies").add(apply);
            report.addProperty("status", 1);
            report.addProperty("time", LocalDate.now().toString());
            return apply;
        });
        s.route("report/reported", p -> filter(s.list("projectreports"), item -> item.get("status").getAsInt() == 1));
    }

    private static JsonObject project(StubServer s, Map<String, String> p) {
        return s.find("projects", "pmid", p.get("pmid"));
    }

    /**
     * Each condition of the project checked against the company's figures; matched when all are met.
     */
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

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> filter) {
        JsonArray result = new JsonArray();
        for (JsonElement item : items) {
            if (filter.test(item.getAsJsonObject())) {
                result.add(item);
            }
        }
        return result;
    }
}
