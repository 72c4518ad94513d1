package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.BaseApplication;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.new20.AddShopProductActivity;
import com.qualenor.zdbplatform.ui.activity.new20.AddShopDiscountActivity;
import com.qualenor.zdbplatform.ui.shop.activity.AddShippingOrderActivity;
import com.qualenor.zdbplatform.ui.shop.activity.ShopOrderActivity;
import com.qualenor.zdbplatform.ui.shop.activity.ShopOrderDetailActivity;
import com.qualenor.zdbplatform.ui.shop.activity.ShopProductActivity;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.ui.AlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop, partner and wallet jobs (JOBS.md J46–J61), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopPartnerWalletJobsTest {

    private static final String GROWER = "13800000001";
    private static final String SHOP_OWNER = "13800000004";

    @Before
    public void setUp() throws Exception {
        AppHarness.resetApp();
        AppHarness.startBackend();
        // ButterKnife ignores clicks until the re-enabling it posted after the last click has run;
        // an earlier test whose looper was dropped with that post queued would leave every
        // @OnClick of this test dead.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** J46: 门店 tab with no followed shop lists the nearby ones; choosing one shows it, +关注 follows it. */
    @Test
    public void followANearbyShopFromTheShopTab() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(root(main), "门店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "附近的门店") != null
                && AppHarness.findText(root(main), "丰收农资店") != null, 5000));
        AppHarness.clickText(root(main), "丰收农资店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "种子化肥农药一站购齐") != null, 5000));
        assertEquals("+关注", text(main, R.id.tv_market_watch));

        main.findViewById(R.id.tv_market_watch).performClick();
        assertTrue(AppHarness.until(() -> "已关注".equals(text(main, R.id.tv_market_watch)), 5000));
        assertEquals("关注成功", AppHarness.latestToast());
        assertEquals("3001", MoveHelper.getInstance().getWatchedShopId());
        assertTrue(BackendServer.calls().contains("POST Shop/followShop.html"));
    }

    /** J47: 门店 tab's apply card opens the form filled from the profile; submitting shows the success dialog. */
    @Test
    public void applyToOpenAShop() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(root(main), "门店");
        assertTrue(AppHarness.until(() -> main.findViewById(R.id.card_apply).isShown(), 5000));
        main.findViewById(R.id.card_apply).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.latestDialog() != null
                && "13800000001".equals(text(AppHarness.latestDialog(), R.id.et_phone)), 5000));
        View form = AppHarness.latestDialog();
        assertEquals("张大田", text(form, R.id.et_name));
        ((EditText) form.findViewById(R.id.et_type)).setText("种子化肥");
        ((EditText) form.findViewById(R.id.et_address)).setText("中牟县官渡镇");
        form.findViewById(R.id.btn_submit).performClick();

        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "申请提交成功") != null, 5000));
        assertFalse(main.findViewById(R.id.card_apply).isShown());
    }

    /** J48: the owner's 我的云店 shows today's orders and takings from the stand-in; the notice switch opens the socket. */
    @Test
    public void shopDashboardAndNewOrderNotice() {
        Activity main = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "我的云店") != null
                && "3".equals(text(main, R.id.tv_order_count)), 5000));
        // the seed's three received orders of 丰收农资店: 2×150 + 1×120 + 3×18 by two buyers, five products on sale
        assertEquals("474", text(main, R.id.tv_money));
        assertEquals("2", text(main, R.id.tv_user_count));
        assertEquals("5", text(main, R.id.tv_product_saleing));

        android.widget.Switch notice = main.findViewById(R.id.sw_notice);
        boolean was = notice.isChecked();
        notice.performClick();
        assertEquals(!was, MoveHelper.getInstance().getNoticeStatus());
        if (was) {
            notice.performClick();
        }
        assertTrue(MoveHelper.getInstance().getNoticeStatus());
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("GET websocket/3001"), 5000));
    }

    /** J49: 添加商品 with name, unit, pictures, prices and stock puts it on sale; its price is edited in 商品管理. */
    @Test
    public void addAShopProductAndEditItsPrice() throws Exception {
        Activity main = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "添加商品") != null, 5000));
        AppHarness.clickText(root(main), "添加商品");
        Activity add = AppHarness.followNext(main);
        assertTrue(add instanceof AddShopProductActivity);
        AppHarness.until(() -> BackendServer.calls().contains("POST file/v1/front_qn_token"), 5000);
        AppHarness.settle(300);

        ((EditText) add.findViewById(R.id.et_product_name)).setText("冬小麦种子");
        add.findViewById(R.id.tv_unit).performClick();
        AppHarness.settle(200);
        chooseInList(AppHarness.latestDialog(), "袋");
        assertEquals("袋", text(add, R.id.tv_unit));
        add.findViewById(R.id.iv_addphoto).performClick();
        pickPicture(add, "cover.png");
        add.findViewById(R.id.iv_adddetail).performClick();
        pickPicture(add, "detail.png");
        ((EditText) add.findViewById(R.id.et_cost)).setText("80");
        ((EditText) add.findViewById(R.id.et_former)).setText("110");
        ((EditText) add.findViewById(R.id.et_price)).setText("98");
        ((EditText) add.findViewById(R.id.et_startbuy)).setText("1");
        ((EditText) add.findViewById(R.id.et_weight)).setText("25");
        ((EditText) add.findViewById(R.id.et_storage)).setText("40");
        add.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(add::isFinishing, 8000));
        assertEquals("产品添加成功", AppHarness.latestToast());

        AppHarness.clickText(root(main), "商品管理");
        Activity products = AppHarness.followNext(main);
        assertTrue(products instanceof ShopProductActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(products), "冬小麦种子") != null, 5000));
        assertNotNull(AppHarness.findText(root(products), "¥98"));

        View row = row(products, "冬小麦种子");
        row.findViewById(R.id.tv_price_modify).performClick();
        AppHarness.settle(300);
        View dialog = AppHarness.latestDialog();
        assertEquals("98", text(dialog, R.id.et_price));
        ((EditText) dialog.findViewById(R.id.et_price)).setText("92");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> "修改成功".equals(AppHarness.latestToast())
                && AppHarness.findText(root(products), "¥92") != null, 5000));
    }

    /** J50: a paid order of the shop gets a waybill, shipping is completed, receipt confirmed: the steps follow. */
    @Test
    public void shipAShopOrder() throws Exception {
        String orderId = paidOrderFromGrower("6001", 2);
        Activity main = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> "1".equals(text(main, R.id.tv_unsend)), 5000));
        main.findViewById(R.id.ll_unsend).performClick();
        Activity orders = AppHarness.followNext(main);
        assertTrue(orders instanceof ShopOrderActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(orders), "编号:" + orderId) != null, 5000));
        AppHarness.clickText(root(orders), "编号:" + orderId);
        Activity detail = AppHarness.followNext(orders);
        assertTrue(detail instanceof ShopOrderDetailActivity);
        assertTrue(AppHarness.until(() -> detail.findViewById(R.id.ll_send).isShown(), 5000));
        assertTrue(text(detail, R.id.tv_buynum).startsWith("数量:2"));

        detail.findViewById(R.id.add_btn).performClick();
        Activity waybill = AppHarness.followNext(detail);
        assertTrue(waybill instanceof AddShippingOrderActivity);
        assertEquals("2", text(waybill, R.id.et_count));
        ((EditText) waybill.findViewById(R.id.et_company)).setText("顺丰速运");
        ((EditText) waybill.findViewById(R.id.et_logistics_num)).setText("SF1234567890");
        waybill.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppHarness.until(waybill::isFinishing, 5000));
        assertEquals("添加成功", AppHarness.latestToast());

        AppHarness.returnTo(detail);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(detail), "顺丰速运:SF1234567890") != null, 5000));
        detail.findViewById(R.id.btn_compelete).performClick();
        AppHarness.settle(200);
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(() -> "发货完成".equals(AppHarness.latestToast())
                && detail.findViewById(R.id.cardview).isShown(), 5000));

        detail.findViewById(R.id.btn_submit).performClick();
        AppHarness.settle(200);
        AppHarness.clickText(AppHarness.latestDialog(), "是");
        assertTrue(AppHarness.until(() -> "确认收货成功".equals(AppHarness.latestToast())
                && !detail.findViewById(R.id.cardview).isShown() && detail.findViewById(R.id.ll_shipping).isShown(), 5000));
    }

    /** J51: 到店优惠设置: buying coupon money raises the account; the rule (1–3 元, 60 minutes, twice) is saved and read back. */
    @Test
    public void setShopCashCouponRules() {
        Activity main = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "到店优惠设置") != null, 5000));
        AppHarness.clickText(root(main), "到店优惠设置");
        Activity rules = AppHarness.followNext(main);
        assertTrue(rules instanceof AddShopDiscountActivity);
        assertTrue(AppHarness.until(() -> "0".equals(text(rules, R.id.tv_money)), 5000));

        rules.findViewById(R.id.btn_addmoney).performClick();
        AppHarness.settle(200);
        View buy = AppHarness.latestDialog();
        ((EditText) buy.findViewById(R.id.et_input)).setText("200");
        buy.findViewById(R.id.tv_right).performClick();
        assertTrue(AppHarness.until(() -> "200".equals(text(rules, R.id.tv_money)), 5000));
        assertEquals("添加金额成功", AppHarness.latestToast());

        ((EditText) rules.findViewById(R.id.et_min)).setText("1");
        ((EditText) rules.findViewById(R.id.et_max)).setText("3");
        ((EditText) rules.findViewById(R.id.et_time)).setText("60");
        ((EditText) rules.findViewById(R.id.et_limit_time)).setText("2");
        assertEquals("10140", text(rules, R.id.et_next_time));
        rules.findViewById(R.id.btn_save_rules).performClick();
        assertTrue(AppHarness.until(() -> "保存成功".equals(AppHarness.latestToast()), 5000));

        Activity again = AppHarness.start(new Intent(main, AddShopDiscountActivity.class));
        assertTrue(AppHarness.until(() -> "3".equals(text(again, R.id.et_max)), 5000));
        assertEquals("60", text(again, R.id.et_time));
        assertEquals("2", text(again, R.id.et_limit_time));
    }

    /**
     * J52: 超级合伙人 (legacy 我的 tv_superpartner) → 申请开通 → avatar, shop name, name, phone, region →
     * the purchase page's WeChat prepay; once paid (the test's markPaid) the page shows the partner.
     */
    @Test
    public void becomeASuperPartnerUpToThePayment() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        Activity partner = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity.class));
        assertTrue(AppHarness.until(() -> "您未开通超级合伙人".equals(text(partner, R.id.tv_name)), 5000));
        partner.findViewById(R.id.tv_open).performClick();
        Activity form = AppHarness.followNext(partner);
        form.findViewById(R.id.icon).performClick();
        pickPicture(form, "avatar.png");
        ((EditText) form.findViewById(R.id.et_name)).setText("田园农资");
        ((EditText) form.findViewById(R.id.et_user_name)).setText("张大田");
        ((EditText) form.findViewById(R.id.et_phone)).setText(GROWER);
        form.findViewById(R.id.tv_address).performClick();
        for (String place : new String[]{"河南省", "郑州市", "中牟县", "城关镇"}) {
            assertTrue(place, AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), place) != null, 5000));
            AppHarness.clickText(AppHarness.latestDialog(), place);
        }
        assertEquals("河南省郑州市中牟县城关镇", text(form, R.id.tv_address));
        form.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(form).peekNextStartedActivity() != null, 8000));
        assertEquals("数据提交成功", AppHarness.latestToast());
        Activity pay = AppHarness.followNext(form);
        String partnerId = pay.getIntent().getStringExtra("partnerId");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(pay), "1年  ¥88") != null, 5000));
        AppHarness.clickText(root(pay), "2年  ¥148");
        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST SuperPartner/preParePay.html")
                && pay.findViewById(R.id.bt_pay).isEnabled(), 5000));

        Activity before = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity.class));
        assertTrue(AppHarness.until(() -> "您未开通超级合伙人".equals(text(before, R.id.tv_name)), 5000));
        assertTrue(BackendServer.markPaid(partnerId));
        Activity after = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.new20.SuperPartnerActivity.class));
        assertTrue(AppHarness.until(() -> "田园农资".equals(text(after, R.id.tv_name)), 5000));
        assertEquals(partnerId, MoveHelper.getInstance().getSuperPartnerId());
    }

    // ------------------------------------------------------------------ helpers

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return text(root(a), id);
    }

    private static String text(View root, int id) {
        View v = root == null ? null : root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString().trim() : null;
    }

    /** The list row (a direct child of a RecyclerView) that shows the text. */
    private static View row(Activity a, String text) {
        View v = AppHarness.findText(root(a), text);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the entry of a dialog's list that reads the text. */
    private static void chooseInList(View dialog, String text) {
        ListView list = findFirst(dialog, ListView.class);
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppHarness.settle(200);
                return;
            }
        }
        throw new AssertionError("no entry " + text);
    }

    private static <T extends View> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = findFirst(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** In the album picker the screen opened, the user picks one picture (a small PNG on the device). */
    private static void pickPicture(Activity from, String name) throws Exception {
        Intent picker = shadowOf(from).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(AlbumActivity.class.getName(), picker.getComponent().getClassName());
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumFile picked = new AlbumFile();
        picked.setPath(file.getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(picked);
        AlbumActivity.sResult.onAction(100, result);
        AppHarness.settle(200);
    }

    /**
     * What another user's app did before the test: the grower ordered count of the product
     * (first spec, default address) and the payment provider's notice marked it paid.
     */
    @SuppressWarnings("unchecked")
    private static String paidOrderFromGrower(String productId, int count) throws Exception {
        Map<String, Object> specs = api("ProductParams/queryListByCityProductID.html", "product_id", productId);
        String paramsId = String.valueOf(((List<Map<String, Object>>) ((Map<String, Object>) specs.get("content")).get("list"))
                .get(0).get("params_id"));
        Map<String, Object> addresses = api("ProductDistribution/queryList", "user_id", "1001");
        String address = String.valueOf(((List<Map<String, Object>>) addresses.get("list")).get(0).get("distribution_id"));
        Map<String, Object> order = api("Product/buyProduct.html", "user_id", "1001", "product_id", productId,
                "params_id", paramsId, "product_count", String.valueOf(count), "distribution_id", address);
        String orderId = String.valueOf(order.get("order_id"));
        assertTrue(BackendServer.markPaid(orderId));
        return orderId;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> api(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(kv[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        String json = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return new Gson().fromJson(json, Map.class);
    }
}
