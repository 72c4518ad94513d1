/*
 * Stand-in for the platform's backend (see BackendServer): small helpers to build the JSON
 * answers as maps and lists, which BackendServer writes with Gson. The field names are those of
 * the app's bean classes (bean/...), which read the answers with Gson.
 * The backend's usual envelopes, as the app's screens check them:
 *  - result-only answers (bean Common): {"success":"1","content":{"code":"0","info":...}}, where
 *    content.code "0" means done and any other code is refused with content.info shown;
 *  - commit answers (bean commit_result.ContentBean): {"success":"1","code":"0","info":...};
 *  - data answers: {"content": <bean data>}, often with "code"/"info" inside content.
 */
package standin.backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class J {

    private J() {
    }

    /** A JSON object from name, value pairs (null values are left out). */
    public static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                m.put(String.valueOf(kv[i]), kv[i + 1]);
            }
        }
        return m;
    }

    @SafeVarargs
    public static <T> List<T> list(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** {"content": data} */
    public static Map<String, Object> content(Object data) {
        return o("content", data);
    }

    /** Result-only success (bean Common). */
    public static Map<String, Object> ok(String info) {
        return o("success", "1", "content", o("code", "0", "info", info));
    }

    /** Result-only success with more fields inside content (e.g. an id). */
    public static Map<String, Object> ok(String info, Object... kv) {
        Map<String, Object> c = o("code", "0", "info", info);
        c.putAll(o(kv));
        return o("success", "1", "content", c);
    }

    /** Result-only refusal (bean Common): content.code "1" and the reason in content.info. */
    public static Map<String, Object> fail(String info) {
        return o("success", "0", "content", o("code", "1", "info", info));
    }

    /** Commit success (bean commit_result.ContentBean). */
    public static Map<String, Object> done(String info, Object... kv) {
        Map<String, Object> m = o("success", "1", "code", "0", "info", info);
        m.putAll(o(kv));
        return m;
    }

    /** Commit refusal (bean commit_result.ContentBean). */
    public static Map<String, Object> refused(String info) {
        return o("success", "0", "code", "1", "info", info);
    }

    /** A copy of a stored record (so that an answer never shares the stored map). */
    public static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new LinkedHashMap<>(m);
    }

    /** Copies of records, with extra fields added to each. */
    public static List<Map<String, Object>> copies(Collection<Map<String, Object>> records) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : records) {
            out.add(copy(r));
        }
        return out;
    }

    /** Only the named fields of a record (those it has). */
    public static Map<String, Object> pick(Map<String, Object> r, String... names) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String n : names) {
            if (r.get(n) != null) {
                m.put(n, r.get(n));
            }
        }
        return m;
    }

    /** Gson's parsed JSON with integral numbers written as text ("12"), as the beans read them. */
    @SuppressWarnings("unchecked")
    static Object plain(Object v) {
        if (v instanceof Double) {
            double d = (Double) v;
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
                return String.valueOf((long) d);
            }
            return String.valueOf(d);
        }
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                m.put(e.getKey(), plain(e.getValue()));
            }
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object x : (List<Object>) v) {
                l.add(plain(x));
            }
            return l;
        }
        if (v instanceof Boolean) {
            return String.valueOf(v);
        }
        return v;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    public static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    /** The value as text; "" for a missing value. */
    public static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static String str(Object o, String def) {
        return o == null || String.valueOf(o).isEmpty() ? def : String.valueOf(o);
    }

    public static double num(Object o) {
        if (o == null) {
            return 0;
        }
        try {
            return Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A money or amount value as text, without a trailing ".0". */
    public static String fmt(double d) {
        if (d == Math.rint(d)) {
            return String.valueOf((long) d);
        }
        return String.valueOf(Math.round(d * 100) / 100.0);
    }

    /** One page of a list: page is 1-based; a page past the end is empty. */
    public static <T> List<T> page(List<T> all, int page, int size) {
        if (page < 1) {
            page = 1;
        }
        if (size < 1) {
            size = 10;
        }
        int from = (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    public static int pages(int total, int size) {
        return size < 1 ? 1 : Math.max(1, (total + size - 1) / size);
    }
}
