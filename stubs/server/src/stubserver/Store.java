package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * All data in memory, loaded from the classpath resource /stubserver/seed.json.
 * Seed strings may use placeholders: "@/x" = server address + "/x", "@d-1 10:00:00" = a date
 * relative to today (yyyy-MM-dd HH:mm:ss), "@ts-3600" = unix seconds relative to now.
 * Callers synchronize on the store.
 */
final class Store {
    final String base;
    final JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(String base) throws IOException {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in == null) throw new IOException("resource /stubserver/seed.json not found");
            db = expand(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))).getAsJsonObject();
        }
    }

    private JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), expand(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("@/")) return new JsonPrimitive(base + s.substring(1));
            if (s.contains("\"@/")) return new JsonPrimitive(s.replace("\"@/", "\"" + base + "/"));
            if (s.startsWith("@d")) {
                int sp = s.indexOf(' ');
                int days = Integer.parseInt(s.substring(2, sp < 0 ? s.length() : sp));
                String time = sp < 0 ? "00:00:00" : s.substring(sp + 1);
                String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + days * 86400000L));
                return new JsonPrimitive(day + " " + time);
            }
            if (s.startsWith("@ts")) {
                long off = s.length() > 3 ? Long.parseLong(s.substring(3).replace("+", "")) : 0;
                return new JsonPrimitive(String.valueOf(nowSec() + off));
            }
        }
        return e;
    }

    // ---- generic helpers ----

    JsonArray arr(String name) {
        JsonArray a = db.getAsJsonArray(name);
        if (a == null) { a = new JsonArray(); db.add(name, a); }
        return a;
    }

    JsonObject obj(String name) {
        JsonObject o = db.getAsJsonObject(name);
        return o == null ? new JsonObject() : o;
    }

    List<JsonObject> list(String name, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(name)) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String name, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        for (JsonElement e : arr(name)) if (value.equals(s(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /** Next numeric id for the given key in the given array. */
    String nextId(String name, String key) {
        long max = 0;
        for (JsonElement e : arr(name)) {
            try { max = Math.max(max, Long.parseLong(s(e.getAsJsonObject(), key))); } catch (NumberFormatException ignored) { }
        }
        return String.valueOf(max + 1);
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        try { return Integer.parseInt(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static void inc(JsonObject o, String k, int by) { o.addProperty(k, String.valueOf(i(o, k) + by)); }

    /** Builds an object from key/value pairs; values may be String, Number, Boolean, JsonElement or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(v.toString());
    }

    static JsonArray a(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonArray a(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement x : items) a.add(x);
        return a;
    }

    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static boolean contains(JsonArray a, String v) {
        if (a == null) return false;
        for (JsonElement e : a) if (e.getAsString().equals(v)) return true;
        return false;
    }

    String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static long nowSec() { return System.currentTimeMillis() / 1000; }

    String abs(String rel) { return rel.startsWith("http") ? rel : base + "/" + rel; }

    // ---- users ----

    JsonObject user(String uid) { return find("users", "uid", uid); }

    JsonObject userByName(String name) {
        JsonObject u = find("users", "username", name);
        return u != null ? u : find("users", "mobile", name);
    }

    /** The user if name (or mobile) and password match, else null. The newer app sends the password as typed, the older one its MD5 (lower-case hex). */
    JsonObject auth(String name, String password) {
        JsonObject u = userByName(name);
        return u != null && !password.isEmpty() && (s(u, "password").equals(password) || md5(s(u, "password")).equals(password)) ? u : null;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- SMS codes and mail (not really sent: logged) ----

    String sendSms(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(mobile, code);
        System.out.println("[SMS] to " + mobile + " (" + purpose + "): code " + code);
        return code;
    }

    String lastSmsCode(String mobile) { return smsCodes.get(mobile); }

    boolean checkSms(String mobile, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(mobile));
    }

    void mail(String to, String subject, String text) {
        System.out.println("[MAIL] to " + to + " | " + subject + " | " + text.replace('\n', ' '));
    }

    String randomToken() { return Long.toHexString(random.nextLong() & Long.MAX_VALUE); }

    // ---- uploaded images (served back under /img/up/<id>.png) ----

    String putUpload(byte[] data) {
        String id = String.valueOf(uploads.size() + 1);
        uploads.put(id, data);
        return id;
    }

    byte[] upload(String id) { return uploads.get(id); }
}
