/*
 * Serves a news service's JSON endpoints from collections held in a shared Store, dispatching on
 * the lowercased request path. Article lists are filtered by channel, date or search words, sorted
 * newest first by comparing date strings, and paged through Store.page. Article reads return the
 * article together with its comments, 20 per page, numbered downward from the total count. Hits,
 * likes and posted comments change the stored objects in place, so later reads in the same Store
 * see them. Unknown paths still get a JSON body, with code 404 inside it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.a;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.s;

/** News host (/news/ and /version/): api/json/*.asp, api/version.json. */
final class NewsHandler {
    private final Store st;

    NewsHandler(Store st) { this.st = st; }

    void handle(Req r) throws IOException {
        String p = r.path.toLowerCase();
        switch (p) {
            case "api/version.json": r.json(st.obj("version")); return;
            case "api/json/topimg.asp": topimg(r); return;
            case "api/json/index_android.asp": index(r); return;
            case "api/json/read.asp": read(r, "news_comments"); return;
            case "api/json/yf_comment_list.asp": read(r, "yf_comments"); return;
            case "api/json/read_hits.asp": hits(r); return;
            case "api/json/read_digg.asp": digg(r); return;
            case "api/json/ad.asp": r.json(st.obj("ad")); return;
            case "api/json/comment_post.asp": comment(r, "news_comments"); return;
            case "api/json/yf_comment_post.asp": comment(r, "yf_comments"); return;
            default: r.json(o("code", 404, "msg", "unknown path " + r.path));
        }
    }

