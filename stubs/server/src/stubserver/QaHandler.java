package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.a;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.s;

/**
 * Q&A endpoint /forum/asktech/api/open/: form fields EData (URL-encoded JSON, encoded twice on the
 * wire) and SignMsg (ignored). Dispatches on EData.code; answers {"status":"SUCCESS","info":…}.
 * Errors answer "status":"FAIL" with the message in info.msg (what the callers compare).
 */
final class QaHandler {
    private final Store st;

    QaHandler(Store st) { this.st = st; }

    void handle(Req r) throws IOException {
        String raw = r.p("EData");
        JsonObject e;
        try {
            String json = raw.startsWith("{") ? raw : Req.decode(raw);
            e = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException ex) {
            r.json(o("status", "FAIL", "msg", "EData missing or not JSON", "info", null));
            return;
        }
        // tolerate alternative key names some callers build
        if (s(e, "qid").isEmpty() && !s(e, "qId").isEmpty()) e.addProperty("qid", s(e, "qId"));
        if (s(e, "page").isEmpty() && !s(e, "pageNum").isEmpty()) e.addProperty("page", s(e, "pageNum"));
        int page = Math.max(1, i(e, "page"));
        switch (s(e, "code")) {
            case "1001": list(r, e, page); return;
            case "1005": content(r, e); return;
            case "1010": answers(r, e, page); return;
            case "1016": comments(r, e, page); return;
            case "1011": answer(r, e); return;
            case "1015": comment(r, e); return;
            case "1012": like(r, e); return;
            case "1020": score(r, e); return;
            case "1030": r.json(o("status", "SUCCESS", "info", st.arr("qa_categories"))); return;
            case "1002": ask(r, e); return;
            default: r.json(o("status", "FAIL", "msg", "unknown code " + s(e, "code"), "info", null));
        }
    }

    private static void ok(Req r, JsonElement info) throws IOException { r.json(o("status", "SUCCESS", "info", info)); }

    private static void fail(Req r, JsonObject info) throws IOException { r.json(o("status", "FAIL", "msg", s(info, "msg"), "info", info)); }

    private JsonObject auth(JsonObject e) { return st.auth(s(e, "username"), s(e, "password")); }

    private String authError(JsonObject e) {
        return s(e, "username").isEmpty() ? "请先登录" : st.userByName(s(e, "username")) == null ? "用户不存在" : "密码错误";
    }

    private String loginKey(JsonObject u) { return "lk" + s(u, "uid") + Long.toHexString(Store.nowSec()); }

    private String catName(String sid) {
        for (JsonElement c : st.arr("qa_categories")) {
            JsonObject cat = c.getAsJsonObject();
            if (s(cat, "sid").equals(sid)) return s(cat, "name");
            for (JsonElement ch : cat.getAsJsonArray("child")) if (s(ch.getAsJsonObject(), "sid").equals(sid)) return s(ch.getAsJsonObject(), "name");
        }
        return "";
    }

    private String parentSid(String sid) {
        for (JsonElement c : st.arr("qa_categories")) {
            JsonObject cat = c.getAsJsonObject();
            for (JsonElement ch : cat.getAsJsonArray("child")) if (s(ch.getAsJsonObject(), "sid").equals(sid)) return s(cat, "sid");
        }
        return sid;
    }

