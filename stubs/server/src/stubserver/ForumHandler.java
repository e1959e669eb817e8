/*
 * Routes each forum-host request by its lowercased path, then by mod/do/action parameters, to a
 * handler that reads and changes the shared in-memory Store (users, threads, posts, follows,
 * favorites, pms, reminders, uploads). No session is kept: every handler that needs a user checks
 * the username/password or app_username/app_password pair sent with that same request. Answers are
 * JSON envelopes holding code 0 and a list, or code 1 with msg on failure, except the older PM,
 * search and avatar endpoints, which answer XML. Thread main posts and replies draw their pid from
 * one sequence through nextPid, so a tid/pid pair can name either kind.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.Store.a;
import static stubserver.Store.i;
import static stubserver.Store.o;
import static stubserver.Store.s;

/**
 * Forum host (/forum/): Discuz-style api_mobile2/*.php dispatched on mod/do/ac/op/action/type,
 * plugins/baike.php, and the Q&A endpoint asktech/api/open/ (see QaHandler).
 * Errors carry "code":1 and "msg" at top level besides the status/type field the app reads.
 */
final class ForumHandler {
    private final Store st;
    private final QaHandler qa;

    ForumHandler(Store st) {
        this.st = st;
        this.qa = new QaHandler(st);
    }

    void handle(Req r) throws IOException {
        String p = r.path.toLowerCase();
        if (p.startsWith("asktech/api/open")) { qa.handle(r); return; }
        if (p.startsWith("plugins/baike.php")) { baike(r); return; }
        p = p.replaceFirst("^api_mobile2/", "");
        switch (p) {
            case "login.php": login(r); return;
            case "member.php": member(r); return;
            case "threads_top.php": threadList(r, "top"); return;
            case "forumdisplay.php": threadList(r, "board"); return;
            case "threads_hot.php": threadList(r, "hot"); return;
            case "threads_new.php": threadList(r, "new"); return;
            case "forum.php": forum(r); return;
            case "post.php": post(r); return;
            case "misc.php": report(r); return;
            case "home.php": home(r); return;
            case "search.php": search(r); return;
            case "home_space_pm.php": legacyPmList(r); return;
            case "home_spacecp_pm.php": legacyPmSend(r); return;
            case "uc.php": avatarUpload(r); return;
            case "live/appapi.php": live(r); return;
            default: r.json(o("code", 404, "msg", "unknown path " + r.path));
        }
    }

    // ------------------------------------------------------------------ helpers

    private static JsonObject list(Object... items) { return o("code", 0, "list", a(items)); }

    private static JsonObject listArr(JsonArray items) { return o("code", 0, "list", items); }

    private static JsonObject fail(String key, JsonObject item, String msg) {
        return o("code", 1, "msg", msg, key, a(item));
    }

    /** An accepted answer carries no "type": the older app reads one as a refusal (no permission) and shows its message. */
    private static JsonObject success(String status, String msg) {
        JsonObject b = o("type", "", "favid", "0", "status", status, "message", msg, "data", o("favid", ""));
        if (status.equals("1")) b.remove("type");
        return b;
    }

    private JsonObject authed(Req r) { return st.auth(r.p("username"), r.p("password")); }

    private JsonObject authedApp(Req r) { return st.auth(r.p("app_username"), r.p("app_password")); }

    private String authError(String name) { return name.isEmpty() ? "请先登录" : st.userByName(name) == null ? "用户不存在" : "密码错误"; }

    private String name(String uid) { return s(st.user(uid), "username"); }

    private String avatar(String uid) { return s(st.user(uid), "avatar"); }

    /** Fields shared by UserInfoBean (login) and BindWxCheck. */
    private JsonObject userFields(JsonObject u, JsonObject into) {
        into.addProperty("id", s(u, "uid"));
        for (String k : new String[]{"group", "email", "posts", "ep", "mp", "avatar", "img", "icon", "mobile", "weixin", "username", "password"})
            into.addProperty(k, s(u, k));
        return into;
    }

    /** No status when it is "" (the account found or bound): the older app reads any status as a refusal. */
    private JsonObject bindCheck(JsonObject u, String status, String msg) {
        return userFields(u, status.isEmpty() ? o("message", msg) : o("status", status, "message", msg));
    }

    private static JsonObject emptyBind(String status, String msg) {
        JsonObject b = o("status", status, "message", msg);
        for (String k : new String[]{"id", "group", "email", "posts", "ep", "mp", "avatar", "img", "icon", "mobile", "weixin", "username", "password"})
            b.addProperty(k, "");
        return b;
    }

    private List<JsonObject> replies(String tid) {
        List<JsonObject> l = st.list("posts", x -> s(x, "tid").equals(tid));
        l.sort(Comparator.comparing((JsonObject x) -> Integer.parseInt(s(x, "pid"))));
        return l;
    }

    private String lastpost(JsonObject t) {
        String last = s(t, "date");
        for (JsonObject x : replies(s(t, "tid"))) if (s(x, "date").compareTo(last) > 0) last = s(x, "date");
        return last;
    }

    private static String plain(String html) {
        String t = html.replaceAll("<[^>]*>", "").replaceAll("\\[[^\\]]*\\]", "").replaceAll("\\s+", " ").trim();
        return t.length() > 60 ? t.substring(0, 60) : t;
    }

    private JsonObject threadItem(JsonObject t, String kind) {
        JsonObject u = st.user(s(t, "authorid"));
        JsonObject b = o("id", s(t, "tid"), "title", s(t, "subject"), "description", plain(s(t, "content")), "date", s(t, "date"),
                "autohr", s(u, "username"), "top", s(t, "top"), "img", s(t, "img"), "replies", String.valueOf(replies(s(t, "tid")).size()),
                "views", s(t, "views"), "author_avatar", s(u, "avatar"), "groupid", s(u, "group"), "grouptitle", s(u, "grouptitle"),
                "icon", s(u, "icon"), "authorid", s(t, "authorid"), "closed", s(t, "closed"), "info", "", "message", "");
        if (kind.equals("top")) b.addProperty("linkurl", s(t, "linkurl"));
        else for (String k : new String[]{"is_hot", "is_new", "is_the_select", "is_recommend", "is_original", "attachmentimg"})
            b.addProperty(k, s(t, k).isEmpty() && !k.equals("attachmentimg") ? "0" : s(t, k));
        return b;
    }

    private JsonArray memberstr(JsonArray supporters) {
        JsonArray m = new JsonArray();
        if (supporters != null) for (JsonElement e : supporters) {
            String uid = s(e.getAsJsonObject(), "uid");
            m.add(o("id", uid, "author_avatar", avatar(uid)));
        }
        return m;
    }

    private JsonObject replyItem(JsonObject x, JsonObject t) {
        JsonObject u = st.user(s(x, "authorid"));
        JsonArray sup = x.getAsJsonArray("supporters");
        int n = sup == null ? 0 : sup.size();
        return o("id", s(x, "pid"), "tid", s(x, "tid"), "fid", s(t, "fid"), "pid", s(x, "pid"), "title", s(t, "subject"),
                "date", s(x, "date"), "autohr", s(u, "username"), "author_avatar", s(u, "avatar"), "icon", s(u, "icon"),
                "noticetrimstr", s(x, "noticetrimstr"), "content", s(x, "content"), "authorid", s(x, "authorid"),
                "isadd", s(x, "isadd").isEmpty() ? "0" : s(x, "isadd"), "support", String.valueOf(n), "dateline", s(x, "date"),
                "message", s(x, "content"), "postreview", o("support", String.valueOf(n), "against", "0", "total", String.valueOf(n), "memberstr", memberstr(sup)),
                "canCommon", "1");
    }

    private boolean follows(String uid, String attendid) {
        return !st.list("follows", f -> s(f, "uid").equals(uid) && s(f, "attendid").equals(attendid)).isEmpty();
    }

    private void remind(String touid, String type, String fromUid, String note, String tid, String pid) {
        if (touid.equals(fromUid)) return;
        st.arr("reminders").add(o("id", st.nextId("reminders", "id"), "uid", touid, "type", type, "new", "1", "authorid", fromUid,
                "author", name(fromUid), "note", note, "dateline", st.now(), "from_id", tid, "from_idtype", type.equals("post") ? "pid" : "tid",
                "from_num", "1", "style", "", "param", "", "tid", tid, "pid", pid));
    }

    /** BBCode/attachments in a posted message to the HTML the app shows. */
    private String html(String msg, List<String> aids) {
        String h = msg.replaceAll("(?i)\\[img\\]([^\\[]*)\\[/img\\]", "<img src=\"$1\"/>");
        Matcher m = Pattern.compile("(?i)\\[attachimg\\](\\d+)\\[/attachimg\\]").matcher(h);
        StringBuffer sb = new StringBuffer();
        while (m.find()) { m.appendReplacement(sb, Matcher.quoteReplacement(attachImg(m.group(1)))); aids.remove(m.group(1)); }
        m.appendTail(sb);
        h = sb.toString().replaceAll("(?i)\\[/?(b|i|u|p|quote|size[^\\]]*|color[^\\]]*)\\]", "");
        if (!h.contains("<")) h = "<p>" + h.replace("\n", "<br/>") + "</p>";
        StringBuilder out = new StringBuilder(h);
        for (String aid : aids) out.append(attachImg(aid));
        return out.toString();
    }

