/*
 * Stand-in for the platform's backend (see BackendServer): the routing table from a Retrofit path
 * of the app's interfaces (app/HttpApiService, HttpActivityApiService, LocaltionHttpApiService) to
 * the handler that answers it. Paths are written as in the @GET/@POST annotations, with or without
 * the leading "/"; a {name} part matches one path segment and is read with Req.path(name).
 */
package standin.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Router {

    /**
     * Answers one request from the state (handlers run one at a time): a map/list/bean written
     * as JSON, a Resp, or null for 404.
     */
    public interface Handler {
        Object handle(Req q, State s) throws Exception;
    }

    /** A raw answer (status, content type, bytes). */
    public static final class Resp {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static final class Template {
        final String[] parts;
        final Handler handler;

        Template(String path, Handler handler) {
            this.parts = path.split("/");
            this.handler = handler;
        }
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final List<Template> templates = new ArrayList<>();

    static String norm(String path) {
        String p = path.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        return p;
    }

    /** Registers the handler for the path (several app methods may share one path). */
    public Router on(String path, Handler h) {
        String p = norm(path);
        if (p.contains("{")) {
            templates.add(new Template(p, h));
        } else {
            exact.put(p, h);
        }
        return this;
    }

    /** The same handler for several paths. */
    public Router on(String[] paths, Handler h) {
        for (String p : paths) {
            on(p, h);
        }
        return this;
    }

    Handler find(String path, Map<String, String> pathParams) {
        String p = norm(path);
        Handler h = exact.get(p);
        if (h != null) {
            return h;
        }
        String[] parts = p.split("/");
        for (Template t : templates) {
            if (t.parts.length != parts.length) {
                continue;
            }
            Map<String, String> found = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                String tp = t.parts[i];
                if (tp.startsWith("{") && tp.endsWith("}")) {
                    found.put(tp.substring(1, tp.length() - 1), Req.decode(parts[i]));
                } else {
                    ok = tp.equals(parts[i]);
                }
            }
            if (ok) {
                pathParams.putAll(found);
                return t.handler;
            }
        }
        return null;
    }

    public int size() {
        return exact.size() + templates.size();
    }
}
