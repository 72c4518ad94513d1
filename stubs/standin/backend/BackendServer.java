/*
 * Stand-in for the platform's backend: the HTTP API that the app reaches through its Retrofit
 * interfaces (app/HttpApiService, app/HttpActivityApiService, app/LocaltionHttpApiService) and the
 * cloud file storage that the Qiniu stand-in (stubs/com/qiniu) uploads to. The real server can't
 * be had here, so this small server on OkHttp's MockWebServer (with a Dispatcher that routes every
 * request) answers on 127.0.0.1 at a free port, in the JSON shapes the app's beans read, from an
 * in-memory State that keeps what the app sends (so results follow from input) plus a small seed to
 * browse.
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
 *    approve), approveShop(userId) and approveDemand(demandId) are the platform staff's reviews;
 *    smsCode(phone) is the last SMS code sent to a phone;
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
 * Shop socket: websocket/<shopId> is upgraded to a WebSocket (BaseApplication.openSocket); each new
 * product order of that shop is sent to its open sockets as {"order_id":"..."}; heartbeats are read.
 * Any path with no handler answers 404.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class BackendServer {

    private static BackendServer current;
    /** MockWebServer logs every request at INFO; held here so that the level set below stays. */
    private static final Logger SERVER_LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer http = new MockWebServer();
    private final Map<String, List<WebSocket>> sockets = new ConcurrentHashMap<>();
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
        SERVER_LOG.setLevel(Level.WARNING);
        http.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        http.start(InetAddress.getLoopbackAddress(), 0);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getPort() + "/";
        state = new State(baseUrl);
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
            current.closeSockets();
            try {
                current.http.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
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
                current.closeSockets();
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
     * Test hook: the platform staff's review of a user's real-name verification: approved
     * makes authentication_status "1", refused "2". Returns false when there is no such user.
     */
    public static boolean reviewIdentity(String userId, boolean approve) {
        BackendServer s = running();
        synchronized (s) {
            return Accounts.review(s.state, userId, approve);
        }
    }

    /**
     * Test hook: the platform staff's review of a machinist's join application: approved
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
     * Test hook: the platform staff's approval of a user's shop application: the shop is
     * opened and the user's has_shop becomes "1". Returns the new shop id, or null when the user
     * has no pending application.
     */
    public static String approveShop(String userId) {
        BackendServer s = running();
        synchronized (s) {
            return WalletShopPartner.approveShop(s.state, userId);
        }
    }

    /**
     * Test hook: the platform staff's approval of a requirement waiting for review (a big
     * demand stays 审核中, status 1, until then): it is published (status 2) and can be taken.
     * Returns false when no requirement with this id waits for review.
     */
    public static boolean approveDemand(String demandId) {
        BackendServer s = running();
        synchronized (s) {
            return FarmWork.approveDemand(s.state, demandId);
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

    /** Sends a new product order of a shop to the shop's open sockets (called where orders are made). */
    static void orderPlaced(Object shopId, Object orderId) {
        BackendServer s = current;
        if (s != null && shopId != null) {
            for (WebSocket w : s.sockets.getOrDefault(String.valueOf(shopId), new ArrayList<WebSocket>())) {
                w.send(s.gson.toJson(J.o("order_id", orderId)));
            }
        }
    }

    /** A shop's socket: kept while open, dropped on close or failure; what the app sends is only read. */
    private WebSocketListener shopSocket(final String shopId) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                sockets.computeIfAbsent(shopId, k -> new CopyOnWriteArrayList<>()).add(webSocket);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                sockets.get(shopId).remove(webSocket);
                webSocket.close(code, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                sockets.get(shopId).remove(webSocket);
            }
        };
    }

    /** Closes the shops' open sockets (a server-side socket has no call to cancel: it is closed). */
    private void closeSockets() {
        for (List<WebSocket> open : sockets.values()) {
            for (WebSocket w : open) {
                w.close(1001, null);
            }
            open.clear();
        }
    }

    private static synchronized BackendServer running() {
        if (current == null) {
            throw new IllegalStateException("the stand-in backend is not running");
        }
        return current;
    }

    private MockResponse serve(RecordedRequest ex) {
        try {
            HttpUrl url = ex.getRequestUrl();
            String path = Router.norm(Req.decode(url.encodedPath()));
            byte[] body = ex.getBody().readByteArray();
            Map<String, String> headers = new LinkedHashMap<>();
            for (String h : ex.getHeaders().names()) {
                headers.put(h.toLowerCase(), ex.getHeader(h));
            }
            Req req = new Req(ex.getMethod(), path, url.encodedQuery(), headers, body);
            Object answer;
            synchronized (this) {
                calls.add(req.method + " " + path);
                answer = dispatch(req);
            }
            if (answer instanceof MockResponse) {
                return (MockResponse) answer;
            } else if (answer == null) {
                return send(404, "application/json; charset=UTF-8",
                        gson.toJson(J.fail("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
            } else if (answer instanceof Router.Resp) {
                Router.Resp r = (Router.Resp) answer;
                return send(r.status, r.contentType, r.body);
            } else {
                return send(200, "application/json; charset=UTF-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            return send(500, "text/plain; charset=UTF-8", String.valueOf(t).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(Req req) throws Exception {
        if (req.path.startsWith("upload/")) {
            return uploads(req, req.path.substring("upload/".length()));
        }
        if (req.path.startsWith("websocket/")) {
            return new MockResponse().withWebSocketUpgrade(shopSocket(req.path.substring("websocket/".length())));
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

    private static MockResponse send(int status, String type, byte[] body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type)
                .setBody(new Buffer().write(body));
    }
}
