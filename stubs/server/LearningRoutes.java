package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Learning: a video's details with its comment count, its comments (paged, newest first, and
 * posting), the play records (one per user, video and task, holding the last position) and each
 * user's learning plan.
 */
class LearningRoutes {

    private static final String MEDIA_TYPE = "1";

    static void register(StubServer s) {
        s.route("media/detail", p -> {
            JsonObject media = s.find("media", "ddid", p.get("ddid")).deepCopy();
            media.add("commentNum", comments(s, p, MEDIA_TYPE).get("total"));
            return media;
        });
        s.route("media/comment/list", p -> comments(s, p, p.get("type")));
        s.route("media/comment/add", p -> {
            JsonObject comment = new JsonObject();
            comment.addProperty("ddid", Integer.parseInt(p.get("ddid")));
            comment.addProperty("type", Integer.parseInt(p.get("type")));
            comment.addProperty("content", p.get("content"));
            comment.addProperty("createtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            JsonArray all = new JsonArray();
            all.add(comment);
            all.addAll(s.list("comments"));
            s.data.add("comments", all);
            return comment;
        });
        s.route("media/playRecord", p -> saveRecord(s, p));
        s.route("plan/list", p -> StubServer.page(s.list("plans"), p, item -> item.get("userid").getAsString().equals(p.get("userid"))).get("result"));
    }

    private static JsonObject comments(StubServer s, Map<String, String> p, String type) {
        return StubServer.page(s.list("comments"), p,
                c -> c.get("ddid").getAsString().equals(p.get("ddid")) && c.get("type").getAsString().equals(type));
    }

    private static JsonObject saveRecord(StubServer s, Map<String, String> p) {
        JsonObject record = null;
        for (JsonElement item : s.list("playrecords")) {
            JsonObject old = item.getAsJsonObject();
            boolean same = true;
            for (String key : new String[]{"cwid", "vvid", "kind", "relateid", "puid"}) {
                same &= old.get(key).getAsString().equals(p.get(key));
            }
            if (same) {
                record = old;
            }
        }
        if (record == null) {
            record = new JsonObject();
            for (String key : new String[]{"cwid", "vvid", "kind", "relateid", "puid", "taskid"}) {
                record.addProperty(key, Integer.parseInt(p.get(key)));
            }
            s.list("playrecords").add(record);
        }
        record.addProperty("playtime", Integer.parseInt(p.get("playtime")));
        s.increment(record, "saves");
        return record;
    }
}
