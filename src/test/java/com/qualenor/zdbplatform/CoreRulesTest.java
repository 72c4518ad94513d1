package com.qualenor.zdbplatform;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.InputFilter;
import android.widget.EditText;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.bean.lotsearch.SearchHistoryBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoBean;
import com.qualenor.zdbplatform.bean.userinfo.UserInfoData;
import com.qualenor.zdbplatform.db.MyDbHelper;
import com.qualenor.zdbplatform.db.userinfo.UserInfo;
import com.qualenor.zdbplatform.db.userinfo.UserInfoDao;
import com.qualenor.zdbplatform.ui.activity.AboutusActivity;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.NetworkErrorActivity;
import com.qualenor.zdbplatform.utils.AmountUtils;
import com.qualenor.zdbplatform.utils.CashierInputFilter;
import com.qualenor.zdbplatform.utils.CommonUtils;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.qualenor.zdbplatform.utils.HttpUtil;
import com.qualenor.zdbplatform.utils.MatchUtil;
import com.qualenor.zdbplatform.utils.NumberUtils;
import com.qualenor.zdbplatform.utils.PreferenceManager;
import com.qualenor.zdbplatform.utils.SearchHistoryDao;
import com.qualenor.zdbplatform.utils.SearchHistorySQLiteHelper;
import com.qualenor.zdbplatform.utils.TimeUtil;
import com.qualenor.zdbplatform.utils.UnAuthorizationInterceptor;
import com.qualenor.zdbplatform.utils.rxbus.RxBus;
import com.qualenor.zdbplatform.utils.rxbus.Subscribe;
import com.qualenor.zdbplatform.utils.rxbus.ThreadMode;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import retrofit2.HttpException;
import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rules, branches and error paths of the core layer the jobs rest on: the utils, the settings, the
 * event bus, the HTTP layer (server address, 403 → login), the local databases and the base screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    private final List<HttpServer> servers = new ArrayList<>();

    @Before
    public void setUp() {
        AppHarness.resetApp();
    }

    @After
    public void tearDown() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
    }

    /** Fen ↔ yuan, rounding, the written-out (大写) amount of the loan agreement and the money input. */
    @Test
    public void amountRules() {
        assertEquals("123.45", AmountUtils.changeF2Y(12345L));
        assertEquals("100", AmountUtils.changeF2Y(10000L));
        assertEquals("0.05", AmountUtils.changeF2Y("5"));
        assertEquals("-1.5", AmountUtils.changeF2Y("-150"));
        try {
            AmountUtils.changeF2Y("12.5");
            fail("a fen amount with a fraction must be refused");
        } catch (IllegalArgumentException expected) {
            // JobProtocolLandLordDialog shows "0" then
        }
        assertEquals("1234", AmountUtils.changeY2F("12.345"));
        assertEquals("100000", AmountUtils.changeY2F("¥1,000"));
        assertEquals("10", AmountUtils.changeY2F("0.1"));

        assertEquals("99.00", AmountUtils.formatMoney(99));
        assertEquals(2.68, AmountUtils.formotMoney(2.675), 0);
        assertEquals("100", AmountUtils.removeNumberDot(100.0));
        assertEquals("10.5", AmountUtils.removeNumberDot(10.50));
        assertEquals("12.50", AmountUtils.stringFormatMoney(new BigDecimal("12.5")));
        assertEquals("12", AmountUtils.stringFormatMoney1(new BigDecimal("12.00")));
        assertEquals("1235", AmountUtils.stringFormatMoneyWithoutDot(new BigDecimal("1234.5")));

        assertEquals("壹万零伍佰", NumberUtils.capitalization("10500"));
        assertEquals("壹仟零壹拾", NumberUtils.capitalization("1010"));
        assertEquals("壹亿零壹万", NumberUtils.capitalization("100010000"));
        assertEquals("壹仟万壹仟", NumberUtils.capitalization("10001000"));
        assertEquals("贰仟", NumberUtils.capitalization(" 2000.99 "));
        assertEquals("零", NumberUtils.capitalization("0"));
        assertEquals("33.3%", NumberUtils.percent(1, 3));
        assertEquals("75%", NumberUtils.percent(3, 4));
        assertEquals("0%", NumberUtils.percent(5, 0));

        // the money input (CashierInputFilter) as typed into an EditText
        EditText money = moneyField();
        type(money, "1", "2", ".", "3", "4", "5", ".", "a");
        assertEquals("12.34", money.getText().toString());
        money.getText().insert(0, "9");
        assertEquals("912.34", money.getText().toString());

        EditText point = moneyField();
        type(point, ".");
        assertEquals("0.", point.getText().toString());

        EditText zero = moneyField();
        type(zero, "0", "5");
        assertEquals("0", zero.getText().toString());
        type(zero, ".", "5");
        assertEquals("0.5", zero.getText().toString());

        EditText max = moneyField();
        type(max, "2147483647", "0");
        assertEquals("2147483647", max.getText().toString());
    }

    /** Dates of work orders (yyyy-MM-dd, "N天后"), the deposit countdown split and "N前购买了". */
    @Test
    public void dateAndCountdownRules() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(2024, Calendar.MARCH, 5);
        long midnight = day.getTimeInMillis();
        assertEquals("2024-03-05", DateUtil.getFormatedDateTime(midnight + 10 * 3600_000L));
        assertEquals("2024年03月05日", DateUtil.getFormatedDateTime1(midnight));
        assertEquals(midnight, DateUtil.getLongFromString("2024-03-05"));
        assertEquals(midnight, DateUtil.getLongFromString("2024-03-05 18:30:00"));
        assertEquals(0, DateUtil.getLongFromString(""));
        assertEquals(0, DateUtil.getLongFromString("明天"));
        assertEquals(midnight + (18 * 3600 + 30 * 60 + 15) * 1000L, DateUtil.getLongFromStringWithS("2024-03-05 18:30:15"));

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar today = Calendar.getInstance();
        assertEquals(0, DateUtil.getDays(format.format(today.getTime())));
        Calendar later = (Calendar) today.clone();
        later.add(Calendar.DAY_OF_MONTH, 40);
        assertEquals(40, DateUtil.getDays(format.format(later.getTime())));
        Calendar earlier = (Calendar) today.clone();
        earlier.add(Calendar.DAY_OF_MONTH, -2);
        assertEquals(-2, DateUtil.getDays(format.format(earlier.getTime())));

        assertEquals(Arrays.asList(1L, 1L, 1L, 1L, 1L), TimeUtil.getTimeFromLong(90061001L));
        // the 3-day deposit window, one day after the order: 2 days left
        assertEquals(Arrays.asList(2L, 0L, 0L, 0L, 0L), TimeUtil.getTimeFromLong(259200000L - 86400000L));
        assertEquals(Arrays.asList(0L, 23L, 59L, 59L, 999L), TimeUtil.getTimeFromLong(86399999L));
        assertEquals("2小时5分钟前购买了化肥", CommonUtils.getNearBuyTime(Arrays.asList(0, 2, 5, 0), "化肥"));
        assertEquals("1天30秒前购买了化肥", CommonUtils.getNearBuyTime(Arrays.asList(1, 0, 0, 30), "化肥"));
    }

    /**
     * Form checks (phone, numbers, social credit code), masking, order status words, shop level text
     * and icons, product units and the SMS request uid.
     */
    @Test
    public void formAndDisplayRules() {
        assertTrue(MatchUtil.isMobileNO("13800000001"));
        assertFalse(MatchUtil.isMobileNO("12800000001"));
        assertFalse(MatchUtil.isMobileNO("1380000000"));
        assertFalse(MatchUtil.isMobileNO("138000000012"));
        assertFalse(MatchUtil.isMobileNO(""));

        assertTrue(MatchUtil.isNumerEX("12"));
        assertTrue(MatchUtil.isNumerEX("12.5"));
        assertFalse(MatchUtil.isNumerEX("12."));
        assertFalse(MatchUtil.isNumerEX("-1"));
        assertFalse(MatchUtil.isNumerEX("1e3"));
        assertFalse(MatchUtil.isNumerEX(null));

        // the cooperative / company verification checks a 统一社会信用代码 (upper-cased) with it
        assertTrue(MatchUtil.isValid("91350100M000100Y43"));
        assertTrue(MatchUtil.isValid("91110108551385082Q"));
        assertFalse(MatchUtil.isValid("91350100M000100Y44"));
        assertFalse(MatchUtil.isValid("91350100M000100Y4"));
        assertFalse(MatchUtil.isValid("91350100M000I00Y43"));
        assertFalse(MatchUtil.isValid(null));

        assertEquals("**** **** **** 3445", MatchUtil.hideCardNo("6222020200112233445"));
        assertEquals("123", MatchUtil.hideCardNo("123"));
        assertEquals("玉米123", MatchUtil.replaceBlank(" 玉米 1\t2\r\n3 "));
        assertEquals("12", MatchUtil.getNumberWithString("已售12件"));
        assertEquals("138****5678", CommonUtils.repalcePhoneNum("13812345678"));

        // getOrderStatus(is_delete, order_status, distribute_status, receive_status, extend_five, extend_four)
        assertEquals("待付款", CommonUtils.getOrderStatus("0", "0", "0", "0", "0", "0"));
        assertEquals("待发货", CommonUtils.getOrderStatus("0", "1", "0", "0", "0", "0"));
        assertEquals("待收货", CommonUtils.getOrderStatus("0", "3", "2", "0", "0", "2"));
        assertEquals("已完成", CommonUtils.getOrderStatus("0", "3", "2", "1", "0", "2"));
        assertEquals("待发货", CommonUtils.getOrderStatus("0", "2", "1", "0", "0", "1"));
        assertEquals("已取消", CommonUtils.getOrderStatus("0", "99", "0", "0", "0", "0"));
        assertEquals("未知", CommonUtils.getOrderStatus("0", "3", "1", "0", "0", "0"));
        // shopOrderStatus(is_delete, extend_five, order_status, extend_four, distribute_status)
        assertEquals("待付款", CommonUtils.shopOrderStatus("0", "0", "0", "0", "0"));
        assertEquals("待发货", CommonUtils.shopOrderStatus("0", "0", "3", "2", "0"));
        assertEquals("已发货", CommonUtils.shopOrderStatus("0", "0", "3", "2", "1"));
        assertEquals("已取消", CommonUtils.shopOrderStatus("1", "0", "99", "0", "0"));
        assertEquals("未知", CommonUtils.shopOrderStatus("1", "0", "3", "2", "0"));

        assertEquals("3星服务", CommonUtils.getShopLevel("3", "2"));
        assertEquals("3服务", CommonUtils.getShopLevel("3", "9"));
        List<String> icons = CommonUtils.setShopLevelPic("2", "3");
        assertEquals(5, icons.size());
        assertEquals(2, Collections.frequency(icons, icons.get(0)));
        assertTrue(icons.get(0).endsWith("钻1.png") && icons.get(4).endsWith("钻.png"));
        List<String> hearts = CommonUtils.setShopLevelPic("7", "1");
        assertEquals(5, hearts.size());
        assertEquals(5, Collections.frequency(hearts, hearts.get(0)));
        assertTrue(hearts.get(0).endsWith("%E5%BF%831.png"));
        assertTrue(CommonUtils.setShopLevelPic("2", "4").isEmpty());

        assertEquals("kg", CommonUtils.getProductUnit("4"));
        assertEquals("袋", CommonUtils.getProductUnit(""));
        assertEquals("袋", CommonUtils.getProductUnit("9"));
        MoveHelper.getInstance().setProductUnit("[{\"num\":\"4\",\"name\":\"吨\"}]");
        assertEquals("吨", CommonUtils.getProductUnit("4"));

        assertEquals("", CommonUtils.getRequestUid());
        MoveHelper.getInstance().setUsername("abc12345");
        MoveHelper.getInstance().setToken("tk");
        String uid = CommonUtils.getRequestUid();
        assertTrue(uid, uid.matches("abc123\\.[0-9]*\\.\\d{1,3}\\.354\\.\\d{1,2}\\.tk\\.2"));
    }

    /** Settings kept by PreferenceManager through MoveHelper: defaults, separate keys, role mapping. */
    @Test
    public void settingsRules() {
        MoveHelper helper = MoveHelper.getInstance();
        assertFalse(helper.isLogin());
        assertTrue(helper.getIsShowPrivacy());
        assertTrue(helper.getNoticeStatus());
        assertEquals(1, helper.getFont());
        assertEquals("https://server.example/", PreferenceManager.getInstance().getIp());
        assertEquals("-1", helper.getIdentifyType());
        helper.setId(1);
        assertEquals("2", helper.getIdentifyType());
        helper.setId(2);
        assertEquals("1", helper.getIdentifyType());
        helper.setId(3);
        assertEquals("3", helper.getIdentifyType());
        helper.setId(0);
        assertEquals("-1", helper.getIdentifyType());

        helper.setIsShowPrivacy(false);
        helper.setLogin(true);
        helper.setReceiverProvice("山东省");
        helper.setReceiverCity("济南市");
        helper.setReceiverCityId("3701");
        helper.setReceiverArea("历城区");
        helper.setReceiverAreaId("370112");
        // a new process reads the same file
        AppHarness.resetApp();
        assertTrue(helper.isLogin());
        assertFalse(helper.getIsShowPrivacy());
        assertEquals("山东省", helper.getReceiverProvice());
        assertEquals("济南市", helper.getReceiverCity());
        assertEquals("3701", helper.getReceiverCityId());
        assertEquals("历城区", helper.getReceiverArea());
        assertEquals("370112", helper.getReceiverAreaId());
    }

    /** RxBus: codes, event types, the poster's thread vs the main thread, double register, unRegister. */
    @Test
    public void eventBusRules() throws Exception {
        Listener listener = new Listener();
        RxBus bus = RxBus.getDefault();
        bus.register(listener);
        bus.register(listener);
        Thread poster = new Thread(() -> {
            bus.post(201, "翻地");
            bus.post(202, "播种");
            bus.post(201, 7);
            bus.post("收割");
            bus.post(5);
        });
        poster.start();
        poster.join();
        assertEquals(Collections.singletonList(5), listener.counts);
        assertSame(poster, listener.countThread);
        assertTrue("MAIN events wait for the main thread", listener.tasks.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("翻地"), listener.tasks);
        assertSame(Looper.getMainLooper().getThread(), listener.taskThread);

        bus.unRegister(listener);
        bus.post(201, "施肥");
        bus.post(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("翻地"), listener.tasks);
        assertEquals(Collections.singletonList(5), listener.counts);
    }

    /** Requests go to the server-address setting, and MoveHelper.setIp moves them to a new one at once. */
    @Test
    public void requestsFollowTheServerAddressSetting() throws Exception {
        String backend = AppHarness.startBackend();
        assertEquals(backend, PreferenceManager.getInstance().getIp());
        UserInfoBean first = HttpUtil.getInstance().getRequest().getUserInfo("1001").toBlocking().first();
        assertEquals("张大田", first.getContent().getUser_name());
        assertEquals(1, Collections.frequency(BackendServer.calls(), "POST user/v1/front_search_user"));

        List<String> otherCalls = Collections.synchronizedList(new ArrayList<>());
        String other = serve(200, "{\"content\":{\"user_name\":\"另一台\"}}", otherCalls);
        MoveHelper.getInstance().setIp(other);
        assertEquals(other, PreferenceManager.getInstance().getIp());
        assertEquals(other, MoveHelper.getInstance().getIp());
        UserInfoBean second = HttpUtil.getInstance().getRequest().getUserInfo("1001").toBlocking().first();
        assertEquals("另一台", second.getContent().getUser_name());
        assertEquals(Collections.singletonList("POST /user/v1/front_search_user"), otherCalls);
        assertEquals(1, Collections.frequency(BackendServer.calls(), "POST user/v1/front_search_user"));
    }

    /** HTTP 403: login opens (MainActivity closes; another screen stays and passes flag 88), user logged out. */
    @Test
    public void forbiddenAnswerLogsOutAndOpensLogin() throws Exception {
        AppHarness.startBackend();
        Activity main = AppHarness.startApp();
        assertTrue(main instanceof MainActivity);
        AppHarness.settle(500);
        MoveHelper.getInstance().setIp(serve(403, "{}", null));

        MoveHelper.getInstance().setLogin(true);
        assertEquals(403, forbiddenRequestFrom(main));
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(login.hasExtra("flag"));
        assertTrue(main.isFinishing());
        assertFalse(MoveHelper.getInstance().isLogin());

        Activity about = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), AboutusActivity.class));
        MoveHelper.getInstance().setLogin(true);
        assertEquals(403, forbiddenRequestFrom(about));
        login = shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(88, login.getIntExtra("flag", -1));
        assertFalse(about.isFinishing());
        assertFalse(MoveHelper.getInstance().isLogin());
    }

    /**
     * Local databases: MyDbHelper saves the user through greenDAO (saving again replaces the user's row, every column
     * reads back as written); the search history keeps, finds, edits and clears keywords.
     */
    @Test
    public void localDatabasesKeepWhatIsSaved() throws Exception {
        UserInfoData data = new Gson().fromJson("{\"user_id\":\"1001\",\"unionid\":\"u-1001\",\"user_name\":\"张大田\","
                + "\"user_phone\":\"13800000001\",\"authentication_status\":\"1\",\"update_admin_name\":\"管理员\"}", UserInfoData.class);
        new MyDbHelper().saveUserInfo(data);
        new MyDbHelper().saveUserInfo(data);
        UserInfoDao dao = BaseApplication.getInstances().getDaoSession().getUserInfoDao();
        dao.detachAll();
        List<UserInfo> rows = dao.queryBuilder().where(UserInfoDao.Properties.User_phone.eq("13800000001")).list();
        assertEquals(1, rows.size());
        assertNotNull(rows.get(0).getId());
        assertEquals("1001", rows.get(0).getUser_id());
        assertEquals("u-1001", rows.get(0).getUnionid());
        assertEquals("张大田", rows.get(0).getUser_name());
        assertEquals("1", rows.get(0).getAuthentication_status());
        assertEquals("管理员", rows.get(0).getUpdate_admin_name());

        UserInfo full = new UserInfo();
        List<Field> columns = new ArrayList<>();
        for (Field f : UserInfo.class.getDeclaredFields()) {
            if (f.getType() == String.class && !java.lang.reflect.Modifier.isStatic(f.getModifiers())) {
                f.setAccessible(true);
                f.set(full, "v-" + f.getName());
                columns.add(f);
            }
        }
        long id = dao.insert(full);
        dao.detachAll();
        UserInfo back = dao.load(id);
        for (Field f : columns) {
            assertEquals(f.getName(), "v-" + f.getName(), f.get(back));
        }

        // search history: per-type newest-first list, LIKE search, update, delete, clear
        Application app = RuntimeEnvironment.getApplication();
        SearchHistoryDao searches = new SearchHistoryDao(app);
        searches.insert("玉米种子", 1);
        searches.insert("化肥", 2);
        searches.insert("农民's小麦", 1);
        List<SearchHistoryBean> type1 = searches.getQuery(1);
        assertEquals(2, type1.size());
        assertEquals("农民's小麦", type1.get(0).getContent());
        assertEquals("玉米种子", type1.get(1).getContent());
        assertEquals(1, type1.get(1).getType());
        assertTrue(type1.get(0).getId() > type1.get(1).getId());
        assertTrue(searches.getQuery(3).isEmpty());

        SearchHistorySQLiteHelper history = new SearchHistorySQLiteHelper(app);
        long corn = history.insert("玉米");
        long seed = history.insert("玉米种子");
        history.insert("化肥");
        assertEquals(-1, history.insert(null));
        assertEquals(2, count(history.query(new String[]{"%玉米%"})));
        history.update((int) corn, "大豆");
        assertEquals(1, count(history.query(new String[]{"%玉米%"})));
        history.delete((int) seed);
        assertEquals(Arrays.asList("大豆", "化肥"), words(history.queryAll()));
        history.deleteAll();
        assertEquals(0, count(history.select()));
        history.insert("花生");
        assertEquals(Collections.singletonList("花生"), words(history.queryAll()));
    }

    /** BaseActivity: losing the connection opens NetworkErrorActivity with a toast; until destroyed only. */
    @Test
    public void lostConnectionOpensNetworkError() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AboutusActivity> controller = Robolectric.buildActivity(AboutusActivity.class).setup();
        Activity screen = controller.get();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);

        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(100);
        assertNull(shadowOf(screen).getNextStartedActivity());

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(100);
        assertEquals(NetworkErrorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("网络已断开", AppHarness.latestToast());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(100);
        assertEquals(NetworkErrorActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        controller.pause().stop().destroy();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        AppHarness.settle(100);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A subscriber as the screens write them: a coded event on the main thread, a plain one on the poster's. */
    static class Listener {
        final List<String> tasks = new ArrayList<>();
        final List<Integer> counts = new ArrayList<>();
        volatile Thread taskThread;
        volatile Thread countThread;

        @Subscribe(code = 201, threadMode = ThreadMode.MAIN)
        public void onTask(String task) {
            tasks.add(task);
            taskThread = Thread.currentThread();
        }

        @Subscribe
        public void onCount(Integer count) {
            counts.add(count);
            countThread = Thread.currentThread();
        }
    }

    /** A request through HttpUtil made while the given screen is in front (as a fresh process would record it). */
    private static int forbiddenRequestFrom(Activity screen) throws Exception {
        assertSame(screen, BaseApplication.getCurrentActivity());
        Field cached = UnAuthorizationInterceptor.class.getDeclaredField("mActivity");
        cached.setAccessible(true);
        cached.set(null, null);
        try {
            HttpUtil.getInstance().getRequest().getUserInfo("1001").toBlocking().first();
            fail("a 403 answer must reach the caller as an error");
            return 0;
        } catch (RuntimeException e) {
            Throwable cause = e instanceof HttpException ? e : e.getCause();
            assertTrue(String.valueOf(e), cause instanceof HttpException);
            return ((HttpException) cause).code();
        }
    }

    /** A server on 127.0.0.1 answering every request with the given status and body; records "METHOD path". */
    private String serve(int status, String body, List<String> calls) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            if (calls != null) {
                calls.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
            }
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        server.start();
        servers.add(server);
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private static EditText moneyField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new CashierInputFilter()});
        return field;
    }

    private static void type(EditText field, String... keys) {
        for (String key : keys) {
            field.getText().insert(field.getText().length(), key);
        }
    }

    private static int count(Cursor cursor) {
        try {
            return cursor.getCount();
        } finally {
            cursor.close();
        }
    }

    private static List<String> words(Cursor cursor) {
        List<String> out = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                out.add(cursor.getString(cursor.getColumnIndex("SearchWord")));
            }
        } finally {
            cursor.close();
        }
        return out;
    }
}
