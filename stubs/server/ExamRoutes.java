package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Exams of the user and of learning plans: lists by state, the paper without its answers, the
 * scoring of a submitted paper and the scored paper.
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
        s.route(src + "/answered", p -> {
            JsonObject exam = s.find(name, "eid", p.get("eid")).deepCopy();
            JsonArray questions = s.find("answerpapers", "key", name + "/" + p.get("eid")).getAsJsonArray("questions").deepCopy();
            // A user exam shows its right answers once it has ended; a plan exam at once.
            boolean show = !name.equals("exams") || exam.get("state").getAsInt() == 3;
            for (JsonElement q : questions) {
                if (!show) hide(q.getAsJsonObject());
            }
            exam.addProperty("showanswer", show);
            exam.add("questions", questions);
            return exam;
        });
    }

    private static JsonObject open(StubServer s, String name, String eid) {
        JsonObject exam = s.find(name, "eid", eid);
        if (exam.get("state").getAsInt() != 2) throw new StubServer.Refused(exam.get("state").getAsInt() == 1 ? "考试未开始" : "考试已结束");
        if (exam.get("answered").getAsBoolean()) throw new StubServer.Refused("已交卷");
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
        for (JsonElement qid : exam.getAsJsonArray("qids")) {
            JsonObject q = s.find("questions", "QST_ID", qid.getAsString()).deepCopy();
            for (JsonElement answer : given) {
                JsonObject a = answer.getAsJsonObject();
                if (a.get("QST_ID").getAsString().equals(qid.getAsString())) {
                    if (a.has("answer")) q.add("answer", a.get("answer"));
                    if (a.has("answerpaperItemMapList")) q.add("answerpaperItemMapList", a.get("answerpaperItemMapList"));
                }
            }
            int point = score(q);
            q.addProperty("getpoint", point);
            q.addProperty("ansEmpty", empty(q));
            total += point;
            scored.add(q);
        }
        JsonObject paper = new JsonObject();
        paper.addProperty("key", name + "/" + exam.get("eid").getAsString());
        paper.add("questions", scored);
        s.list("answerpapers").add(paper);
        exam.addProperty("answered", true);
        exam.addProperty("score", total);
        return exam;
    }

    private static String text(JsonObject q, String field) {
        return q.has(field) && !q.get(field).isJsonNull() ? q.get(field).getAsString().trim() : "";
    }

    private static JsonArray parts(JsonObject q) {
        return q.has("answerpaperItemMapList") ? q.getAsJsonArray("answerpaperItemMapList") : new JsonArray();
    }

    private static boolean empty(JsonObject q) {
        for (JsonElement part : parts(q)) {
            if (part.getAsJsonObject().get("itemid").getAsInt() > 0 || !text(part.getAsJsonObject(), "content").isEmpty()) return false;
        }
        return text(q, "answer").isEmpty();
    }

    /**
     * Choices: all right options full points, only right ones half; true/false: the right id;
     * short answer and blanks: a share of the key points (testAnswer split at "，"), blanks in order.
     */
    private static int score(JsonObject q) {
        int point = q.get("QST_POINT").getAsInt();
        String[] keys = text(q, "testAnswer").split("，");
        int type = q.get("QST_TYPE").getAsInt();
        if (type == 1 || type == 2) {
            Set<Integer> right = new HashSet<>();
            Set<Integer> chosen = new HashSet<>();
            for (JsonElement item : q.getAsJsonArray("item_list")) {
                if (item.getAsJsonObject().get("right").getAsInt() == 1) right.add(item.getAsJsonObject().get("id").getAsInt());
            }
            for (JsonElement part : parts(q)) {
                chosen.add(part.getAsJsonObject().get("itemid").getAsInt());
            }
            return chosen.equals(right) ? point : !chosen.isEmpty() && right.containsAll(chosen) ? point / 2 : 0;
        }
        if (type == 3) return text(q, "answer").equals(keys[0]) ? point : 0;
        int hits = 0;
        for (int i = 0; i < keys.length; i++) {
            if (type == 4 ? text(q, "answer").contains(keys[i])
                    : i < parts(q).size() && text(parts(q).get(i).getAsJsonObject(), "content").equals(keys[i])) hits++;
        }
        return point * hits / keys.length;
    }
}
