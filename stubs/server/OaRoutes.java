package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.function.Predicate;

/**
 * The OA tabs: company and its completeness, organisation and unit tree, contact search, starred
 * contacts, groups, the drive's files (also served as files for preview and download).
 */
class OaRoutes {

    private static final String[] PROFILE = {"address", "phone", "legal", "scale", "intro"};

    static void register(StubServer s) {
        s.list("files").addAll(s.list("drive"));
        s.route("oa/company", p -> s.data.get("company"));
        s.route("oa/perfection", p -> perfection(s.data.getAsJsonObject("company")));
        s.route("oa/organization", p -> organization(s, p.get("userid")));
        s.route("oa/unitAndUser", p -> unitAndUser(s, Integer.parseInt(p.getOrDefault("unitid", "0"))));
        s.route("oa/search", p -> search(s, p));
        s.route("oa/collect", p -> filter(s.list("people"), person -> {
            for (JsonElement c : s.list("collects")) {
                JsonObject collect = c.getAsJsonObject();
                if (collect.get("owner").getAsString().equals(p.get("userid")) && collect.get("type").getAsString().equals(p.get("type"))
                        && collect.get("targetid").getAsString().equals(person.get("userid").getAsString())) {
                    return true;
                }
            }
            return false;
        }));
        s.route("oa/drive", p -> filter(s.list("drive"), file -> file.get("type").getAsString().equals(p.get("type"))
                && ("1".equals(p.get("type")) || file.get("owner").getAsString().equals(p.get("userid")))
                && file.get("name").getAsString().contains(p.getOrDefault("keyword", ""))));
        s.route("oa/groups", p -> filter(s.list("groups"), group -> group.getAsJsonArray("members").contains(new JsonPrimitive(p.get("userid")))));
    }

    private static JsonElement perfection(JsonObject company) {
        int filled = 0;
        for (String field : PROFILE) {
            if (company.has(field) && !company.get(field).getAsString().isEmpty()) {
                filled++;
            }
        }
        return new JsonPrimitive(filled == 0 ? "" : filled * 100 / PROFILE.length + "%");
    }

    private static JsonObject organization(StubServer s, String userid) {
        JsonObject unit = s.find("units", "id", s.find("people", "userid", userid).get("unitid").getAsString());
        JsonObject current = new JsonObject();
        current.add("unitid", unit.get("id"));
        current.add("unitname", unit.get("name"));
        JsonArray parents = new JsonArray();
        for (int pid = unit.get("pid").getAsInt(); pid != 0; ) {
            JsonObject parent = s.find("units", "id", String.valueOf(pid));
            JsonObject item = new JsonObject();
            item.add("parentid", parent.get("id"));
            item.add("parentname", parent.get("name"));
            parents.add(item);
            pid = parent.get("pid").getAsInt();
        }
        JsonObject body = new JsonObject();
        body.addProperty("allnum", s.list("people").size());
        body.add("currentUnit", current);
        body.add("parentUnit", parents);
        return body;
    }

    private static JsonObject unitAndUser(StubServer s, int unitid) {
        JsonArray units = new JsonArray();
        for (JsonElement unit : filter(s.list("units"), u -> u.get("pid").getAsInt() == unitid)) {
            JsonObject item = unit.getAsJsonObject().deepCopy();
            item.addProperty("name", item.get("name").getAsString() + "(" + count(s, item.get("id").getAsInt()) + ")");
            units.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("unitList", units);
        body.add("list", filter(s.list("people"), person -> person.get("unitid").getAsInt() == unitid));
        return body;
    }

    /** People in a unit and all units under it. */
    private static int count(StubServer s, int unitid) {
        int n = filter(s.list("people"), person -> person.get("unitid").getAsInt() == unitid).size();
        for (JsonElement unit : filter(s.list("units"), u -> u.get("pid").getAsInt() == unitid)) {
            n += count(s, unit.getAsJsonObject().get("id").getAsInt());
        }
        return n;
    }

    private static JsonObject search(StubServer s, Map<String, String> p) {
        String keyword = p.getOrDefault("keyword", "");
        JsonObject body = new JsonObject();
        body.add("unitList", "2".equals(p.get("type"))
                ? filter(s.list("units"), unit -> unit.get("name").getAsString().contains(keyword)) : new JsonArray());
        body.add("list", filter(s.list("people"), person -> person.get("username").getAsString().contains(keyword)));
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
