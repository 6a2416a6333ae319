package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Demands with their comments, products, providers and the maturity self-test with its scoring.
 */
class DemandRoutes {

    static void register(StubServer s) {
        s.route("demand/list", p -> StubServer.page(s.list("demands"), p, item -> item.get("type").getAsString().equals(p.get("type"))
                && (!p.containsKey("deptname") || item.get("deptname").getAsString().equals(p.get("deptname")))));
        s.route("demand/detail", p -> s.find("demands", "dmid", p.get("dmid")));
        s.route("demand/comments", p -> filter(s.list("demandComments"), item -> item.get("dmid").getAsString().equals(p.get("dmid"))
                && item.get("type").getAsString().equals(p.get("type"))));
        s.route("demand/addComment", p -> addComment(s, p));
        s.route("product/list", p -> StubServer.page(s.list("products"), p,
                item -> item.get("name").getAsString().contains(p.getOrDefault("keyword", ""))));
        s.list("menus").addAll(s.list("demandMenus"));
        s.list("files").addAll(s.list("providerFiles"));
        s.route("provider/detail", p -> {
            JsonObject provider = s.find("providers", "pvid", p.get("pvid")).deepCopy();
            JsonArray files = new JsonArray();
            for (JsonElement pppid : provider.getAsJsonArray("files")) {
                files.add(s.find("files", "pppid", pppid.getAsString()));
            }
            provider.add("files", files);
            return provider;
        });
        s.route("maturity/items", p -> {
            JsonObject body = StubServer.wrap("items", s.list("maturityItems"));
            JsonArray reports = s.list("maturityReports");
            body.addProperty("ftid", reports.size() == 0 ? 0 : reports.get(reports.size() - 1).getAsJsonObject().get("ftid").getAsInt());
            return body;
        });
        s.route("maturity/questions", p -> filter(s.list("maturityQuestions"), item -> item.get("mtid").getAsString().equals(p.get("mtid"))));
        s.route("maturity/upload", p -> score(s, p.get("answers")));
        s.route("maturity/report", p -> s.find("maturityReports", "ftid", p.get("ftid")));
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

    private static JsonElement addComment(StubServer s, Map<String, String> p) {
        s.find("demands", "dmid", p.get("dmid"));
        if (p.getOrDefault("content", "").trim().isEmpty()) {
            throw new StubServer.Refused("评论内容不能为空");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("dmid", Integer.parseInt(p.get("dmid")));
        comment.addProperty("type", 1);
        comment.addProperty("name", p.getOrDefault("name", ""));
        comment.addProperty("content", p.get("content"));
        comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        s.list("demandComments").add(comment);
        return comment;
    }

    /**
     * Sums the scores of the chosen options per item; the level follows the share of the highest
     * possible score of the answered items.
     */
    private static JsonElement score(StubServer s, String answers) {
        JsonArray list = answers == null ? new JsonArray() : new JsonParser().parse(answers).getAsJsonArray();
        if (list.size() == 0) {
            throw new StubServer.Refused("没有测评数据");
        }
        JsonObject scores = new JsonObject();
        int total = 0;
        int max = 0;
        for (JsonElement element : list) {
            JsonObject answer = element.getAsJsonObject();
            JsonObject question = s.find("maturityQuestions", "qid", answer.get("questionid").getAsString());
            int best = 0;
            Integer chosen = null;
            for (JsonElement option : question.getAsJsonArray("options")) {
                int score = option.getAsJsonObject().get("score").getAsInt();
                best = Math.max(best, score);
                if (option.getAsJsonObject().get("key").getAsString().equals(answer.get("answer").getAsString())) {
                    chosen = score;
                }
            }
            if (chosen == null) {
                throw new StubServer.Refused("答案无效");
            }
            String mtid = question.get("mtid").getAsString();
            scores.addProperty(mtid, (scores.has(mtid) ? scores.get(mtid).getAsInt() : 0) + chosen);
            total += chosen;
            max += best;
        }
        JsonArray items = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : scores.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", s.find("maturityItems", "mtid", entry.getKey()).get("name").getAsString());
            item.addProperty("score", entry.getValue().getAsInt());
            items.add(item);
        }
        int percent = max == 0 ? 0 : total * 100 / max;
        JsonObject report = new JsonObject();
        report.addProperty("ftid", s.list("maturityReports").size() + 1);
        report.addProperty("deptParentid", s.data.get("maturityDeptParentid").getAsInt());
        report.addProperty("score", total);
        report.addProperty("level", percent >= 80 ? "优秀" : percent >= 60 ? "良好" : percent >= 40 ? "一般" : "起步");
        report.add("items", items);
        s.list("maturityReports").add(report);
        return report;
    }
}
