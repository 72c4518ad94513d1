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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shop, partner and wallet jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopPartnerWalletJobsTest {

    private static final String GROWER = "13800000001";
    private static final String SHOP_OWNER = "13800000004";
    private static final String MACHINIST = "13800000002";

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
        AppHarness.allowButterKnifeClicks();
    }

    /** 门店 tab with no followed shop lists the nearby ones; choosing one shows it with its product strips, +关注 follows it. */
    @Test
    public void followANearbyShopFromTheShopTab() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(root(main), "门店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "附近的门店") != null
                && AppHarness.findText(root(main), "丰收农资店") != null, 5000));
        AppHarness.clickText(root(main), "丰收农资店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "种子化肥农药一站购齐") != null, 5000));
        assertEquals("+关注", text(main, R.id.tv_market_watch));
        // the shop's product strips: the price per unit (its name from the dictionary), the price over the former one
        assertTrue(AppHarness.until(() -> AppHarness.findText(main.findViewById(R.id.rcl_three), "¥120/袋") != null, 5000));
        assertNotNull(AppHarness.findText(main.findViewById(R.id.rcl_four), "¥45"));
        assertNotNull(AppHarness.findText(main.findViewById(R.id.rcl_four), "¥55"));

        main.findViewById(R.id.tv_market_watch).performClick();
        assertTrue(AppHarness.until(() -> "已关注".equals(text(main, R.id.tv_market_watch)), 5000));
        assertEquals("关注成功", AppHarness.latestToast());
        assertEquals("3001", MoveHelper.getInstance().getWatchedShopId());
        assertTrue(BackendServer.calls().contains("POST Shop/followShop.html"));

        // 李铁牛 bought from 丰收农资店 but never followed it: his 门店 tab shows it with +关注, which follows it
        AppHarness.newDevice();
        Activity buyer = AppHarness.logIn(MACHINIST, "李铁牛");
        AppHarness.clickText(root(buyer), "门店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(buyer), "种子化肥农药一站购齐") != null, 5000));
        assertTrue(AppHarness.clickText(root(buyer), "+关注"));
        assertTrue(AppHarness.until(() -> "已关注".equals(text(buyer, R.id.tv_market_watch)), 5000));
        assertEquals("关注成功", AppHarness.latestToast());
        // the owner's 今日关注 counts both follows
        AppHarness.newDevice();
        Activity owner = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> "2".equals(text(owner, R.id.tv_today_watched)), 5000));
    }

    /** 门店 tab's apply card opens the form filled from the profile; submitting shows the success dialog. */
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
        AppHarness.clickText(form, "提交");

        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "申请提交成功") != null, 5000));
        assertFalse(main.findViewById(R.id.card_apply).isShown());

        // once the shop is approved, 我的 leads with 我的云店 and its page
        AppHarness.clickText(root(main), "我的");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "我的购买") != null, 5000));
        assertNotNull(BackendServer.approveShop("1001"));
        AppHarness.returnTo(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "到店优惠设置") != null, 5000));
    }

    /**
     * The owner's 我的云店 shows today's orders, takings and follows from the stand-in, and 我的收益 the
     * owner's balance; the notice switch opens and closes the shop's socket.
     */
    @Test
    public void shopDashboardAndNewOrderNotice() throws Exception {
        // a grower pays 294 元 at the shop (到店付款): it goes to the owner's balance
        Map<?, ?> pay = (Map<?, ?>) ((Map<?, ?>) api("ShopCM/applaunchPay.html", "shop_id", "3001", "user_id", "1001",
                "pay_amount", "294").get("content")).get("payReasultMap");
        assertTrue(BackendServer.markPaid(String.valueOf(pay.get("out_trade_no"))));
        api("ShopCM/applaunchPay.html", "shop_id", "3001", "user_id", "1001", "pay_amount", "50"); // left unpaid
        // and follows it today
        api("Shop/followShop.html", "shop_id", "3001", "user_id", "1001");
        Activity main = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "我的云店") != null
                && "3".equals(text(main, R.id.tv_order_count)), 5000));
        // the seed's three received orders of 丰收农资店: 2×150 + 1×120 + 3×18 by two buyers, five products on sale
        assertEquals("474", text(main, R.id.tv_money));
        assertEquals("2", text(main, R.id.tv_user_count));
        assertEquals("5", text(main, R.id.tv_product_saleing));
        assertEquals("1", text(main, R.id.tv_today_watched));
        assertEquals("1", text(main, R.id.tv_today_scan));
        assertEquals("1", text(main, R.id.tv_total_scan));
        assertTrue(AppHarness.until(() -> "294.00".equals(text(main, R.id.tv_profit)), 5000));

        // the notice is on until the owner turns it off; turning it on again opens the shop's socket, off closes it
        android.widget.Switch notice = main.findViewById(R.id.sw_notice);
        assertTrue(notice.isChecked());
        notice.performClick();
        assertFalse(MoveHelper.getInstance().getNoticeStatus());
        notice.performClick();
        assertTrue(MoveHelper.getInstance().getNoticeStatus());
        assertTrue(AppHarness.until(() -> BaseApplication.instances.isSocketConnect, 5000));
        assertTrue(BackendServer.calls().contains("GET websocket/3001"));
        notice.performClick();
        assertFalse(BaseApplication.instances.isSocketConnect);
    }

    /** 添加商品 with name, unit, pictures, prices and stock puts it on sale; its price is edited in 商品管理. */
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
        AppHarness.pickPhoto(add, "cover.png");
        add.findViewById(R.id.iv_adddetail).performClick();
        AppHarness.pickPhoto(add, "detail.png");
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
        assertTrue(AppHarness.clickText(row, "修改价格"));
        AppHarness.settle(300);
        View dialog = AppHarness.latestDialog();
        assertEquals("98", text(dialog, R.id.et_price));
        ((EditText) dialog.findViewById(R.id.et_price)).setText("92");
        assertTrue(AppHarness.clickText(dialog, "保存"));
        assertTrue(AppHarness.until(() -> "修改成功".equals(AppHarness.latestToast())
                && AppHarness.findText(root(products), "¥92") != null, 5000));
    }

    /** A paid order of the shop gets a waybill, shipping is completed, receipt confirmed: the steps follow. */
    @Test
    public void shipAShopOrder() throws Exception {
        String orderId = paidOrder("1001", "6001", 2);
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

        // a search by order number after one by product name looks for the order number only
        AppHarness.returnTo(orders);
        EditText word = orders.findViewById(R.id.et_saerchword);
        word.setText("玉米种子");
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppHarness.settle(300);
        ((android.widget.Spinner) orders.findViewById(R.id.spinner)).setSelection(1);
        word.setText(orderId);
        word.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(orders), "编号:" + orderId) != null, 5000));
    }

    /** 到店优惠设置: buying coupon money raises the account; the rule (1–3 元, 60 minutes, twice) is saved and read back. */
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
        ((EditText) rules.findViewById(R.id.et_time)).setText(".");   // the first key of ".5": no number yet
        ((EditText) rules.findViewById(R.id.et_time)).setText("60");
        ((EditText) rules.findViewById(R.id.et_limit_time)).setText("2");
        assertEquals("10140", text(rules, R.id.et_next_time));
        rules.findViewById(R.id.btn_save_rules).performClick();
        assertTrue(AppHarness.until(() -> "保存成功".equals(AppHarness.latestToast()), 5000));

        AppHarness.clickText(root(main), "到店优惠设置");
        Activity again = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> "3".equals(text(again, R.id.et_max)), 5000));
        assertEquals("60", text(again, R.id.et_time));
        assertEquals("2", text(again, R.id.et_limit_time));
    }

    /**
     * 集市 grid 超级合伙人 → 申请开通 → avatar, shop name, name, phone, region →
     * the purchase page's WeChat prepay; once paid (the test's markPaid) the page shows the partner,
     * and 我的钱包's 支出记录 names it.
     */
    @Test
    public void becomeASuperPartnerUpToThePayment() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        Activity partner = AppHarness.openFromGrid(main, "SuperPartnerActivity");
        assertTrue(AppHarness.until(() -> "您未开通超级合伙人".equals(text(partner, R.id.tv_name)), 5000));
        partner.findViewById(R.id.tv_open).performClick();
        Activity form = AppHarness.followNext(partner);
        form.findViewById(R.id.icon).performClick();
        AppHarness.pickPhoto(form, "avatar.png");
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
        AppHarness.tapText(root(pay), "2年  ¥148");
        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST SuperPartner/preParePay.html")
                && pay.findViewById(R.id.bt_pay).isEnabled(), 5000));

        Activity before = AppHarness.openFromGrid(main, "SuperPartnerActivity");
        assertTrue(AppHarness.until(() -> "您未开通超级合伙人".equals(text(before, R.id.tv_name)), 5000));
        assertTrue(BackendServer.markPaid(partnerId));
        Activity after = AppHarness.openFromGrid(main, "SuperPartnerActivity");
        assertTrue(AppHarness.until(() -> "田园农资".equals(text(after, R.id.tv_name)), 5000));
        assertEquals(partnerId, MoveHelper.getInstance().getSuperPartnerId());

        // 我的钱包's 支出记录 names what was paid for
        AppHarness.clickText(root(main), "我的");
        selectTab(main, "我的钱包");
        AppHarness.clickText(root(main), "支出记录");
        Activity expend = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(expend), "超级合伙人") != null, 5000));
        assertNotNull(AppHarness.findText(root(expend), "¥148.00"));
    }

    /**
     * 集市 grid 我的合伙人 (MyPartnerActivity) of a paid partner whose center the
     * machinist follows: customers, estimated and received profit, order counts, then 收益明细.
     */
    @Test
    public void partnerDashboardShowsProfitOrdersAndCustomers() throws Exception {
        paidPartnerWithACustomer();
        Activity main = AppHarness.logIn(GROWER);
        Activity partner = AppHarness.openFromGrid(main, "MyPartnerActivity");
        // the machinist's orders: two received (2×150 and 3×18 元) and one paid (1×120 元); 5% each;
        // the total is shown in whole yuan
        assertTrue(AppHarness.until(() -> "¥17.7".equals(text(partner, R.id.tv_recieve_profit))
                && "¥6".equals(text(partner, R.id.tv_estimate_profit)), 5000));
        assertEquals("¥24", text(partner, R.id.tv_all_profit));
        assertEquals("1人", text(partner, R.id.tv_all_customer_num));
        assertEquals("1", text(partner, R.id.tv_bookedorder_count));
        assertEquals("2", text(partner, R.id.tv_finishorder_count));

        partner.findViewById(R.id.ll_recieve_profit).performClick();
        Activity profit = AppHarness.followNext(partner);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(profit), "合计:¥17.70") != null, 5000));

        partner.findViewById(R.id.ll_finish_order).performClick();
        Activity orders = AppHarness.followNext(partner);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(orders), "奖励比例:5.0%") != null, 5000));
    }

    /** The dashboard's 提现 offers the fixed amounts up to the received profit; 10元 is paid out and recorded. */
    @Test
    public void withdrawPartnerEarnings() throws Exception {
        paidPartnerWithACustomer();
        Activity main = AppHarness.logIn(GROWER);
        Activity partner = AppHarness.openFromGrid(main, "MyPartnerActivity");
        assertTrue(AppHarness.until(() -> "¥17.7".equals(text(partner, R.id.tv_recieve_profit)), 5000));
        partner.findViewById(R.id.ll_withdraw).performClick();
        Activity withdraw = AppHarness.followNext(partner);
        assertEquals("¥17.7", text(withdraw, R.id.tv_money_num));
        assertEquals("最高可提现17.7元", text(withdraw, R.id.tv_limit_money));

        AppHarness.clickText(root(withdraw), "50元");
        assertEquals("您的金额数量不足,快去分享吧", AppHarness.latestToast());
        // the refused 50元 leaves no amount: the 10元 picked before it is not paid out
        withdraw.findViewById(R.id.btn_submit).performClick();
        assertEquals("请先选择提现金额", AppHarness.latestToast());
        AppHarness.clickText(root(withdraw), "10元");
        // with the server out of reach the withdrawal fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        withdraw.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> "提现失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        withdraw.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "提现成功，请前往【微信零钱】查收") != null, 5000));

        AppHarness.clickText(root(withdraw), "提现记录");
        Activity record = AppHarness.followNext(withdraw);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(record), "¥10") != null, 5000));
        Activity again = AppHarness.openFromGrid(main, "MyPartnerActivity");
        assertTrue(AppHarness.until(() -> "¥17.7".equals(text(again, R.id.tv_recieve_profit)), 5000));
        again.findViewById(R.id.ll_withdraw).performClick();
        assertEquals("¥7.7", text(AppHarness.followNext(again), R.id.tv_money_num));
    }

    /**
     * 门店 → a shop → 分享 opens the share center with the shop's card and its recommendation QR
     * code (recorded by the stand-in); 保存图片 saves the poster to the gallery.
     */
    @Test
    public void shareAShopPosterFromTheShareCenter() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(root(main), "门店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "丰收农资店") != null, 5000));
        AppHarness.clickText(root(main), "丰收农资店");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "种子化肥农药一站购齐") != null, 5000));
        main.findViewById(R.id.tv_share).performClick();
        Activity share = AppHarness.followNext(main);
        assertTrue(share instanceof com.qualenor.zdbplatform.ui.activity.new20.ShareFramerCenterActivity);
        assertEquals("丰收农资店", text(share, R.id.tv_shopname));
        assertEquals("种子化肥农药一站购齐", text(share, R.id.tv_shopnote));
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST UserRecommend/getCommonImg.html"), 5000));

        // 保存图片 draws the poster into a JPEG in the gallery folder and adds it to the gallery
        File folder = new File(android.os.Environment.getExternalStorageDirectory(), "zdb");
        int before = folder.exists() ? folder.list().length : 0;
        share.findViewById(R.id.ll_save).performClick();
        assertEquals("图片保存成功", AppHarness.latestToast());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(share.getContentResolver()).getInsertStatements().get(0).getUri());
        File[] saved = folder.listFiles();
        assertNotNull(saved);
        assertEquals(before + 1, saved.length);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(saved[saved.length - 1].getPath(), size);
        assertEquals(share.findViewById(R.id.ll_content).getWidth(), size.outWidth);
    }

    /**
     * 集市's 合伙人加盟 grid entry → the regional partner page for the located area (中牟县, 0 of 3
     * taken) → 立即加盟 → name, phone, area → the result page; the area then counts one.
     */
    @Test
    public void applyToBeARegionalPartner() throws Exception {
        com.amap.api.location.AMapLocationClient.setLocation(new com.amap.api.location.AMapLocation(34.72, 113.98,
                "河南省", "郑州市", "中牟县", "410122", "0371", "河南省郑州市中牟县城关镇"));
        try {
            Activity main = AppHarness.logIn(GROWER);
            Activity join = AppHarness.openFromGrid(main, "PartnerJoinActivity");
            assertTrue(join instanceof com.qualenor.zdbplatform.ui.activity.PartnerJoinActivity);
            assertTrue(AppHarness.until(() -> "3家".equals(text(join, R.id.tv_join_remain)), 5000));
            assertEquals("0家", text(join, R.id.tv_join_already));
            assertEquals("河南省郑州市中牟县", text(join, R.id.et_location));

            join.findViewById(R.id.bt_join).performClick();
            Activity apply = AppHarness.followNext(join);
            assertEquals(GROWER, text(apply, R.id.et_phone));
            ((EditText) apply.findViewById(R.id.et_name)).setText("张大田");
            apply.findViewById(R.id.tv_area).performClick();
            View picker = AppHarness.latestDialog();
            AppHarness.turnWheel(picker, 0, "河南省");
            AppHarness.turnWheel(picker, 1, "郑州市");
            AppHarness.turnWheel(picker, 2, "中牟县");
            AppHarness.clickText(picker, "确定");
            assertEquals("河南省郑州市中牟县", text(apply, R.id.tv_area));
            ((EditText) apply.findViewById(R.id.et_address)).setText("城关镇建设路");
            // with the server out of reach the application fails, says so, and can be sent again
            MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
            apply.findViewById(R.id.bt_commit).performClick();
            assertTrue(AppHarness.until(() -> "提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
            assertTrue(apply.findViewById(R.id.bt_commit).isEnabled());
            MoveHelper.getInstance().setIp(BackendServer.baseUrl());
            apply.findViewById(R.id.bt_commit).performClick();
            assertTrue(AppHarness.until(apply::isFinishing, 5000));
            Activity result = AppHarness.followNext(apply);
            assertEquals("加盟申请提交成功", text(result, R.id.tv_result));

            Activity again = AppHarness.openFromGrid(main, "PartnerJoinActivity");
            assertTrue(AppHarness.until(() -> "1家".equals(text(again, R.id.tv_join_already)), 5000));
            assertEquals("2家", text(again, R.id.tv_join_remain));
        } finally {
            com.amap.api.location.AMapLocationClient.setLocation(null);
        }
    }

    /**
     * 集市 grid 会员中心 (MemberActivity) lists the grades; 订购 金卡会员 goes to the
     * member payment (from=501) up to WeChat; once paid (markPaid + WeChat's answer) the page shows
     * the grade, its expiry and privileges. 集市 grid 我的积分 shows the points a paid order earned.
     */
    @Test
    public void buyAMemberGradeAndSeeMyPoints() throws Exception {
        paidOrder("1001", "6001", 1);
        Activity main = AppHarness.logIn(GROWER);
        Activity points = AppHarness.openFromGrid(main, "MyIntegraActivity");
        assertTrue(AppHarness.until(() -> "120".equals(text(points, R.id.tv_scors)), 5000));
        assertNotNull(AppHarness.findText(root(points), "购物积分"));
        points.findViewById(R.id.rv_rule).performClick();
        assertEquals(com.qualenor.zdbplatform.ui.activity.IntegrationRuleActivity.class.getName(),
                shadowOf(points).getNextStartedActivity().getComponent().getClassName());

        Activity member = AppHarness.openFromGrid(main, ".MemberActivity");
        RecyclerView grades = member.findViewById(R.id.rlv_memberlist);
        assertTrue(AppHarness.until(() -> grades.getAdapter().getItemCount() == 2, 5000));
        grades.scrollToPosition(1);
        assertTrue(AppHarness.until(() -> row(member, "金卡会员") != null, 5000));
        assertEquals("199", text(row(member, "金卡会员"), R.id.tv_money_now));
        AppHarness.clickText(row(member, "金卡会员"), "订购");
        Activity pay = AppHarness.followNext(member);
        assertEquals("支付会员", text(pay, R.id.tv_paytype));
        assertEquals("199.00", text(pay, R.id.tv_money));
        pay.findViewById(R.id.bt_pay).performClick();
        java.lang.reflect.Field tradeNo = pay.getClass().getDeclaredField("out_trade_no");
        tradeNo.setAccessible(true);
        assertTrue(AppHarness.until(() -> {
            try {
                return !"".equals(tradeNo.get(pay));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }, 5000));

        // the payment provider's notice, then WeChat's answer to the app
        assertTrue(BackendServer.markPaid((String) tradeNo.get(pay)));
        com.tencent.mm.opensdk.modelpay.PayResp answer = new com.tencent.mm.opensdk.modelpay.PayResp();
        answer.errCode = 0;
        org.greenrobot.eventbus.EventBus.getDefault().post(answer);
        assertTrue(AppHarness.until(pay::isFinishing, 5000));
        assertTrue(BackendServer.calls().contains("POST memberCallBack/buyTcCallback"));

        Activity after = AppHarness.openFromGrid(main, ".MemberActivity");
        assertTrue(AppHarness.until(() -> "金卡会员".equals(text(after, R.id.tv_level)), 5000));
        assertTrue(text(after, R.id.tv_date).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("0/30 次", text(after, R.id.tv_pushtime));
        assertEquals("0/不限 次", text(after, R.id.tv_accepttime));
    }

    /**
     * Red bag part: the red bag a topic page drops opens OpenRedBagActivity with its
     * winning_id; 拆红包 shows the beans won, which the 金豆 page then counts; the same bag can't be
     * opened twice.
     */
    @Test
    public void openARedBag() {
        Activity main = AppHarness.logIn(GROWER);
        Activity bag = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.OpenRedBagActivity.class)
                .putExtra("winning_id", "88"));
        bag.findViewById(R.id.bt_open).performClick();
        assertTrue(AppHarness.until(() -> !bag.findViewById(R.id.bt_open).isShown(), 5000));
        String won = text(bag, R.id.tv_result);
        assertTrue(won, won.matches("恭喜获得\\d+金豆"));
        int beans = Integer.parseInt(won.replaceAll("\\D", ""));

        selectTab(main, "我的钱包");
        AppHarness.clickText(root(main), "金豆");
        Activity account = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> String.valueOf(300 + beans).equals(text(account, R.id.tv_bean_num)), 5000));

        Activity again = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.OpenRedBagActivity.class)
                .putExtra("winning_id", "88"));
        again.findViewById(R.id.bt_open).performClick();
        assertTrue(AppHarness.until(() -> "红包已经领取过了".equals(text(again, R.id.tv_result)), 5000));
        assertTrue(again.findViewById(R.id.bt_open).isEnabled());
    }

    /**
     * 我的 → 我的钱包 shows the balance (fen from the stand-in, shown in yuan); 收入记录 lists the
     * machinist's work income by day; 保证金 shows the paid deposits.
     */
    @Test
    public void seeMyWalletBalanceAndRecords() {
        Activity main = AppHarness.logIn(MACHINIST, "李铁牛");
        selectTab(main, "我的钱包");
        assertTrue(AppHarness.until(() -> "260.00".equals(text(main, R.id.tv_money)), 5000));

        AppHarness.clickText(root(main), "收入记录");
        Activity income = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(income), "收入260.00元") != null, 5000));
        assertNotNull(AppHarness.findText(root(income), "作业费收入"));
        assertNotNull(AppHarness.findText(root(income), "¥260.00"));

        AppHarness.clickText(root(main), "保证金");
        Activity deposit = AppHarness.followNext(main);
        assertTrue(deposit instanceof com.qualenor.zdbplatform.ui.activity.MyDepositActivity);
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST userDeposit/v1/front_search_user_deposit")
                || BackendServer.calls().contains("GET userDeposit/v1/front_search_user_deposit"), 5000));
        assertEquals("0.00", text(deposit, R.id.tv_deposit));
    }

    /**
     * 银行卡 → 添加银行卡: card number, bank, holder, phone, ID number → the SMS code the stand-in
     * sent → 开通快捷支付; the card is listed; 提现 of 100 元 to it leaves 160 元.
     */
    @Test
    public void addABankCardAndWithdrawToIt() {
        Activity main = AppHarness.logIn(MACHINIST, "李铁牛");
        selectTab(main, "我的钱包");
        assertTrue(AppHarness.until(() -> "260.00".equals(text(main, R.id.tv_money)), 5000));
        AppHarness.clickText(root(main), "银行卡");
        Activity cards = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(cards), "****  ****  **** 1234") != null, 5000));
        cards.findViewById(R.id.bt_add).performClick();
        Activity add = AppHarness.followNext(cards);
        android.widget.Spinner banks = add.findViewById(R.id.sp_bankname);
        assertTrue(AppHarness.until(() -> banks.getAdapter() != null && banks.getAdapter().getCount() == 4, 5000));
        ((EditText) add.findViewById(R.id.et_bankno)).setText("6222020000005678");
        banks.setSelection(1);
        ((EditText) add.findViewById(R.id.et_name)).setText("李铁牛");
        ((EditText) add.findViewById(R.id.et_phone)).setText(MACHINIST);
        ((EditText) add.findViewById(R.id.et_inno)).setText("410122198001011234");
        ((android.widget.CheckBox) add.findViewById(R.id.cb_agrent)).setChecked(true);
        // with the server out of reach the bind fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        add.findViewById(R.id.btn_next_paynew).performClick();
        assertTrue(AppHarness.until(() -> "绑定失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        add.findViewById(R.id.btn_next_paynew).performClick();
        assertTrue(AppHarness.until(() -> add.findViewById(R.id.btn_open_paynew).isShown(), 5000));
        ((EditText) add.findViewById(R.id.et_verfycode)).setText(BackendServer.smsCode(MACHINIST));
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        add.findViewById(R.id.btn_open_paynew).performClick();
        assertTrue(AppHarness.until(() -> "开通失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        add.findViewById(R.id.btn_open_paynew).performClick();
        assertTrue(AppHarness.until(add::isFinishing, 5000));
        assertEquals("开通成功", AppHarness.latestToast());
        AppHarness.clickText(root(main), "银行卡");
        Activity cardsAgain = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(cardsAgain), "****  ****  **** 5678") != null, 5000));

        AppHarness.clickText(root(main), "提现");
        Activity withdraw = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> "260.00".equals(text(withdraw, R.id.tv_all)), 5000));
        withdraw.findViewById(R.id.et_bankcard).performClick();
        AppHarness.settle(200);
        chooseInList(AppHarness.latestDialog(), "中国工商银行(5678)");
        assertEquals("中国工商银行(5678)", text(withdraw, R.id.et_bankcard));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("300");
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        assertEquals("提现金额不能高于账户余额", AppHarness.latestToast());
        AppHarness.settle(100);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100");
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        assertTrue(AppHarness.until(() -> "提现失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        assertTrue(AppHarness.until(() -> "提现申请已提交，1-3个工作日到账".equals(AppHarness.latestToast()), 5000));

        main.findViewById(R.id.ll_money).performClick();
        Activity wallet = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(wallet), "160.00") != null, 5000));
    }

    /**
     * 金豆 shows the balance and today's tasks; 金豆提现 of 1 元 first sends the user to the ID-card
     * check (two photos → the name on record), then goes through; 金豆明细 lists the change.
     */
    @Test
    public void withdrawGoldenBeansAfterTheIdCheck() throws Exception {
        Activity main = AppHarness.logIn(MACHINIST, "李铁牛");
        selectTab(main, "我的钱包");
        AppHarness.clickText(root(main), "金豆");
        Activity beans = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> "120".equals(text(beans, R.id.tv_bean_num)), 5000));
        assertNotNull(AppHarness.findText(root(beans), "浏览话题"));

        AppHarness.clickText(root(beans), "金豆提现");
        Activity withdraw = AppHarness.followNext(beans);
        assertTrue(AppHarness.until(() -> "最高可提现¥1.2".equals(text(withdraw, R.id.tv_limit_money)), 5000));
        AppHarness.clickText(root(withdraw), "5元");
        assertEquals("您的金豆数量不足,快去赚金豆吧", AppHarness.latestToast());
        AppHarness.clickText(root(withdraw), "1元");
        withdraw.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(withdraw).peekNextStartedActivity() != null, 5000));
        assertEquals("请先进行实名认证", AppHarness.latestToast());

        Activity idCheck = AppHarness.followNext(withdraw);
        idCheck.findViewById(R.id.iv_idcard_front).performClick();
        AppHarness.pickPhoto(idCheck, "id-front.png");
        idCheck.findViewById(R.id.iv_idcard_back).performClick();
        AppHarness.pickPhoto(idCheck, "id-back.png");
        idCheck.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> idCheck.findViewById(R.id.ll_name).isShown(), 8000));
        assertEquals("李铁牛", text(idCheck, R.id.et_name));
        idCheck.findViewById(R.id.btn_submit).performClick();
        assertTrue(idCheck.isFinishing());

        // with the server out of reach the withdrawal says it failed and can be sent again
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        withdraw.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> "提现失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        assertTrue(withdraw.findViewById(R.id.btn_submit).isClickable());
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        withdraw.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "提现成功") != null, 5000));
        AppHarness.clickText(root(main), "金豆");
        Activity after = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> "20".equals(text(after, R.id.tv_bean_num)), 5000));
        AppHarness.clickText(root(after), "金豆明细");
        Activity detail = AppHarness.followNext(after);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(detail), "新用户奖励") != null, 5000));
        selectTab(detail, "提现记录");
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(detail), "金豆提现") != null
                && AppHarness.findText(root(detail), "-100") != null, 5000));
    }

    // ------------------------------------------------------------------ rules and error paths

    /**
     * The shop application form checks name, then phone, then the phone's form, one toast per tap;
     * a second application while one is under review is refused by the stand-in and the form stays.
     */
    @Test
    public void shopApplicationChecksItsFieldsAndRefusesASecondOne() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(root(main), "门店");
        assertTrue(AppHarness.until(() -> main.findViewById(R.id.card_apply).isShown(), 5000));
        main.findViewById(R.id.card_apply).performClick();
        assertTrue(AppHarness.until(() -> GROWER.equals(text(AppHarness.latestDialog(), R.id.et_phone)), 5000));
        View form = AppHarness.latestDialog();
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        AppHarness.clickText(form, "提交");
        assertEquals("请先填写姓名", AppHarness.latestToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) form.findViewById(R.id.et_phone)).setText("");
        AppHarness.clickText(form, "提交");
        assertEquals("请先填写手机号", AppHarness.latestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("1380000");
        AppHarness.clickText(form, "提交");
        assertEquals("请先填写正确的手机号", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST Shop/shopApply.html"));

        ((EditText) form.findViewById(R.id.et_phone)).setText(GROWER);
        AppHarness.clickText(form, "提交");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "申请提交成功") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "知道了");

        // later, from the start again (still logged in)
        Activity again = AppHarness.startApp();
        AppHarness.clickText(root(again), "门店");
        assertTrue(AppHarness.until(() -> again.findViewById(R.id.card_apply).isShown(), 5000));
        again.findViewById(R.id.card_apply).performClick();
        assertTrue(AppHarness.until(() -> GROWER.equals(text(AppHarness.latestDialog(), R.id.et_phone)), 5000));
        View second = AppHarness.latestDialog();
        AppHarness.clickText(second, "提交");
        assertTrue(AppHarness.until(() -> "您的开店申请正在审核中".equals(AppHarness.latestToast()), 5000));
        assertTrue(second.isShown());
    }

    /** The cash-coupon rule: every field is required, amounts lie in 1–5 元 and the biggest is not below the smallest. */
    @Test
    public void cashCouponRuleRefusesOutOfRangeAmounts() {
        Activity main = AppHarness.logIn(SHOP_OWNER);
        assertTrue(AppHarness.until(() -> AppHarness.findText(root(main), "到店优惠设置") != null, 5000));
        AppHarness.clickText(root(main), "到店优惠设置");
        Activity rules = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> "5".equals(text(rules, R.id.et_max)), 5000));
        EditText min = rules.findViewById(R.id.et_min);
        EditText max = rules.findViewById(R.id.et_max);
        View save = rules.findViewById(R.id.btn_save_rules);

        min.setText("");
        save.performClick();
        assertEquals("请先填写最小数", AppHarness.latestToast());
        AppHarness.settle(100);
        min.setText("6");
        save.performClick();
        assertEquals("金额范围最大值5", AppHarness.latestToast());
        AppHarness.settle(100);
        min.setText("0.5");
        save.performClick();
        assertEquals("金额范围最小值1", AppHarness.latestToast());
        AppHarness.settle(100);
        min.setText("4");
        max.setText("2");
        save.performClick();
        assertEquals("最大金额应大于最小金额", AppHarness.latestToast());
        AppHarness.settle(100);
        assertFalse(BackendServer.calls().contains("POST ShopCouponAccount/setSR.html"));
        max.setText("4");
        save.performClick();
        assertTrue(AppHarness.until(() -> "保存成功".equals(AppHarness.latestToast()), 5000));
    }

    /**
     * An area whose three regional-partner places are taken: the page says so and 申请 is refused;
     * another area picked on the page, with places left, can then be applied for.
     */
    @Test
    public void regionalPartnerAreaThatIsFullIsBlocked() throws Exception {
        // three other users applied for 中牟县 before
        for (String[] who : new String[][]{{"1002", "李铁牛", "13800000002"}, {"1003", "李铁牛", "13800000002"},
                {"1004", "刘丰收", "13800000004"}}) {
            api("PartnerApplicationMessage/joinPartner.html", "user_id", who[0], "name", who[1], "phone", who[2],
                    "province_id", "410000", "city_id", "410100", "area_id", "410122", "area_name", "中牟县");
        }
        com.amap.api.location.AMapLocationClient.setLocation(new com.amap.api.location.AMapLocation(34.72, 113.98,
                "河南省", "郑州市", "中牟县", "410122", "0371", "河南省郑州市中牟县城关镇"));
        try {
            Activity main = AppHarness.logIn(GROWER);
            Activity join = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.PartnerJoinActivity.class));
            assertTrue(AppHarness.until(() -> join.findViewById(R.id.ll_join_full).isShown(), 5000));
            assertFalse(join.findViewById(R.id.bt_join).isShown());
            AppHarness.clickText(root(join), "申请加盟");
            AppHarness.settle(200);
            assertNotNull(AppHarness.findText(AppHarness.latestDialog(), "该区域名额已满，请选择其他区域"));
            assertNull(shadowOf(join).getNextStartedActivity());

            // another area, 新郑市, still has places: 申请加盟 now opens the application
            AppHarness.clickText(AppHarness.latestDialog(), "确定");
            join.findViewById(R.id.et_location).performClick();
            View picker = AppHarness.latestDialog();
            AppHarness.turnWheel(picker, 0, "河南省");
            AppHarness.turnWheel(picker, 1, "郑州市");
            AppHarness.turnWheel(picker, 2, "新郑市");
            AppHarness.clickText(picker, "确定");
            assertTrue(AppHarness.until(() -> join.findViewById(R.id.bt_join).isShown(), 5000));
            AppHarness.clickText(root(join), "申请加盟");
            AppHarness.settle(200);
            Intent apply = shadowOf(join).getNextStartedActivity();
            assertNotNull(apply);
            assertEquals(com.qualenor.zdbplatform.ui.activity.PartnerJoinApplayActivity.class.getName(), apply.getComponent().getClassName());
        } finally {
            com.amap.api.location.AMapLocationClient.setLocation(null);
        }
    }

    /** Withdrawing needs a card, and binding a card needs the SMS code the bank sent: a wrong one is refused. */
    @Test
    public void withdrawalNeedsACardAndCardBindingNeedsTheRightCode() {
        Activity main = AppHarness.logIn(GROWER);
        selectTab(main, "我的钱包");
        AppHarness.clickText(root(main), "提现");
        Activity withdraw = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("GET bankCard/frontQueryUserBankCardList"), 5000));
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("1");
        withdraw.findViewById(R.id.bt_withdraw).performClick();
        assertEquals("请选择银行卡", AppHarness.latestToast());

        Activity add = AppHarness.start(new Intent(main, com.qualenor.zdbplatform.ui.activity.AddBankcardNewActivity.class));
        android.widget.Spinner banks = add.findViewById(R.id.sp_bankname);
        assertTrue(AppHarness.until(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0, 5000));
        add.findViewById(R.id.btn_next_paynew).performClick();
        assertEquals("请先同意协议", AppHarness.latestToast());
        ((android.widget.CheckBox) add.findViewById(R.id.cb_agrent)).setChecked(true);
        AppHarness.settle(100);
        add.findViewById(R.id.btn_next_paynew).performClick();
        assertEquals("请填写银行卡号", AppHarness.latestToast());
        ((EditText) add.findViewById(R.id.et_bankno)).setText("6228480000009999");
        ((EditText) add.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) add.findViewById(R.id.et_phone)).setText(GROWER);
        ((EditText) add.findViewById(R.id.et_inno)).setText("410122197501011234");
        AppHarness.settle(100);
        add.findViewById(R.id.btn_next_paynew).performClick();
        assertTrue(AppHarness.until(() -> add.findViewById(R.id.btn_open_paynew).isShown(), 5000));
        String sent = BackendServer.smsCode(GROWER);
        ((EditText) add.findViewById(R.id.et_verfycode)).setText("000000".equals(sent) ? "111111" : "000000");
        add.findViewById(R.id.btn_open_paynew).performClick();
        assertTrue(AppHarness.until(() -> "验证码错误".equals(AppHarness.latestToast()), 5000));
        assertFalse(add.isFinishing());
    }

    /** Money rules the partner and wallet screens rest on: fen to yuan, and amounts shown without decimals. */
    @Test
    public void amountRules() {
        assertEquals("17.7", com.qualenor.zdbplatform.utils.AmountUtils.changeF2Y("1770"));
        assertEquals("100", com.qualenor.zdbplatform.utils.AmountUtils.changeF2Y("10000"));
        assertEquals("-0.05", com.qualenor.zdbplatform.utils.AmountUtils.changeF2Y("-5"));
        try {
            com.qualenor.zdbplatform.utils.AmountUtils.changeF2Y("17.70");
            throw new AssertionError("fen must be whole");
        } catch (IllegalArgumentException expected) {
            // the partner page keeps its previous text then
        }
        assertEquals("1000", com.qualenor.zdbplatform.utils.AmountUtils.stringFormatMoneyWithoutDot(new java.math.BigDecimal(10.0 * 100)));
        assertEquals("24", com.qualenor.zdbplatform.utils.AmountUtils.stringFormatMoneyWithoutDot(new java.math.BigDecimal("23.7")));
        assertEquals("1234", com.qualenor.zdbplatform.utils.AmountUtils.changeY2F("¥12.345"));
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

    /** Selects the tab (of any TabLayout on screen) whose title, or custom view's text, is the given one. */
    private static void selectTab(Activity a, String title) {
        List<TabLayout> bars = new ArrayList<>();
        collect(root(a), TabLayout.class, bars);
        for (TabLayout bar : bars) {
            for (int i = 0; i < bar.getTabCount(); i++) {
                TabLayout.Tab tab = bar.getTabAt(i);
                if (title.equals(String.valueOf(tab.getText()))
                        || (tab.getCustomView() != null && AppHarness.findText(tab.getCustomView(), title) != null)) {
                    tab.select();
                    AppHarness.settle(300);
                    return;
                }
            }
        }
        throw new AssertionError("no tab " + title);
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

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /**
     * What other users' apps did before the test: the grower (1001) opened a super partner center
     * (SuperPartner/create, prepay, paid by markPaid) and the machinist (1002) followed it and has
     * one more order paid and waiting to ship besides the seed's two received ones.
     */
    @SuppressWarnings("unchecked")
    private static String paidPartnerWithACustomer() throws Exception {
        Map<String, Object> created = api("SuperPartner/create.html", "user_id", "1001", "shop_name", "田园农资",
                "extend_three", "张大田", "extend_four", GROWER);
        String partnerId = String.valueOf(((Map<String, Object>) ((Map<String, Object>) created.get("content"))
                .get("superPartner")).get("partner_id"));
        api("SuperPartner/preParePay.html", "user_id", "1001", "partner_id", partnerId, "dic_key", "1年", "money", "88");
        assertTrue(BackendServer.markPaid(partnerId));
        api("SuperPartner/flowSuperPartner.html", "partner_id", partnerId, "user_id", "1002");
        paidOrder("1002", "6001", 1);
        return partnerId;
    }

    /**
     * What another user's app did before the test: the user ordered count of the product (first
     * spec, default address) and the payment provider's notice marked it paid.
     */
    @SuppressWarnings("unchecked")
    private static String paidOrder(String userId, String productId, int count) throws Exception {
        Map<String, Object> specs = api("ProductParams/queryListByCityProductID.html", "product_id", productId);
        String paramsId = String.valueOf(((List<Map<String, Object>>) ((Map<String, Object>) specs.get("content")).get("list"))
                .get(0).get("params_id"));
        Map<String, Object> addresses = api("ProductDistribution/queryList", "user_id", userId);
        String address = String.valueOf(((List<Map<String, Object>>) addresses.get("list")).get(0).get("distribution_id"));
        Map<String, Object> order = api("Product/buyProduct.html", "user_id", userId, "product_id", productId,
                "params_id", paramsId, "product_count", String.valueOf(count), "distribution_id", address);
        String orderId = String.valueOf(order.get("order_id"));
        assertTrue(BackendServer.markPaid(orderId));
        return orderId;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> api(String path, String... kv) throws Exception {
        return new Gson().fromJson(AppHarness.post(path, kv), Map.class);
    }
}