    private List<JsonObject> channel(String ch) {
        List<JsonObject> l = st.list("news", n -> Store.contains(n.getAsJsonArray("channels"), ch));
        l.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed());
        return l;
    }

    private int commentCount(String id) {
        return st.list("news_comments", c -> s(c, "news_id").equals(id)).size();
    }

    private JsonObject newsResponse(JsonObject n) {
        return o("author", s(n, "author"), "column", s(n, "column"), "date", s(n, "date"), "hits", s(n, "hits"),
                "id", s(n, "id"), "img", s(n, "img"), "linkid", s(n, "linkid").isEmpty() ? "0" : s(n, "linkid"),
                "linkurl", s(n, "linkurl"), "mode", s(n, "mode"), "replies", String.valueOf(commentCount(s(n, "id"))),
                "source", s(n, "source"), "title", s(n, "title"), "type", s(n, "type"), "description", s(n, "description"),
                "ad", s(n, "ad"), "quick", i(n, "quick"));
    }

    private JsonObject childBean(JsonObject n) {
        JsonObject c = newsResponse(n);
        c.remove("quick");
        c.addProperty("state", s(n, "state"));
        c.add("contentImg", n.has("contentImg") ? n.get("contentImg") : new JsonArray());
        return c;
    }

    private static JsonArray map(List<JsonObject> l, java.util.function.Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (JsonObject x : l) a.add(f.apply(x));
        return a;
    }

    /** {"data":[NewsResponse]} for child 3542 (feed) / 3543 (focus). */
    private void topimg(Req r) throws IOException {
        int size = "3543".equals(r.p("child")) ? 5 : 10;
        r.json(o("code", 0, "data", map(Store.page(channel(r.p("child")), r.page(), size), this::newsResponse)));
    }

    private void index(Req r) throws IOException {
        String child = r.p("child");
        switch (child) {
            case "list": {
                List<JsonObject> l = channel(r.p("id"));
                r.json(o("code", 0, "list", map(Store.page(l, r.page(), 10), this::childBean)));
                return;
            }
            case "roll": {
                String want = r.p("date").isEmpty() ? new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) : normDay(r.p("date"));
                List<JsonObject> l = st.list("news", n -> s(n, "date").replaceAll("[^0-9]", "").startsWith(want));
                l.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed());
                r.json(o("code", 0, "list", map(l, this::childBean)));
                return;
            }
            case "topic":
                r.json(o("code", 0, "list", a(Store.page(st.list("topics", t -> true), r.page(), 10))));
                return;
            case "relative": {
                JsonObject n = st.find("news", "id", r.p("id"));
                List<JsonObject> rel = new ArrayList<>();
                if (n != null) {
                    for (JsonObject x : st.list("news", x -> !s(x, "id").equals(s(n, "id")))) {
                        boolean shared = false;
                        for (var ch : n.getAsJsonArray("channels")) shared |= Store.contains(x.getAsJsonArray("channels"), ch.getAsString());
                        if (shared && rel.size() < 5 && s(x, "linkurl").isEmpty()) rel.add(x);
                    }
                }
                r.json(o("code", 0, "list", map(rel, this::childBean)));
                return;
            }
            case "search": {
                String key = r.p2("key").replace('|', ' ').trim();
                String[] words = key.isEmpty() ? new String[0] : key.split("\\s+");
                List<JsonObject> l = st.list("news", n -> {
                    if (words.length == 0) return false;
                    String text = (s(n, "title") + " " + s(n, "description")).toLowerCase();
                    for (String w : words) if (!text.contains(w.toLowerCase())) return false;
                    return true;
                });
                l.sort(Comparator.comparing((JsonObject n) -> s(n, "date")).reversed());
                r.json(o("code", 0, "list", map(Store.page(l, r.page(), 10), this::childBean)));
                return;
            }
            default:  // numeric channel, e.g. 4272 flash news
                r.json(o("code", 0, "list", map(Store.page(channel(child), r.page(), 10), this::newsResponse)));
        }
    }

    /** "2024-5-7" / "2024/05/07" → "20240507". */
    private static String normDay(String d) {
        String[] p = d.split("[^0-9]+");
        if (p.length < 3) return d.replaceAll("[^0-9]", "");
        return String.format("%04d%02d%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    /** A comment as the apps read it: hidden and verified are the words "True" / "False" (stored as "1" / other). */
    private JsonObject reply(JsonObject c, int storey) {
        return o("anonymous", s(c, "anonymous"), "date", s(c, "date"), "hidden", "1".equals(s(c, "hidden")) ? "True" : "False", "ip", s(c, "ip"),
                "quote_content", s(c, "quote_content"), "replies_content", s(c, "replies_content"),
                "replies_id", s(c, "replies_id"), "thumb_count", s(c, "thumb_count"), "user_id", s(c, "user_id"),
                "user_name", s(c, "user_name"), "verified", "1".equals(s(c, "verified")) ? "True" : "False", "storey", storey);
    }

    /** {"news_content":[NewsContent],"replies_list":[Replies]}, comments paged by "page". */
    private void read(Req r, String comments) throws IOException {
        String id = r.p("id");
        JsonObject n = comments.equals("yf_comments") ? st.find("yf", "id", id) : st.find("news", "id", id);
        JsonArray content = new JsonArray();
        List<JsonObject> cs = st.list(comments, c -> s(c, "news_id").equals(id));
        if (n != null) {
            content.add(o("author", s(n, "author"), "content", s(n, "content"), "date", comments.equals("yf_comments") ? s(n, "publish_time") : s(n, "date"),
                    "defult_url", s(n, "defult_url"), "description", s(n, "description"), "id", id, "linkurl", s(n, "linkurl"),
                    "audio_url", s(n, "audio_url"), "replies", String.valueOf(cs.size()), "source", s(n, "source"),
                    "thumb_down_count", s(n, "thumb_down_count").isEmpty() ? "0" : s(n, "thumb_down_count"),
                    "thumb_up_count", s(n, "thumb_up_count").isEmpty() ? "0" : s(n, "thumb_up_count"), "title", s(n, "title")));
        }
        cs.sort(Comparator.comparing((JsonObject c) -> Integer.parseInt(s(c, "replies_id"))).reversed());
        JsonArray replies = new JsonArray();
        int pg = r.page();
        int k = (pg - 1) * 20;
        for (JsonObject c : Store.page(cs, pg, 20)) replies.add(reply(c, cs.size() - k++));
        JsonObject out = o("news_content", content, "replies_list", replies);
        if (n == null) { out.addProperty("code", 1); out.addProperty("msg", "文章不存在"); }
        r.json(out);
    }

    private void hits(Req r) throws IOException {
        JsonObject n = st.find("news", "id", r.p("id"));
        if (n != null) Store.inc(n, "hits", 1);
        r.json(n == null ? o("code", 1, "msg", "文章不存在") : o("code", 0, "hits", s(n, "hits")));
    }

    /** Article like: {"data":[{"info":...}]}. */
    private void digg(Req r) throws IOException {
        JsonObject n = st.find("news", "id", r.p("id"));
        if (n == null) { r.json(o("code", 1, "msg", "文章不存在", "data", a(o("info", "文章不存在")))); return; }
        Store.inc(n, "2".equals(r.p("type")) ? "thumb_down_count" : "thumb_up_count", 1);
        r.json(o("code", 0, "data", a(o("info", "点赞成功"))));
    }

    /** Comment like (t=support&cid) and comment post. */
    private void comment(Req r, String comments) throws IOException {
        if ("support".equals(r.p("t")) && !r.p("cid").isEmpty()) {
            JsonObject c = st.find(comments, "replies_id", r.p("cid"));
            if (c == null) { r.json(o("code", 1, "msg", "评论不存在", "data", a(o("info", "评论不存在")))); return; }
            Store.inc(c, "thumb_count", 1);
            r.json(o("code", 0, "data", a(o("info", "true"))));
            return;
        }
        String id = r.p("id");
        String text = r.p2("t");
        String uname = r.p2("uname");
        JsonObject article = comments.equals("yf_comments") ? st.find("yf", "id", id) : st.find("news", "id", id);
        String err = null;
        JsonObject user = null;
        if (article == null) err = "文章不存在";
        else if (text.isEmpty()) err = "评论内容不能为空";
        else if (!uname.isEmpty()) {
            user = st.auth(uname, r.p("pwd"));
            if (user == null) err = st.userByName(uname) == null ? "用户不存在" : "密码错误";
        } else if (!"1".equals(r.p("anonymous"))) err = "请先登录";
        if (err != null) {
            r.json(o("code", 1, "msg", err, "news_content", a(o("info", "false", "message", err, "replies_id", "", "user_id", "",
                    "user_name", "", "thumb_count", "0", "date", "", "replies_content", ""))));
            return;
        }
        JsonObject parent = "0".equals(r.p("pid")) ? null : st.find(comments, "replies_id", r.p("pid"));
        String rid = st.nextId(comments, "replies_id");
        String anon = r.p("anonymous").isEmpty() ? "0" : r.p("anonymous");
        JsonObject c = o("replies_id", rid, "news_id", id, "anonymous", anon, "date", st.now(), "hidden", "0", "ip", "127.0.0.1",
                "quote_content", parent == null ? "" : s(parent, "user_name"), "replies_content", text, "thumb_count", "0",
                "user_id", user == null ? "0" : s(user, "uid"), "user_name", user == null ? "网友" : s(user, "username"),
                "verified", user == null ? "2" : "1");
        st.arr(comments).add(c);
        r.json(o("code", 0, "news_content", a(o("info", "true", "message", "true", "replies_id", rid, "user_id", s(c, "user_id"),
                "user_name", s(c, "user_name"), "thumb_count", "0", "date", s(c, "date"), "replies_content", text))));
    }
}
