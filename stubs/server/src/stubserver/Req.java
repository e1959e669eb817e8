package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request: parameters from query and form body merged, plus helpers to answer it. */
final class Req {
    static final Charset GBK = Charset.forName("GBK");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    final HttpExchange ex;
    final String method;
    /** Path below the host prefix, without leading slash, e.g. "api_mobile2/login.php". */
    final String path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final byte[] body;

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        parse(ex.getRequestURI().getRawQuery());
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (body.length > 0 && (ct == null || ct.toLowerCase().contains("x-www-form-urlencoded"))) {
            parse(new String(body, StandardCharsets.ISO_8859_1));
        } else if (body.length > 0 && ct.toLowerCase().contains("multipart/form-data") && ct.contains("boundary=")) {
            multipart(ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    /** The text fields of a multipart form (the older app's avatar upload); file parts are not kept. */
    private void multipart(String boundary) {
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
            if (!m.find() || part.substring(0, head).contains("filename=")) continue;
            String v = part.substring(head + 4).replaceFirst("\r\n$", "");
            params.computeIfAbsent(m.group(1), x -> new ArrayList<>()).add(new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = decode(eq < 0 ? part : part.substring(0, eq));
            String v = eq < 0 ? "" : decode(part.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /** Percent-decodes to bytes, then reads them as UTF-8, or as GBK when they are not valid UTF-8. */
    static String decode(String s) {
        if (s.indexOf('%') < 0 && s.indexOf('+') < 0) return s;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] src = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < src.length; i++) {
            byte b = src[i];
            if (b == '+') out.write(' ');
            else if (b == '%' && i + 2 < src.length && hex(src[i + 1]) >= 0 && hex(src[i + 2]) >= 0) {
                out.write(hex(src[i + 1]) * 16 + hex(src[i + 2]));
                i += 2;
            } else out.write(b);
        }
        byte[] bytes = out.toByteArray();
        try {
            return StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            return new String(bytes, GBK);
        }
    }

    private static int hex(byte c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }

    String p(String k) {
        List<String> v = params.get(k);
        return v == null || v.isEmpty() ? "" : v.get(0).trim();
    }

    /** A value the client URL-encoded itself (GB2312/UTF-8) before Retrofit encoded it again. */
    String p2(String k) {
        String v = p(k);
        return v.matches("(?s).*%[0-9A-Fa-f]{2}.*") ? decode(v) : v;
    }

    boolean is(String k, String v) { return p(k).equalsIgnoreCase(v); }

    int page() {
        try { return Math.max(1, Integer.parseInt(p("page"))); } catch (NumberFormatException e) { return 1; }
    }

    /** Values of indexed keys such as base64_string[0], base64_string[1]... or aids[]. */
    List<String> indexed(String name) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String k = e.getKey();
            if (k.equals(name) || k.startsWith(name + "[")) out.addAll(e.getValue());
        }
        return out;
    }

    // ---- answers ----

    /** JSON as pure ASCII (non-ASCII as \\uXXXX), so it reads the same as GBK or UTF-8. */
    void json(JsonElement e) throws IOException {
        String s = GSON.toJson(e);
        StringBuilder sb = new StringBuilder(s.length() + 64);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 128) sb.append(c);
            else sb.append(String.format("\\u%04x", (int) c));
        }
        send(200, "application/json; charset=utf-8", sb.toString().getBytes(StandardCharsets.US_ASCII));
    }

    /** XML as pure ASCII with &#NNNN; references, which is also valid GBK. */
    void xml(String s) throws IOException {
        send(200, "text/xml; charset=GBK", ("<?xml version=\"1.0\"?>\n" + s).getBytes(StandardCharsets.US_ASCII));
    }

    static String xmlEsc(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                default:
                    if (c < 128) sb.append(c); else sb.append("&#").append((int) c).append(';');
            }
        }
        return sb.toString();
    }

    void send(int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            try (OutputStream out = ex.getResponseBody()) { out.write(data); }
        }
        ex.close();
    }
}
