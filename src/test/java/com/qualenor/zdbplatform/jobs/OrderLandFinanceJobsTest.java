package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.AddBillActivity;
import com.qualenor.zdbplatform.ui.activity.AddLogActivity;
import com.qualenor.zdbplatform.ui.activity.BorrowMoneyActivity;
import com.qualenor.zdbplatform.ui.activity.BuyOrderServiceActivity;
import com.qualenor.zdbplatform.ui.activity.CompanyBussinessResultActivity;
import com.qualenor.zdbplatform.ui.activity.CreditActivity;
import com.qualenor.zdbplatform.ui.activity.EstimateActivity;
import com.qualenor.zdbplatform.ui.activity.IdResultActivity;
import com.qualenor.zdbplatform.ui.activity.LandLordBorrowMoneyActivity;
import com.qualenor.zdbplatform.ui.activity.LandLordLoanActivity;
import com.qualenor.zdbplatform.ui.activity.LandLordLotActivity;
import com.qualenor.zdbplatform.ui.activity.LandRentActivity;
import com.qualenor.zdbplatform.ui.activity.LoanAgreementActivity;
import com.qualenor.zdbplatform.ui.activity.LoanRequestActivity;
import com.qualenor.zdbplatform.ui.activity.LoanSubmitActivity;
import com.qualenor.zdbplatform.ui.activity.LogDetailActivity;
import com.qualenor.zdbplatform.ui.activity.MoneyPayActivity;
import com.qualenor.zdbplatform.ui.activity.MyBillActivity;
import com.qualenor.zdbplatform.ui.activity.OrderDetailActivity;
import com.qualenor.zdbplatform.ui.activity.PayMoneyNewActivity;
import com.qualenor.zdbplatform.ui.activity.TailPayActivity;
import com.qualenor.zdbplatform.ui.activity.WorkTeamActivity;
import com.qualenor.zdbplatform.ui.fragment.AddNongfuBillFragment;
import com.qualenor.zdbplatform.ui.fragment.newframerorder.BookedNewFramerOrderFragment;
import com.qualenor.zdbplatform.ui.fragment.orderservice.RiceOrderServiceFragment;
import com.qualenor.zdbplatform.utils.DateUtil;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order, land and finance jobs, each from the app's start against the backend
 * stand-in, then the rules, branches and error paths they rest on. What another group's job or a
 * picture picker would have left in the stand-in first (an order taken, a log written, loan
 * papers added) is put there through the stand-in's own endpoints, as that step would.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderLandFinanceJobsTest {

    private static final String MACHINIST_PHONE = "13800000002";
    private static final String GROWER_PHONE = "13800000001";
    /** Positions in the 集市 grid (the stand-in's seed). */
    private static final int GRID_PLANT_LOAN = 3;
    private static final int GRID_MACHINE_LOAN = 4;
    private static final int GRID_LEDGER = 9;
    private static final int GRID_MACHINE_MAP = 10;
    private static final int GRID_LAND_RENT = 11;

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    /** The machinist opens 我的农服 → 我的农活订单, taps the order to work, slides to start → 作业中. */
    @Test
    public void startWorkOnAnOrder() throws Exception {
        String orderId = takeOrder();
        Activity main = machinistFarmService();
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农活订单");
        Activity orders = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(orders.getWindow().getDecorView(), orderId) != null, 5000));
        AppHarness.clickText(orders.getWindow().getDecorView(), orderId);
        Activity detail = AppHarness.followNext(orders);
        assertTrue(detail instanceof OrderDetailActivity);
        AppHarness.settle(500);
        slide(detail.findViewById(R.id.unlock));
        assertTrue(AppHarness.until(detail::isFinishing, 5000));
        assertTrue(AppHarness.post("demandOrder/v1/front_search_order_id", "demand_order_id", orderId).contains("\"status\":\"1\""));
        assertTrue(AppHarness.until(() -> AppHarness.findText(orders.getWindow().getDecorView(), orderId) != null
                && ((TabLayout) orders.findViewById(R.id.tl_filter)).getSelectedTabPosition() == 1, 5000));
    }

    /**
     * On an order in work the machinist adds a work log (10 mu → 600 元 at 60 元/亩), and the
     * grower signs it on the machinist's pad → the log is signed.
     */
    @Test
    public void addAWorkLogAndHaveItSigned() throws Exception {
        String orderId = takeOrder();
        AppHarness.post("demandOrder/v1/front_begin_work", "demand_order_id", orderId);
        Activity main = machinistFarmService();
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农活订单");
        Activity orders = AppHarness.followNext(main);
        tab(orders.findViewById(R.id.tl_filter), "待收款");
        assertTrue(AppHarness.until(() -> AppHarness.findText(orders.getWindow().getDecorView(), orderId) != null, 5000));
        AppHarness.clickText(orders.getWindow().getDecorView(), orderId);
        Activity detail = AppHarness.followNext(orders);
        assertTrue(AppHarness.until(() -> AppHarness.findText(detail.getWindow().getDecorView(), "小麦收割") != null, 5000));
        detail.findViewById(R.id.bt_communicate).performClick();
        Activity addLog = AppHarness.followNext(detail);
        assertTrue(addLog instanceof AddLogActivity);
        assertTrue(AppHarness.until(() -> "小麦收割".equals(text(addLog, R.id.tv_task)), 5000));
        ((EditText) addLog.findViewById(R.id.work_area)).setText("10");
        assertEquals("600.0", text(addLog, R.id.et_work_price));
        addLog.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(addLog).peekNextStartedActivity() != null, 5000));
        Activity log = AppHarness.followNext(addLog);
        assertTrue(log instanceof LogDetailActivity);
        assertTrue(AppHarness.until(() -> "600.00元".equals(text(log, R.id.tv_work_money)), 5000));

        log.findViewById(R.id.bt_machinistsign).performClick();
        Activity pad = AppHarness.followNext(log);
        View sign = ((ViewGroup) pad.findViewById(R.id.fl_pad)).getChildAt(0);
        draw(sign);
        pad.findViewById(R.id.bt_sure).performClick();
        assertTrue(pad.isFinishing());
        AppHarness.returnResult(log, pad);
        assertTrue(AppHarness.until(() -> log.findViewById(R.id.ll_sign).getVisibility() == View.VISIBLE, 5000));
        String logId = log.getIntent().getStringExtra("id");
        assertTrue(AppHarness.post("workLogs/v1/front_search_workLogs_id", "user_work_logs_id", logId).contains("\"is_sign\":\"1\""));
    }

    /**
     * The grower opens the order in work, taps the signed 10-mu log (待支付), pays 600 元 by
     * WeChat (unpaid until the payment notice); after the notice the log shows paid.
     */
    @Test
    public void payTheWorkFee() throws Exception {
        String orderId = takeOrder();
        AppHarness.post("demandOrder/v1/front_begin_work", "demand_order_id", orderId);
        String logId = signedLog(orderId, "10", "60000");
        Activity log = unpaidLog(orderId);
        assertTrue(AppHarness.until(() -> "600.00元".equals(text(log, R.id.tv_work_money)), 5000));
        log.findViewById(R.id.bt_pay).performClick();
        Activity pay = AppHarness.followNext(log);
        assertEquals("支付作业费", text(pay, R.id.tv_paytype));
        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST workLogs/v1/payment"), 5000));
        AppHarness.settle(300);
        assertTrue(AppHarness.post("workLogs/v1/front_search_workLogs_id", "user_work_logs_id", logId).contains("\"tillStatus\":\"0\""));

        assertTrue(BackendServer.markPaid(tillOf(logId)));
        pay.finish();
        AppHarness.returnTo(log);
        assertTrue(AppHarness.until(() -> log.findViewById(R.id.ll_button).getVisibility() == View.GONE, 5000));

        // the order's progress-payment screen, with the server out of reach, says the load failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), TailPayActivity.class).putExtra("order_id", orderId));
        assertTrue(AppHarness.until(() -> "获取数据失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
    }

    /**
     * Paying the work fee by bank card: the grower picks 银行卡支付, binds a card (SMS code) from the bank-card
     * pay screen, asks for the payment's SMS code and confirms: the bank has not paid yet; after its
     * notice, 查询支付结果 (or confirming again) pays the fee and the log screen closes.
     */
    @Test
    public void payTheWorkFeeByBankCard() throws Exception {
        String orderId = takeOrder();
        AppHarness.post("demandOrder/v1/front_begin_work", "demand_order_id", orderId);
        String logId = signedLog(orderId, "10", "60000");
        Activity log = unpaidLog(orderId);
        assertTrue(AppHarness.until(() -> "600.00元".equals(text(log, R.id.tv_work_money)), 5000));
        log.findViewById(R.id.bt_pay).performClick();
        Activity pay = AppHarness.followNext(log);
        pay.findViewById(R.id.rb_bankcard).performClick();
        press(pay.findViewById(R.id.bt_pay));
        Activity card = AppHarness.followNext(pay);
        assertTrue(card instanceof PayMoneyNewActivity);
        assertTrue(AppHarness.until(() -> card.findViewById(R.id.rl1).isShown(), 5000));
        AppHarness.clickText(card.getWindow().getDecorView(), "添加银行卡");
        Activity add = AppHarness.followNext(card);
        android.widget.Spinner banks = add.findViewById(R.id.sp_bankname);
        assertTrue(AppHarness.until(() -> banks.getAdapter() != null && banks.getAdapter().getCount() > 0, 5000));
        ((EditText) add.findViewById(R.id.et_bankno)).setText("6228480000009999");
        ((EditText) add.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) add.findViewById(R.id.et_phone)).setText(GROWER_PHONE);
        ((EditText) add.findViewById(R.id.et_inno)).setText("410122197501011234");
        ((android.widget.CheckBox) add.findViewById(R.id.cb_agrent)).setChecked(true);
        press(add.findViewById(R.id.btn_next_paynew));
        assertTrue(AppHarness.until(() -> add.findViewById(R.id.btn_open_paynew).isShown(), 5000));
        ((EditText) add.findViewById(R.id.et_verfycode)).setText(BackendServer.smsCode(GROWER_PHONE));
        press(add.findViewById(R.id.btn_open_paynew));
        assertTrue(AppHarness.until(add::isFinishing, 5000));
        AppHarness.returnTo(card);
        assertTrue(AppHarness.until(() -> text(card, R.id.tv_bankname).endsWith("9999"), 5000));
        // with the server out of reach the work-fee order request fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        press(card.findViewById(R.id.tv_getCode));
        assertTrue(AppHarness.until(() -> "支付请求失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        press(card.findViewById(R.id.tv_getCode));
        assertTrue(AppHarness.until(() -> !field(card, "paycode").isEmpty(), 5000));
        ((EditText) card.findViewById(R.id.et_verfycode)).setText(BackendServer.smsCode(GROWER_PHONE));
        // with the server out of reach paying and resending the code say they failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        press(card.findViewById(R.id.btn_pay_paynew));
        assertTrue(AppHarness.until(() -> "支付请求失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        press(card.findViewById(R.id.tv_resetcode));
        assertTrue(AppHarness.until(() -> "验证码发送失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        press(card.findViewById(R.id.btn_pay_paynew));
        assertTrue(AppHarness.until(() -> "支付处理中".equals(AppHarness.latestToast()), 5000));
        assertTrue(AppHarness.post("workLogs/v1/front_search_workLogs_id", "user_work_logs_id", logId).contains("\"tillStatus\":\"0\""));

        assertTrue(BackendServer.markPaid(field(card, "paycode")));
        // 查询支付结果 polls the bank, which has paid now: the poll closes the pay screen
        press(card.findViewById(R.id.btn_query_paynew));
        assertTrue(AppHarness.until(card::isFinishing, 5000));
        press(card.findViewById(R.id.btn_pay_paynew));
        assertTrue(AppHarness.until(card::isFinishing, 5000));
        AppHarness.returnResult(pay, card);
        assertTrue(AppHarness.until(pay::isFinishing, 5000));
        assertEquals("作业费支付成功", AppHarness.latestToast());
        AppHarness.returnResult(log, pay);
        assertTrue(AppHarness.until(log::isFinishing, 5000));

        // a service-fee card payment (507) whose order request fails on the network says so
        Intent feeIntent = new Intent(RuntimeEnvironment.getApplication(), PayMoneyNewActivity.class)
                .putExtra("from", 507).putExtra("money1", "100.00").putExtra("subtill_id", tillOf(logId));
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        Activity fee = AppHarness.start(feeIntent);
        press(fee.findViewById(R.id.tv_getCode));
        assertTrue(AppHarness.until(() -> "支付请求失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
    }

    /**
     * The machinist opens his order's 作业团队, invites (the team is formed and the invitation
     * card goes to WeChat); after an invitee joins, he sees the member and removes them.
     */
    @Test
    public void runAWorkTeam() throws Exception {
        String orderId = takeOrder();
        Activity main = machinistFarmService();
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农活订单");
        Activity orders = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(orders.getWindow().getDecorView(), orderId) != null, 5000));
        AppHarness.clickText(orders.getWindow().getDecorView(), orderId);
        Activity detail = AppHarness.followNext(orders);
        AppHarness.tapText(detail.getWindow().getDecorView(), "作业团队");
        Activity team = AppHarness.followNext(detail);
        assertTrue(team instanceof WorkTeamActivity);
        AppHarness.clickText(team.getWindow().getDecorView(), "邀请队员");
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST DriverTeam/createDriverTeam.html"), 5000));
        assertTrue(AppHarness.post("DriverTeam/queryList.html", "demand_order_id", orderId).contains("\"team_member_id\":\"1002\""));

        // the invitee (刘丰收) joins from the invitation card, in the mini-program
        AppHarness.post("DriverTeam/create.html", "demand_order_id", orderId, "team_member_id", "1004");
        AppHarness.tapText(team.getWindow().getDecorView(), "订单详情");
        Activity detail2 = AppHarness.followNext(team);
        AppHarness.tapText(detail2.getWindow().getDecorView(), "作业团队");
        Activity team2 = AppHarness.followNext(detail2);
        assertTrue(AppHarness.until(() -> AppHarness.findText(team2.getWindow().getDecorView(), "刘丰收") != null, 5000));
        View row = (View) AppHarness.findText(team2.getWindow().getDecorView(), "刘丰收").getParent();
        row.findViewById(R.id.tv_delete).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(team2.getWindow().getDecorView(), "刘丰收") == null, 5000));
        assertFalse(AppHarness.post("DriverTeam/queryList.html", "demand_order_id", orderId).contains("\"team_member_id\":\"1004\""));
    }

    /**
     * The grower opens 我的购买 → 全部订单 → 农活订单 → 待评价, the finished order, 评价机手,
     * gives 4 stars and "作业质量好" → saved; 我的评价 lists it.
     */
    @Test
    public void rateAnOrderAndSeeMyRatings() throws Exception {
        String orderId = takeOrder();
        AppHarness.post("demandOrder/v1/front_begin_work", "demand_order_id", orderId);
        AppHarness.post("demandOrder/v1/front_user_order_finshed", "demand_order_id", orderId);
        Activity main = AppHarness.logIn(GROWER_PHONE);
        AppHarness.clickText(main.getWindow().getDecorView(), "全部订单");
        Activity orders = AppHarness.followNext(main);
        AppHarness.tapText(orders.getWindow().getDecorView(), "农活订单");
        tab(orders.findViewById(R.id.tl_filter_demand), "待评价");
        assertTrue(AppHarness.until(() -> AppHarness.findText(orders.getWindow().getDecorView(), orderId) != null, 5000));
        AppHarness.clickText(orders.getWindow().getDecorView(), orderId);
        Activity detail = AppHarness.followNext(orders);
        assertTrue(AppHarness.until(() -> AppHarness.findText(detail.getWindow().getDecorView(), "评价机手") != null, 5000));
        AppHarness.clickText(detail.getWindow().getDecorView(), "评价机手");
        Activity rate = AppHarness.followNext(detail);
        assertTrue(rate instanceof EstimateActivity);
        assertTrue(AppHarness.until(() -> "李铁牛".equals(text(rate, R.id.tv_name)), 5000));
        ((RatingBar) rate.findViewById(R.id.rb_star)).setRating(4);
        ((EditText) rate.findViewById(R.id.et_content)).setText("作业质量好");
        rate.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(rate::isFinishing, 5000));
        assertEquals("评价成功", AppHarness.latestToast());

        AppHarness.clickText(main.getWindow().getDecorView(), "我的评价");
        Activity mine = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(mine.getWindow().getDecorView(), "作业质量好") != null, 5000));
    }

    /**
     * The grower opens 我的农服 → 我的土地 → add → 去地图上测量土地, taps three corners on the
     * map and saves; the measured area and address come back, 黄土 is chosen and the plot is saved
     * and listed; a plot typed in without measuring is listed as 6.6亩; a U-shaped plot measures
     * 7/9 of the square it is cut from.
     */
    @Test
    public void measureAndRecordAPlot() throws Exception {
        Activity main = AppHarness.logIn(GROWER_PHONE);
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农服");
        AppHarness.settle(500);
        AppHarness.clickText(main.getWindow().getDecorView(), "我的土地");
        Activity lands = AppHarness.followNext(main);
        RecyclerView grid = lands.findViewById(R.id.rlv_land);
        assertTrue(AppHarness.until(() -> grid.getAdapter().getItemCount() == 3, 5000));
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Activity add = AppHarness.followNext(lands);
        AppHarness.clickText(add.getWindow().getDecorView(), "去地图上测量土地");
        Activity measure = AppHarness.followNext(add);
        View map = measure.findViewById(R.id.map3d);
        tap(map, 40, 60);
        tap(map, 280, 60);
        tap(map, 280, 300);
        tap(map, 40, 300);
        AppHarness.clickText(measure.getWindow().getDecorView(), "保存");
        assertTrue(AppHarness.until(measure::isFinishing, 5000));
        AppHarness.returnResult(add, measure);
        String area = text(add, R.id.et_area);
        assertTrue(area, Float.parseFloat(area) > 0);
        assertFalse(text(add, R.id.et_location).isEmpty());
        Spinner soil = add.findViewById(R.id.sp_soil);
        soil.setSelection(1);
        add.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(add::isFinishing, 5000));
        assertEquals("保存成功", AppHarness.latestToast());
        String saved = AppHarness.post("userLand/v1/front_search_land_list", "user_id", "1001");
        assertTrue(saved, saved.contains("\"land_area\":\"" + area + "\"") && saved.contains("\"land_quality\":\"2\""));
        AppHarness.returnTo(lands);
        assertTrue(AppHarness.until(() -> grid.getAdapter().getItemCount() == 4, 5000));
        // a plot typed in, not measured on the map, sends no county: its row reads 6.6亩, not null6.6亩
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Activity typed = AppHarness.followNext(lands);
        ((EditText) typed.findViewById(R.id.et_location)).setText("村北河滩");
        ((EditText) typed.findViewById(R.id.et_area)).setText("6.6");
        assertTrue(AppHarness.until(() -> ((Spinner) typed.findViewById(R.id.sp_soil)).getCount() > 0, 5000));
        typed.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(typed::isFinishing, 5000));
        AppHarness.returnTo(lands);
        assertTrue(AppHarness.until(() -> AppHarness.findText(lands.getWindow().getDecorView(), "6.6亩") != null, 5000));
        // a U-shaped plot (the same square less an 80 × 160 notch) measures 7/9 of the square
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Activity addU = AppHarness.followNext(lands);
        AppHarness.clickText(addU.getWindow().getDecorView(), "去地图上测量土地");
        Activity measureU = AppHarness.followNext(addU);
        for (float[] p : new float[][]{{40, 60}, {120, 60}, {120, 220}, {200, 220}, {200, 60}, {280, 60}, {280, 300}, {40, 300}}) {
            tap(measureU.findViewById(R.id.map3d), p[0], p[1]);
        }
        AppHarness.clickText(measureU.getWindow().getDecorView(), "保存");
        assertTrue(AppHarness.until(measureU::isFinishing, 5000));
        AppHarness.returnResult(addU, measureU);
        assertEquals(7f / 9f, Float.parseFloat(text(addU, R.id.et_area)) / Float.parseFloat(area), 0.01f);
    }

    /**
     * The grower opens 记账本 from the 集市 grid, 记一笔 → 农服: 植保, today, 2 plots, 180 元 →
     * the ledger lists it under this month with the month's spending.
     */
    @Test
    public void keepAFarmCostLedger() throws Exception {
        Activity main = AppHarness.logIn(GROWER_PHONE);
        Activity bills = openMarketGridItem(main, GRID_LEDGER);
        assertTrue(bills instanceof MyBillActivity);
        AppHarness.clickText(bills.getWindow().getDecorView(), "记一笔");
        AddBillActivity add = (AddBillActivity) AppHarness.followNext(bills);
        View form = fragment(add, AddNongfuBillFragment.class).getView();
        assertTrue(AppHarness.until(() -> BackendServer.calls().stream().filter(c -> c.contains("userAtType")).count() == 3, 5000));
        AppHarness.settle(300);
        form.findViewById(R.id.tv_type).performClick();
        AppHarness.settle(300);
        AppHarness.clickText(AppHarness.latestDialog(), "植保");
        assertEquals("植保", String.valueOf(((TextView) form.findViewById(R.id.tv_type)).getText()));
        form.findViewById(R.id.tv_date).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(200);
        String today = DateUtil.getFormatedDateTime(System.currentTimeMillis());
        assertEquals(today, String.valueOf(((TextView) form.findViewById(R.id.tv_date)).getText()));
        ((EditText) form.findViewById(R.id.et_lot)).setText("2");
        ((EditText) form.findViewById(R.id.et_cost)).setText("180");
        // with the server out of reach the entry is not saved and the user is told so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        form.findViewById(R.id.bt_add).performClick();
        assertTrue(AppHarness.until(() -> "添加失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        form.findViewById(R.id.bt_add).performClick();
        assertTrue(AppHarness.until(add::isFinishing, 5000));
        assertEquals("添加成功", AppHarness.latestToast());
        AppHarness.returnTo(bills);
        String month = today.substring(0, 7).replace("-", "年") + "月";
        assertTrue(AppHarness.until(() -> AppHarness.findText(bills.getWindow().getDecorView(), month) != null, 5000));
        assertNotNull(AppHarness.findText(bills.getWindow().getDecorView(), "支出180元"));
        assertNotNull(AppHarness.findText(bills.getWindow().getDecorView(), "植保"));
    }

    /**
     * The machinist opens 农机定位 from the 集市 grid, taps his harvester's marker (its card
     * shows it), replays its track (5 points today, 6 in 近3天, 7 in 近7天), taps his drone's marker
     * (its own card), then sees no machine on the 运粮车 tab, opens 报警, the speeding alarm's 轨迹
     * (raised at 09:20: the 3 points before it), ignores the alarm, and 搜索 finds his two
     * machines (name and phone on each row) and no grain truck.
     */
    @Test
    public void trackMachinesAndSeeAlarms() throws Exception {
        Activity main = AppHarness.logIn(MACHINIST_PHONE, "李铁牛");
        Activity lot = openMarketGridItem(main, GRID_MACHINE_MAP);
        assertTrue(lot instanceof LandLordLotActivity);
        MapView map = lot.findViewById(R.id.map_landlordlot);
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("GET Vehicle/queryIndex.html"), 5000));
        AppHarness.settle(300);
        Field markers = AMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        assertEquals(2, ((List<?>) markers.get(map.getMap())).size()); // one marker for each of his two machines
        float[] at = screenOf(map, 34.724, 113.986); // its latest position
        tap(map, at[0], at[1] - 4);
        PopupWindow card = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(card != null && card.isShowing());
        assertEquals("雷沃谷神GE80", String.valueOf(((TextView) card.getContentView().findViewById(R.id.tv_trailinfo_name)).getText()));
        card.getContentView().findViewById(R.id.tv_trailinfo_trail).performClick();
        Activity trail = AppHarness.followNext(lot);
        RecyclerView points = trail.findViewById(R.id.rlv_trail);
        assertTrue(AppHarness.until(() -> points.getAdapter().getItemCount() == 5, 5000));
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        points.scrollToPosition(4);
        AppHarness.settle(100);
        assertNotNull(AppHarness.findText(trail.getWindow().getDecorView(), day + " 10:00:00"));
        AppHarness.clickText(trail.getWindow().getDecorView(), "近3天"); // and the point 2 days ago
        assertTrue(AppHarness.until(() -> points.getAdapter().getItemCount() == 6, 5000));
        AppHarness.clickText(trail.getWindow().getDecorView(), "近7天"); // and the one 6 days ago
        assertTrue(AppHarness.until(() -> points.getAdapter().getItemCount() == 7, 5000));
        card.dismiss();
        AppHarness.returnTo(lot);
        float[] t30 = screenOf(map, 34.739, 113.971); // the drone's marker, apart from the harvester's
        tap(map, t30[0], t30[1] - 4);
        PopupWindow card2 = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("大疆T30", String.valueOf(((TextView) card2.getContentView().findViewById(R.id.tv_trailinfo_name)).getText()));
        card2.dismiss();
        // the 运粮车 tab shows no grain truck: the harvester's marker is gone
        AppHarness.tapText(lot.getWindow().getDecorView(), "运粮车");
        AppHarness.settle(500);
        tap(map, at[0], at[1] - 4);
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        AppHarness.tapText(lot.getWindow().getDecorView(), "报警");
        Activity alarms = AppHarness.followNext(lot);
        assertTrue(AppHarness.until(() -> AppHarness.findText(alarms.getWindow().getDecorView(), "超速报警") != null, 5000));
        assertTrue(AppHarness.clickText(alarms.getWindow().getDecorView(), "轨迹")); // raised at 09:20: 08:00 to 09:00
        Activity upTo = AppHarness.followNext(alarms);
        RecyclerView early = upTo.findViewById(R.id.rlv_trail);
        assertTrue(AppHarness.until(() -> early.getAdapter().getItemCount() == 3, 5000));
        assertNotNull(AppHarness.findText(upTo.getWindow().getDecorView(), day + " 09:00:00"));
        AppHarness.returnTo(alarms);
        AppHarness.clickText(alarms.getWindow().getDecorView(), "忽略");
        assertTrue(AppHarness.until(() -> AppHarness.findText(alarms.getWindow().getDecorView(), "已忽略") != null, 5000));
        assertEquals("已忽略", AppHarness.latestToast());

        // 搜索 finds his two machines
        AppHarness.returnTo(lot);
        AppHarness.tapText(lot.getWindow().getDecorView(), "搜索");
        Activity search = AppHarness.followNext(lot);
        assertTrue(AppHarness.until(() -> "作业农机(2)".equals(text(search, R.id.rb_workingmachine)), 5000));
        assertNotNull(AppHarness.findText(search.getWindow().getDecorView(), "大疆"));
        assertNotNull(AppHarness.findText(search.getWindow().getDecorView(), "雷沃谷神"));
        assertNotNull(AppHarness.findText(search.getWindow().getDecorView(), "李铁牛" + MACHINIST_PHONE));
        assertEquals("运粮农机(0)", text(search, R.id.rb_liangche_lotsearch));
        AppHarness.tapText(search.getWindow().getDecorView(), "运粮农机(0)");
        RecyclerView grain = search.findViewById(R.id.yunliang);
        assertTrue(AppHarness.until(() -> grain.getAdapter() != null, 5000));
        assertEquals(0, grain.getAdapter().getItemCount());
        assertEquals("作业农机(2)", text(search, R.id.rb_workingmachine));
    }

    /**
     * The machinist opens 农机贷 from the 集市 grid, 我要报名, fills name / phone / address, picks
     * 收割机 → 雷沃谷神 → GE80, 1 台 at 180000 元 with a 120000 元 loan, saves it and 提交报名 → the
     * application is stored and the papers screen (BorrowMoneyActivity) opens with 120000 as its
     * amount; 身份证 → both sides picked from the album and uploaded → 确定 → the ID is read
     * (IdResultActivity); 企业 → 营业执照 uploaded → its fields typed in and saved
     * (CompanyBussinessResultActivity).
     */
    @Test
    public void applyForAMachineryLoan() throws Exception {
        Activity main = AppHarness.logIn(MACHINIST_PHONE, "李铁牛");
        Activity request = openMarketGridItem(main, GRID_MACHINE_LOAN);
        assertTrue(request instanceof LoanRequestActivity);
        assertTrue(AppHarness.until(() -> text(request, R.id.tv_submit_loan).contains("我要报名"), 5000));
        request.findViewById(R.id.tv_submit_loan).performClick();
        Activity form = AppHarness.followNext(request);
        assertTrue(form instanceof LoanSubmitActivity);
        ((EditText) form.findViewById(R.id.et_name)).setText("李铁牛");
        ((EditText) form.findViewById(R.id.et_phone)).setText(MACHINIST_PHONE);
        ((EditText) form.findViewById(R.id.et_address)).setText("河南省郑州市中牟县韩寺镇李庄村");
        AppHarness.clickText(form.getWindow().getDecorView(), "下一步：填写农机信息");
        form.findViewById(R.id.tv_selecttype).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "收割机") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "收割机");
        form.findViewById(R.id.tv_selectbrand).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "雷沃谷神") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "雷沃谷神");
        form.findViewById(R.id.tv_selectmodel).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "GE80") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "GE80");
        ((EditText) form.findViewById(R.id.et_machine_num)).setText("1");
        ((EditText) form.findViewById(R.id.et_price)).setText("180000");
        ((EditText) form.findViewById(R.id.et_loan)).setText("120000");
        AppHarness.clickText(form.getWindow().getDecorView(), "保存农机信息");
        assertNotNull(AppHarness.findText(form.getWindow().getDecorView(), "雷沃谷神GE80"));
        AppHarness.clickText(form.getWindow().getDecorView(), "提交报名");
        assertTrue(AppHarness.until(form::isFinishing, 5000));
        Activity papers = AppHarness.followNext(form);
        assertTrue(papers instanceof BorrowMoneyActivity);
        String applied = AppHarness.post("MachineApply/queryApplyInfo.html", "user_id", "1002");
        assertTrue(applied, applied.contains("\"is_apply\":\"1\"") && applied.contains("李铁牛"));
        assertTrue(AppHarness.until(() -> "120000".equals(text(papers, R.id.et_limit)), 5000));

        // 身份证: both sides picked from the album and uploaded, 确定 → the ID is read (OCR)
        long tokens = calls("POST file/v1/front_qn_token");
        AppHarness.clickText(papers.getWindow().getDecorView(), "身份证");
        Activity ids = AppHarness.followNext(papers);
        assertTrue(AppHarness.until(() -> calls("POST file/v1/front_qn_token") > tokens, 5000));
        long uploads = calls("POST upload/");
        ids.findViewById(R.id.iv_idcard_front).performClick();
        File front = AppHarness.pickPhoto(ids, "id-front.png");
        ids.findViewById(R.id.iv_idcard_back).performClick();
        AppHarness.pickPhoto(ids, "id-back.png");
        assertTrue(AppHarness.until(() -> calls("POST upload/") == uploads + 2, 5000));
        AppHarness.settle(300);
        ids.findViewById(R.id.btn_submit).performClick();
        assertTrue(ids.isFinishing());
        AppHarness.returnResult(papers, ids);
        assertTrue(AppHarness.until(() -> shadowOf(papers).peekNextStartedActivity() != null, 5000));
        assertTrue(AppHarness.followNext(papers) instanceof IdResultActivity);
        String key = field(AppHarness.post("MachineApply/queryApplyInfo.html", "user_id", "1002"), "id_front").replaceFirst("^https?://[^/]+/", "");
        assertArrayEquals(Files.readAllBytes(front.toPath()), BackendServer.upload(key));

        // 企业 → 营业执照 picked and uploaded → the licence screen (nothing read): its fields typed in and saved;
        // with the server out of reach the save fails and says so
        papers.findViewById(R.id.rb_company_borrow).performClick();
        papers.findViewById(R.id.rl_companybussiness_rl).performClick();
        Activity licence = AppHarness.followNext(papers);
        licence.findViewById(R.id.iv_baseselecpic).performClick();
        AppHarness.pickPhoto(licence, "licence.png");
        licence.findViewById(R.id.btn_baseselectpic).performClick();
        assertTrue(AppHarness.until(licence::isFinishing, 5000));
        AppHarness.returnResult(papers, licence);
        assertTrue(AppHarness.until(() -> shadowOf(papers).peekNextStartedActivity() != null, 5000));
        Activity read = AppHarness.followNext(papers);
        assertTrue(read instanceof CompanyBussinessResultActivity);
        int[] fields = {R.id.et_bussinessname, R.id.et_bussinesstype, R.id.et_bussinessaddress, R.id.et_bussinessperson, R.id.et_bussinesstime};
        String[] typed = {"中牟县铁牛农机合作社", "农民专业合作社", "中牟县韩寺镇李庄村", "李铁牛", "2015-03-01"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) read.findViewById(fields[i])).setText(typed[i]);
        }
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        read.findViewById(R.id.btn_submit_bussinessresult).performClick();
        assertTrue(AppHarness.until(() -> "保存失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        read.findViewById(R.id.btn_submit_bussinessresult).performClick();
        assertTrue(AppHarness.until(read::isFinishing, 5000));
    }

    /** How many requests the stand-in answered whose "METHOD path" starts so. */
    private static long calls(String prefix) {
        return BackendServer.calls().stream().filter(c -> c.startsWith(prefix)).count();
    }

    /**
     * The grower opens 种植贷 from the 集市 grid, 立即申请, fills name / phone / address / use /
     * 50000 元 and 提交个人信息 → the application is stored and the papers screen opens; 身份证 →
     * both sides picked from the album and uploaded → 确定 (a reading that fails on the network says
     * so) → the ID is read (IdResultActivity), its fields typed in (nothing was recognised) and 提交
     * saves them.
     */
    @Test
    public void applyForAPlantingLoan() throws Exception {
        Activity main = AppHarness.logIn(GROWER_PHONE);
        Activity loan = openMarketGridItem(main, GRID_PLANT_LOAN);
        assertTrue(loan instanceof LandLordLoanActivity);
        assertTrue(AppHarness.until(() -> "立即申请".equals(text(loan, R.id.btn_submit)), 5000));
        loan.findViewById(R.id.btn_submit).performClick();
        ((EditText) loan.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) loan.findViewById(R.id.et_phone)).setText(GROWER_PHONE);
        ((EditText) loan.findViewById(R.id.et_address)).setText("河南省郑州市中牟县官渡镇张庄村");
        ((EditText) loan.findViewById(R.id.et_usetype)).setText("购买化肥");
        ((EditText) loan.findViewById(R.id.et_quota)).setText("50000");
        // with the server out of reach the submit fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(loan.getWindow().getDecorView(), "提交个人信息");
        assertTrue(AppHarness.until(() -> "提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.clickText(loan.getWindow().getDecorView(), "提交个人信息");
        assertTrue(AppHarness.until(() -> shadowOf(loan).peekNextStartedActivity() != null, 5000));
        Activity papers = AppHarness.followNext(loan);
        assertTrue(papers instanceof LandLordBorrowMoneyActivity);
        String applied = AppHarness.post("PlantloanApply/queryApplyInfo.html", "user_id", "1001");
        assertTrue(applied, applied.contains("\"is_apply\":\"1\"") && applied.contains("\"quota\":\"50000\""));

        // 身份证: both sides picked from the album, uploaded, then read (OCR) on 确定
        AppHarness.clickText(papers.getWindow().getDecorView(), "身份证");
        Activity ids = AppHarness.followNext(papers);
        assertTrue(AppHarness.until(() -> calls("POST file/v1/front_qn_token") > 0, 5000));
        ids.findViewById(R.id.iv_idcard_front).performClick();
        File front = AppHarness.pickPhoto(ids, "id-front.png");
        ids.findViewById(R.id.iv_idcard_back).performClick();
        AppHarness.pickPhoto(ids, "id-back.png");
        assertTrue(AppHarness.until(() -> calls("POST upload/") == 2, 5000));
        AppHarness.settle(300);
        // with the server out of reach the reading fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(ids.getWindow().getDecorView(), "确定");
        assertTrue(AppHarness.until(() -> "图片识别失败,请重新选择图片".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.clickText(ids.getWindow().getDecorView(), "确定");
        assertTrue(AppHarness.until(() -> shadowOf(ids).peekNextStartedActivity() != null, 5000));
        Activity read = AppHarness.followNext(ids);
        assertTrue(read instanceof IdResultActivity);
        String key = field(AppHarness.post("PlantloanApply/queryApplyInfo.html", "user_id", "1001"), "id_front").replaceFirst("^https?://[^/]+/", "");
        assertArrayEquals(Files.readAllBytes(front.toPath()), BackendServer.upload(key));
        // no card was read (no OCR here), so the grower types the six fields and 提交 saves them
        ((EditText) read.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) read.findViewById(R.id.et_cardno)).setText("410122197501011234");
        ((EditText) read.findViewById(R.id.et_sex)).setText("男");
        ((EditText) read.findViewById(R.id.et_folk)).setText("汉");
        ((EditText) read.findViewById(R.id.et_birth)).setText("1975-01-01");
        ((EditText) read.findViewById(R.id.et_address)).setText("河南省郑州市中牟县官渡镇张庄村");
        read.findViewById(R.id.btn_submit_idresult).performClick();
        assertTrue(AppHarness.until(read::isFinishing, 5000));
        String card = AppHarness.post("IdentityCard/queryByUserID.html", "user_id", "1001");
        assertTrue(card, card.contains("410122197501011234") && card.contains("1975-01-01"));
        AppHarness.returnTo(loan);
        assertTrue(AppHarness.until(() -> "完善资料".equals(text(loan, R.id.btn_submit)), 5000));
    }

    /**
     * The planting loan's last steps: with the planting-loan papers in, the grower opens 种植贷 →
     * 缴纳服务费, submits, signs the agreement, pays the 100 元 fee by WeChat (paid once the payment
     * notice comes) and lands on the credit page: score 750 (identity, two plots) → 信用良好.
     */
    @Test
    public void signPayAndCheckCreditScore() throws Exception {
        String applyId = field(AppHarness.post("PlantloanApply/create.html", "user_id", "1001", "user_name", "张大田", "user_phone", GROWER_PHONE,
                "user_addr", "河南省郑州市中牟县官渡镇张庄村", "extend_one", "购买化肥", "extend_two", "农资类型", "quota", "50000"), "apply_id");
        String pic = BackendServer.baseUrl() + "upload/seed/picture.png";
        AppHarness.post("PlantloanApplyData/modify.html", "apply_data_id", applyId, "user_id", "1001", "id_front", pic, "id_back", pic,
                "rb_main", pic, "rb_collective", pic, "rb_person", pic, "hold_id_img", pic);
        Activity main = AppHarness.logIn(GROWER_PHONE);
        Activity loan = openMarketGridItem(main, GRID_PLANT_LOAN);
        assertTrue(AppHarness.until(() -> "缴纳服务费".equals(text(loan, R.id.btn_submit)), 5000));
        loan.findViewById(R.id.btn_submit).performClick();
        Activity papers = AppHarness.followNext(loan);
        assertTrue(AppHarness.until(() -> "50000".equals(text(papers, R.id.et_limit)), 5000));
        papers.findViewById(R.id.btn_submit_landlordborrowmoney).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(papers).peekNextStartedActivity() != null, 5000));
        Activity agreement = AppHarness.followNext(papers);
        assertTrue(agreement instanceof LoanAgreementActivity);
        AppHarness.clickText(agreement.getWindow().getDecorView(), "签字");
        Activity pad = AppHarness.followNext(agreement);
        draw(((ViewGroup) pad.findViewById(R.id.fl_pad)).getChildAt(0));
        pad.findViewById(R.id.bt_sure).performClick();
        AppHarness.returnResult(agreement, pad);
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST AgreementGenerateRecords/signAgreement.html"), 5000));
        AppHarness.settle(300);
        AppHarness.clickText(agreement.getWindow().getDecorView(), "支付");
        Activity pay = AppHarness.followNext(agreement);
        assertTrue(pay instanceof MoneyPayActivity);
        assertEquals("支付服务费", text(pay, R.id.tv_paytype));
        assertEquals("100.00", text(pay, R.id.tv_money));
        pay.findViewById(R.id.bt_pay).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST PlantloanApply/payServiceMoney.html"), 5000));
        AppHarness.settle(300);

        // the payment notice, then WeChat's answer to the app (as its pay callback screen posts it)
        assertTrue(BackendServer.markPaid(applyId));
        PayResp paid = new PayResp();
        paid.errCode = 0;
        EventBus.getDefault().post(paid);
        assertTrue(AppHarness.until(pay::isFinishing, 5000));
        AppHarness.returnResult(agreement, pay);
        Activity credit = AppHarness.followNext(agreement);
        assertTrue(credit instanceof CreditActivity);
        View gauge = credit.findViewById(R.id.my_view);
        assertTrue(AppHarness.until(() -> "信用良好".equals(field(gauge, "level")), 5000));
        assertEquals("¥75000", field(gauge, "money"));
        assertEquals("69%", field(gauge, "percent"));
    }

    /**
     * The grower opens 土地流转 from the 集市 grid, adds a payee (landowner 王老汉, bank card,
     * contract photo picked from the album and uploaded), sets the payee's land (20 mu at 800 元/亩
     * by land, paid yearly; opened again and saved, it keeps its pay type), selects them, 去支付 → 确认账单 → 提交 → the rent-loan order is stored
     * for that payee.
     */
    @Test
    public void submitALandRentLoan() throws Exception {
        Activity main = AppHarness.logIn(GROWER_PHONE);
        Activity list = openMarketGridItem(main, GRID_LAND_RENT);
        assertTrue(list instanceof LandRentActivity);
        AppHarness.settle(300);
        list.findViewById(R.id.tv_addperson_landrent).performClick();
        Activity add = AppHarness.followNext(list);
        ((EditText) add.findViewById(R.id.et_name_addperson)).setText("王老汉");
        ((EditText) add.findViewById(R.id.et_phone_addperson)).setText("13900000011");
        ((EditText) add.findViewById(R.id.et_bankno_addperson)).setText("6228480012345678");
        assertTrue(AppHarness.until(() -> BackendServer.calls().contains("POST file/v1/front_qn_token"), 5000));
        add.findViewById(R.id.iv_pickpic_addperson).performClick();
        AppHarness.pickPhoto(add, "contract.png");
        add.findViewById(R.id.btn_save_only_addperson).performClick();
        assertTrue(AppHarness.until(add::isFinishing, 5000));
        Activity rent = AppHarness.followNext(add);
        assertTrue(rent instanceof LandRentActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(rent.getWindow().getDecorView(), "王老汉") != null, 5000));
        AppHarness.clickText(rent.getWindow().getDecorView(), "王老汉");
        Activity detail = AppHarness.followNext(rent);
        assertTrue(AppHarness.until(() -> "13900000011".equals(text(detail, R.id.et_phone_detail)), 5000));
        ((EditText) detail.findViewById(R.id.et_bankname_detail)).setText("中国农业银行");
        ((EditText) detail.findViewById(R.id.et_landaddress_detail)).setText("中牟县官渡镇王庄村北地");
        ((EditText) detail.findViewById(R.id.et_landnum_detail)).setText("20");
        detail.findViewById(R.id.ll_editprice).performClick();
        View price = AppHarness.latestDialog();
        price.findViewById(R.id.rb_byland).performClick();
        ((EditText) price.findViewById(R.id.et_price_landrentdetail)).setText("800");
        price.findViewById(R.id.btn_saveprice_landinfo).performClick();
        AppHarness.clickText(detail.getWindow().getDecorView(), "请选择付款方式");
        AppHarness.clickText(AppHarness.latestDialog(), "一年一付");
        // with the server out of reach the save fails and says so; the screen stays open
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        detail.findViewById(R.id.btn_save_landinfo).performClick();
        assertTrue(AppHarness.until(() -> "修改失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        assertFalse(detail.isFinishing());
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        detail.findViewById(R.id.btn_save_landinfo).performClick();
        assertTrue(AppHarness.until(detail::isFinishing, 5000));
        AppHarness.returnResult(rent, detail);
        assertTrue(AppHarness.until(() -> AppHarness.findText(rent.getWindow().getDecorView(), "(20亩)") != null, 5000));
        // opened again and saved unchanged, the payee keeps the pay type it had (一年一付)
        AppHarness.clickText(rent.getWindow().getDecorView(), "王老汉");
        Activity again = AppHarness.followNext(rent);
        assertTrue(AppHarness.until(() -> "一年一付".equals(text(again, R.id.tv_landpaytype_detail)), 5000));
        again.findViewById(R.id.btn_save_landinfo).performClick();
        assertTrue(AppHarness.until(again::isFinishing, 5000));
        AppHarness.returnResult(rent, again);
        String kept = AppHarness.post("LandRentLoanRevUsers/queryList.html", "add_user_id", "1001");
        assertTrue(kept, kept.contains("\"pay_type\":\"3\""));

        View row = (View) AppHarness.findText(rent.getWindow().getDecorView(), "王老汉").getParent();
        assertTrue(AppHarness.clickText(row, "选择"));
        assertEquals("已选1人", text(rent, R.id.tv_personnum_landrent));
        AppHarness.clickText(rent.getWindow().getDecorView(), "去支付");
        Activity confirm = AppHarness.followNext(rent);
        assertNotNull(AppHarness.findText(confirm.getWindow().getDecorView(), "王老汉"));
        // editing the bill, a rent below 500 元 is refused by both save paths (title bar, back key)
        ((RecyclerView) confirm.findViewById(R.id.rlv_confirm_landrent)).getChildAt(0).findViewById(R.id.iv_edit_landrentitem).performClick();
        Activity bill = AppHarness.followNext(confirm);
        ((EditText) bill.findViewById(R.id.et_price_confrim)).setText("300");
        bill.findViewById(R.id.left_layout).performClick();
        bill.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(bill.isFinishing());
        assertEquals("承包价格须在500到2000元之间", AppHarness.latestToast());
        // with the price cleared, picking 半年一付 or 一年一付 keeps the screen open
        ((EditText) bill.findViewById(R.id.et_price_confrim)).setText("");
        bill.findViewById(R.id.tv_paytype_confrim).performClick();
        assertTrue(AppHarness.clickText(AppHarness.latestDialog(), "半年一付"));
        bill.findViewById(R.id.tv_paytype_confrim).performClick();
        assertTrue(AppHarness.clickText(AppHarness.latestDialog(), "一年一付"));
        assertFalse(bill.isFinishing());
        bill.finish();
        // with the server out of reach the submit says it failed; the screen stays open
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        AppHarness.clickText(confirm.getWindow().getDecorView(), "提交");
        assertTrue(AppHarness.until(() -> "提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        assertFalse(confirm.isFinishing());
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.clickText(confirm.getWindow().getDecorView(), "提交");
        assertTrue(AppHarness.until(confirm::isFinishing, 5000));
        assertEquals("提交成功", AppHarness.latestToast());
        String payees = AppHarness.post("LandRentLoanRevUsers/queryList.html", "add_user_id", "1001");
        assertTrue(payees, payees.contains("\"sub_order_land_num\":\"20\"") && payees.contains("\"sub_order_price\":\"80000\""));
        assertNotNull(BackendServer.upload(field(payees, "order_agreement_url").replaceFirst("^https?://[^/]+/", "")));

        // opened again, the list shows the payee's rent sub-order amount in yuan
        Activity reopened = openMarketGridItem(main, GRID_LAND_RENT);
        assertTrue(AppHarness.until(() -> AppHarness.findText(reopened.getWindow().getDecorView(), "王老汉") != null, 5000));
        View paid = (View) AppHarness.findText(reopened.getWindow().getDecorView(), "王老汉").getParent();
        assertNotNull(AppHarness.findText(paid, "800元"));
    }

    /**
     * The grower opens 我的购买 → 全部订单, the rice purchase list (土地流转 panel, 状态2), the
     * 水稻订单收购 of 刘丰收, fills name / phone / address, 80 mu contracted, 60 mu to sign, 30000
     * 斤, 5 years, agrees to the protocol → 报名成功; 订单农业 → 已报名 lists it.
     */
    @Test
    public void signUpForOrderFarming() throws Exception {
        Activity main = AppHarness.logIn(GROWER_PHONE);
        AppHarness.clickText(main.getWindow().getDecorView(), "全部订单");
        FragmentActivity orders = (FragmentActivity) AppHarness.followNext(main);
        AppHarness.tapText(orders.getWindow().getDecorView(), "土地流转");
        tab(orders.findViewById(R.id.tl_filter_landrent), "状态2");
        View rice = fragment(orders, RiceOrderServiceFragment.class).getView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(rice, "刘丰收") != null, 5000));
        AppHarness.clickText(rice, "刘丰收");
        Activity form = AppHarness.followNext(orders);
        assertTrue(form instanceof BuyOrderServiceActivity);
        ((EditText) form.findViewById(R.id.et_name_buyorderservice)).setText("张大田");
        ((EditText) form.findViewById(R.id.et_phone_buyorderservice)).setText(GROWER_PHONE);
        ((EditText) form.findViewById(R.id.et_address_buyorderservice)).setText("河南省郑州市中牟县官渡镇张庄村");
        ((EditText) form.findViewById(R.id.et_rentnum_buyorderservice)).setText("80");
        ((EditText) form.findViewById(R.id.et_signnum_buyorderservice)).setText("60");
        ((EditText) form.findViewById(R.id.et_sign_num_count)).setText("30000");
        ((EditText) form.findViewById(R.id.et_year_buyorderservice)).setText("5");
        AppHarness.clickText(form.getWindow().getDecorView(), "签订协议");
        AppHarness.clickText(AppHarness.latestDialog(), "同意");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "报名成功") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "知道了");

        AppHarness.tapText(orders.getWindow().getDecorView(), "订单农业");
        View booked = fragment(orders, BookedNewFramerOrderFragment.class).getView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(booked, "水稻订单收购") != null, 5000));
        assertNotNull(AppHarness.findText(booked, "签订面积:60亩"));
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /**
     * The work-log form: no area or more than a million mu is refused on the screen; the fee is the
     * order's unit price × area, shown in 元 and sent in 分 (12.5 mu × 60 元 = 750 元 = 75000 分).
     */
    @Test
    public void workLogAreaAndFeeRules() throws Exception {
        String orderId = takeOrder();
        AppHarness.post("demandOrder/v1/front_begin_work", "demand_order_id", orderId);
        AppHarness.logIn(MACHINIST_PHONE, "李铁牛");
        Activity addLog = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), AddLogActivity.class)
                .putExtra("orderId", orderId).putExtra("demandId", "10001").putExtra("user_id", "1001"));
        assertTrue(AppHarness.until(() -> "小麦收割".equals(text(addLog, R.id.tv_task)), 5000));
        EditText area = addLog.findViewById(R.id.work_area);
        press(addLog.findViewById(R.id.bt_save));
        assertEquals("请输入正确的作业面积", AppHarness.latestToast());
        area.setText("1000001");
        press(addLog.findViewById(R.id.bt_save));
        assertEquals("面积不能大于100万亩", AppHarness.latestToast());
        area.setText("12.5");
        assertEquals("750.0", text(addLog, R.id.et_work_price));
        press(addLog.findViewById(R.id.bt_save));
        assertTrue(AppHarness.until(() -> shadowOf(addLog).peekNextStartedActivity() != null, 5000));
        String logs = AppHarness.post("workLogs/v1/front_workLogs_subtill_list", "demand_order_id", orderId);
        assertTrue(logs, logs.contains("\"work_money\":\"75000\"") && logs.contains("\"till_sum\":\"75000\""));
    }

    /**
     * The forms' refusals: a ledger entry without an item type or with fewer than one plot, a
     * machine whose loan is above its price, and a planting loan without an amount are stopped on
     * the screen, and nothing reaches the stand-in.
     */
    @Test
    public void ledgerAndLoanFormsRefuseIncompleteInput() throws Exception {
        AppHarness.logIn(GROWER_PHONE);
        AddBillActivity bill = (AddBillActivity) AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), AddBillActivity.class));
        View form = fragment(bill, AddNongfuBillFragment.class).getView();
        ((EditText) form.findViewById(R.id.et_lot)).setText("2");
        ((EditText) form.findViewById(R.id.et_cost)).setText("180");
        press(form.findViewById(R.id.bt_add));
        assertEquals("请选择项目", AppHarness.latestToast());
        AppHarness.settle(300);
        press(form.findViewById(R.id.tv_type));
        AppHarness.clickText(AppHarness.latestDialog(), "播种");
        ((TextView) form.findViewById(R.id.tv_date)).setText("2026-05-01");
        ((EditText) form.findViewById(R.id.et_lot)).setText("0");
        press(form.findViewById(R.id.bt_add));
        assertEquals("地块数不能小于1", AppHarness.latestToast());
        ((EditText) form.findViewById(R.id.et_lot)).setText("2");
        ((EditText) form.findViewById(R.id.et_cost)).setText("1八0");
        press(form.findViewById(R.id.bt_add));
        assertEquals("金额输入有误", AppHarness.latestToast());

        Activity machineLoan = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LoanSubmitActivity.class));
        press(machineLoan.findViewById(R.id.tv_selecttype));
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "拖拉机") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "拖拉机");
        press(machineLoan.findViewById(R.id.tv_selectbrand));
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "东方红") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "东方红");
        press(machineLoan.findViewById(R.id.tv_selectmodel));
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "LX1004") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "LX1004");
        ((EditText) machineLoan.findViewById(R.id.et_machine_num)).setText("1");
        ((EditText) machineLoan.findViewById(R.id.et_price)).setText("90000");
        ((EditText) machineLoan.findViewById(R.id.et_loan)).setText("95000");
        press(machineLoan.findViewById(R.id.tv_saveinfo));
        assertEquals("贷款金额应小于价格", AppHarness.latestToast());
        ((EditText) machineLoan.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) machineLoan.findViewById(R.id.et_phone)).setText("1380000");
        ((EditText) machineLoan.findViewById(R.id.et_address)).setText("张庄村");
        press(machineLoan.findViewById(R.id.tv_submitloan));
        assertEquals("请填写正确的手机号", AppHarness.latestToast());

        Activity plantLoan = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), LandLordLoanActivity.class));
        assertTrue(AppHarness.until(() -> "立即申请".equals(text(plantLoan, R.id.btn_submit)), 5000));
        press(plantLoan.findViewById(R.id.btn_submit));
        ((EditText) plantLoan.findViewById(R.id.et_name)).setText("张大田");
        ((EditText) plantLoan.findViewById(R.id.et_phone)).setText(GROWER_PHONE);
        ((EditText) plantLoan.findViewById(R.id.et_address)).setText("张庄村");
        ((EditText) plantLoan.findViewById(R.id.et_usetype)).setText("购买化肥");
        AppHarness.clickText(plantLoan.getWindow().getDecorView(), "提交个人信息");
        assertEquals("请先填写额度", AppHarness.latestToast());

        List<String> calls = BackendServer.calls();
        assertFalse(calls.contains("POST userAt/v1/front_insert_userAt"));
        assertFalse(calls.contains("POST MachineApply/apply.html"));
        assertFalse(calls.contains("POST PlantloanApply/create.html"));
    }

    /**
     * Order farming's limits: the area to sign can't exceed the contracted area nor what is left of
     * the purchase; a second sign-up for the same purchase is refused by the stand-in and shown.
     */
    @Test
    public void orderFarmingAreaLimitsAndSecondSignUp() throws Exception {
        AppHarness.logIn(GROWER_PHONE);
        Activity form = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), BuyOrderServiceActivity.class)
                .putExtra("id", "1").putExtra("left", "100"));
        ((EditText) form.findViewById(R.id.et_name_buyorderservice)).setText("张大田");
        ((EditText) form.findViewById(R.id.et_phone_buyorderservice)).setText(GROWER_PHONE);
        ((EditText) form.findViewById(R.id.et_address_buyorderservice)).setText("张庄村");
        ((EditText) form.findViewById(R.id.et_rentnum_buyorderservice)).setText("80");
        ((EditText) form.findViewById(R.id.et_signnum_buyorderservice)).setText("90");
        ((EditText) form.findViewById(R.id.et_sign_num_count)).setText("30000");
        ((EditText) form.findViewById(R.id.et_year_buyorderservice)).setText("5");
        AppHarness.clickText(form.getWindow().getDecorView(), "签订协议");
        assertEquals("计划签订面积大于承包面积", AppHarness.latestToast());
        ((EditText) form.findViewById(R.id.et_rentnum_buyorderservice)).setText("200");
        ((EditText) form.findViewById(R.id.et_signnum_buyorderservice)).setText("150");
        AppHarness.clickText(form.getWindow().getDecorView(), "签订协议");
        assertEquals("计划签订面积大于本次订单剩余面积", AppHarness.latestToast());

        AppHarness.post("AgDemandEnters/create.html", "ag_demand_id", "1", "user_id", "1001", "land_num", "80", "sign_num", "60");
        ((EditText) form.findViewById(R.id.et_signnum_buyorderservice)).setText("60");
        AppHarness.clickText(form.getWindow().getDecorView(), "签订协议");
        AppHarness.clickText(AppHarness.latestDialog(), "同意");
        assertTrue(AppHarness.until(() -> "您已经报名了".equals(AppHarness.latestToast()), 5000));
    }

    /**
     * Refusals on an order's team and rating: rating needs stars and words; the captain can't be
     * removed from his own team (the stand-in's refusal is shown, the list is kept).
     */
    @Test
    public void ratingNeedsStarsAndWordsAndCaptainStays() throws Exception {
        String orderId = takeOrder();
        AppHarness.post("DriverTeam/createDriverTeam.html", "demand_order_id", orderId);
        AppHarness.logIn(MACHINIST_PHONE, "李铁牛");
        Activity rate = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), EstimateActivity.class)
                .putExtra("id", orderId).putExtra("userId", "1001"));
        ((RatingBar) rate.findViewById(R.id.rb_star)).setRating(0);
        press(rate.findViewById(R.id.bt_commit));
        assertEquals("请选择满意度", AppHarness.latestToast());
        ((RatingBar) rate.findViewById(R.id.rb_star)).setRating(5);
        press(rate.findViewById(R.id.bt_commit));
        assertEquals("请填写评价内容", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST evaluate/submitSmallAppEvaluate"));

        Activity team = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), WorkTeamActivity.class)
                .putExtra("demand_order_id", orderId));
        assertTrue(AppHarness.until(() -> AppHarness.findText(team.getWindow().getDecorView(), "李铁牛") != null, 5000));
        View row = (View) AppHarness.findText(team.getWindow().getDecorView(), "李铁牛").getParent();
        press(row.findViewById(R.id.tv_delete));
        assertTrue(AppHarness.until(() -> "队长不能被移除".equals(AppHarness.latestToast()), 5000));
        assertNotNull(AppHarness.findText(team.getWindow().getDecorView(), "李铁牛"));
    }

    /** The grower: 我的农服 → 我的农活订单 → 待付款 → the order → its 待支付 log; returns the log screen. */
    private static Activity unpaidLog(String orderId) {
        Activity main = AppHarness.logIn(GROWER_PHONE);
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农服");
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农活订单");
        Activity orders = AppHarness.followNext(main);
        tab(orders.findViewById(R.id.tl_filter), "待付款");
        assertTrue(AppHarness.until(() -> AppHarness.findText(orders.getWindow().getDecorView(), orderId) != null, 5000));
        AppHarness.clickText(orders.getWindow().getDecorView(), orderId);
        Activity detail = AppHarness.followNext(orders);
        assertTrue(AppHarness.until(() -> AppHarness.findText(detail.getWindow().getDecorView(), "待支付") != null, 5000));
        AppHarness.clickText(detail.getWindow().getDecorView(), "待支付");
        Activity log = AppHarness.followNext(detail);
        assertTrue(log instanceof LogDetailActivity);
        return log;
    }

    /** A work log of the order that the machinist wrote and the grower signed; returns its id. */
    private static String signedLog(String orderId, String mu, String fen) throws Exception {
        String answer = AppHarness.post("workLogs/v1/front_insert_workLogs", "demand_order_id", orderId, "user_id", "1002",
                "work_area", mu, "work_money", fen, "work_content", "小麦收割", "work_time", DateUtil.getFormatedDateTime(System.currentTimeMillis()),
                "province_name", "河南省", "city_name", "郑州市", "area_name", "中牟县", "detail_address", "河南省郑州市中牟县官渡镇张庄村");
        String logId = field(answer, "user_work_logs_id");
        AppHarness.post("workLogs/v1/front_update_workLogs", "user_work_logs_id", logId, "is_sign", "1", "sign_img_url", BackendServer.baseUrl() + "upload/sign.png");
        return logId;
    }

    private static String tillOf(String logId) throws Exception {
        return field(AppHarness.post("workLogs/v1/front_search_workLogs_id", "user_work_logs_id", logId), "subtillId");
    }

    /** A text that a drawn (not text-view) widget shows, as it holds it. */
    private static String field(Object view, String name) {
        try {
            Field f = view.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return String.valueOf(f.get(view));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"([^\"]*)\"").matcher(json);
        assertTrue(json, m.find());
        return m.group(1);
    }

    /** The seed machinist takes the seed grower's wheat-harvest requirement as the board does; returns the order id. */
    private static String takeOrder() throws Exception {
        String answer = AppHarness.post("demandOrder/v1/front_insert_order", "demand_id", "10001", "service_user_id", "1002",
                "driver_mechine_num", "1", "driver_serv_date", DateUtil.getFormatedDateTime(System.currentTimeMillis() + 86400000L));
        Matcher m = Pattern.compile("\"demand_order_id\":\"(\\d+)\"").matcher(answer);
        assertTrue(answer, m.find());
        return m.group(1);
    }

    /** Logs the seed machinist in and opens 我的 → 我的农服. */
    private static Activity machinistFarmService() {
        Activity main = AppHarness.logIn(MACHINIST_PHONE, "李铁牛");
        AppHarness.clickText(main.getWindow().getDecorView(), "我的农服");
        return main;
    }

    /** Opens the 集市 tab and taps the grid entry at this position; returns the screen it opens. */
    private static Activity openMarketGridItem(Activity main, int position) {
        AppHarness.clickText(main.getWindow().getDecorView(), "集市");
        RecyclerView grid = main.findViewById(R.id.rcl_middle);
        assertTrue(AppHarness.until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > position
                && grid.findViewHolderForAdapterPosition(position) != null, 5000));
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        return AppHarness.followNext(main);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type) {
                return (T) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the tab with this label (a tab's view selects its tab when tapped). */
    private static void tab(View tabLayout, String label) {
        TabLayout tl = (TabLayout) tabLayout;
        for (int i = 0; i < tl.getTabCount(); i++) {
            if (label.equals(String.valueOf(tl.getTabAt(i).getText()))) {
                tl.getTabAt(i).select();
                AppHarness.settle(200);
                return;
            }
        }
        throw new AssertionError("no tab " + label);
    }

    /** Where the map stand-in draws a point now (its camera, Web-Mercator as it projects). */
    private static float[] screenOf(MapView view, double lat, double lng) throws Exception {
        AMap amap = view.getMap();
        Field t = AMap.class.getDeclaredField("target");
        Field z = AMap.class.getDeclaredField("zoom");
        t.setAccessible(true);
        z.setAccessible(true);
        LatLng target = (LatLng) t.get(amap);
        double world = 256d * view.getResources().getDisplayMetrics().density * Math.pow(2, z.getFloat(amap));
        float x = (float) ((mercatorX(lng) - mercatorX(target.longitude)) * world + view.getWidth() / 2f);
        float y = (float) ((mercatorY(lat) - mercatorY(target.latitude)) * world + view.getHeight() / 2f);
        return new float[]{x, y};
    }

    private static double mercatorX(double lng) {
        return (lng + 180d) / 360d;
    }

    private static double mercatorY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    /** A finger's tap at (x, y) on the view. */
    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, x, y, 0));
        AppHarness.settle(100);
    }

    /** A tap on a button (the app's click binder takes one tap per frame, so the frame runs after it). */
    private static void press(View v) {
        AppHarness.settle(50);
        v.performClick();
        AppHarness.settle(200);
    }

    /** Draws a stroke across a view, as a finger signing. */
    private static void draw(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 120, 30, 0));
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Drags a slide-to-unlock view's thumb from its left end to its right end. */
    private static void slide(View v) {
        long t = SystemClock.uptimeMillis();
        float y = v.getHeight() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        for (int x = 10; x <= v.getWidth() + 10; x += 10) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, v.getWidth() + 10, y, 0));
        AppHarness.settle(300);
    }

}
