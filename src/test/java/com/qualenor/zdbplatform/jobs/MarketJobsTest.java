package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.ConfirmShareActivity;
import com.qualenor.zdbplatform.ui.activity.GroupPurchaseApplayActivity;
import com.qualenor.zdbplatform.ui.activity.GroupPurchaseDetailActivity;
import com.qualenor.zdbplatform.ui.activity.GroupPurchaseOrderActivity;
import com.qualenor.zdbplatform.ui.activity.MoneyPayStrategyActivity;
import com.qualenor.zdbplatform.ui.activity.MyDiscountActivity;
import com.qualenor.zdbplatform.ui.activity.MyGroupActivity;
import com.qualenor.zdbplatform.ui.activity.SelectDealerActivity;
import com.qualenor.zdbplatform.ui.activity.ShareDetailActivity;
import com.qualenor.zdbplatform.ui.activity.ShareEditActivity;
import com.qualenor.zdbplatform.ui.activity.OfficalServiceBookActivity;
import com.qualenor.zdbplatform.ui.activity.new20.CommonActivityDeatilActivity;
import com.qualenor.zdbplatform.ui.activity.new20.MyCropActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewConfirmOrderActivity1;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewCommentActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewOrderDetailActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.NewRefoundMoneyActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ProductDetailActivity;
import com.qualenor.zdbplatform.ui.activity.newactivity.ReceiverAdressActivity;
import com.qualenor.zdbplatform.ui.activity.new20.NewProductType2Activity;
import com.qualenor.zdbplatform.ui.activity.new20.NewProductTypeActivity;
import com.qualenor.zdbplatform.ui.activity.new20.SearchProductActivity;
import com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartActivity;
import com.qualenor.zdbplatform.ui.activity.new20.ShoppingCartOrderActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.LandLordDoubleTwlveActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.MachineDoubleResultActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.MachinstDoubleTwlveActivity;
import com.qualenor.zdbplatform.ui.doubletwelve.SubmitOrderActivity;
import com.qualenor.zdbplatform.ui.partner.activity.PartnerProductDetailActivity;
import com.qualenor.zdbplatform.ui.secondactivity.SecondActivityActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Market jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    private static final String GROWER = "13800000001";

    @Before
    public void setUp() throws Exception {
        AppHarness.resetApp();
        AppHarness.startBackend();
        // ButterKnife's click debouncing is a static flag that the main looper sets back after a
        // click; an earlier test can end before that runs, which would swallow this test's first tap.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.set(null, true);
    }

    /** The 集市 tab shows activity rows, the "nearby bought" ticker and crop-matched products; types and activity pages open. */
    @Test
    public void browseMarketTypesAndActivityPage() {
        Activity main = AppHarness.startApp();
        View root = decor(main);
        assertTrue(waitText(root, "限时特惠"));
        assertTrue(AppHarness.until(() -> containsText(main, "刚刚购买了芸苔素内酯"), 5000));

        // a crop button narrows the product list to that crop's products
        AppHarness.clickText(main.findViewById(R.id.rcl_type1), "玉米");
        View products = main.findViewById(R.id.rcl_product);
        assertTrue(AppHarness.until(() -> AppHarness.findText(products, "郑单958玉米种子") != null
                && AppHarness.findText(products, "济麦22小麦种子") == null, 5000));

        // all types: choose 复合肥
        main.findViewById(R.id.tv_more_type).performClick();
        Activity types = AppHarness.followNext(main);
        assertTrue(types instanceof NewProductType2Activity);
        assertTrue(waitText(types.findViewById(R.id.rcl_type), "复合肥"));
        AppHarness.clickText(types.findViewById(R.id.rcl_type), "复合肥");
        View typeProducts = types.findViewById(R.id.rcl_product);
        assertTrue(AppHarness.until(() -> AppHarness.findText(typeProducts, "45%硫酸钾复合肥") != null
                && AppHarness.findText(typeProducts, "济麦22小麦种子") == null, 5000));

        // the first activity slot's "更多>" opens its page with the activity prices
        main.findViewById(R.id.tv_more1).performClick();
        Activity page = AppHarness.followNext(main);
        assertTrue(page instanceof CommonActivityDeatilActivity);
        assertTrue(waitText(decor(page), "限时特惠"));
        assertTrue(waitText(decor(page), "济麦22小麦种子"));
        assertNotNull(AppHarness.findText(decor(page), "¥108/袋"));
    }

    /** The search box finds products by keyword and opens one. */
    @Test
    public void searchProducts() {
        Activity main = AppHarness.startApp();
        assertTrue(waitText(decor(main), "限时特惠"));
        ((EditText) main.findViewById(R.id.et_keyword)).setText("除草");
        main.findViewById(R.id.btn_search).performClick();
        Activity search = AppHarness.followNext(main);
        assertTrue(search instanceof SearchProductActivity);
        assertTrue(waitText(decor(search), "精喹禾灵除草剂"));
        assertNull(AppHarness.findText(decor(search), "济麦22小麦种子"));

        AppHarness.clickText(decor(search), "精喹禾灵除草剂");
        Activity detail = AppHarness.followNext(search);
        assertTrue(detail instanceof PartnerProductDetailActivity);
        assertTrue(waitText(decor(detail), "大豆花生田禾本科杂草"));
    }

    /** A market product card → spec, address, price → buy now → the checkout computes the total for the quantity. */
    @Test
    public void viewProductAndBuyNow() {
        Activity main = AppHarness.logIn(GROWER);
        Activity detail = openMarketProduct(main, "45%硫酸钾复合肥");
        assertTrue(waitText(decor(detail), "河南省郑州市中牟县官渡镇张庄村"));
        AppHarness.clickText(decor(detail), "25kg/袋");
        assertEquals("¥80/袋", text(detail, R.id.tv_price));

        detail.findViewById(R.id.tv_buy).performClick();
        Activity book = AppHarness.followNext(detail);
        assertTrue(book instanceof OfficalServiceBookActivity);
        AppHarness.passTime(1200);
        assertTrue(AppHarness.until(() -> "80元".equals(text(book, R.id.tv_officalservicebook_pay)), 5000));
        ((EditText) book.findViewById(R.id.et_officalservice_area)).setText("3");
        AppHarness.passTime(1200);
        assertTrue(AppHarness.until(() -> "240元".equals(text(book, R.id.tv_officalservicebook_pay)), 5000));
        assertEquals("240元", text(book, R.id.tv_officalservice_moneycount));
        assertEquals("包邮", text(book, R.id.tv_transmoney));

        // with the server out of reach the order fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        book.findViewById(R.id.tv_officalservicebook_book).performClick();
        assertTrue(AppHarness.until(() -> "提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        book.findViewById(R.id.tv_officalservicebook_book).performClick();
        AppHarness.until(() -> shadowOf(book).peekNextStartedActivity() != null, 5000);
        Activity pay = AppHarness.followNext(book);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        assertEquals("240.00", text(pay, R.id.tv_money));
    }

    /** Add to the cart from the product page, change the quantity in the cart, check out to the payment. */
    @Test
    public void shoppingCartCheckout() {
        Activity main = AppHarness.logIn(GROWER);
        Activity detail = openMarketProduct(main, "济麦22小麦种子");
        assertTrue(waitText(decor(detail), "25kg/袋"));
        detail.findViewById(R.id.tv_joincart).performClick();
        assertTrue(AppHarness.until(() -> "加入购物车成功".equals(AppHarness.latestToast()), 5000));

        main.findViewById(R.id.rl_shopcart).performClick();
        Activity cart = AppHarness.followNext(main);
        assertTrue(cart instanceof ShoppingCartActivity);
        assertTrue(text(cart, R.id.tv_caculate).startsWith("去结算"));
        assertTrue(waitText(decor(cart), "济麦22小麦种子"));
        assertTrue(AppHarness.until(() -> "120".equals(text(cart, R.id.money)), 5000));
        // a cleared count: ＋ asks for the count instead of crashing
        EditText count = cart.findViewById(R.id.rcl).findViewById(R.id.tv_productcount);
        count.setText("");
        AppHarness.clickText(cart.findViewById(R.id.rcl), "＋");
        assertEquals("请先填写购买数量", AppHarness.latestToast());
        count.setText("1");
        AppHarness.settle(500);
        AppHarness.clickText(cart.findViewById(R.id.rcl), "＋");
        assertTrue(AppHarness.until(() -> "240".equals(text(cart, R.id.money)), 5000));
        assertTrue(AppHarness.until(() -> "去结算(1)".equals(text(cart, R.id.tv_caculate)), 5000));

        cart.findViewById(R.id.tv_caculate).performClick();
        Activity order = AppHarness.followNext(cart);
        assertTrue(order instanceof ShoppingCartOrderActivity);
        assertTrue(AppHarness.until(() -> "240".equals(text(order, R.id.money)), 5000));
        assertEquals("张大田", text(order, R.id.tv_name));
        assertEquals("包邮", text(order, R.id.tv_money_yunfei));
        // with the server out of reach the submit says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        order.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppHarness.until(() -> "提交订单失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        order.findViewById(R.id.tv_submit).performClick();
        AppHarness.until(() -> shadowOf(order).peekNextStartedActivity() != null, 5000);
        Activity pay = AppHarness.followNext(order);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        assertEquals("240.00", text(pay, R.id.tv_money));

        // the cart is empty once the order is saved
        main.findViewById(R.id.rl_shopcart).performClick();
        Activity after = AppHarness.followNext(main);
        AppHarness.settle(1000);
        assertNull(AppHarness.findText(after.findViewById(R.id.rcl), "济麦22小麦种子"));

        // ＋ on two rows before either calculation answers: each answer saves its own row (120×2 + 80×2)
        for (String product : new String[] {"济麦22小麦种子", "45%硫酸钾复合肥"}) {
            Activity page = openMarketProduct(main, product);
            AppHarness.clickText(decor(page), "25kg/袋");
            org.robolectric.shadows.ShadowToast.reset();
            page.findViewById(R.id.tv_joincart).performClick();
            assertTrue(AppHarness.until(() -> "加入购物车成功".equals(AppHarness.latestToast()), 5000));
        }
        RuntimeEnvironment.setQualifiers("+h1000dp"); // a screen tall enough to show both rows
        main.findViewById(R.id.rl_shopcart).performClick();
        Activity two = AppHarness.followNext(main);
        RecyclerView rows = two.findViewById(R.id.rcl);
        assertTrue(AppHarness.until(() -> rows.getAdapter().getItemCount() == 2 && "200".equals(text(two, R.id.money)), 5000));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_plus).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_plus).performClick();
        assertTrue(AppHarness.until(() -> "400".equals(text(two, R.id.money)), 5000));
    }

    /** Pay a product order: WeChat asks the stand-in for a prepay (no WeChat app here, so it stays unpaid), or a friend is asked. */
    @Test
    public void payByWeChatOrAFriend() {
        Activity main = AppHarness.logIn(GROWER);
        Activity pay = buyNow(main, "芸苔素内酯", "100ml/瓶", "2");
        String order = pay.getIntent().getStringExtra("order");
        assertEquals("36.00", text(pay, R.id.tv_money));

        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST Product/payByStrategyIndex"), 5000));
        AppHarness.settle(500);
        assertFalse(pay.isFinishing());

        pay.findViewById(R.id.rb_wx_daifu).performClick();
        assertEquals("发送给微信好友", text(pay, R.id.bt_pay));
        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST UserRecommend/getCommonImg.html"), 5000));

        // the friend's payment reaches the stand-in; asking to pay again is refused
        assertTrue(BackendServer.markPaid(order));
        pay.findViewById(R.id.rb_wx).performClick();
        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> "账单已支付".equals(AppHarness.latestToast()), 5000));
    }

    /** 我的 → 我的购买: a paid order waits in 待发货; an unpaid one is cancelled from 待付款 and shows in 已取消. */
    @Test
    public void trackProductOrders() {
        Activity main = AppHarness.logIn(GROWER);
        String paid = buyNow(main, "芸苔素内酯", "100ml/瓶", "2").getIntent().getStringExtra("order");
        buyNow(main, "精喹禾灵除草剂", "500ml/瓶", "1");
        assertTrue(BackendServer.markPaid(paid));

        AppHarness.clickText(decor(main), "我的");
        AppHarness.clickText(decor(main), "待发货");
        Activity unsent = AppHarness.followNext(main);
        View sendPage = currentPage(unsent);
        assertTrue(waitText(sendPage, "合计:¥36"));
        assertNotNull(AppHarness.findText(sendPage, "已预订"));
        assertNotNull(AppHarness.findText(sendPage, "芸苔素内酯 100ml/瓶"));
        assertNotNull(AppHarness.findText(sendPage, "数量:2"));
        assertNull(AppHarness.findText(sendPage, "合计:¥32"));

        AppHarness.clickText(decor(main), "待付款");
        Activity unpaid = AppHarness.followNext(main);
        View payPage = currentPage(unpaid);
        assertTrue(waitText(payPage, "合计:¥32"));
        // with the server out of reach the cancel says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(payPage, "取消订单");
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(() -> "取消订单失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.clickText(payPage, "取消订单");
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(() -> "订单取消成功".equals(AppHarness.latestToast()), 5000));
        assertTrue(AppHarness.until(() -> AppHarness.findText(payPage, "合计:¥32") == null, 5000));

        ((TabLayout) unpaid.findViewById(R.id.tl_filter_order)).getTabAt(5).select();
        AppHarness.settle(300);
        View cancelled = currentPage(unpaid);
        assertTrue(waitText(cancelled, "合计:¥32"));
        assertNotNull(AppHarness.findText(cancelled, "删除订单"));
        assertNull(AppHarness.findText(cancelled, "合计:¥36"));
    }

    /**
     * The shop owner ships a paid order; 我的 → 待收货 → 确认收货; 我的 → 已完成 → the order's
     * detail shows the delivery; 申请退款 offers the service line; 评论 sends a review of the product.
     */
    @Test
    public void receiveRefundAndReviewAProductOrder() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        String order = buyNow(main, "芸苔素内酯", "100ml/瓶", "2").getIntent().getStringExtra("order");
        assertTrue(BackendServer.markPaid(order));
        // the shop owner (刘丰收, 1004) adds the waybill and completes the shipping on his phone
        AppHarness.post("MGProductInvoice/createInvoce.html", "user_id", "1004", "order_id", order,
                "logistics_company", "顺丰速运", "logistics_num", "SF1234567890");
        assertTrue(AppHarness.post("MGProductInvoice/insureSendInvoiceFinish", "user_id", "1004", "order_id", order).contains("发货完成"));

        AppHarness.clickText(decor(main), "我的");
        AppHarness.clickText(decor(main), "待收货");
        View toReceive = currentPage(AppHarness.followNext(main));
        assertTrue(waitText(toReceive, "合计:¥36"));
        // with the server out of reach the confirm says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(toReceive, "确认收货");
        assertTrue(AppHarness.until(() -> "确认收货失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.clickText(toReceive, "确认收货");
        assertTrue(AppHarness.until(() -> "确认收货成功".equals(AppHarness.latestToast())
                && AppHarness.findText(toReceive, "合计:¥36") == null, 5000));

        AppHarness.clickText(decor(main), "已完成");
        View done = currentPage(AppHarness.followNext(main));
        assertTrue(waitText(done, "合计:¥36"));
        assertNotNull(AppHarness.findText(done, "芸苔素内酯 100ml/瓶"));
        assertNotNull(AppHarness.findText(done, "数量:2"));
        assertNull(AppHarness.findText(done, "待发货"));
        AppHarness.clickText(done, "合计:¥36");
        Activity detail = AppHarness.followNext((Activity) done.getContext());
        assertTrue(detail instanceof NewOrderDetailActivity);
        assertTrue(AppHarness.until(() -> "已完成".equals(text(detail, R.id.tv_type)), 5000));
        assertEquals("已送达收货地址", text(detail, R.id.tv_logis_status));

        AppHarness.clickText(decor(detail), "申请退款");
        Activity refund = AppHarness.followNext(detail);
        assertTrue(refund instanceof NewRefoundMoneyActivity);
        AppHarness.clickText(decor(refund), "联系客服");
        assertEquals(Intent.ACTION_DIAL, shadowOf(refund).getNextStartedActivity().getAction());

        AppHarness.clickText(decor(detail), "评论");
        Activity review = AppHarness.followNext(detail);
        assertTrue(review instanceof NewCommentActivity);
        assertTrue(waitText(decor(review), "商品质量"));
        ((EditText) review.findViewById(R.id.et_commentinfo)).setText("药效好，发货快");
        ((RecyclerView) review.findViewById(R.id.rcl_comment)).getChildAt(0).performClick();
        AppHarness.pickPhoto(review, "review.png");
        review.findViewById(R.id.btn_publish_comment).performClick();
        assertTrue(AppHarness.until(review::isFinishing, 5000));
        String product = review.getIntent().getStringExtra("product_id");
        String reviews = AppHarness.post("ObjEvaluate/queryEvaluateByObjId.html", "obj_id", product);
        assertTrue(reviews.contains("药效好，发货快"));
        // the one photo goes with the review
        assertTrue(reviews.contains("files.upload-host.example/"));
    }

    /** 我的 → 我的购买 → 收货地址: add a default address (name, phone, area from the picker, detail); the list shows it as default. */
    @Test
    public void manageDeliveryAddresses() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "收货地址");
        Activity list = AppHarness.followNext(main);
        assertTrue(list instanceof ReceiverAdressActivity);
        View rows = list.findViewById(R.id.rcl_address);
        assertTrue(waitText(rows, "河南省郑州市中牟县官渡镇张庄村"));

        AppHarness.clickText(decor(list), "新增收货地址");
        View add = AppHarness.latestDialog();
        ((EditText) add.findViewById(R.id.et_name_address)).setText("王小麦");
        ((EditText) add.findViewById(R.id.et_phone_address)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_detailadd_address)).setText("东大街8号");
        add.findViewById(R.id.cb_default).performClick();
        add.findViewById(R.id.tv_save_add).performClick();
        assertEquals("请先选择地址", AppHarness.latestToast());

        add.findViewById(R.id.tv_address_addaddress).performClick();
        for (String place : new String[]{"河南省", "开封市", "尉氏县", "尉氏镇"}) {
            assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), place) != null, 5000));
            AppHarness.clickText(AppHarness.latestDialog(), place);
        }
        assertEquals("河南省开封市尉氏县尉氏镇", String.valueOf(((TextView) add.findViewById(R.id.tv_address_addaddress)).getText()));
        add.findViewById(R.id.tv_save_add).performClick();
        assertTrue(AppHarness.until(() -> "添加成功".equals(AppHarness.latestToast()), 5000));
        assertTrue(waitText(rows, "河南省开封市尉氏县尉氏镇东大街8号"));
        assertTrue(AppHarness.until(() -> defaultTagOf(list, "河南省开封市尉氏县尉氏镇东大街8号")
                && !defaultTagOf(list, "河南省郑州市中牟县官渡镇张庄村"), 5000));

        // edited and saved twice, the detail field still holds only the detail
        for (int i = 0; i < 2; i++) {
            View row = AppHarness.findText(rows, "河南省开封市尉氏县尉氏镇东大街8号");
            while (row.findViewById(R.id.tv_editoraddress) == null) {
                row = (View) row.getParent();
            }
            row.findViewById(R.id.tv_editoraddress).performClick();
            Activity edit = AppHarness.followNext(list);
            assertEquals("东大街8号", text(edit, R.id.et_detailadd_address));
            edit.findViewById(R.id.tv_save_add).performClick();
            assertTrue(AppHarness.until(edit::isFinishing, 5000));
            AppHarness.returnTo(list);
            assertTrue(waitText(rows, "河南省开封市尉氏县尉氏镇东大街8号"));
        }
    }

    /** The 集市 grid's 我的作物 → tick 苹果 and 番茄 → 保存; back on 集市 the crop buttons are those crops and pick their products. */
    @Test
    public void setTheCropsIGrow() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "集市");
        View cropButtons = main.findViewById(R.id.rcl_type1);
        assertTrue(waitText(cropButtons, "小麦"));

        Activity crops = AppHarness.openFromGrid(main, "MyCropActivity");
        assertTrue(crops instanceof MyCropActivity);
        View groups = crops.findViewById(R.id.rcl);
        assertTrue(waitText(groups, "苹果"));
        AppHarness.clickText(groups, "苹果");
        AppHarness.clickText(groups, "番茄");
        crops.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(() -> "保存成功".equals(AppHarness.latestToast()), 5000));

        crops.finish();
        AppHarness.backTo(main);
        // MainActivity comes back on the tab its start asked for (我的, after the login)
        AppHarness.clickText(decor(main), "集市");
        assertTrue(AppHarness.until(() -> AppHarness.findText(cropButtons, "番茄") != null
                && AppHarness.findText(cropButtons, "苹果") != null && AppHarness.findText(cropButtons, "小麦") == null, 5000));
        AppHarness.clickText(cropButtons, "苹果");
        View products = main.findViewById(R.id.rcl_product);
        assertTrue(AppHarness.until(() -> AppHarness.findText(products, "直发生物有机肥") != null
                && AppHarness.findText(products, "郑单958玉米种子") == null, 5000));
    }

    /** 我的 → 我的钱包 → 优惠券 lists the grower's coupons; a shop's cash coupon lowers what a product from that shop costs to pay. */
    @Test
    public void useCoupons() throws Exception {
        fundShopCoupons("100");
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.tapText(decor(main), "我的钱包");
        AppHarness.clickText(decor(main), "优惠券");
        Activity coupons = AppHarness.followNext(main);
        assertTrue(coupons instanceof MyDiscountActivity);
        View list = coupons.findViewById(R.id.rlv_discount);
        assertTrue(waitText(list, "农资满100减10"));
        assertNotNull(AppHarness.findText(list, "作业费立减5元"));

        // the shop owner has bought coupon money: opening the shop's counter page hands the grower a coupon
        openShopCounter(main);
        int coupon = handedOutCoupon();

        Activity pay = buyNow(main, "济麦22小麦种子", "25kg/袋", "1");
        assertEquals("120.00", text(pay, R.id.tv_money));
        assertTrue(AppHarness.until(() -> pay.findViewById(R.id.ll_realmoney).isShown(), 5000));
        assertEquals(String.valueOf(120 - coupon), text(pay, R.id.tv_real_pay));
    }

    /** 门店 → 丰收农资店 → 到店付款: a cash coupon is handed out, the amount is lowered by it, and 立即支付 asks the stand-in for the WeChat prepay. */
    @Test
    public void payAtTheShopCounter() throws Exception {
        fundShopCoupons("100");
        Activity main = AppHarness.logIn(GROWER);
        Activity counter = openShopCounter(main);
        int coupon = handedOutCoupon();

        ((EditText) counter.findViewById(R.id.et_pay_money)).setText("100");
        AppHarness.passTime(1200);
        assertTrue(AppHarness.until(() -> (coupon + "元券可用").equals(text(counter, R.id.tv_coupon)), 5000));
        assertTrue(AppHarness.until(() -> String.valueOf(100 - coupon).equals(text(counter, R.id.tv_real_money)), 5000));
        assertEquals("¥100", text(counter, R.id.tv_former_money));
        counter.findViewById(R.id.tv_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST ShopCM/applaunchPay.html"), 5000));
        AppHarness.settle(500);
        // no WeChat app here: the payment is not made, so no success page opens
        assertNull(shadowOf(counter).peekNextStartedActivity());
    }

    /**
     * 集市 grid 双十二 → 立即预约 with 20 亩 → the order page asks 15元/亩 first (300元) → 提交 → the payment;
     * once the bill is paid, back on the promotion, the booking is paid.
     */
    @Test
    public void bookTheDoubleTwelvePromotion() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "集市");
        assertTrue(waitText(decor(main), "限时特惠"));
        Activity promo = AppHarness.openFromGrid(main, "LandLordDoubleTwlveActivity");
        assertTrue(promo instanceof LandLordDoubleTwlveActivity);
        assertTrue(waitText(decor(promo), "小麦一喷三防飞防套餐"));
        assertNotNull(AppHarness.findText(decor(promo), "¥30/亩"));

        AppHarness.clickText(decor(promo), "立即预约");
        View form = AppHarness.latestDialog();
        assertEquals("一喷三防套餐", String.valueOf(((EditText) form.findViewById(R.id.et_meal)).getText()));
        ((EditText) form.findViewById(R.id.et_area)).setText("20");
        ((EditText) form.findViewById(R.id.et_address)).setText("河南省郑州市中牟县官渡镇张庄村");
        form.findViewById(R.id.btn_order).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(promo).peekNextStartedActivity() != null, 5000));
        Activity order = AppHarness.followNext(promo);
        assertTrue(order instanceof SubmitOrderActivity);
        assertEquals("20亩", text(order, R.id.tv_area));
        assertEquals("300.0元", text(order, R.id.tv_officalservicebook_pay));
        assertEquals("¥45元/亩", text(order, R.id.tv_product_formprice));

        // with the server out of reach the submit says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(decor(order), "提交订单");
        assertTrue(AppHarness.until(() -> "提交订单失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.clickText(decor(order), "提交订单");
        assertTrue(AppHarness.until(() -> shadowOf(order).peekNextStartedActivity() != null, 5000));
        Activity pay = AppHarness.followNext(order);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        assertEquals("300.00", text(pay, R.id.tv_money));

        // the payment service's notice for the order's bill pays the booking linked to it
        assertTrue(BackendServer.markPaid(pay.getIntent().getStringExtra("subtill_id")));
        AppHarness.backTo(promo);
        assertTrue(waitText(decor(promo), "您已成功报名,12月12日准时开抢"));

        // the booking saved its address as his default (no region picked): buying a product next
        // shows it on the order page and in the address list
        Activity detail = openMarketProduct(main, "45%硫酸钾复合肥");
        AppHarness.clickText(decor(detail), "25kg/袋");
        detail.findViewById(R.id.tv_buy).performClick();
        Activity book = AppHarness.followNext(detail);
        assertTrue(book instanceof OfficalServiceBookActivity);
        assertTrue(text(book, R.id.tv_addaddress_newconfirmorder).endsWith("河南省郑州市中牟县官渡镇张庄村"));
        book.findViewById(R.id.tv_addaddress_newconfirmorder).performClick();
        Activity addresses = AppHarness.followNext(book);
        assertTrue(waitText(decor(addresses), "河南省郑州市中牟县官渡镇张庄村"));
    }

    /** A machinist opens the machinists' 双十二 from the 集市 grid → 立即报名 (name, phone filled in) → the result page. */
    @Test
    public void machinistSignsUpForThePromotion() throws Exception {
        Activity main = AppHarness.logIn("13800000002", "李铁牛");
        AppHarness.clickText(decor(main), "集市");
        assertTrue(waitText(decor(main), "限时特惠"));
        Activity promo = AppHarness.openFromGrid(main, "MachinstDoubleTwlveActivity");
        assertTrue(promo instanceof MachinstDoubleTwlveActivity);
        assertTrue(waitText(decor(promo), "小麦一喷三防飞防套餐"));

        // the page's own 报名 button (the product rows carry buttons with the same id)
        ((View) readField(promo, "mButton")).performClick();
        View form = AppHarness.latestDialog();
        assertTrue(AppHarness.until(() -> "李铁牛".equals(String.valueOf(((EditText) form.findViewById(R.id.et_name)).getText())), 5000));
        // with the server out of reach the sign-up says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        form.findViewById(R.id.btn_order).performClick();
        assertTrue(AppHarness.until(() -> "报名失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        form.findViewById(R.id.btn_order).performClick();
        assertTrue(AppHarness.until(() -> "报名成功".equals(AppHarness.latestToast()), 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "知道了");
        Activity result = AppHarness.followNext(promo);
        assertTrue(result instanceof MachineDoubleResultActivity);
        assertTrue(AppHarness.until(() -> text(result, R.id.tv_info_result).contains("名额有限"), 5000));
    }

    /**
     * The grower's hot-activity card (legacy home list, here opened with the stand-in's share
     * record) → 在此处作业 → the 300亩团 package → date, period, 120 亩, spec → 提交 → the confirm page
     * shows the first payment (15元/亩) and the balance → the protocol → the payment.
     */
    @Test
    public void startAGroupFarmServiceOrder() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        String shares = AppHarness.post("ActivityShare/queryShares.html");
        Activity share = AppHarness.start(new Intent(main, ShareDetailActivity.class)
                .putExtra("share_code", field(shares, "share_code")).putExtra("share_id", field(shares, "share_id"))
                .putExtra("type_id", field(shares, "type_id")).putExtra("share_title", field(shares, "share_title")));
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "在此处作业") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "在此处作业");
        assertTrue(waitText(decor(share), "300亩团"));
        // the group and join counts show as the server sends them
        String detail = AppHarness.post("ActivityShare/shareDetail.html", "share_id", field(shares, "share_id"));
        assertEquals(field(detail, "countCollage"), text(share, R.id.tv_already));
        assertEquals(field(detail, "countJoin"), text(share, R.id.tv_join_num));
        RecyclerView packages = share.findViewById(R.id.rlv_buttons);
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity edit = AppHarness.followNext(share);
        assertTrue(edit instanceof ShareEditActivity);
        assertTrue(AppHarness.until(() -> "张大田".equals(text(edit, R.id.et_landlord_name)), 5000));

        edit.findViewById(R.id.et_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(200);
        ((EditText) edit.findViewById(R.id.et_period)).setText("3");
        ((EditText) edit.findViewById(R.id.et_land_num)).setText("120");
        edit.findViewById(R.id.et_producttype).performClick();
        AppHarness.settle(200);
        View specs = (View) readField(edit, "contentView");
        AppHarness.clickText(specs.findViewById(R.id.labels), "一喷三防套餐");
        AppHarness.clickText(specs, "下一步");
        AppHarness.settle(200);
        // with the server out of reach the submit says it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        edit.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> "提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        edit.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(edit).peekNextStartedActivity() != null, 5000));
        Activity confirm = AppHarness.followNext(edit);
        assertTrue(confirm instanceof ConfirmShareActivity);
        // the group was started with the located city's id (西安市), not its district's (雁塔区 610113)
        assertEquals("610100", field(confirm.getIntent().getStringExtra("orderInfo"), "city_id"));
        assertEquals("1800", text(confirm, R.id.et_money_pre));
        assertEquals("1800元", text(confirm, R.id.et_money_fenqi));
        assertEquals("3600", text(confirm, R.id.et_money_sum));

        confirm.findViewById(R.id.tv_order).performClick();
        AppHarness.settle(300);
        AppHarness.clickText(AppHarness.latestDialog(), "同意");
        assertTrue(AppHarness.until(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000));
        Activity pay = AppHarness.followNext(confirm);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        assertEquals("1800.00", text(pay, R.id.tv_money));

        // once the first payment is made (the test's payment notice), 我的农服 → 我的团队 shows the group
        assertTrue(BackendServer.markPaid(pay.getIntent().getStringExtra("subtill_id")));
        AppHarness.tapText(decor(main), "我的农服");
        AppHarness.clickText(decor(main), "我的团队");
        Activity groups = AppHarness.followNext(main);
        assertTrue(groups instanceof MyGroupActivity);
        assertTrue(waitText(decor(groups), "小麦一喷三防飞防套餐"));
        assertNotNull(AppHarness.findText(decor(groups), "120亩/3人团"));
        assertNotNull(AppHarness.findText(decor(groups), "120亩/1人"));
        assertNotNull(AppHarness.findText(decor(groups), "拼团进行中"));
    }

    /**
     * An activity product (集市 grid 飞防套餐 → the type's product list → the product's row)
     * shows the group price → 发起拼团 → spec and 25 亩 → the order page at the 3人拼团 price (27元/亩)
     * → 提交 starts the group and asks for the first payment; once paid, 我的农服 → 我的团队 shows the
     * group with 1 of 3 joined, 拼团进行中, and its card the group price and 还差2人. On two more phones,
     * other growers join the group from the product page (去拼团); once the third has paid, the host's
     * 我的团队 shows 拼团成功 and the card the group's price and its three members.
     */
    @Test
    public void startAGroupBuy() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        // opened with no type given (as the 农服 banner opens it), the list marks the first type, whose products it
        // shows, and a refresh keeps to that type
        Activity first = AppHarness.start(new Intent(main, NewProductTypeActivity.class));
        assertTrue(waitText(decor(first), "济麦22小麦种子"));
        assertTrue(((CheckBox) AppHarness.findText(first.findViewById(R.id.rcl_type), "小麦种子")).isChecked());
        android.support.v4.widget.SwipeRefreshLayout firstPull = first.findViewById(R.id.scrollview);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) readField(firstPull, "mListener")).onRefresh();
        assertTrue(AppHarness.until(() -> !firstPull.isRefreshing(), 5000));
        RecyclerView firstRows = first.findViewById(R.id.rcl_product);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) firstRows.getAdapter()).getData().size());
        first.finish();
        AppHarness.clickText(decor(main), "集市");
        assertTrue(waitText(decor(main), "限时特惠"));
        Activity list = AppHarness.openFromGrid(main, "NewProductTypeActivity");
        assertTrue(waitText(decor(list), "小麦一喷三防飞防套餐"));
        // another type empties the rows at once, leaving none to tap while its products are on the way
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(list.findViewById(R.id.rcl_type), "复合肥");
        assertFalse(AppHarness.clickText(list.findViewById(R.id.rcl_product), "小麦一喷三防飞防套餐"));
        // a pull-to-refresh that fails stops its spinner
        android.support.v4.widget.SwipeRefreshLayout pull = list.findViewById(R.id.scrollview);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) readField(pull, "mListener")).onRefresh();
        assertTrue(AppHarness.until(() -> !pull.isRefreshing(), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        RecyclerView types = list.findViewById(R.id.rcl_type);
        types.scrollToPosition(types.getAdapter().getItemCount() - 1);
        AppHarness.settle(200);
        AppHarness.clickText(types, "飞防套餐");
        assertTrue(waitText(decor(list), "小麦一喷三防飞防套餐"));
        AppHarness.clickText(decor(list), "小麦一喷三防飞防套餐");
        Activity detail = AppHarness.followNext(list);
        assertTrue(detail instanceof ProductDetailActivity);
        assertTrue(AppHarness.until(() -> text(detail, R.id.tv_buy_group).contains("3人拼团"), 5000));
        assertTrue(text(detail, R.id.tv_buy_group).startsWith("¥27"));

        detail.findViewById(R.id.tv_buy_group).performClick();
        AppHarness.settle(300);
        assertNotNull(AppHarness.findText((View) readField(detail, "mPopView"), "共2期"));
        // an emptied quantity is refused, not a crash
        ((EditText) readField(detail, "mBuyNumEt")).setText("");
        AppHarness.clickText((View) readField(detail, "mPopView"), "确定");
        assertEquals("购买数量错误", AppHarness.latestToast());
        ((EditText) readField(detail, "mBuyNumEt")).setText("25");
        AppHarness.clickText((View) readField(detail, "mPopView"), "确定");
        Activity order = AppHarness.followNext(detail);
        assertTrue(order instanceof NewConfirmOrderActivity1);
        assertTrue(AppHarness.until(() -> text(order, R.id.tv_countmoney1).equals("675.00元"), 5000));
        assertEquals("27元/亩", text(order, R.id.tv_price));
        assertEquals("375.00元", text(order, R.id.tv_money));

        order.findViewById(R.id.tv_submit_neworder).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(order).peekNextStartedActivity() != null, 5000));
        Activity pay = AppHarness.followNext(order);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        assertEquals("375.00", text(pay, R.id.tv_money));

        assertTrue(BackendServer.markPaid(pay.getIntent().getStringExtra("subtill_id")));
        Activity groups = myGroups(main);
        assertNotNull(AppHarness.findText(decor(groups), "25亩/1人"));
        assertNotNull(AppHarness.findText(decor(groups), "拼团进行中"));
        AppHarness.clickText(decor(groups), "小麦一喷三防飞防套餐");
        Activity card = AppHarness.followNext(groups);
        assertTrue(AppHarness.until(() -> "¥27".equals(text(card, R.id.tv_price)), 5000));
        assertTrue(waitText(decor(card), "还差2人拼团成功,立即邀请"));

        AppHarness.newDevice();
        assertTrue(BackendServer.markPaid(joinTheGroup(AppHarness.logIn("13800000002", "李铁牛"), "仅剩2个名额,")));
        AppHarness.newDevice();
        Activity third = AppHarness.logIn("13900000021");
        // the new grower's delivery address, as his app's 收货地址 form saves it
        AppHarness.post("ProductDistribution/create", "user_id", com.qualenor.zdbplatform.app.MoveHelper.getInstance().getUsername(),
                "distribution_receiver", "赵丰年", "distribution_receiver_phone", "13900000021", "provence_id", "410000",
                "provence_name", "河南省", "city_id", "410100", "city_name", "郑州市", "area_id", "410122", "area_name", "中牟县",
                "distribution_addr", "刘集镇赵庄村");
        assertTrue(BackendServer.markPaid(joinTheGroup(third, "仅剩1个名额,")));

        AppHarness.newDevice();
        Activity host = myGroups(AppHarness.logIn(GROWER));
        assertNotNull(AppHarness.findText(decor(host), "拼团成功"));
        AppHarness.clickText(decor(host), "小麦一喷三防飞防套餐");
        Activity done = AppHarness.followNext(host);
        assertTrue(AppHarness.until(() -> "¥27".equals(text(done, R.id.tv_price)), 5000));
        assertEquals(3, ((RecyclerView) done.findViewById(R.id.rcl_person)).getAdapter().getItemCount());
    }

    /**
     * 集市 grid 农机团购 lists the machines on group purchase → one opens its detail → 立即报名 →
     * dealer, 不分期, name and phone → 立即报名 → the 1000元 service-fee payment (from 507); once paid,
     * the order page, and 集市 grid 我的团购 lists the order under 已预订, not 已完成.
     */
    @Test
    public void buyMachineryInAGroupPurchase() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "集市");
        assertTrue(waitText(decor(main), "限时特惠"));
        Activity offers = AppHarness.openFromGrid(main, "GroupPurchaseActivity");
        assertTrue(waitText(decor(offers), "团购价比市场价直降1万元"));
        RecyclerView machines = offers.findViewById(R.id.rlv_purchase);
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) machines.getAdapter()).getData().size());
        assertNotNull(AppHarness.findText(decor(offers), "20台"));
        AppHarness.clickText(decor(offers), "团购价比市场价直降1万元");
        Activity detail = AppHarness.followNext(offers);
        assertTrue(detail instanceof GroupPurchaseDetailActivity);
        assertTrue(AppHarness.until(() -> "¥168000".equals(text(detail, R.id.tv_money_all)), 5000));
        assertEquals("首付84000", text(detail, R.id.tv_money_pre));
        assertEquals("已报名0台", text(detail, R.id.tv_already));

        detail.findViewById(R.id.bt_3).performClick();
        Activity apply = AppHarness.followNext(detail);
        assertTrue(apply instanceof GroupPurchaseApplayActivity);
        assertTrue(AppHarness.until(() -> "¥168000".equals(text(apply, R.id.tv_money_all)), 5000));
        apply.findViewById(R.id.bt_3).performClick();
        assertEquals("请选择经销商", AppHarness.latestToast());

        AppHarness.settle(200);
        apply.findViewById(R.id.et_agency).performClick();
        Activity dealers = AppHarness.followNext(apply);
        assertTrue(dealers instanceof SelectDealerActivity);
        RecyclerView list = dealers.findViewById(R.id.rlv_dealer);
        assertTrue(AppHarness.until(() -> list.getChildCount() > 0, 5000));
        list.getChildAt(0).performClick();
        AppHarness.returnResult(apply, dealers);
        assertEquals("丰收农资店", text(apply, R.id.et_agency));

        apply.findViewById(R.id.et_period).performClick();
        AppHarness.settle(300);
        AppHarness.clickText(AppHarness.latestDialog(), "不分期");
        assertEquals("167000元", text(apply, R.id.et_money_pre1));
        ((EditText) apply.findViewById(R.id.et_user_name)).setText("张大田");
        ((EditText) apply.findViewById(R.id.et_phone)).setText(GROWER);
        AppHarness.settle(200);
        apply.findViewById(R.id.bt_3).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(apply).peekNextStartedActivity() != null, 5000));
        Activity pay = AppHarness.followNext(apply);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        assertEquals(507, pay.getIntent().getIntExtra("from", 0));
        assertEquals("1000.00", text(pay, R.id.tv_money));

        // the provider's notice (markPaid) and WeChat's answer: the order page
        pay.findViewById(R.id.bt_pay).performClick();
        AppHarness.settle(300);
        assertTrue(BackendServer.markPaid(pay.getIntent().getStringExtra("subtill_id")));
        com.tencent.mm.opensdk.modelpay.PayResp answer = new com.tencent.mm.opensdk.modelpay.PayResp();
        answer.errCode = 0;
        org.greenrobot.eventbus.EventBus.getDefault().post(answer);
        assertTrue(AppHarness.until(pay::isFinishing, 5000));
        AppHarness.returnResult(apply, pay);
        Activity order = AppHarness.followNext(apply);
        assertTrue(order instanceof GroupPurchaseOrderActivity);
        assertTrue(AppHarness.until(() -> "¥168000".equals(text(order, R.id.tv_money_sum)), 5000));
        assertEquals("不分期", text(order, R.id.tv_period));
        assertNotNull(AppHarness.findText(decor(order), "分期方式"));
        assertEquals("张大田", text(order, R.id.tv_user_name));
        String orderId = text(order, R.id.tv_order);

        Activity mine = AppHarness.openFromGrid(main, "PurchaseListActivity");
        assertTrue(waitText(decor(mine), orderId));
        assertNotNull(AppHarness.findText(decor(mine), "久保田PRO988收割机"));
        AppHarness.tapText(decor(mine), "已完成");
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(mine), orderId) == null, 5000));
        AppHarness.tapText(decor(mine), "已预订");
        assertTrue(waitText(decor(mine), orderId));
        AppHarness.clickText(decor(mine), orderId);
        Activity again = AppHarness.followNext(mine);
        assertTrue(again instanceof GroupPurchaseOrderActivity);
        assertEquals(orderId, again.getIntent().getStringExtra("orderId"));
    }

    // ------------------------------------------------------------------ rules these jobs rest on

    /**
     * Checkout rules: an empty search keyword is refused; the checkout refuses more than 5000
     * pieces; leaving the payment asks first and, confirmed, reports the payment as cancelled
     * (state 3) so the checkout shows no success.
     */
    @Test
    public void checkoutRules() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "集市");
        ((EditText) main.findViewById(R.id.et_keyword)).setText("");
        main.findViewById(R.id.btn_search).performClick();
        assertEquals("请先填写关键词", AppHarness.latestToast());
        assertNull(shadowOf(main).peekNextStartedActivity());

        Activity detail = openMarketProduct(main, "芸苔素内酯");
        assertTrue(waitText(decor(detail), "河南省郑州市中牟县官渡镇张庄村"));
        detail.findViewById(R.id.tv_buy).performClick();
        Activity book = AppHarness.followNext(detail);
        ((EditText) book.findViewById(R.id.et_officalservice_area)).setText("6000");
        assertEquals("最高起订量不能超过5000件", AppHarness.latestToast());
        book.findViewById(R.id.tv_officalservicebook_book).performClick();
        assertEquals("最多只能购买5000件", AppHarness.latestToast());
        AppHarness.settle(300);
        assertNull(shadowOf(book).peekNextStartedActivity());

        ((EditText) book.findViewById(R.id.et_officalservice_area)).setText("1");
        AppHarness.passTime(1200);
        assertTrue(AppHarness.until(() -> "18元".equals(text(book, R.id.tv_officalservicebook_pay)), 5000));
        book.findViewById(R.id.tv_officalservicebook_book).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(book).peekNextStartedActivity() != null, 5000));
        Activity pay = AppHarness.followNext(book);
        pay.onBackPressed();
        AppHarness.settle(300);
        assertNotNull(AppHarness.findText(AppHarness.latestDialog(), "是否确认取消支付？"));
        AppHarness.clickText(AppHarness.latestDialog(), "确认取消");
        assertTrue(pay.isFinishing());
        assertEquals("3", shadowOf(pay).getResultIntent().getBundleExtra("data").getString("state"));
        AppHarness.returnResult(book, pay);
        assertNull(AppHarness.latestDialog());
    }

    /**
     * Form checks: the new-address form wants a name and a valid phone; the 双十二 booking wants
     * at least 1 亩; a group package order wants at least 100 亩 — each refused before anything
     * is sent.
     */
    @Test
    public void formRules() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "收货地址");
        Activity list = AppHarness.followNext(main);
        AppHarness.clickText(decor(list), "新增收货地址");
        View add = AppHarness.latestDialog();
        add.findViewById(R.id.tv_save_add).performClick();
        assertEquals("请先填写姓名", AppHarness.latestToast());
        ((EditText) add.findViewById(R.id.et_name_address)).setText("王小麦");
        ((EditText) add.findViewById(R.id.et_phone_address)).setText("1390000");
        add.findViewById(R.id.tv_save_add).performClick();
        assertEquals("请填写正确手机号", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST ProductDistribution/create"));

        AppHarness.clickText(decor(main), "集市");
        assertTrue(waitText(decor(main), "限时特惠"));
        Activity promo = AppHarness.openFromGrid(main, "LandLordDoubleTwlveActivity");
        assertTrue(waitText(decor(promo), "小麦一喷三防飞防套餐"));
        AppHarness.clickText(decor(promo), "立即预约");
        View form = AppHarness.latestDialog();
        form.findViewById(R.id.btn_order).performClick();
        assertEquals("请先填写作业亩数", AppHarness.latestToast());
        ((EditText) form.findViewById(R.id.et_area)).setText("0");
        form.findViewById(R.id.btn_order).performClick();
        assertEquals("作业亩数填写错误", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST ProductSignup/plantUserSignUp.html"));
    }

    /** A grower with no delivery address: the cart's order page refuses to save the order. */
    @Test
    public void cartOrderNeedsAnAddress() {
        Activity main = AppHarness.logIn("13800000004");
        Activity detail = openMarketProduct(main, "济麦22小麦种子");
        assertTrue(waitText(decor(detail), "25kg/袋"));
        detail.findViewById(R.id.tv_joincart).performClick();
        assertTrue(AppHarness.until(() -> "加入购物车成功".equals(AppHarness.latestToast()), 5000));
        main.findViewById(R.id.rl_shopcart).performClick();
        Activity cart = AppHarness.followNext(main);
        assertTrue(waitText(cart.findViewById(R.id.rcl), "济麦22小麦种子"));
        cart.findViewById(R.id.tv_caculate).performClick();
        Activity order = AppHarness.followNext(cart);
        AppHarness.settle(500);
        order.findViewById(R.id.tv_submit).performClick();
        assertEquals("请先添加收货地址", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST ShopCart/cartSubmit.html"));
        assertNull(shadowOf(order).peekNextStartedActivity());
    }

    // ------------------------------------------------------------------ helpers

    /** From MainActivity: 我的 → 我的农服 → 我的团队, once it lists the group buy. */
    private static Activity myGroups(Activity main) {
        AppHarness.clickText(decor(main), "我的");
        AppHarness.tapText(decor(main), "我的农服");
        AppHarness.clickText(decor(main), "我的团队");
        Activity groups = AppHarness.followNext(main);
        assertTrue(waitText(decor(groups), "小麦一喷三防飞防套餐"));
        return groups;
    }

    /** Another grower joins the open 3人拼团 from the product's page with 25 亩; returns the bill to pay. */
    private static String joinTheGroup(Activity main, String places) throws Exception {
        Activity list = AppHarness.openFromGrid(main, "NewProductTypeActivity");
        assertTrue(waitText(decor(list), "小麦一喷三防飞防套餐"));
        AppHarness.clickText(decor(list), "小麦一喷三防飞防套餐");
        Activity detail = AppHarness.followNext(list);
        assertTrue(waitText(decor(detail), "去拼团"));
        AppHarness.clickText(decor(detail), "去拼团");
        assertEquals(places, String.valueOf(((TextView) AppHarness.latestDialog().findViewById(R.id.tv123)).getText()));
        AppHarness.clickText(AppHarness.latestDialog(), "参与拼团");
        AppHarness.settle(300);
        ((EditText) readField(detail, "mBuyNumEt")).setText("25");
        AppHarness.clickText((View) readField(detail, "mPopView"), "确定");
        Activity order = AppHarness.followNext(detail);
        assertTrue(AppHarness.until(() -> text(order, R.id.tv_countmoney1).equals("675.00元"), 5000));
        order.findViewById(R.id.tv_submit_neworder).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(order).peekNextStartedActivity() != null, 5000));
        return AppHarness.followNext(order).getIntent().getStringExtra("subtill_id");
    }

    /** From MainActivity: the market product's page, the spec, buy now, the quantity, 立即预订; returns the payment screen. */
    private static Activity buyNow(Activity main, String product, String spec, String count) {
        Activity detail = openMarketProduct(main, product);
        assertTrue(waitText(decor(detail), spec));
        AppHarness.clickText(decor(detail), spec);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(detail), "河南省郑州市中牟县官渡镇张庄村") != null, 5000));
        detail.findViewById(R.id.tv_buy).performClick();
        Activity book = AppHarness.followNext(detail);
        ((EditText) book.findViewById(R.id.et_officalservice_area)).setText(count);
        AppHarness.passTime(1200);
        assertTrue(AppHarness.until(() -> text(book, R.id.tv_officalservicebook_pay).endsWith("元"), 5000));
        book.findViewById(R.id.tv_officalservicebook_book).performClick();
        AppHarness.until(() -> shadowOf(book).peekNextStartedActivity() != null, 5000);
        Activity pay = AppHarness.followNext(book);
        assertTrue(pay instanceof MoneyPayStrategyActivity);
        return pay;
    }

    /** From MainActivity: the 集市 tab, then the product's card in the crop-matched list. */
    private static Activity openMarketProduct(Activity main, String name) {
        AppHarness.clickText(decor(main), "集市");
        View products = main.findViewById(R.id.rcl_product);
        assertTrue(waitText(products, name));
        AppHarness.clickText(products, name);
        Activity detail = AppHarness.followNext(main);
        assertTrue(detail instanceof PartnerProductDetailActivity);
        assertTrue(waitText(decor(detail), name));
        return detail;
    }

    /** 门店 tab → the nearby shop 丰收农资店 → 到店付款; returns the counter page. */
    private static Activity openShopCounter(Activity main) {
        AppHarness.clickText(decor(main), "门店");
        assertTrue(waitText(decor(main), "丰收农资店"));
        AppHarness.clickText(decor(main), "丰收农资店");
        assertTrue(AppHarness.until(() -> main.findViewById(R.id.tv_pay).isShown(), 5000));
        main.findViewById(R.id.tv_pay).performClick();
        Activity counter = AppHarness.followNext(main);
        assertTrue(counter instanceof SecondActivityActivity);
        assertTrue(AppHarness.until(() -> "丰收农资店".equals(text(counter, R.id.tv_shopname)), 5000));
        return counter;
    }

    /** The amount of the shop cash coupon the dialog just handed out ("…现金券\n¥N"). */
    private static int handedOutCoupon() {
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "恭喜获得丰收农资店现金券") != null, 5000));
        String content = String.valueOf(((TextView) AppHarness.latestDialog().findViewById(R.id.tv_content)).getText());
        return Integer.parseInt(content.substring(content.indexOf('¥') + 1).trim());
    }

    /** The shop owner (刘丰收, 1004) buys coupon money for 丰收农资店 on his own phone. */
    private static void fundShopCoupons(String yuan) throws Exception {
        String answer = AppHarness.post("ShopCouponAccount/loffBuyCoupons.html", "user_id", "1004", "buy_amount", yuan);
        assertTrue(answer, answer.contains("购买成功"));
    }

    /** The view a screen keeps in a field for its popup window (the popup's own window is not the activity's). */
    private static Object readField(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The first value of a text field in a stand-in answer. */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(name, m.find());
        return m.group(1);
    }

    /** Selects the tab (plain or custom view) whose text is the given one. */
    private static void selectTab(TabLayout tabs, String text) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            boolean match = text.equals(String.valueOf(tab.getText()))
                    || (tab.getCustomView() != null && AppHarness.findText(tab.getCustomView(), text) != null);
            if (match) {
                tab.select();
                AppHarness.settle(300);
                return;
            }
        }
        throw new AssertionError("no tab " + text);
    }

    /** Whether the address row with this text shows the default tag. */
    private static boolean defaultTagOf(Activity list, String address) {
        View text = AppHarness.findText(list.findViewById(R.id.rcl_address), address);
        if (text == null) {
            return false;
        }
        View row = text;
        while (row.findViewById(R.id.tv_defalut) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_defalut).getVisibility() == View.VISIBLE;
    }

    /** The page the order screen's product-order pager shows now. */
    private static View currentPage(Activity orders) {
        ViewPager pager = orders.findViewById(R.id.vp_order_fragment);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static boolean waitText(View root, String text) {
        return AppHarness.until(() -> AppHarness.findText(root, text) != null, 5000);
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText()).trim();
    }

    private static boolean containsText(Activity a, String part) {
        for (String t : AppHarness.visibleTexts(a)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }
}
