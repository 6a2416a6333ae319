package server;

import com.google.gson.JsonObject;

class NewsRoutes {

    static void register(StubServer s) {
        s.route("news/list", p -> StubServer.wrap("pagelist", StubServer.page(s.list("news"), p,
                item -> "0".equals(p.getOrDefault("type", "0")) || item.get("type").getAsString().equals(p.get("type")))));
        s.route("case/list", p -> StubServer.wrap("pagelist", StubServer.page(s.list("cases"), p, item -> true)));
        s.route("news/addShareNum", p -> count(s, p.get("naid"), "sharenum"));
        s.route("news/addReadNum", p -> count(s, p.get("naid"), "readnum"));
    }

    private static JsonObject count(StubServer s, String naid, String field) {
        JsonObject news = s.find("news", "naid", String.valueOf(naid));
        s.increment(news, field);
        return news;
    }
}
