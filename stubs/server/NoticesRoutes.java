package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;

class NoticesRoutes {

    static void register(StubServer s) {
        s.route("policy/list", p -> StubServer.wrap("policylist", StubServer.page(s.list("policies"), p, item -> true)));
        s.route("policy/detail", p -> {
            JsonObject policy = s.find("policies", "dpid", p.get("dpid"));
            policy.addProperty("isread", 2);
            s.increment(policy, "watchNum");
            JsonArray files = new JsonArray();
            for (JsonElement pppid : policy.getAsJsonArray("files")) {
                files.add(s.find("files", "pppid", pppid.getAsString()));
            }
            JsonObject body = StubServer.wrap("policy", policy);
            body.add("files", files);
            return body;
        });
        s.route("file/preview", p -> StubServer.wrap("previewURL", new JsonPrimitive(s.url() + "file/download?pppid=" + p.get("pppid"))));
        s.route("file/download", p -> s.find("files", "pppid", p.get("pppid")).get("content").getAsString().getBytes(StandardCharsets.UTF_8));
        s.route("menu/list", p -> s.list("menus"));
        s.route("menu/mine", p -> mine(s, p.get("userid")));
        s.route("menu/saveMine", p -> {
            JsonArray mids = new JsonArray();
            for (String mid : p.get("mids").split(",")) {
                if (!mid.isEmpty()) {
                    mids.add(s.find("menus", "mid", mid).get("mid"));
                }
            }
            s.data.getAsJsonObject("mymenus").add(p.get("userid"), mids);
            return mine(s, p.get("userid"));
        });
    }

    private static JsonArray mine(StubServer s, String userid) {
        JsonArray menus = new JsonArray();
        JsonElement mids = s.data.getAsJsonObject("mymenus").get(userid);
        for (JsonElement mid : mids == null ? new JsonArray() : mids.getAsJsonArray()) {
            menus.add(s.find("menus", "mid", mid.getAsString()));
        }
        return menus;
    }
}
