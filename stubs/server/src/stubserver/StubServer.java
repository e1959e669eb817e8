/*
 * StubServer: a small replacement for the app's servers, for local runs and tests.
 * It is NOT the real service: it keeps a little seed data in memory (seed.json), answers with
 * the JSON/XML shapes the app's beans expect, and forgets every write when it stops.
 * SMS codes and mails are not sent; they are printed to System.out (see lastSmsCode()).
 *
 * One server, one port (127.0.0.1 only); each of the app's hosts has its own path prefix:
 *   /news/    news host (new ApiService.C114_URL, older BaseUrlTools.baseNewsUrl())
 *   /forum/   forum host (new ApiService.FORUM_URL incl. api_mobile2, Api_mobile2, asktech/api/open
 *             Q&A, plugins/baike.php; older BaseUrlTools.baseFroumUrl())
 *   /dvbn/    broadcast portal (new ApiService.DVBN_URL, older Constant.BASE_DVBN)
 *   /yf/      self-media portal (new ApiService.YF_URL, older Constant.BASE_YUFENG)
 *   /version/ version host hard-coded in update/UpdateManager.java (same paths as /news/)
 *   /img/...  (and any *.png/*.jpg/*.gif path) a tiny one-colour PNG; uploaded images under /img/up/N.png
 * So a base URL becomes address() + prefix, e.g. FORUM_URL -> "http://127.0.0.1:<port>/forum/".
 *
 * Seed accounts (seed.json): demo_user01/demo123 (13800000001), zhangsan/pass1234 (13800000002),
 * lisi/pass5678 (13800000003, WeChat openid wx_openid_lisi / unionid wx_union_lisi),
 * ExampleEditorDesk (the editor account the app uses for feedback messages), support_user_01 (the
 * account that gets the account-cancellation message), qianqi/pass3579 (no phone bound yet), service_admin and demo_moderator (the
 * accounts the older app sends cancelling requests and tip-offs to).
 * Run: java -cp <classes>:stubs/server/resources:gson-2.10.1.jar stubserver.StubServer [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final NewsHandler news;
    private final ForumHandler forum;
    private final PortalHandler dvbn;
    private final PortalHandler yf;
    private final byte[] png;

    private StubServer(HttpServer http, ExecutorService pool) throws IOException {
        this.http = http;
        this.pool = pool;
        this.store = new Store(address());
        this.news = new NewsHandler(store);
        this.forum = new ForumHandler(store);
        this.dvbn = new PortalHandler(store, "dvbn");
        this.yf = new PortalHandler(store, "yf");
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) for (int y = 0; y < 8; y++) img.setRGB(x, y, 0x3b7dd8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        this.png = out.toByteArray();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        StubServer s = new StubServer(http, pool);
        http.createContext("/", s::handle);
        http.setExecutor(pool);
        http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String address() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code "sent" to this mobile number, or null. */
    public String lastSmsCode(String mobile) {
        synchronized (store) { return store.lastSmsCode(mobile); }
    }

    /** Publishes a new app version: api/version.json answers with this code from now on. */
    public void publishVersion(String code) {
        synchronized (store) { store.obj("version").addProperty("code", code); }
    }

    /** Points the mail settings the app reads (forum.php?mod=setting&action=mail) at this SMTP port on 127.0.0.1. */
    public void mailPort(int port) {
        synchronized (store) { store.obj("mail").addProperty("port", String.valueOf(port)); }
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("StubServer listening on " + s.address());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath();
        try {
            String rest = path.replaceFirst("^/+", "");
            int slash = rest.indexOf('/');
            String prefix = slash < 0 ? rest : rest.substring(0, slash);
            String sub = slash < 0 ? "" : rest.substring(slash + 1);
            String low = path.toLowerCase();
            if (prefix.equals("img") || low.endsWith(".png") || low.endsWith(".jpg") || low.endsWith(".jpeg") || low.endsWith(".gif")) {
                image(ex, path);
                return;
            }
            Req r = new Req(ex, sub);
            System.out.println("[REQ] " + ex.getRequestMethod() + " " + ex.getRequestURI());
            synchronized (store) {
                switch (prefix) {
                    case "news": case "version":
                        // the older portal pages (DVBNActivity, TagEndShowActivity) keep favourites through the news host
                        if (sub.startsWith("api_mobile2/")) forum.handle(r);
                        else news.handle(r);
                        break;
                    case "forum": forum.handle(r); break;
                    case "dvbn": dvbn.handle(r); break;
                    case "yf": yf.handle(r); break;
                    default:
                        r.send(404, "text/plain; charset=utf-8", ("StubServer: unknown prefix. Use /news/ /forum/ /dvbn/ /yf/ /version/ /img/\n").getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            StringWriter sw = new StringWriter();
            e.printStackTrace(new PrintWriter(sw));
            System.out.println("[ERR] " + path + ": " + sw);
            try {
                byte[] b = ("{\"code\":500,\"msg\":\"stub server error\"}").getBytes(StandardCharsets.US_ASCII);
                ex.getResponseHeaders().set("Content-Type", "application/json");
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) { }
            ex.close();
        }
    }

    private void image(HttpExchange ex, String path) throws IOException {
        byte[] data = png;
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/img/up/(\\d+)\\.png$").matcher(path);
        if (m.find()) {
            synchronized (store) {
                byte[] up = store.upload(m.group(1));
                if (up != null) data = up;
            }
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }
}
