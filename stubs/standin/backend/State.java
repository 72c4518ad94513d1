/*
 * Stand-in for the platform's backend (see BackendServer): everything the stand-in server knows,
 * in memory. Each domain (Accounts, Market, FarmWork, Community, WalletShopPartner) keeps its
 * records in named tables here and puts a small seed in them, so that browsing has something to
 * show and whatever the app sends is kept and read back.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class State {

    /** Marks the stored thing with this id paid; false when the id is not one of its kind. */
    public interface PayHook {
        boolean markPaid(State s, String id);
    }

    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final List<PayHook> payHooks = new ArrayList<>();

    /** Last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Upload tokens handed out by getQNinfo. */
    public final Set<String> uploadTokens = new HashSet<>();
    /** Stored uploads by key. */
    public final Map<String, byte[]> uploads = new LinkedHashMap<>();
    public final Random random = new Random(7);
    /**
     * The last user named by a request (user_id); the few endpoints that name no user (cart
     * checkout, WeChat binding) act for this user, as the real server does for its session.
     */
    public String currentUser;
    /** The server's base URL, "http://127.0.0.1:PORT/" (for links to stored files). */
    public final String base;

    State(String base) {
        this.base = base;
        uploads.put(SEED_IMAGE, java.util.Base64.getDecoder().decode(PNG));
        Accounts.seed(this);
        WalletShopPartner.seed(this);
        Market.seed(this);
        FarmWork.seed(this);
        Community.seed(this);
    }

    /** Key of the seed's picture (a small PNG), served like any upload. */
    static final String SEED_IMAGE = "seed/picture.png";
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR4nGOo2BJAEmIY1TCqYfhqAAAtKnwQX5twzAAAAABJRU5ErkJggg==";

    /** A link to a seed picture, served by this server. */
    public String img(String name) {
        String key = "seed/" + name + ".png";
        if (!uploads.containsKey(key)) {
            uploads.put(key, uploads.get(SEED_IMAGE));
        }
        return base + "upload/" + key;
    }

    /** A link to a stored upload. */
    public String fileUrl(String key) {
        return base + "upload/" + key;
    }

    /** Declares a table (ids are numbers counted up from firstId). */
    public Table table(String name, String idField, long firstId) {
        Table t = new Table(idField, firstId);
        tables.put(name, t);
        return t;
    }

    /** A declared table. */
    public Table t(String name) {
        Table t = tables.get(name);
        if (t == null) {
            throw new IllegalArgumentException("no table " + name);
        }
        return t;
    }

    public void onPaid(PayHook hook) {
        payHooks.add(hook);
    }

    boolean markPaid(String id) {
        boolean any = false;
        for (PayHook h : payHooks) {
            any |= h.markPaid(this, id);
        }
        return any;
    }

    /** A stored user, or null. */
    public Map<String, Object> user(Object userId) {
        return t(Accounts.USERS).get(userId);
    }

    /** The user's display name (real name, else WeChat name), or "". */
    public String userName(Object userId) {
        Map<String, Object> u = user(userId);
        if (u == null) {
            return "";
        }
        String n = J.str(u.get("user_name"), null);
        return n != null ? n : J.str(u.get("wx_user_name"), "");
    }

    public String userImage(Object userId) {
        Map<String, Object> u = user(userId);
        return u == null ? "" : J.str(u.get("wx_user_image_url"), "");
    }

    public String userPhone(Object userId) {
        Map<String, Object> u = user(userId);
        return u == null ? "" : J.str(u.get("user_phone"), "");
    }
}
