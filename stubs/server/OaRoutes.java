package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.function.Predicate;

class OaRoutes {

    private static final String[] PROFILE = {"address", "phone", "legal", "scale", "intro"};

    static void register(StubServer s) {
        s.list("files").addAll(s.list("drive"));
        s.route("oa/company", p -> company(s.data.getAsJsonObject("company")));
        s.route("oa/organization", p -> organization(s, p.get("userid")));
        s.route("oa/unitAndUser", p -> units(filter(s.list("units"), unit -> unit.get("pid").getAsString().equals(p.getOrDefault("unitid", "0"))),
                filter(s.list("people"), person -> person.get("unitid").getAsString().equals(p.getOrDefault("unitid", "0")))));
        s.route("oa/search", p -> units(filter(s.list("units"), unit -> "2".equals(p.get("type")) && unit.get("name").getAsString().contains(p.get("keyword"))),
                filter(s.list("people"), person -> person.get("username").getAsString().contains(p.get("keyword")))));
        s.route("oa/collect", p -> filter(s.list("people"), person -> filter(s.list("collects"), c -> c.get("targetid").equals(person.get("userid"))
                && c.get("owner").getAsString().equals(p.get("userid")) && c.get("type").getAsString().equals(p.get("type"))).size() > 0));
        s.route("oa/drive", p -> filter(s.list("drive"), file -> file.get("type").getAsString().equals(p.get("type"))
                && ("1".equals(p.get("type")) || file.get("owner").getAsString().equals(p.get("userid")))
                && file.get("name").getAsString().contains(p.get("keyword"))));
        s.route("oa/groups", p -> filter(s.list("groups"), group -> group.getAsJsonArray("members").contains(new JsonPrimitive(p.get("userid")))));
    }

    private static JsonObject company(JsonObject company) {
        int filled = 0;
        for (String field : PROFILE) {
            if (!company.get(field).getAsString().isEmpty()) {
                filled++;
            }
        }
        JsonObject body = company.deepCopy();
        body.addProperty("perfection", filled == 0 ? "" : filled * 100 / PROFILE.length + "%");
        return body;
    }

    private static JsonObject organization(StubServer s, String userid) {
        JsonObject unit = s.find("units", "id", s.find("people", "userid", userid).get("unitid").getAsString());
        JsonObject current = StubServer.wrap("unitid", unit.get("id"));
        current.add("unitname", unit.get("name"));
        JsonArray parents = new JsonArray();
        for (int pid = unit.get("pid").getAsInt(); pid != 0; ) {
            JsonObject parent = s.find("units", "id", String.valueOf(pid));
            JsonObject item = StubServer.wrap("parentid", parent.get("id"));
            item.add("parentname", parent.get("name"));
            parents.add(item);
            pid = parent.get("pid").getAsInt();
        }
        JsonObject body = StubServer.wrap("currentUnit", current);
        body.addProperty("allnum", s.list("people").size());
        body.add("parentUnit", parents);
        return body;
    }

    private static JsonObject units(JsonArray units, JsonArray people) {
        JsonObject body = StubServer.wrap("unitList", units);
        body.add("list", people);
        return body;
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> test) {
        JsonArray matched = new JsonArray();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                matched.add(item);
            }
        }
        return matched;
    }
}
