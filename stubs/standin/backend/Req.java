/*
 * Stand-in for the platform's backend (see BackendServer): one HTTP request as the handlers see it.
 * The app's Retrofit interfaces send their arguments as a query string (@Query/@QueryMap), a
 * form body (@Field/@FieldMap), a JSON body (@Body) or a multipart body (@PartMap); all of them
 * are read here into one parameter map, so a handler asks p("user_id") whatever way it came.
 */
package standin.backend;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public final class Req {

    public final String method;
    /** Path without the leading "/", e.g. "user/v1/front_search_user". */
    public final String path;
    /** Values of the {name} parts of the route's path. */
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    /** Query, form and top-level JSON values, by name (the first value of a repeated name). */
    public final Map<String, String> params = new LinkedHashMap<>();
    /** The JSON body as parsed (maps, lists, strings, numbers as in Gson), or null. */
    public final Object json;
    /** Files of a multipart body, by part name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileNames = new LinkedHashMap<>();
    public final byte[] body;
    public final String contentType;
    public final Map<String, String> headers;

    Req(String method, String path, String rawQuery, Map<String, String> headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        String ct = headers.get("content-type");
        this.contentType = ct == null ? "" : ct.toLowerCase();
        parseForm(rawQuery, params);
        Object parsed = null;
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (contentType.startsWith("application/json")
                || (contentType.isEmpty() && body.length > 0 && (body[0] == '{' || body[0] == '['))) {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                JsonElement e = new JsonParser().parse(text);
                parsed = J.plain(new Gson().fromJson(e, Object.class));
                if (parsed instanceof Map) {
                    for (Map.Entry<?, ?> en : ((Map<?, ?>) parsed).entrySet()) {
                        Object v = en.getValue();
                        if (v == null || v instanceof Map || v instanceof List) {
                            continue;
                        }
                        putFirst(params, String.valueOf(en.getKey()), String.valueOf(v));
                    }
                }
            }
        } else if (contentType.startsWith("multipart/")) {
            parseMultipart();
        }
        this.json = parsed;
    }

    /** The named value, or null when the app did not send it. */
    public String p(String name) {
        return params.get(name);
    }

    /** The named value, or def when it is missing or empty. */
    public String p(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** The first of the names that the app sent with a non-empty value, or null. */
    public String any(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    public int i(String name, int def) {
        String v = params.get(name);
        if (v == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public double d(String name, double def) {
        String v = params.get(name);
        if (v == null) {
            return def;
        }
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String path(String name) {
        return pathParams.get(name);
    }

    /** The JSON body as a map (empty when it is not an object). */
    @SuppressWarnings("unchecked")
    public Map<String, Object> jsonMap() {
        return json instanceof Map ? (Map<String, Object>) json : new LinkedHashMap<String, Object>();
    }

    /** All parameters, as a new map of strings (for storing what the app sent). */
    public Map<String, Object> all() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.putAll(params);
        if (json instanceof Map) {
            for (Map.Entry<?, ?> en : ((Map<?, ?>) json).entrySet()) {
                if (en.getValue() != null) {
                    m.put(String.valueOf(en.getKey()), en.getValue());
                }
            }
        }
        return m;
    }

    private static void putFirst(Map<String, String> m, String k, String v) {
        if (!m.containsKey(k)) {
            m.put(k, v);
        }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            putFirst(into, decode(k), decode(v));
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart() {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = headers.get("content-type").substring(b + 9).trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Integer> starts = new ArrayList<>();
        for (int i = indexOf(body, delim, 0); i >= 0; i = indexOf(body, delim, i + delim.length)) {
            starts.add(i);
        }
        for (int n = 0; n + 1 < starts.size(); n++) {
            int from = starts.get(n) + delim.length + 2;
            int to = starts.get(n + 1) - 2;
            if (from >= to) {
                continue;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headEnd < 0 || headEnd > to) {
                continue;
            }
            String head = new String(body, from, headEnd - from, StandardCharsets.UTF_8);
            byte[] content = new byte[to - headEnd - 4];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (name == null) {
                continue;
            }
            if (fileName != null || head.toLowerCase().contains("content-type: image")
                    || head.toLowerCase().contains("octet-stream")) {
                files.put(name, content);
                fileNames.put(name, fileName != null ? fileName : name);
            } else {
                putFirst(params, name, new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("(?:^|[;\\s])" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) {
                if (a[i + j] != p[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
