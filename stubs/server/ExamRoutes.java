package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Exams of the user and of learning plans: lists by state, the paper without its answers, and the
 * scoring of a submitted paper, kept as the exam's questions.
 */
class ExamRoutes {

    static void register(StubServer s) {
        s.route("exam/list", p -> StubServer.page(s.list("exams"), p, e -> e.get("state").getAsString().equals(p.get("state"))));
        source(s, "exam", "exams");
        source(s, "plan/exam", "planexams");
        source(s, "plan/company/exam", "companyexams");
    }

    private static void source(StubServer s, String src, String name) {
        s.route(src + "/detail", p -> s.find(name, "eid", p.get("eid")));
        s.route(src + "/paper", p -> {
            JsonObject paper = open(s, name, p.get("eid")).deepCopy();
            JsonArray questions = new JsonArray();
            for (JsonElement qid : paper.getAsJsonArray("qids")) {
                questions.add(hide(s.find("questions", "QST_ID", qid.getAsString()).deepCopy()));
            }
            paper.add("questions", questions);
            return paper;
        });
        s.route(src + "/submit", p -> submit(s, name, p));
    }

    private static JsonObject open(StubServer s, String name, String eid) {
        JsonObject exam = s.find(name, "eid", eid);
        if (exam.get("state").getAsInt() != 2) throw new StubServer.Refused(exam.get("state").getAsInt() == 1 ? "考试未开始" : "考试已结束");
        if (exam.has("answered")) throw new StubServer.Refused("已交卷");
        return exam;
    }

    private static JsonObject hide(JsonObject question) {
        question.remove("testAnswer");
        for (JsonElement item : question.has("item_list") ? question.getAsJsonArray("item_list") : new JsonArray()) {
            item.getAsJsonObject().remove("right");
        }
        return question;
    }

    private static JsonObject submit(StubServer s, String name, Map<String, String> p) {
        JsonObject exam = open(s, name, p.get("eid"));
        JsonArray given = new JsonParser().parse(p.get("answers")).getAsJsonArray();
        JsonArray scored = new JsonArray();
        int total = 0;
        for (JsonElement answer : given) {
            JsonObject a = answer.getAsJsonObject();
            JsonObject q = s.find("questions", "QST_ID", a.get("QST_ID").getAsString()).deepCopy();
            q.add("answer", a.get("answer"));
            q.add("answerpaperItemMapList", a.get("answerpaperItemMapList"));
            int point = score(q);
            q.addProperty("getpoint", point);
            q.addProperty("ansEmpty", empty(q));
            total += point;
            scored.add(q);
        }
        exam.add("questions", scored);
        exam.addProperty("answered", true);
        exam.addProperty("score", total);
        return exam;
    }

    private static String text(JsonObject q, String field) {
        return q.has(field) && !q.get(field).isJsonNull() ? q.get(field).getAsString().trim() : "";
    }

    private static boolean empty(JsonObject q) {
        for (JsonElement part : q.getAsJsonArray("answerpaperItemMapList")) {
            if (part.getAsJsonObject().get("itemid").getAsInt() > 0 || !text(part.getAsJsonObject(), "content").isEmpty()) return false;
        }
        return text(q, "answer").isEmpty();
    }

    /**
     * Choices: all right options and no other; true/false: the right id; short answer and blanks:
     * a share of the key points (testAnswer split at "，").
     */
    private static int score(JsonObject q) {
        int point = q.get("QST_POINT").getAsInt();
        String[] keys = text(q, "testAnswer").split("，");
        int type = q.get("QST_TYPE").getAsInt();
        JsonArray parts = q.getAsJsonArray("answerpaperItemMapList");
        if (type == 1 || type == 2) {
            Set<Integer> right = new HashSet<>();
            Set<Integer> chosen = new HashSet<>();
            for (JsonElement item : q.getAsJsonArray("item_list")) {
                if (item.getAsJsonObject().get("right").getAsInt() == 1) right.add(item.getAsJsonObject().get("id").getAsInt());
            }
            for (JsonElement part : parts) {
                chosen.add(part.getAsJsonObject().get("itemid").getAsInt());
            }
            return chosen.equals(right) ? point : 0;
        }
        if (type == 3) return text(q, "answer").equals(keys[0]) ? point : 0;
        int hits = 0;
        for (int i = 0; i < keys.length; i++) {
            if (type == 4 ? text(q, "answer").contains(keys[i])
                    : i < parts.size() && text(parts.get(i).getAsJsonObject(), "content").equals(keys[i])) hits++;
        }
        return point * hits / keys.length;
    }
}
