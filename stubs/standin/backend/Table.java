/*
 * Stand-in for the platform's backend (see BackendServer): one kind of stored record (users,
 * requirements, orders, addresses, ...), kept in memory in the order of insertion. A record is a
 * map of field name to value, named as the app's beans name them, so that what the app sends is
 * what it reads back.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Table {

    public interface Filter {
        boolean test(Map<String, Object> r);
    }

    private final String idField;
    private long next;
    private final Map<String, Map<String, Object>> rows = new LinkedHashMap<>();

    public Table(String idField, long firstId) {
        this.idField = idField;
        this.next = firstId;
    }

    public String idField() {
        return idField;
    }

    public synchronized String newId() {
        return String.valueOf(next++);
    }

    /** Stores the record under its id (given, or a new one written into it) and returns it. */
    public synchronized Map<String, Object> add(Map<String, Object> r) {
        Object id = r.get(idField);
        if (id == null || String.valueOf(id).isEmpty()) {
            id = newId();
            r.put(idField, id);
        }
        rows.put(String.valueOf(id), r);
        return r;
    }

    public synchronized Map<String, Object> get(Object id) {
        return id == null ? null : rows.get(String.valueOf(id));
    }

    public synchronized boolean has(Object id) {
        return get(id) != null;
    }

    /** Merges the fields into the stored record; false when there is no such record. */
    public synchronized boolean update(Object id, Map<String, Object> fields) {
        Map<String, Object> r = get(id);
        if (r == null) {
            return false;
        }
        for (Map.Entry<String, Object> e : fields.entrySet()) {
            if (e.getValue() != null && !idField.equals(e.getKey())) {
                r.put(e.getKey(), e.getValue());
            }
        }
        return true;
    }

    public synchronized boolean delete(Object id) {
        return id != null && rows.remove(String.valueOf(id)) != null;
    }

    public synchronized List<Map<String, Object>> all() {
        return new ArrayList<>(rows.values());
    }

    /** Newest first. */
    public synchronized List<Map<String, Object>> latest() {
        List<Map<String, Object>> l = new ArrayList<>(rows.values());
        Collections.reverse(l);
        return l;
    }

    public synchronized List<Map<String, Object>> where(Filter f) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows.values()) {
            if (f.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    /** Records whose field equals the value (compared as text), newest first. */
    public synchronized List<Map<String, Object>> by(final String field, final Object value) {
        List<Map<String, Object>> out = where(new Filter() {
            @Override
            public boolean test(Map<String, Object> r) {
                return value != null && r.get(field) != null && String.valueOf(value).equals(String.valueOf(r.get(field)));
            }
        });
        Collections.reverse(out);
        return out;
    }

    public synchronized Map<String, Object> first(String field, Object value) {
        for (Map<String, Object> r : rows.values()) {
            if (value != null && r.get(field) != null && String.valueOf(value).equals(String.valueOf(r.get(field)))) {
                return r;
            }
        }
        return null;
    }

    public synchronized int size() {
        return rows.size();
    }
}