    private List<JsonObject> answersOf(String qid) {
        List<JsonObject> l = st.list("answers", x -> s(x, "qid").equals(qid));
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "answertime")));
        return l;
    }

    /** 1001: question list; isRecommend "1" = hot (5 shown). */
    private void list(Req r, JsonObject e, int page) throws IOException {
        boolean hot = "1".equals(s(e, "isRecommend"));
        List<JsonObject> l = st.list("questions", q -> !hot || "1".equals(s(q, "isRecommend")));
        l.sort(Comparator.comparing((JsonObject q) -> Long.parseLong(s(q, "asktime"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject q : Store.page(l, page, hot ? 5 : 10)) {
            JsonObject u = st.user(s(q, "uid"));
            out.add(o("qid", s(q, "qid"), "sid", s(q, "sid"), "uid", s(q, "uid"), "username", s(u, "username"), "title", s(q, "title"),
                    "answercount", String.valueOf(answersOf(s(q, "qid")).size()), "asktime", s(q, "asktime"), "status", s(q, "status"),
                    "usercover", s(u, "img"), "isRecommend", s(q, "isRecommend"), "clickcount", s(q, "clickcount")));
        }
        ok(r, out);
    }

    /** 1005: QuestContentBean (msg = question title, title = question text, content = supplement). */
    private void content(Req r, JsonObject e) throws IOException {
        JsonObject q = st.find("questions", "qid", s(e, "qid"));
        if (q == null) { fail(r, o("qid", s(e, "qid"), "msg", "问题不存在")); return; }
        Store.inc(q, "clickcount", 1);
        JsonObject u = st.user(s(q, "uid"));
        List<JsonObject> as = answersOf(s(q, "qid"));
        JsonObject last = as.isEmpty() ? null : as.get(as.size() - 1);
        ok(r, o("qid", s(q, "qid"), "msg", s(q, "title"), "sid", s(q, "sid"), "sid1", parentSid(s(q, "sid")), "uid", s(q, "uid"),
                "username", s(u, "username"), "score", s(q, "score"), "title", s(q, "content"), "content", s(q, "supplement"),
                "asktime", s(q, "asktime"), "endtime", s(q, "endtime"), "adopttime", s(q, "adopttime"), "status", s(q, "status"),
                "introtime", s(q, "asktime"), "answercount", String.valueOf(as.size()), "clickcount", s(q, "clickcount"),
                "displayorder", s(q, "displayorder"), "lastanswer", last == null ? "" : s(last, "answertime"),
                "lastanswerer", last == null ? "" : s(st.user(s(last, "uid")), "username"), "usercover", s(u, "img"),
                "sidName", catName(s(q, "sid")), "sid1Name", catName(parentSid(s(q, "sid"))), "aid", s(q, "best_aid")));
    }

    private JsonObject ansBean(JsonObject x) {
        JsonObject u = st.user(s(x, "uid"));
        int comments = st.list("answer_comments", c -> s(c, "aid").equals(s(x, "aid"))).size();
        return o("aid", s(x, "aid"), "qid", s(x, "qid"), "uid", s(x, "uid"), "username", s(u, "username"), "answer", s(x, "answer"),
                "answertime", s(x, "answertime"), "adopttime", s(x, "adopttime"), "favcount", String.valueOf(x.getAsJsonArray("zans").size()),
                "usercover", s(u, "img"), "response", String.valueOf(comments), "id", "", "content", "", "time", "");
    }

    /** 1010: answers of qid (adopted one first). */
    private void answers(Req r, JsonObject e, int page) throws IOException {
        List<JsonObject> l = answersOf(s(e, "qid"));
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "adopttime").isEmpty() || s(x, "adopttime").equals("0") ? 1 : 0));
        JsonArray out = new JsonArray();
        for (JsonObject x : Store.page(l, page, 10)) out.add(ansBean(x));
        ok(r, out);
    }

    /** 1016: comments on an answer (aid, or qid as some callers send it). */
    private void comments(Req r, JsonObject e, int page) throws IOException {
        String aid = s(e, "aid").isEmpty() ? s(e, "qid") : s(e, "aid");
        List<JsonObject> l = st.list("answer_comments", c -> s(c, "aid").equals(aid));
        l.sort(Comparator.comparing((JsonObject c) -> s(c, "time")));
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.page(l, page, 10)) {
            JsonObject u = st.user(s(c, "uid"));
            out.add(o("aid", aid, "qid", "", "uid", s(c, "uid"), "username", s(u, "username"), "answer", "", "answertime", "",
                    "adopttime", "", "favcount", "", "usercover", s(u, "img"), "response", "", "id", s(c, "id"), "content", s(c, "content"), "time", s(c, "time")));
        }
        ok(r, out);
    }

    /** 1011: post an answer; msg "添加成功" = ok. */
    private void answer(Req r, JsonObject e) throws IOException {
        JsonObject u = auth(e);
        JsonObject q = st.find("questions", "qid", s(e, "qid"));
        String err = u == null ? authError(e) : q == null ? "问题不存在" : s(e, "content").isEmpty() ? "回答内容不能为空"
                : s(q, "uid").equals(s(u, "uid")) ? "不能回答自己的问题" : null;
        if (err != null) { fail(r, o("aid", "", "msg", err, "loginKey", "")); return; }
        String aid = st.nextId("answers", "aid");
        st.arr("answers").add(o("aid", aid, "qid", s(q, "qid"), "uid", s(u, "uid"), "answer", s(e, "content"),
                "answertime", String.valueOf(Store.nowSec()), "adopttime", "0", "zans", new JsonArray()));
        if ("0".equals(s(q, "status"))) q.addProperty("status", "1");
        ok(r, o("aid", aid, "msg", "添加成功", "loginKey", loginKey(u)));
    }

    /** 1015: comment on an answer; msg "添加成功" = ok. */
    private void comment(Req r, JsonObject e) throws IOException {
        JsonObject u = auth(e);
        JsonObject a = st.find("answers", "aid", s(e, "aid"));
        String err = u == null ? authError(e) : a == null ? "回答不存在" : s(e, "content").isEmpty() ? "内容不能为空" : null;
        if (err != null) { fail(r, o("aid", "", "msg", err, "loginKey", "")); return; }
        st.arr("answer_comments").add(o("id", st.nextId("answer_comments", "id"), "aid", s(a, "aid"), "uid", s(u, "uid"),
                "content", s(e, "content"), "time", String.valueOf(Store.nowSec())));
        ok(r, o("aid", s(a, "aid"), "msg", "添加成功", "loginKey", loginKey(u)));
    }

    /** 1012: like an answer; msg "操作成功" = ok. */
    private void like(Req r, JsonObject e) throws IOException {
        JsonObject u = auth(e);
        JsonObject a = st.find("answers", "aid", s(e, "aid"));
        String err = u == null ? authError(e) : a == null ? "回答不存在"
                : Store.contains(a.getAsJsonArray("zans"), s(u, "uid")) ? "您已经赞过了" : null;
        if (err != null) { fail(r, o("result", "0", "msg", err, "loginKey", "")); return; }
        a.getAsJsonArray("zans").add(s(u, "uid"));
        ok(r, o("result", "1", "msg", "操作成功", "loginKey", loginKey(u)));
    }

    /** 1020: login check + Q&A score. */
    private void score(Req r, JsonObject e) throws IOException {
        JsonObject u = auth(e);
        if (u == null) { fail(r, o("login", "0", "uid", "", "username", s(e, "username"), "loginKey", "", "score", "0", "msg", authError(e))); return; }
        ok(r, o("login", "1", "uid", s(u, "uid"), "username", s(u, "username"), "loginKey", loginKey(u), "score", s(u, "qa_score")));
    }

    /** 1002: ask a question; msg "添加成功" = ok; the offered score is taken from the asker. */
    private void ask(Req r, JsonObject e) throws IOException {
        JsonObject u = auth(e);
        int score = i(e, "score");
        String err = u == null ? authError(e) : s(e, "title").isEmpty() ? "问题标题不能为空"
                : catName(s(e, "sid")).isEmpty() ? "请选择分类" : score < 0 || score > i(u, "qa_score") ? "积分不足" : null;
        if (err != null) { fail(r, o("qid", "", "msg", err, "loginKey", "")); return; }
        Store.inc(u, "qa_score", -score);
        String qid = st.nextId("questions", "qid");
        long now = Store.nowSec();
        st.arr("questions").add(o("qid", qid, "sid", s(e, "sid"), "uid", s(u, "uid"), "title", s(e, "title"), "content", s(e, "content"),
                "supplement", "", "score", String.valueOf(score), "asktime", String.valueOf(now), "endtime", String.valueOf(now + 15 * 86400),
                "adopttime", "0", "status", "0", "clickcount", "0", "isRecommend", "0", "displayorder", "0", "best_aid", ""));
        ok(r, o("qid", qid, "msg", "添加成功", "loginKey", loginKey(u)));
    }
}