    private String attachImg(String aid) {
        JsonObject at = st.find("uploads", "aid", aid);
        return at == null ? "" : "<img src=\"" + st.abs(s(at, "url")) + "\"/>";
    }

    /** Stores base64_string[i] images; returns their aids. */
    private List<String> saveImages(Req r, String uid) {
        List<String> data = r.indexed("base64_string");
        List<String> names = r.indexed("base64_name");
        List<String> aids = new ArrayList<>();
        for (int k = 0; k < data.size(); k++) {
            if (data.get(k).isEmpty()) continue;   // a picture with no data is no attachment
            byte[] bytes;
            try {
                String b64 = data.get(k).replaceFirst("^data:[^,]*,", "").replace(' ', '+').replaceAll("\\s", "");
                bytes = Base64.getDecoder().decode(b64);
            } catch (IllegalArgumentException e) { bytes = new byte[0]; }
            String up = st.putUpload(bytes);
            String aid = st.nextId("uploads", "aid");
            st.arr("uploads").add(o("aid", aid, "uid", uid, "name", k < names.size() ? names.get(k) : "", "url", "img/up/" + up + ".png"));
            aids.add(aid);
        }
        return aids;
    }

    // ------------------------------------------------------------------ login & member

    /** {"user_login":[UserInfoBean]}, type "1" = ok. */
    private void login(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) {
            String msg = r.p("username").isEmpty() ? "请输入用户名" : st.userByName(r.p("username")) == null ? "用户不存在" : "密码错误";
            JsonObject e = userFields(new JsonObject(), o("type", "0", "message", msg));
            e.addProperty("username", r.p("username"));
            r.json(fail("user_login", e, msg));
            return;
        }
        r.json(o("code", 0, "user_login", a(userFields(u, o("type", "1", "message", "登录成功")))));
    }

    private void member(Req r) throws IOException {
        String mod = r.p("mod"), d = r.p("do");
        if (mod.equals("smslogin")) {
            switch (d) {
                case "sendsms": sendSms(r); return;
                case "login": smsLogin(r); return;
                case "checkbind": checkBind(r); return;
                case "bind": bindMobile(r); return;
                case "getpass": getPass(r); return;
                case "getpasswd": setPass(r); return;
            }
        } else if (mod.equals("register")) { register(r); return; }
        else if (mod.equals("wxlogin")) {
            switch (d) {
                case "checkwx": wxCheck(r); return;
                case "bind": wxBind(r); return;
                case "reg": wxReg(r); return;
                case "unbind": wxUnbind(r); return;
            }
        } else if (mod.equals("userattend")) {
            if (d.equals("thread")) {
                if (r.p("type").equals("threadchecknew")) followCheckNew(r); else followThreads(r);
                return;
            }
            switch (d) {
                case "check": followState(r); return;
                case "add": case "dis": follow(r, d.equals("add")); return;
                case "getfans": case "getmind": fans(r, d.equals("getfans")); return;
            }
        }
        r.json(o("code", 404, "msg", "unknown member mod/do"));
    }

    /** Type 1 register, 3 login, 4 reset password, other (bind) — status "1" = sent. */
    private void sendSms(Req r) throws IOException {
        String mobile = r.p("mobile"), type = r.p("type");
        String err = null;
        JsonObject owner = st.find("users", "mobile", mobile);
        if (!mobile.matches("1\\d{10}")) err = "手机号码格式不正确";
        else if ((type.equals("1") || type.equals("2")) && owner != null) err = "该手机号已被注册";
        else if ((type.equals("3") || type.equals("4")) && owner == null) err = "该手机号未注册";
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        st.sendSms(mobile, "type " + (type.isEmpty() ? "?" : type));
        r.json(list(success("1", "验证码已发送")));
    }

    /** BindWxCheck, status "" = logged in. */
    private void smsLogin(Req r) throws IOException {
        String mobile = r.p("mobile");
        JsonObject u = st.find("users", "mobile", mobile);
        String err = !st.checkSms(mobile, r.p("smsseccode")) ? "验证码错误" : u == null ? "该手机号未注册" : null;
        if (err != null) { r.json(fail("list", emptyBind("-1", err), err)); return; }
        r.json(list(bindCheck(u, "", "登录成功")));
    }

    /** CheckIphoneBean; mobile longer than 2 chars = bound. */
    private void checkBind(Req r) throws IOException {
        JsonObject u = authedApp(r);
        if (u == null) { String e = authError(r.p("app_username")); r.json(fail("list", o("type", "0", "message", e, "mobile", "", "weixin", ""), e)); return; }
        r.json(list(o("type", "1", "message", "", "mobile", s(u, "mobile"), "weixin", s(u, "weixin"))));
    }

    /** Bind a phone number with an SMS code. */
    private void bindMobile(Req r) throws IOException {
        JsonObject u = authed(r);
        String mobile = r.p("mobile");
        JsonObject other = st.find("users", "mobile", mobile);
        String err = u == null ? authError(r.p("username")) : !st.checkSms(mobile, r.p("smssec")) ? "验证码错误"
                : other != null && other != u ? "该手机号已绑定其他账号" : null;
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        u.addProperty("mobile", mobile);
        r.json(list(success("1", "绑定成功")));
    }

    /** Check the reset code; gives uid, id (one-time token), m (mobile). */
    private void getPass(Req r) throws IOException {
        String mobile = r.p("mobile");
        JsonObject u = st.find("users", "mobile", mobile);
        String err = !st.checkSms(mobile, r.p("smsseccode")) ? "验证码错误" : u == null ? "该手机号未注册" : null;
        if (err != null) { r.json(fail("list", o("uid", "", "username", "", "id", "", "m", "", "status", "0", "message", err), err)); return; }
        String token = st.randomToken();
        u.addProperty("reset_token", token);
        // no status on success: the older app reads any status as a refusal, the newer one only "0"
        r.json(list(o("uid", s(u, "uid"), "username", s(u, "username"), "id", token, "m", mobile, "message", "验证成功")));
    }

    /** Set the new password. */
    private void setPass(Req r) throws IOException {
        JsonObject u = st.user(r.p("uid"));
        String p1 = r.p("newpasswd1");
        String err = u == null || s(u, "reset_token").isEmpty() || !s(u, "reset_token").equals(r.p("id")) || !s(u, "mobile").equals(r.p("m"))
                ? "链接已失效，请重新获取验证码" : p1.isEmpty() ? "密码不能为空" : !p1.equals(r.p("newpasswd2")) ? "两次输入的密码不一致" : null;
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        u.addProperty("password", p1);
        u.remove("reset_token");
        st.mail(s(u, "email"), "密码已修改", "用户 " + s(u, "username") + " 的密码已重置");
        r.json(list(success("1", "密码修改成功")));
    }

    private JsonObject newUser(String username, String password, String email, String mobile, String gender) {
        String uid = st.nextId("users", "uid");
        JsonObject u = o("uid", uid, "username", username, "password", password, "email", email, "mobile", mobile,
                "group", "10", "grouptitle", "新手上路", "gender", gender.isEmpty() ? "0" : gender, "regdate", st.now(),
                "avatar", "img/avatar/" + uid + ".png", "img", st.abs("img/avatar/" + uid + ".png"), "icon", "img/icon/10.png",
                "posts", "0", "ep", "0", "mp", "0", "weixin", "", "openid", "", "unionid", "", "extcredits1", "0",
                "extcredits3", "10", "extcredits6", "0", "digestposts", "0", "iparea", "本地", "medals", new JsonArray(), "qa_score", "20");
        st.arr("users").add(u);
        return u;
    }

    /** Register with an SMS code; status "1" = ok. */
    private void register(Req r) throws IOException {
        String name = r.p("username"), pw = r.p("password"), mobile = r.p("mobile");
        String err = name.isEmpty() ? "用户名不能为空" : pw.isEmpty() ? "密码不能为空"
                : !r.p("password2").isEmpty() && !pw.equals(r.p("password2")) ? "两次输入的密码不一致"
                : st.find("users", "username", name) != null ? "该用户名已被注册"
                : !mobile.isEmpty() && st.find("users", "mobile", mobile) != null ? "该手机号已被注册"
                : !st.checkSms(mobile, r.p("smssec")) ? "验证码错误" : null;
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        JsonObject u = newUser(name, pw, r.p("email"), mobile, r.p("gender"));
        st.mail(r.p("email"), "欢迎注册", "用户 " + name + " 注册成功, uid " + s(u, "uid"));
        r.json(list(success("1", "注册成功")));
    }

    private JsonObject byUnion(String unionid, String openid) {
        JsonObject u = unionid.isEmpty() ? null : st.find("users", "unionid", unionid);
        return u != null ? u : openid.isEmpty() ? null : st.find("users", "openid", openid);
    }

    /** status "" = logged in, "0" = not bound yet. */
    private void wxCheck(Req r) throws IOException {
        JsonObject u = byUnion(r.p("unionid"), r.p("openid"));
        if (r.p("unionid").isEmpty() && r.p("openid").isEmpty()) { r.json(fail("list", emptyBind("-1", "参数错误"), "参数错误")); return; }
        r.json(list(u == null ? emptyBind("0", "该微信未绑定账号") : bindCheck(u, "", "登录成功")));
    }

    /** Bind WeChat to an existing account. */
    private void wxBind(Req r) throws IOException {
        JsonObject u = authed(r);
        String err = u == null ? authError(r.p("username")) : r.p("unionid").isEmpty() ? "参数错误"
                : byUnion(r.p("unionid"), "") != null ? "该微信已绑定其他账号" : null;
        if (err != null) { r.json(fail("list", emptyBind("-1", err), err)); return; }
        u.addProperty("unionid", r.p("unionid"));
        u.addProperty("openid", r.p("openid"));
        u.addProperty("weixin", r.p("openid").isEmpty() ? r.p("unionid") : r.p("openid"));
        r.json(list(bindCheck(u, "", "绑定成功")));
    }

    /** Register a new account bound to WeChat. */
    private void wxReg(Req r) throws IOException {
        String name = r.p("username");
        String err = name.isEmpty() || r.p("password").isEmpty() ? "用户名和密码不能为空"
                : st.find("users", "username", name) != null ? "该用户名已被注册"
                : r.p("unionid").isEmpty() ? "参数错误" : byUnion(r.p("unionid"), "") != null ? "该微信已绑定其他账号" : null;
        if (err != null) { r.json(fail("list", emptyBind("-1", err), err)); return; }
        JsonObject u = newUser(name, r.p("password"), "", "", r.p("gender"));
        u.addProperty("unionid", r.p("unionid"));
        u.addProperty("openid", r.p("openid"));
        u.addProperty("weixin", r.p("openid"));
        r.json(list(bindCheck(u, "", "注册成功")));
    }

    /** Older code: plain SuccessBean, not wrapped. */
    private void wxUnbind(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { String e = authError(r.p("username")); JsonObject f = success("0", e); f.addProperty("code", 1); r.json(f); return; }
        u.addProperty("unionid", "");
        u.addProperty("openid", "");
        u.addProperty("weixin", "");
        r.json(success("1", "解绑成功"));
    }

    // ------------------------------------------------------------------ follows

    /** Threads by users I follow; [{status:"0"}] = nothing (more). */
    private void followThreads(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject none = o("tid", "", "dateline", "", "subject", "", "fid", "", "authorid", "", "author", "", "avatar", "",
                "replies", "", "views", "", "status", "0", "message", u == null ? authError(r.p("username")) : "暂无数据");
        if (u == null) { r.json(fail("list", none, s(none, "message"))); return; }
        List<JsonObject> l = st.list("threads", t -> follows(s(u, "uid"), s(t, "authorid")));
        l.sort(Comparator.comparing((JsonObject t) -> s(t, "date")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.page(l, r.page(), 10)) {
            String a = s(t, "authorid");
            out.add(o("tid", s(t, "tid"), "dateline", s(t, "date"), "subject", s(t, "subject"), "fid", s(t, "fid"), "authorid", a,
                    "author", name(a), "avatar", avatar(a), "replies", String.valueOf(replies(s(t, "tid")).size()), "views", s(t, "views"),
                    "status", "1", "message", ""));
        }
        if (out.size() == 0) out.add(none);
        r.json(listArr(out));
    }

    /** Older code: count of followed users' threads. */
    private void followCheckNew(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { String e = authError(r.p("username")); r.json(o("code", 1, "msg", e, "status", "0", "message", e, "count", "0")); return; }
        int n = st.list("threads", t -> follows(s(u, "uid"), s(t, "authorid"))).size();
        r.json(o("code", 0, "status", "1", "message", "", "count", String.valueOf(n), "list", a(o("status", "1", "count", String.valueOf(n)))));
    }

    /** do=check: CheckMessage {status:1, data:{attend,attended,mutual,count}}. */
    private void followState(Req r) throws IOException {
        JsonObject u = authed(r);
        String other = r.p("attendid");
        if (u == null || st.user(other) == null) {
            String e = u == null ? authError(r.p("username")) : "用户不存在";
            r.json(fail("list", o("message", e, "status", 0, "data", o("attend", 0, "attended", 0, "mutual", "0", "count", "0")), e));
            return;
        }
        boolean attend = follows(s(u, "uid"), other), attended = follows(other, s(u, "uid"));
        int fans = followsOf(other, true).size();
        r.json(list(o("message", "", "status", 1, "data", o("attend", attend ? 1 : 0, "attended", attended ? 1 : 0, "mutual", attend && attended ? "1" : "0", "count", String.valueOf(fans)))));
    }

    /** do=add / do=dis: UpdateCareBean, status "1" = done. */
    private void follow(Req r, boolean add) throws IOException {
        JsonObject u = authed(r);
        String other = r.p("attendid");
        String err = u == null ? authError(r.p("username")) : st.user(other) == null ? "用户不存在"
                : other.equals(s(u, "uid")) ? "不能关注自己" : null;
        if (err == null && add && follows(s(u, "uid"), other)) err = "您已经关注过该用户";
        if (err == null && !add && !follows(s(u, "uid"), other)) err = "您没有关注该用户";
        if (err != null) { r.json(fail("list", o("status", "0", "message", err), err)); return; }
        if (add) {
            st.arr("follows").add(o("uid", s(u, "uid"), "attendid", other, "addtime", st.now()));
            remind(other, "follow", s(u, "uid"), s(u, "username") + " 关注了你", "", "");
        } else {
            JsonArray fs = st.arr("follows");
            for (int k = fs.size() - 1; k >= 0; k--) {
                JsonObject f = fs.get(k).getAsJsonObject();
                if (s(f, "uid").equals(s(u, "uid")) && s(f, "attendid").equals(other)) fs.remove(k);
            }
        }
        r.json(list(o("status", "1", "message", add ? "关注成功" : "取消关注成功")));
    }

    /** The follows of uid: those it follows, or (fans) those that follow it. */
    private List<JsonObject> followsOf(String uid, boolean fans) {
        return st.list("follows", f -> s(f, fans ? "attendid" : "uid").equals(uid));
    }

    /** Fans (getfans) or followed users (getmind) of mindid. */
    private void fans(Req r, boolean fans) throws IOException {
        String uid = r.p("mindid");
        List<JsonObject> l = followsOf(uid, fans);
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.page(l, r.page(), 10)) {
            String other = s(f, fans ? "uid" : "attendid");
            JsonObject ou = st.user(other);
            out.add(o("attendid", s(f, "attendid"), "userid", other, "addtime", s(f, "addtime"),
                    "mutual", follows(s(f, "attendid"), s(f, "uid")) ? "1" : "0",
                    "mindcount", String.valueOf(followsOf(other, false).size()),
                    "mindedcount", String.valueOf(followsOf(other, true).size()),
                    "username", s(ou, "username"), "regdate", s(ou, "regdate"), "groupid", s(ou, "group"), "avatar", s(ou, "avatar")));
        }
        r.json(listArr(out));
    }

    // ------------------------------------------------------------------ thread lists

    private void threadList(Req r, String kind) throws IOException {
        List<JsonObject> l;
        if (kind.equals("board")) l = st.list("threads", t -> s(t, "fid").equals(r.p("fid")));
        else l = st.list("threads", t -> true);
        String order = kind.equals("hot") ? "heats" : kind.equals("new") ? "dateline" : r.p("orderby");
        Comparator<JsonObject> c;
        if (order.equals("heats") || order.equals("hot") || order.equals("views"))
            c = Comparator.comparing((JsonObject t) -> i(t, "views") + 10 * replies(s(t, "tid")).size());
        else if (order.equals("lastpost") || order.equals("replies")) c = Comparator.comparing(this::lastpost);
        else c = Comparator.comparing((JsonObject t) -> s(t, "date"));
        c = c.reversed();
        if (kind.equals("top") || kind.equals("board")) c = Comparator.comparing((JsonObject t) -> -i(t, "top")).thenComparing(c);
        l.sort(c);
        JsonArray out = new JsonArray();
        for (JsonObject t : Store.page(l, r.page(), 10)) out.add(threadItem(t, kind));
        r.json(listArr(out));
    }

    // ------------------------------------------------------------------ forum.php

    private void forum(Req r) throws IOException {
        String mod = r.p("mod"), action = r.p("action");
        switch (mod) {
            case "viewthread":
                if (r.p("type").equals("reply")) replyList(r); else threadContent(r);
                return;
            case "ajax":
                if (action.equals("addattach")) addAttach(r); else if (action.equals("deleteattach")) deleteAttach(r);
                else r.json(o("code", 404, "msg", "unknown action"));
                return;
            case "misc":
                if (action.equals("postreview")) { if (r.p("do").equals("list")) likers(r); else support(r); }
                else if (action.equals("votepoll")) vote(r);
                else r.json(o("code", 404, "msg", "unknown action"));
                return;
            case "attachment": buyAttachment(r); return;
            case "setting": r.json(list(st.obj("mail"))); return;
            default: r.json(o("code", 404, "msg", "unknown forum mod"));
        }
    }

    private JsonObject pollFor(JsonObject t, JsonObject viewer) {
        JsonObject poll = t.getAsJsonObject("poll");
        if (poll == null) return null;
        JsonArray voters = poll.getAsJsonArray("voters");
        int total = 0;
        for (JsonElement e : poll.getAsJsonArray("options")) total += i(e.getAsJsonObject(), "votes");
        JsonArray opts = new JsonArray();
        for (JsonElement e : poll.getAsJsonArray("options")) {
            JsonObject op = e.getAsJsonObject();
            int v = i(op, "votes");
            opts.add(o("polloptionid", s(op, "polloptionid"), "polloption", s(op, "polloption"),
                    "percent", total == 0 ? "0" : String.format("%.2f", v * 100.0 / total), "votes", String.valueOf(v)));
        }
        boolean voted = viewer != null && Store.contains(voters, s(viewer, "uid"));
        return o("optiontype", s(poll, "maxchoices").equals("1") ? "radio" : "checkbox", "visiblepoll", 0, "overt", "0",
                "maxchoices", s(poll, "maxchoices"), "expiration", s(poll, "expiration"), "voterscount", String.valueOf(voters == null ? 0 : voters.size()),
                "allowvote", viewer != null && !voted, "allowvotepolled", voted, "allowvotethread", true, "polloptions", opts);
    }

    /** {"forums_content":[ContentPostBean]}. */
    private void threadContent(Req r) throws IOException {
        JsonObject t = st.find("threads", "tid", r.p("tid"));
        if (t == null) {
            r.json(fail("forums_content", o("id", "", "tid", r.p("tid"), "content", "", "polllist", new JsonArray(), "type", "0",
                    "message", "帖子不存在或已被删除", "needlogin", 0, "memberstr", new JsonArray(), "digestposts", new JsonArray()), "帖子不存在或已被删除"));
            return;
        }
        Store.inc(t, "views", 1);
        JsonObject viewer = authed(r);
        JsonObject u = st.user(s(t, "authorid"));
        List<JsonObject> rs = replies(s(t, "tid"));
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject x : rs) if (x.getAsJsonArray("supporters") != null && x.getAsJsonArray("supporters").size() >= 2) hot.add(x);
        hot.sort(Comparator.comparing((JsonObject x) -> x.getAsJsonArray("supporters").size()).reversed());
        JsonArray digest = new JsonArray();
        for (JsonObject x : Store.page(hot, 1, 3)) digest.add(replyItem(x, t));
        JsonArray sup = t.getAsJsonArray("supporters");
        JsonObject poll = pollFor(t, viewer);
        String content = s(t, "content");
        JsonArray atts = t.getAsJsonArray("attachments");
        if (atts != null) for (JsonElement e : atts) {
            JsonObject at = e.getAsJsonObject();
            boolean bought = i(at, "price") == 0 || (viewer != null && (Store.contains(at.getAsJsonArray("buyers"), s(viewer, "uid")) || s(viewer, "uid").equals(s(t, "authorid"))));
            // the clients read an attachment link as comma-separated key=value pairs; a bought one costs nothing more
            String link = "downurl=" + st.abs(s(at, "attachment")) + ",homemoney=" + (bought ? "0" : s(at, "price")) + ",size=" + s(at, "size")
                    + ",name=" + java.net.URLEncoder.encode(s(at, "name"), java.nio.charset.StandardCharsets.UTF_8) + ",aidencode=" + s(at, "aid") + ",tid=" + s(t, "tid");
            content += "<p class=\"attach\"><a href=\"" + link + "\">" + s(at, "name") + "</a> (售价 " + s(at, "price") + " 金币)</p>";
        }
        r.json(o("code", 0, "forums_content", a(o("id", s(t, "tid"), "tid", s(t, "tid"), "fid", s(t, "fid"), "pid", s(t, "pid"),
                "title", s(t, "subject"), "date", s(t, "date"), "replies", String.valueOf(rs.size()), "views", s(t, "views"),
                "autohr", s(u, "username"), "closed", "1".equals(s(t, "closed")) ? "1" : "", "author_avatar", s(u, "avatar"), "authorid", s(t, "authorid"),
                "content", content, "icon", s(u, "icon"), "attend", viewer != null && follows(s(viewer, "uid"), s(t, "authorid")) ? "1" : "0",
                "fromapp", "1", "support", String.valueOf(sup == null ? 0 : sup.size()), "polllist", poll == null ? new JsonArray() : poll,
                "type", "1", "message", "", "needlogin", i(t, "needlogin"), "memberstr", memberstr(sup), "digestposts", digest))));
    }

    /** {"replies_list":[ForumRepliesListBean]} paged, or the single floor for pid (ReadMindReplyBean). */
    private void replyList(Req r) throws IOException {
        JsonObject t = st.find("threads", "tid", r.p("tid"));
        if (t == null) { r.json(o("code", 1, "msg", "帖子不存在或已被删除", "replies_list", new JsonArray())); return; }
        JsonArray out = new JsonArray();
        if (!r.p("pid").isEmpty()) {
            JsonObject x = st.find("posts", "pid", r.p("pid"));
            if (x != null && s(x, "tid").equals(s(t, "tid"))) {
                JsonObject item = replyItem(x, t);
                item.addProperty("attend", "0");
                item.addProperty("fromapp", "1");
                item.addProperty("thread_subject", s(t, "subject"));
                item.add("memberstr", memberstr(x.getAsJsonArray("supporters")));
                out.add(item);
            }
        } else {
            List<JsonObject> rs = replies(s(t, "tid"));
            if ("1".equals(r.p("live"))) Collections.reverse(rs);   // a live chat reads newest first, older on later pages
            for (JsonObject x : Store.page(rs, r.page(), 10)) out.add(replyItem(x, t));
        }
        r.json(o("code", 0, "replies_list", out));
    }

    /** base64 images → [PicBean{status:1,data:[{aid:int,attachment}]}]. */
    private void addAttach(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { String e = authError(r.p("username")); r.json(fail("list", o("message", e, "status", 0, "data", new JsonArray()), e)); return; }
        JsonArray data = new JsonArray();
        for (String aid : saveImages(r, s(u, "uid"))) data.add(o("aid", Integer.parseInt(aid), "attachment", s(st.find("uploads", "aid", aid), "url")));
        if (data.size() == 0) { r.json(fail("list", o("message", "没有图片", "status", 0, "data", data), "没有图片")); return; }
        r.json(list(o("message", "上传成功", "status", 1, "data", data)));
    }

    /** [DeleteImageBean{status:int,message}]. */
    private void deleteAttach(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { String e = authError(r.p("username")); r.json(fail("list", o("status", 0, "message", e), e)); return; }
        int n = 0;
        for (String aid : r.indexed("aids")) {
            JsonArray ups = st.arr("uploads");
            for (int k = ups.size() - 1; k >= 0; k--) {
                JsonObject x = ups.get(k).getAsJsonObject();
                if (s(x, "aid").equals(aid) && s(x, "uid").equals(s(u, "uid"))) { ups.remove(k); n++; }
            }
        }
        if (n == 0) { r.json(fail("list", o("status", 0, "message", "附件不存在"), "附件不存在")); return; }
        r.json(list(o("status", 1, "message", "删除成功")));
    }

    /** Threads' main posts and replies share one pid sequence. */
    private String nextPid() {
        return String.valueOf(Math.max(Long.parseLong(st.nextId("posts", "pid")), Long.parseLong(st.nextId("threads", "pid"))));
    }

    /** The thread (main post) or reply a tid/pid pair names. */
    private JsonObject postOf(String tid, String pid) {
        JsonObject t = st.find("threads", "tid", tid);
        if (t != null && (pid.isEmpty() || s(t, "pid").equals(pid))) return t;
        JsonObject x = st.find("posts", "pid", pid);
        return x != null && (tid.isEmpty() || s(x, "tid").equals(tid)) ? x : null;
    }

    /** Like the thread or a reply; status "1" = ok. */
    private void support(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject target = postOf(r.p("tid"), r.p("pid"));
        String err = u == null ? authError(r.p("username")) : target == null ? "帖子不存在" : null;
        if (err == null) {
            for (JsonElement e : target.getAsJsonArray("supporters")) if (s(e.getAsJsonObject(), "uid").equals(s(u, "uid"))) err = "您已经赞过了";
        }
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        target.getAsJsonArray("supporters").add(o("uid", s(u, "uid"), "dateline", st.now()));
        remind(s(target, "authorid"), "support", s(u, "uid"), s(u, "username") + " 赞了你的帖子", r.p("tid"), r.p("pid"));
        r.json(list(success("1", "点赞成功")));
    }

    /** SupportShowBean list; [{status:"0"}] = none. */
    private void likers(Req r) throws IOException {
        JsonObject target = postOf(r.p("tid"), r.p("pid"));
        JsonArray out = new JsonArray();
        if (target != null) {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : target.getAsJsonArray("supporters")) l.add(e.getAsJsonObject());
            for (JsonObject x : Store.page(l, r.page(), 20))
                out.add(o("status", "1", "message", "", "uid", s(x, "uid"), "dateline", s(x, "dateline"), "username", name(s(x, "uid")), "avatar", avatar(s(x, "uid"))));
        }
        if (out.size() == 0) out.add(o("status", "0", "message", target == null ? "帖子不存在" : "暂无点赞", "uid", "", "dateline", "", "username", "", "avatar", ""));
        r.json(listArr(out));
    }

    /** pollanswers[i]=polloptionid; status "1" = ok. */
    private void vote(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject t = st.find("threads", "tid", r.p("tid"));
        JsonObject poll = t == null ? null : t.getAsJsonObject("poll");
        List<String> picks = r.indexed("pollanswers");
        String err = u == null ? authError(r.p("username")) : poll == null ? "投票不存在" : picks.isEmpty() ? "请选择投票选项"
                : Store.contains(poll.getAsJsonArray("voters"), s(u, "uid")) ? "您已经投过票了"
                : picks.size() > Math.max(1, i(poll, "maxchoices")) ? "最多可选 " + s(poll, "maxchoices") + " 项" : null;
        int hit = 0;
        if (err == null) {
            for (JsonElement e : poll.getAsJsonArray("options"))
                if (picks.contains(s(e.getAsJsonObject(), "polloptionid"))) hit++;
            if (hit != picks.size()) err = "投票选项无效";
        }
        if (err != null) { r.json(fail("list", o("status", "0", "message", err, "type", "0"), err)); return; }
        for (JsonElement e : poll.getAsJsonArray("options")) {
            JsonObject op = e.getAsJsonObject();
            if (picks.contains(s(op, "polloptionid"))) Store.inc(op, "votes", 1);
        }
        poll.getAsJsonArray("voters").add(s(u, "uid"));
        r.json(list(o("status", "1", "message", "投票成功", "type", "1")));
    }

    /** Buy a paid attachment with coins (extcredits3); status "1" = ok. */
    private void buyAttachment(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject at = null, owner = null;
        for (JsonObject t : st.list("threads", x -> x.has("attachments")))
            for (JsonElement e : t.getAsJsonArray("attachments"))
                if (s(e.getAsJsonObject(), "aid").equals(r.p("aid"))) { at = e.getAsJsonObject(); owner = t; }
        String err = u == null ? authError(r.p("username")) : at == null ? "附件不存在" : null;
        if (err == null && !Store.contains(at.getAsJsonArray("buyers"), s(u, "uid")) && !s(u, "uid").equals(s(owner, "authorid"))) {
            if (i(u, "extcredits3") < i(at, "price")) err = "金币不足";
            else {
                Store.inc(u, "extcredits3", -i(at, "price"));
                JsonObject seller = st.user(s(owner, "authorid"));
                if (seller != null) Store.inc(seller, "extcredits3", i(at, "price"));
                at.getAsJsonArray("buyers").add(s(u, "uid"));
            }
        }
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        JsonObject ok = success("1", "购买成功");
        ok.add("data", o("favid", "", "url", st.abs(s(at, "attachment"))));
        r.json(list(ok));
    }

    // ------------------------------------------------------------------ post.php

    private void post(Req r) throws IOException {
        switch (r.p("action")) {
            case "reply": reply(r); return;
            case "newthread": newThread(r); return;
            case "edit": edit(r); return;
            default: r.json(o("code", 404, "msg", "unknown action"));
        }
    }

    /** The older video screen: a thread's video or broadcast, {"live":{tid,title,introduction,cover,source,islive}}. */
    private void live(Req r) throws IOException {
        JsonObject t = st.find("threads", "tid", r.p("tid"));
        if (t == null) { r.json(o("code", 1, "msg", "帖子不存在或已被删除")); return; }
        Matcher m = Pattern.compile("(?i)<video[^>]*\\ssrc=\"([^\"]*)\"").matcher(s(t, "content"));
        r.json(o("code", 0, "live", o("tid", s(t, "tid"), "title", s(t, "subject"), "introduction", s(t, "content"),
                "cover", s(t, "img"), "source", m.find() ? m.group(1) : "", "islive", s(t, "live").isEmpty() ? "0" : s(t, "live"))));
    }

    /** {"replies_info":[ReplyPostBackBean]}, type "1" = ok. Some callers pass the pid in fid. */
    private void reply(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject t = st.find("threads", "tid", r.p("tid"));
        String msg = r.p("message");
        List<String> images = r.indexed("base64_string");
        String err = u == null ? authError(r.p("username")) : t == null ? "帖子不存在或已被删除"
                : "1".equals(s(t, "closed")) ? "该帖已关闭，不能回复" : msg.isEmpty() && images.isEmpty() ? "回复内容不能为空" : null;
        if (err != null) {
            r.json(fail("replies_info", o("type", "0", "message", err, "id", "", "user_id", "", "date", "", "author", "", "author_img", ""), err));
            return;
        }
        List<String> aids = saveImages(r, s(u, "uid"));
        String pid = nextPid();
        String notice = r.p("noticetrimstr");
        st.arr("posts").add(o("pid", pid, "tid", s(t, "tid"), "authorid", s(u, "uid"), "content", html(msg, aids), "date", st.now(),
                "noticetrimstr", notice, "supporters", new JsonArray(), "isadd", "0"));
        Store.inc(u, "posts", 1);
        JsonObject quoted = st.find("posts", "pid", r.p("fid"));
        remind(s(t, "authorid"), "post", s(u, "uid"), s(u, "username") + " 回复了你的帖子 " + s(t, "subject"), s(t, "tid"), pid);
        if (quoted != null && !notice.isEmpty()) remind(s(quoted, "authorid"), "post", s(u, "uid"), s(u, "username") + " 回复了你的回帖", s(t, "tid"), pid);
        r.json(o("code", 0, "replies_info", a(o("type", "1", "message", "回复发布成功", "id", pid, "user_id", s(u, "uid"), "date", st.now(),
                "author", s(u, "username"), "author_img", s(u, "avatar")))));
    }

    /** {"post_info":[SendPostContriBean]}, message "发帖成功" = ok. */
    private void newThread(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject board = st.find("boards", "fid", r.p("fid"));
        String subject = r.p("subject"), msg = r.p("message");
        String err = u == null ? authError(r.p("username")) : board == null ? "版块不存在" : subject.isEmpty() ? "标题不能为空"
                : msg.isEmpty() ? "内容不能为空" : null;
        if (err != null) {
            r.json(fail("post_info", o("type", "0", "message", err, "fid", r.p("fid"), "id", "", "user_id", "", "date", "", "author", "", "author_img", ""), err));
            return;
        }
        List<String> aids = new ArrayList<>();
        Matcher m = Pattern.compile("\\d+").matcher(r.p("attachnew_app"));
        while (m.find()) if (!m.group().equals("0") && st.find("uploads", "aid", m.group()) != null && !aids.contains(m.group())) aids.add(m.group());
        if ("1".equals(s(board, "moderated"))) {
            // a moderated board keeps new threads for review, out of every list
            st.arr("moderated_threads").add(o("fid", r.p("fid"), "subject", subject, "content", html(msg, aids), "authorid", s(u, "uid"), "date", st.now()));
            r.json(o("code", 0, "post_info", a(o("type", "0", "message", "审核", "fid", r.p("fid"), "id", "", "user_id", s(u, "uid"),
                    "date", st.now(), "author", s(u, "username"), "author_img", s(u, "avatar")))));
            return;
        }
        String tid = st.nextId("threads", "tid");
        String pid = nextPid();
        String img = aids.isEmpty() ? "" : st.abs(s(st.find("uploads", "aid", aids.get(0)), "url"));
        st.arr("threads").add(o("tid", tid, "fid", r.p("fid"), "pid", pid, "subject", subject, "content", html(msg, aids),
                "authorid", s(u, "uid"), "date", st.now(), "views", "0", "top", "0", "closed", "0", "is_hot", "0", "is_new", "1",
                "is_the_select", "0", "is_recommend", "0", "is_original", "0", "img", img, "attachmentimg", img, "needlogin", "0",
                "linkurl", "", "supporters", new JsonArray()));
        Store.inc(u, "posts", 1);
        r.json(o("code", 0, "post_info", a(o("type", "1", "message", "发帖成功", "fid", r.p("fid"), "id", tid, "user_id", s(u, "uid"),
                "date", st.now(), "author", s(u, "username"), "author_img", s(u, "avatar")))));
    }

    /** Older code: edit own thread or reply. */
    private void edit(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject target = postOf(r.p("tid"), r.p("pid"));
        String err = u == null ? authError(r.p("username")) : target == null ? "帖子不存在" : !s(target, "authorid").equals(s(u, "uid")) ? "没有权限编辑" : null;
        if (err != null) { r.json(o("code", 1, "msg", err, "status", "0", "message", err, "type", "0")); return; }
        if (!r.p("message").isEmpty()) target.addProperty("content", html(r.p("message"), new ArrayList<>()));
        if (!r.p("subject").isEmpty() && target.has("subject")) target.addProperty("subject", r.p("subject"));
        // the older editor reads the post's image list on opening (editsubmit=no) and post_info after saving
        r.json(o("code", 0, "status", "1", "message", "编辑成功", "type", "1",
                "list", a(o("status", "1", "message", "", "data", "", "imgattachs", new JsonArray())),
                "post_info", a(o("type", "1", "id", s(target, "tid")))));
    }

    /** Report; logged in with username/password, or anonymous with name/tel. */
    private void report(Req r) throws IOException {
        JsonObject u = authed(r);
        String err = !r.p("username").isEmpty() && u == null ? authError(r.p("username"))
                : r.p("reason").isEmpty() && r.p("message").isEmpty() ? "请填写举报理由" : null;
        if (err != null) { r.json(fail("list", o("status", "0", "message", err), err)); return; }
        String who = u != null ? s(u, "username") : r.p("name") + " " + r.p("tel");
        st.arr("reports").add(o("by", who, "rid", r.p("rid"), "tid", r.p("tid"), "fid", r.p("fid"), "rtype", r.p("rtype"),
                "reason", r.p("reason"), "message", r.p("message"), "date", st.now()));
        st.mail(s(st.obj("mail"), "toaddress"), "举报 " + r.p("rtype") + " " + r.p("rid"), who + ": " + r.p("reason") + " " + r.p("message"));
        r.json(list(o("status", "1", "message", "举报成功")));
    }

    // ------------------------------------------------------------------ home.php

    private void home(Req r) throws IOException {
        String mod = r.p("mod"), d = r.p("do"), ac = r.p("ac");
        if (mod.equals("spacecp") && ac.equals("favorite")) {
            if (r.p("op").equals("check")) favCheck(r); else if (r.p("op").equals("delete")) favDelete(r); else favAdd(r);
            return;
        }
        if (mod.equals("spacecp") && ac.equals("pm")) { pmSend(r); return; }
        switch (d) {
            case "favorite": favList(r); return;
            case "profile": profile(r); return;
            case "thread": userPosts(r); return;
            case "checknew": checkNew(r); return;
            case "pm":
                if (r.p("subop").equals("view")) pmView(r); else if (r.p("subop").equals("viewg")) announceView(r); else pmList(r);
                return;
            case "notice": default: reminders(r);
        }
    }

    private static JsonObject favItem(JsonObject f) {
        return o("favid", s(f, "favid"), "uid", s(f, "uid"), "id", s(f, "id"), "idtype", s(f, "idtype"), "spaceuid", s(f, "spaceuid"),
                "title", s(f, "title"), "dateline", s(f, "dateline"), "type", s(f, "idtype"), "message", "");   // no status: the older app reads one as the "none" reply
    }

    private JsonObject findFav(String uid, String type, String id) {
        for (JsonObject f : st.list("favorites", f -> s(f, "uid").equals(uid) && s(f, "id").equals(id))) {
            if (type.isEmpty() || s(f, "idtype").equals(type)) return f;
        }
        return null;
    }

    /** Add favourite; status "1" + data.favid. */
    private void favAdd(Req r) throws IOException {
        JsonObject u = authed(r);
        String err = u == null ? authError(r.p("username")) : r.p("id").isEmpty() ? "参数错误" : null;
        JsonObject old = err == null ? findFav(s(u, "uid"), r.p("type"), r.p("id")) : null;
        if (old != null) err = "抱歉，您已收藏，请勿重复收藏";
        if (err != null) {
            JsonObject e = success("0", err);
            if (old != null) { e.remove("type"); e.addProperty("favid", s(old, "favid")); e.add("data", o("favid", s(old, "favid"))); }
            r.json(fail("list", e, err));
            return;
        }
        String title = r.p("subject");
        if (title.isEmpty()) {
            JsonObject t = r.p("type").equals("thread") ? st.find("threads", "tid", r.p("id")) : null;
            title = t == null ? r.p("id") : s(t, "subject");
        }
        String favid = st.nextId("favorites", "favid");
        st.arr("favorites").add(o("favid", favid, "uid", s(u, "uid"), "id", r.p("id"), "idtype", r.p("type").isEmpty() ? "thread" : r.p("type"),
                "spaceuid", r.p("spaceuid").isEmpty() ? "0" : r.p("spaceuid"), "title", title, "dateline", st.now()));
        r.json(list(o("favid", favid, "status", "1", "message", "收藏成功", "data", o("favid", favid))));
    }

    /** favid "0" = not collected. */
    private void favCheck(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { String e = authError(r.p("username")); r.json(fail("list", success("0", e), e)); return; }
        JsonObject f = findFav(s(u, "uid"), r.p("type"), r.p("id"));
        JsonObject out = success("1", f == null ? "未收藏" : "已收藏");
        out.addProperty("favid", f == null ? "0" : s(f, "favid"));
        out.add("data", o("favid", f == null ? "0" : s(f, "favid")));
        r.json(list(out));
    }

    /** Delete by favid. */
    private void favDelete(Req r) throws IOException {
        JsonObject u = authed(r);
        String err = u == null ? authError(r.p("username")) : null;
        if (err == null) {
            JsonArray fs = st.arr("favorites");
            int before = fs.size();
            for (int k = fs.size() - 1; k >= 0; k--) {
                JsonObject f = fs.get(k).getAsJsonObject();
                if (s(f, "favid").equals(r.p("favid")) && s(f, "uid").equals(s(u, "uid"))) fs.remove(k);
            }
            if (fs.size() == before) err = "收藏不存在";
        }
        if (err != null) { r.json(fail("list", success("0", err), err)); return; }
        r.json(list(success("1", "取消收藏成功")));
    }

    /** ListCollectionBean; [{status:"0"}] = nothing (more). */
    private void favList(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject none = o("favid", "", "uid", "", "id", "", "idtype", "", "spaceuid", "", "title", "", "dateline", "", "type", "",
                "message", u == null ? authError(r.p("username")) : "暂无收藏", "status", "0");
        if (u == null) { r.json(fail("list", none, s(none, "message"))); return; }
        String type = r.p("type");
        List<JsonObject> l = st.list("favorites", f -> s(f, "uid").equals(s(u, "uid")) && (type.isEmpty() || type.equals("all") || s(f, "idtype").equals(type)));
        l.sort(Comparator.comparing((JsonObject f) -> Integer.parseInt(s(f, "favid"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject f : Store.page(l, r.page(), 10)) out.add(favItem(f));
        if (out.size() == 0) out.add(none);
        r.json(listArr(out));
    }

    /** OtherUserInfoBean, with the user's follow and fan counts under the names the follow lists use (the older user page). */
    private void profile(Req r) throws IOException {
        JsonObject u = st.user(r.p("uid"));
        if (u == null) {
            r.json(fail("list", o("uid", r.p("uid"), "username", "", "regdate", "", "extcredits1", "0", "extcredits3", "0", "extcredits6", "0",
                    "gender", "", "avatar", "", "digestposts", "0", "icon", "", "medals", new JsonArray(), "type", "0", "message", "用户不存在", "iparea", ""), "用户不存在"));
            return;
        }
        r.json(list(o("uid", s(u, "uid"), "username", s(u, "username"), "regdate", s(u, "regdate"), "extcredits1", s(u, "extcredits1"),
                "extcredits3", s(u, "extcredits3"), "extcredits6", s(u, "extcredits6"), "gender", s(u, "gender"), "avatar", s(u, "avatar"),
                "digestposts", s(u, "digestposts"), "icon", s(u, "icon"), "medals", u.has("medals") ? u.get("medals") : new JsonArray(),
                "type", "1", "message", "", "iparea", s(u, "iparea"),
                "mindcount", String.valueOf(followsOf(s(u, "uid"), false).size()),
                "mindedcount", String.valueOf(followsOf(s(u, "uid"), true).size()))));
    }

    /** A user's threads (type=thread) or replies (type=reply), M<…> envelope. */
    private void userPosts(Req r) throws IOException {
        String uid = r.p("uid");
        JsonArray data = new JsonArray();
        if (r.p("type").equals("reply")) {
            List<JsonObject> l = st.list("posts", x -> s(x, "authorid").equals(uid));
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "date")).reversed());
            for (JsonObject x : Store.page(l, r.page(), 10)) {
                JsonObject t = st.find("threads", "tid", s(x, "tid"));
                data.add(o("authorid", uid, "tid", s(x, "tid"), "pid", s(x, "pid"), "fid", s(t, "fid"), "invisible", "0",
                        "dateline", s(x, "date"), "message", plain(s(x, "content")), "special", "0", "status", "0", "subject", s(t, "subject"),
                        "digest", "0", "attachment", "0", "replies", String.valueOf(replies(s(x, "tid")).size()), "views", s(t, "views"),
                        "lastposter", name(uid), "lastpost", lastpost(t), "displayorder", "0"));
            }
        } else {
            List<JsonObject> l = st.list("threads", t -> s(t, "authorid").equals(uid));
            l.sort(Comparator.comparing((JsonObject t) -> s(t, "date")).reversed());
            for (JsonObject t : Store.page(l, r.page(), 10))
                data.add(o("tid", s(t, "tid"), "dateline", s(t, "date"), "subject", s(t, "subject"), "fid", s(t, "fid")));
        }
        // the older app (no format=msd) reads the items themselves as the list
        if (r.p("format").isEmpty()) { r.json(o("list", data)); return; }
        r.json(list(o("message", data.size() == 0 ? "暂无数据" : "", "status", data.size() == 0 ? 0 : 1, "page", String.valueOf(r.page()), "data", data)));
    }

    private boolean announceRead(JsonObject a, String uid) { return Store.contains(a.getAsJsonArray("readby"), uid); }

    /** Unread counters. */
    private void checkNew(Req r) throws IOException {
        JsonObject u = authedApp(r);
        if (u == null) u = authed(r);
        if (u == null) {
            String e = authError(r.p("app_username"));
            r.json(fail("list", o("newpm", 0, "newprivatepm", "0", "newchatpm", "0", "announcepm", "0", "newprompt", "0", "type", "0", "message", e), e));
            return;
        }
        String uid = s(u, "uid");
        int priv = st.list("pms", m -> s(m, "touid").equals(uid) && "1".equals(s(m, "isnew"))).size();
        int ann = st.list("announcements", a -> !announceRead(a, uid)).size();
        int prompt = st.list("reminders", x -> s(x, "uid").equals(uid) && "1".equals(s(x, "new"))).size();
        r.json(list(o("newpm", priv + ann, "newprivatepm", String.valueOf(priv), "newchatpm", "0", "announcepm", String.valueOf(ann),
                "newprompt", String.valueOf(prompt), "type", "1")));   // no message: the older app reads one as an error
    }

    /** MessageBean for the PM lists: private conversations and announcements of this user. */
    private JsonObject messageBean(JsonObject u, String filter, int page) {
        String uid = s(u, "uid");
        JsonArray priv = new JsonArray();
        List<String> partners = new ArrayList<>();
        List<JsonObject> mine = st.list("pms", m -> s(m, "touid").equals(uid) || s(m, "fromuid").equals(uid));
        mine.sort(Comparator.comparing((JsonObject m) -> Integer.parseInt(s(m, "pmid"))).reversed());
        for (JsonObject m : mine) {
            String other = s(m, "fromuid").equals(uid) ? s(m, "touid") : s(m, "fromuid");
            if (!partners.contains(other)) partners.add(other);
        }
        if (!filter.equals("announcepm")) {
            for (String other : Store.page(partners, page, 10)) {
                List<JsonObject> conv = st.list("pms", m -> (s(m, "touid").equals(uid) && s(m, "fromuid").equals(other)) || (s(m, "touid").equals(other) && s(m, "fromuid").equals(uid)));
                conv.sort(Comparator.comparing((JsonObject m) -> Integer.parseInt(s(m, "pmid"))).reversed());
                JsonObject last = conv.get(0);
                boolean isnew = conv.stream().anyMatch(m -> s(m, "touid").equals(uid) && "1".equals(s(m, "isnew")));
                JsonObject ou = st.user(other);
                priv.add(o("subop", "view", "plid", other, "isnew", isnew ? "1" : "0", "pmnum", String.valueOf(conv.size()), "pmtype", "1",
                        "touid", other, "touser_avatar", s(ou, "avatar"), "members", "2", "lastdateline", s(last, "dateline"),
                        "lastsummary", plain(s(last, "message")), "tousername", s(ou, "username"), "subject", plain(s(last, "message"))));
            }
        }
        JsonArray ann = new JsonArray();
        List<JsonObject> anns = st.list("announcements", a -> true);
        if (!filter.equals("privatepm") && (filter.equals("announcepm") || page == 1)) {
            for (JsonObject a : filter.equals("announcepm") ? Store.page(anns, page, 10) : anns)
                ann.add(o("subop", "viewg", "isnew", announceRead(a, uid) ? 0 : 1, "pmid", s(a, "pmid"), "message", s(a, "message"),
                        "author", s(a, "author"), "dateline", s(a, "dateline")));
        }
        return o("announcepm", o("count", anns.size(), "result", ann), "privatepm", o("count", partners.size(), "result", priv));
    }

    /** {"list":[{message,status:1,data:MessageBean}]}. */
    private void pmList(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { String e = authError(r.p("username")); r.json(fail("list", o("message", e, "status", 0, "data", o()), e)); return; }
        r.json(list(o("message", "", "status", 1, "data", messageBean(u, r.p("filter"), r.page()))));
    }

    /** Conversation with touid (oldest first, paged), marks it read. */
    private void pmView(Req r) throws IOException {
        JsonObject u = authed(r);
        String other = r.p("touid");
        if (u == null) { String e = authError(r.p("username")); r.json(fail("list", o("message", e, "status", 0, "page", "0", "data", new JsonArray()), e)); return; }
        String uid = s(u, "uid");
        List<JsonObject> conv = st.list("pms", m -> (s(m, "touid").equals(uid) && s(m, "fromuid").equals(other)) || (s(m, "touid").equals(other) && s(m, "fromuid").equals(uid)));
        conv.sort(Comparator.comparing((JsonObject m) -> Integer.parseInt(s(m, "pmid"))));
        JsonArray data = new JsonArray();
        for (JsonObject m : Store.page(conv, r.page(), 20)) {
            if (s(m, "touid").equals(uid)) m.addProperty("isnew", "0");
            data.add(o("pmid", s(m, "pmid"), "pmtype", "1", "author", name(s(m, "fromuid")), "authorid", s(m, "fromuid"),
                    "author_avatar", avatar(s(m, "fromuid")), "message", s(m, "message"), "dateline", s(m, "dateline")));
        }
        r.json(list(o("message", "", "status", 1, "page", String.valueOf(r.page()), "data", data)));
    }

    /** One announcement, marks it read. */
    private void announceView(Req r) throws IOException {
        JsonObject u = authed(r);
        JsonObject a = st.find("announcements", "pmid", r.p("pmid"));
        String err = u == null ? authError(r.p("username")) : a == null ? "消息不存在" : null;
        if (err != null) { r.json(fail("list", o("message", err, "status", 0, "page", "0", "data", new JsonArray()), err)); return; }
        if (!announceRead(a, s(u, "uid"))) a.getAsJsonArray("readby").add(s(u, "uid"));
        r.json(list(o("message", "", "status", 1, "page", "1", "data", a(o("subop", "viewg", "pmid", s(a, "pmid"), "author", s(a, "author"),
                "authorid", s(a, "authorid"), "message", s(a, "message"), "dateline", s(a, "dateline"))))));
    }

    private String sendPm(JsonObject from, String users, String message) {
        if (message.isEmpty()) return "消息内容不能为空";
        List<JsonObject> to = new ArrayList<>();
        for (String n : users.split("[,，]")) {
            if (n.trim().isEmpty()) continue;
            JsonObject t = st.find("users", "username", n.trim());
            if (t == null) t = st.user(n.trim());
            if (t == null) return "收件人 " + n.trim() + " 不存在";
            to.add(t);
        }
        if (to.isEmpty()) return "请填写收件人";
        for (JsonObject t : to)
            st.arr("pms").add(o("pmid", st.nextId("pms", "pmid"), "fromuid", s(from, "uid"), "touid", s(t, "uid"), "message", message,
                    "dateline", st.now(), "isnew", "1"));
        return null;
    }

    /** Send a PM; message in the form body. */
    private void pmSend(Req r) throws IOException {
        JsonObject u = authed(r);
        String err = u == null ? authError(r.p("username")) : sendPm(u, r.p("users"), r.p("message"));
        if (err != null) { r.json(fail("list", o("message", err, "status", 0, "data", o()), err)); return; }
        r.json(list(o("message", "发送成功", "status", 1, "data", messageBean(u, "", 1))));
    }

    /** Reminders (RemindBean); isread=0 lists the unread ones and marks them read, isread=1 the read ones. */
    private void reminders(Req r) throws IOException {
        JsonObject u = authedApp(r);
        if (u == null) u = authed(r);
        if (u == null) { String e = authError(r.p("app_username")); r.json(o("code", 1, "msg", e, "list", new JsonArray())); return; }
        String uid = s(u, "uid");
        String unread = r.is("isread", "0") ? "1" : "0";
        List<JsonObject> l = st.list("reminders", x -> s(x, "uid").equals(uid) && s(x, "new").equals(unread));
        l.sort(Comparator.comparing((JsonObject x) -> Integer.parseInt(s(x, "id"))).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject x : Store.page(l, r.page(), 10)) {
            JsonObject b = o("avatar", avatar(s(x, "authorid")));
            for (String k : new String[]{"id", "uid", "type", "new", "authorid", "author", "note", "dateline", "from_id", "from_idtype", "from_num", "style", "param", "tid", "pid"})
                b.addProperty(k, s(x, k));
            out.add(b);
            x.addProperty("new", "0");
        }
        r.json(listArr(out));
    }

    // ------------------------------------------------------------------ search & baike

    private List<JsonObject> searchThreads(String txt) {
        String q = txt.toLowerCase().trim();
        List<JsonObject> l = st.list("threads", t -> !q.isEmpty() && (s(t, "subject").toLowerCase().contains(q)));
        l.sort(Comparator.comparing((JsonObject t) -> s(t, "date")).reversed());
        return l;
    }

    private void search(Req r) throws IOException {
        if (r.p("mod").equals("user")) {
            String kw = r.p2("kw").toLowerCase();
            List<JsonObject> l = st.list("users", u -> !kw.isEmpty() && s(u, "username").toLowerCase().contains(kw));
            JsonArray data = new JsonArray();
            for (JsonObject u : Store.page(l, r.page(), 10))
                data.add(o("status", "1", "message", "", "uid", s(u, "uid"), "username", s(u, "username"), "groupid", s(u, "group"),
                        "grouptitle", s(u, "grouptitle"), "icon", s(u, "icon"), "avatar", s(u, "avatar")));
            r.json(list(o("message", data.size() == 0 ? "没有找到相关用户" : "", "status", data.size() == 0 ? 0 : 1, "page", String.valueOf(r.page()), "data", data)));
            return;
        }
        List<JsonObject> hits = Store.page(searchThreads(r.p2("srchtxt")), r.page(), 10);
        if (r.p("from").equals("app")) {   // JSON when from=app
            JsonArray data = new JsonArray();
            for (JsonObject t : hits)
                data.add(o("tid", s(t, "tid"), "subject", s(t, "subject"), "dateline", s(t, "date"), "author", name(s(t, "authorid")),
                        "replies", String.valueOf(replies(s(t, "tid")).size()), "views", s(t, "views"), "avatar", avatar(s(t, "authorid")), "img", s(t, "img")));
            r.json(list(o("message", data.size() == 0 ? "没有找到相关帖子" : "", "status", data.size() == 0 ? 0 : 1, "page", String.valueOf(r.page()), "data", data)));
            return;
        }
        StringBuilder x = new StringBuilder("<root>\n");   // XML otherwise
        if (hits.isEmpty()) x.append("<child><info>false</info><message>").append(Req.xmlEsc("没有找到相关帖子")).append("</message></child>\n");
        for (JsonObject t : hits) {
            JsonObject b = threadItem(t, "board");
            x.append("<child>");
            for (String k : new String[]{"id", "title", "img", "date", "author", "description", "replies", "views", "author_avatar", "top", "icon", "groupid", "grouptitle"}) {   // no <info> on a hit: the older app reads any as the no-result reply
                String v = k.equals("author") ? s(b, "autohr") : s(b, k);
                x.append('<').append(k).append('>').append(Req.xmlEsc(v)).append("</").append(k).append('>');
            }
            x.append("</child>\n");
        }
        r.xml(x.append("</root>").toString());
    }

    /** Encyclopedia lookup, M<BaikeBean>, status 1 = found. */
    private void baike(Req r) throws IOException {
        String w = r.p2("word").toLowerCase().trim();
        JsonArray data = new JsonArray();
        for (JsonObject b : st.list("baike", b -> !w.isEmpty() && (s(b, "title").toLowerCase().contains(w) || w.contains(s(b, "title").toLowerCase()))))
            data.add(o("id", s(b, "id"), "title", s(b, "title"), "message", s(b, "message")));
        r.json(list(o("message", data.size() == 0 ? "没有找到相关词条" : "", "status", data.size() == 0 ? 0 : 1, "page", "1", "data", data)));
    }

    // ------------------------------------------------------------------ older XML endpoints

    private static String child(Object... kv) {
        StringBuilder x = new StringBuilder("<child>");
        for (int k = 0; k + 1 < kv.length; k += 2)
            x.append('<').append(kv[k]).append('>').append(Req.xmlEsc(String.valueOf(kv[k + 1]))).append("</").append(kv[k]).append('>');
        return x.append("</child>\n").toString();
    }

    /** PM lists / conversation / announcement as XML. */
    private void legacyPmList(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) u = authedApp(r);
        StringBuilder x = new StringBuilder("<root>\n");
        if (u == null) {
            x.append(child("info", "false", "message", authError(r.p("username"))));
        } else if (r.p("subop").equals("view")) {
            String uid = s(u, "uid"), other = r.p("touid");
            List<JsonObject> conv = st.list("pms", m -> (s(m, "touid").equals(uid) && s(m, "fromuid").equals(other)) || (s(m, "touid").equals(other) && s(m, "fromuid").equals(uid)));
            conv.sort(Comparator.comparing((JsonObject m) -> Integer.parseInt(s(m, "pmid"))));
            for (JsonObject m : Store.page(conv, r.page(), 20)) {
                if (s(m, "touid").equals(uid)) m.addProperty("isnew", "0");
                x.append(child("info", "true", "pmid", s(m, "pmid"), "author", name(s(m, "fromuid")), "authorid", s(m, "fromuid"),
                        "author_avatar", avatar(s(m, "fromuid")), "message", s(m, "message"), "dateline", s(m, "dateline")));
            }
        } else if (!r.p("pmid").isEmpty()) {
            JsonObject a = st.find("announcements", "pmid", r.p("pmid"));
            if (a == null) x.append(child("info", "false", "message", "消息不存在"));
            else {
                if (!announceRead(a, s(u, "uid"))) a.getAsJsonArray("readby").add(s(u, "uid"));
                x.append(child("info", "true", "subop", "viewg", "pmid", s(a, "pmid"), "author", s(a, "author"), "authorid", s(a, "authorid"),
                        "message", s(a, "message"), "dateline", s(a, "dateline")));
            }
        } else {
            JsonObject mb = messageBean(u, r.p("filter"), r.page());
            String part = r.p("filter").equals("announcepm") ? "announcepm" : "privatepm";
            JsonObject sec = mb.getAsJsonObject(part);
            for (JsonElement e : sec.getAsJsonArray("result")) {
                JsonObject m = e.getAsJsonObject();
                List<Object> kv = new ArrayList<>(List.of("count", s(sec, "count")));   // no <info>: the older lists read one as an error
                for (String k : m.keySet()) { kv.add(k); kv.add(s(m, k)); }
                x.append(child(kv.toArray()));
            }
        }
        r.xml(x.append("</root>").toString());
    }

    /** Send (op=send) or delete (op=delete) PMs, XML answer. */
    private void legacyPmSend(Req r) throws IOException {
        // a reply inside a conversation names its sender by username/password and the conversation by pmid
        boolean reply = r.p("app_username").isEmpty() && !r.p("pmid").isEmpty() && r.p("op").equals("send");
        JsonObject u = reply ? authed(r) : st.auth(r.p("app_username"), r.p("app_password"));
        JsonObject pm = reply ? st.find("pms", "pmid", r.p("pmid")) : null;
        String err;
        if (u == null) err = authError(reply ? r.p("username") : r.p("app_username"));
        else if (reply) err = pm == null ? "消息不存在" : sendPm(u, name(s(pm, s(pm, "fromuid").equals(s(u, "uid")) ? "touid" : "fromuid")), r.p("message"));
        else if (r.p("op").equals("delete")) {
            List<String> ids = r.indexed("deletepm_gpmid");
            if (!r.p("pmid").isEmpty()) ids.add(r.p("pmid"));
            JsonArray pms = st.arr("pms");
            for (int k = pms.size() - 1; k >= 0; k--) {
                JsonObject m = pms.get(k).getAsJsonObject();
                if (ids.contains(s(m, "pmid")) && (s(m, "touid").equals(s(u, "uid")) || s(m, "fromuid").equals(s(u, "uid")))) pms.remove(k);
            }
            err = null;
        } else err = sendPm(u, r.p("username"), r.p("message"));
        r.xml("<root>\n" + (err == null ? child("info", "true", "message", "操作成功") : child("info", "false", "message", err)) + "</root>");
    }

    /** Avatar upload (multipart body kept as-is); XML answer, the new avatar's URL in message. */
    private void avatarUpload(Req r) throws IOException {
        JsonObject u = authed(r);
        if (u == null) { r.xml("<root>\n" + child("info", "false", "message", authError(r.p("username"))) + "</root>"); return; }
        String pic = "img/avatar/" + s(u, "uid") + "_" + Store.nowSec() + ".png";   // the file itself is not kept
        u.addProperty("avatar", pic);
        u.addProperty("img", st.abs(pic));
        r.xml("<root>\n" + child("info", "true", "message", st.abs(pic), "id", s(u, "uid"), "group", s(u, "group"), "email", s(u, "email"),
                "posts", s(u, "posts"), "ep", s(u, "ep"), "mp", s(u, "mp"), "avatar", s(u, "avatar")) + "</root>");
    }
}
