package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Comparator;
import java.util.List;

import static stubserver.Store.a;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.s;

/**
 * The two portal hosts (/dvbn/ and /yf/), same paths: api.php/mobile/* (new code) and
 * api/mobile.php?mod=list|view|ding (older code). Items live in seed array "dvbn" or "yf".
 */
final class PortalHandler {
    private final Store st;
    private final String site;

    PortalHandler(Store st, String site) { this.st = st; this.site = site; }

    void handle(Req r) throws IOException {
        String p = r.path.toLowerCase();
        if (p.startsWith("api.php/mobile/morezx")) list(r);
        else if (p.startsWith("api.php/mobile/show")) show(r);
        else if (p.startsWith("api.php/mobile/ding")) ding(r, true);
        else if (p.equals("api/mobile.php")) {
            switch (r.p("mod")) {
                case "ding": ding(r, false); break;
                case "list": legacyList(r); break;
                case "view": legacyView(r); break;
                default: r.json(o("code", 404, "msg", "unknown mod"));
            }
        } else r.json(o("code", 404, "msg", "unknown path " + r.path));
    }

    private List<JsonObject> items(String cid) {
        List<JsonObject> l = st.list(site, x -> cid.isEmpty() || s(x, "category_id").equals(cid));
        l.sort(Comparator.comparing((JsonObject x) -> s(x, "publish_time")).reversed());
        return l;
    }

    private JsonObject bean(JsonObject x, boolean withContent) {
        JsonObject b = o("id", s(x, "id"), "category_id", i(x, "category_id"), "title", s(x, "title"), "thumb", s(x, "thumb"),
                "description", s(x, "description"), "publish_time", s(x, "publish_time"), "publish_time_text", s(x, "publish_time_text"),
                "publish_timestamp", i(x, "publish_timestamp"), "url", s(x, "url"), "readtime", i(x, "readtime"));
        if (withContent) { b.addProperty("content", s(x, "content")); b.addProperty("special", i(x, "special")); }
        return b;
    }

    private void list(Req r) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonObject x : Store.page(items(r.p("cid")), r.page(), 10)) out.add(bean(x, false));
        r.json(o("code", 0, "data", out));
    }

    private void show(Req r) throws IOException {
        JsonObject x = st.find(site, "id", r.p("id"));
        if (x == null) { r.json(o("code", 1, "msg", "文章不存在", "data", null)); return; }
        Store.inc(x, "readtime", 1);
        r.json(o("code", 0, "data", bean(x, true)));
    }

    /** Like: new DVBN path answers {isSucces,data:{num}}; older api/mobile.php answers {data:{num}}. */
    private void ding(Req r, boolean dvbnStyle) throws IOException {
        JsonObject x = st.find(site, "id", r.p("id"));
        if (x == null) { r.json(o("code", 1, "status", 0, "isSucces", false, "msg", "文章不存在", "data", null)); return; }
        Store.inc(x, "ding", 1);
        r.json(o("code", 0, "status", 1, "isSucces", true, "msg", "点赞成功", "data", o("num", i(x, "ding"))));
    }

    private JsonObject legacy(JsonObject x) {
        return o("ID", s(x, "id"), "id", s(x, "id"), "title", s(x, "title"), "author", s(x, "author"), "date", s(x, "publish_time"),
                "replies", String.valueOf(st.list("yf_comments", c -> s(c, "news_id").equals(s(x, "id"))).size()),
                "hits", String.valueOf(i(x, "readtime")), "img", s(x, "thumb"), "description", s(x, "description"),
                "ding", i(x, "ding"));
    }

    private void legacyList(Req r) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonObject x : Store.page(items(""), r.page(), 10)) out.add(legacy(x));
        r.json(o("code", 0, "data", out));
    }

    private void legacyView(Req r) throws IOException {
        JsonObject x = st.find(site, "id", r.p("id"));
        if (x == null) { r.json(o("code", 1, "msg", "文章不存在", "data", new JsonArray())); return; }
        Store.inc(x, "readtime", 1);
        JsonObject v = legacy(x);
        v.addProperty("description", s(x, "content"));
        r.json(o("code", 0, "data", a(v)));
    }
}
