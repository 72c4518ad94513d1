/*
 * Stand-in for the platform's backend: the HTTP API that the app reaches through its Retrofit
 * interfaces (app/HttpApiService, app/HttpActivityApiService, app/LocaltionHttpApiService) and the
 * cloud file storage that the Qiniu stand-in (stubs/com/qiniu) uploads to. The real server can't
 * be had here, so this small server on the JDK's com.sun.net.httpserver answers on 127.0.0.1 at a
 * free port, in the JSON shapes the app's beans read, from an in-memory State that keeps what the
 * app sends (so results follow from input) plus a small seed to browse.
 *
 * The app reaches it only through its own server-address setting:
 *     MoveHelper.getInstance().setIp(BackendServer.start());   // or ChangeIpDialog
 *
 * Entry points:
 *  - start(): starts the server (once; later calls return the same address) and returns the base
 *    URL "http://127.0.0.1:PORT/"; stop() stops it and drops its state; reset() keeps the server
 *    and starts again from the seed.
 *  - Test hooks (a test's own calls; no endpoint does these by itself):
 *    markPaid(id) marks an order, bill (subtill), deposit, work fee, membership, partner fee, loan
 *    fee or payment (out_trade_no) paid; reviewIdentity(userId, approve), reviewJoin(userId,
 *    approve) and approveShop(userId) are the platform staff's reviews; smsCode(phone) is the last SMS code sent to a phone;
 *    upload(key) is a stored upload; calls() lists the requests answered.
 * Handlers: Accounts (users, SMS login, identity, messages, dictionary, banners, regions, uploads),
 * Market (crops, products, activity pages, addresses, cart, product orders, group buys, sign-ups),
 * FarmWork (requirements, work orders, bookings, services, machines, land, work logs, teams, join,
 * ledger, tracked vehicles), Community (topics, comments, Q&A, prices), WalletShopPartner
 * (payment, balance, cards, coupons, golden beans, shops, partners, members, loans, order farming).
 * Seed: users 1001 张大田 (grower, 13800000001), 1002 李铁牛 (machinist, 13800000002) and 1003 (broker,
 * same phone), 1004 刘丰收 (shop owner, 13800000004); shop 3001; products 6001-6007; requirements
 * 10001-10002. A payment callback for something unpaid answers HTTP 402.
 * Uploads: POST upload/<key> stores the bytes (needs a token from getQNinfo in
 * "Authorization: UpToken <token>"); GET upload/<key> or GET /<key> serves them back.
 * Any path with no handler answers 404.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class BackendServer {

    private static BackendServer current;

    private final HttpServer http;
    private final ExecutorService pool;
    private final String baseUrl;
    private final Router router = new Router();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> calls = new ArrayList<>();
    private volatile State state;

    private BackendServer() throws IOException {
        Accounts.register(router);
        Market.register(router);
        FarmWork.register(router);
        Community.register(router);
        WalletShopPartner.register(router);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "standin-backend");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(pool);
        http.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws IOException {
                serve(ex);
            }
        });
        baseUrl = "http://" + http.getAddress().getAddress().getHostAddress() + ":"
                + http.getAddress().getPort() + "/";
        state = new State(baseUrl);
        http.start();
    }

    /** Starts the server if it is not running; returns its base URL, "http://127.0.0.1:PORT/". */
    public static synchronized String start() {
        if (current == null) {
            try {
                current = new BackendServer();
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the stand-in backend", e);
            }
        }
        return current.baseUrl;
    }

    /** Stops the server (if running) and drops its state. */
    public static synchronized void stop() {
        if (current != null) {
            current.http.stop(0);
            current.pool.shutdownNow();
            current = null;
        }
    }

    /** The base URL of the running server, or null. */
    public static synchronized String baseUrl() {
        return current == null ? null : current.baseUrl;
    }

    /** Starts again from the seed, keeping the server and its address. */
    public static synchronized void reset() {
        if (current != null) {
            synchronized (current) {
                current.state = new State(current.baseUrl);
                current.calls.clear();
            }
        }
    }

    /**
     * Test hook: marks the order (product order, work order, deposit, fee, bill, membership, loan
     * fee, ...) with this id paid, as a payment provider's notice would. Returns false when no
     * stored order has this id.
     */
    public static boolean markPaid(String orderId) {
        BackendServer s = running();
        synchronized (s) {
            return s.state.markPaid(orderId);
        }
    }

    /**
     * Test hook: the platform staff's review of a user's real-name verification (J05): approved
     * makes authentication_status "1", refused "2". Returns false when there is no such user.
     */
    public static boolean reviewIdentity(String userId, boolean approve) {
        BackendServer s = running();
        synchronized (s) {
            return Accounts.review(s.state, userId, approve);
        }
    }

    /**
     * Test hook: the platform staff's review of a machinist's join application (J18): approved
     * makes it due for the join deposit, refused marks it refused. Returns false when the user has
     * no application waiting for review.
     */
    public static boolean reviewJoin(String userId, boolean approve) {
        BackendServer s = running();
        synchronized (s) {
            return FarmWork.reviewJoin(s.state, userId, approve);
        }
    }

    /**
     * Test hook: the platform staff's approval of a user's shop application (J47): the shop is
     * opened and the user's has_shop becomes "1". Returns the new shop id, or null when the user
     * has no pending application.
     */
    public static String approveShop(String userId) {
        BackendServer s = running();
        synchronized (s) {
            return WalletShopPartner.approveShop(s.state, userId);
        }
    }

    /** Test hook: the last SMS code sent to this phone, or null. */
    public static String smsCode(String phone) {
        BackendServer s = running();
        synchronized (s) {
            return s.state.smsCodes.get(phone);
        }
    }

    /** Test hook: the bytes stored under an upload key, or null. */
    public static byte[] upload(String key) {
        BackendServer s = running();
        synchronized (s) {
            return s.state.uploads.get(key);
        }
    }

    /** Test hook: "METHOD path" of each request answered so far (oldest first). */
    public static List<String> calls() {
        BackendServer s = running();
        synchronized (s) {
            return new ArrayList<>(s.calls);
        }
    }

    private static synchronized BackendServer running() {
        if (current == null) {
            throw new IllegalStateException("the stand-in backend is not running");
        }
        return current;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String rawPath = ex.getRequestURI().getRawPath();
            String path = Router.norm(Req.decode(rawPath));
            byte[] body = readAll(ex.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (!h.getValue().isEmpty()) {
                    headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
                }
            }
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), headers, body);
            Object answer;
            synchronized (this) {
                calls.add(req.method + " " + path);
                answer = dispatch(req);
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=UTF-8",
                        gson.toJson(J.fail("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Router.Resp) {
                Router.Resp r = (Router.Resp) answer;
                send(ex, r.status, r.contentType, r.body);
            } else {
                send(ex, 200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            send(ex, 500, "text/plain; charset=UTF-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object dispatch(Req req) throws Exception {
        if (req.path.startsWith("upload/")) {
            return uploads(req, req.path.substring("upload/".length()));
        }
        String who = req.any("user_id", "userId");
        if (who != null && state.user(who) != null) {
            state.currentUser = who;
        }
        Router.Handler h = router.find(req.path, req.pathParams);
        if (h != null) {
            return h.handle(req, state);
        }
        if ("GET".equals(req.method) && state.uploads.containsKey(req.path)) {
            return uploads(req, req.path);
        }
        return null;
    }

    private Object uploads(Req req, String key) {
        if ("POST".equals(req.method) || "PUT".equals(req.method)) {
            String auth = req.headers.get("authorization");
            String token = auth != null && auth.startsWith("UpToken ") ? auth.substring(8) : null;
            if (token == null || !state.uploadTokens.contains(token)) {
                return new Router.Resp(401, "application/json; charset=UTF-8",
                        gson.toJson(J.o("error", "bad token")).getBytes(StandardCharsets.UTF_8));
            }
            state.uploads.put(key, req.body);
            return J.o("key", key);
        }
        byte[] bytes = state.uploads.get(key);
        if (bytes == null) {
            return null;
        }
        return new Router.Resp(200, contentType(key), bytes);
    }

    static String contentType(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".png")) {
            return "image/png";
        }
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (k.endsWith(".gif")) {
            return "image/gif";
        }
        if (k.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (k.endsWith(".html")) {
            return "text/html; charset=UTF-8";
        }
        if (k.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
