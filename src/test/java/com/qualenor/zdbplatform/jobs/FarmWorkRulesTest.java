package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.AddMachineActivity;
import com.qualenor.zdbplatform.ui.activity.AddMachineOldActivity;
import com.qualenor.zdbplatform.ui.activity.ConfirmContactAgentActivity;
import com.qualenor.zdbplatform.ui.activity.EditRequirementWithSound1Activity;
import com.qualenor.zdbplatform.ui.activity.EditServiceActivity;
import com.qualenor.zdbplatform.ui.activity.ForBookListActivity;
import com.qualenor.zdbplatform.ui.activity.MyBookActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailNewActivity;
import com.qualenor.zdbplatform.ui.activity.WorkTimeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules, branches and error paths the farm-work jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FarmWorkRulesTest {

    private static final String IN_FOUR_DAYS = new SimpleDateFormat("yyyy-MM-dd")
            .format(new Date(System.currentTimeMillis() + 4L * 24 * 3600 * 1000));

    @Before
    public void setUp() throws Exception {
        AppHarness.resetApp();
        AppHarness.startBackend();
        // ButterKnife ignores a tap until a runnable it posted re-enables taps (a static flag); one
        // left pending by an earlier test's last tap would swallow this test's taps.
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                .getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * The voice-guided form checks its fields in order and stops at the first one wrong:
     * area, date, a date in the past, machines below 1, the price, then a land photo.
     */
    @Test
    public void voiceGuidedFormChecksFieldsInOrder() {
        Activity form = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), EditRequirementWithSound1Activity.class)
                .putExtra("id", "11").putExtra("name", "旋耕"));
        next(form);
        assertEquals("请完善作业面积", AppHarness.latestToast());
        type(form, R.id.et_mu, "20");
        next(form);
        assertEquals("请选择作业时间", AppHarness.latestToast());
        form.findViewById(R.id.et_time).performClick();
        AppHarness.settle(100);
        pickDate(-2);
        next(form);
        assertEquals("到达时间不能早于现在时间", AppHarness.latestToast());
        form.findViewById(R.id.et_time).performClick();
        AppHarness.settle(100);
        pickDate(2);
        type(form, R.id.et_machine, "0");
        next(form);
        assertEquals("农机数量不能少于1台", AppHarness.latestToast());
        type(form, R.id.et_machine, "两台");
        next(form);
        assertEquals("请输入正确的农机数", AppHarness.latestToast());
        type(form, R.id.et_machine, "2");
        type(form, R.id.et_price, "");
        next(form);
        assertEquals("请输入正确的作业价格", AppHarness.latestToast());
        type(form, R.id.et_price, "45");
        next(form);
        assertEquals("请添加土地照片", AppHarness.latestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /**
     * The time window of a big demand: the end date is start + period - 1 days; no start or
     * a period below 1 is refused.
     */
    @Test
    public void workTimeWindowRule() {
        Activity time = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), WorkTimeActivity.class)
                .putExtra("period", "2"));
        assertEquals("2", text(time, R.id.et_period));
        tap(time, R.id.bt_sure);
        assertEquals("请选择开始日期", AppHarness.latestToast());
        ((TextView) time.findViewById(R.id.tv_start)).setText("2030-01-30");
        type(time, R.id.et_period, "3");
        assertEquals("2030-02-01", text(time, R.id.tv_end));
        type(time, R.id.et_period, "0");
        assertEquals("", text(time, R.id.tv_end));
        tap(time, R.id.bt_sure);
        assertEquals("请输入正确的作业周期", AppHarness.latestToast());
        assertFalse(time.isFinishing());
        type(time, R.id.et_period, "1");
        tap(time, R.id.bt_sure);
        assertTrue(time.isFinishing());
        assertEquals("2030-01-30", shadowOf(time).getResultIntent().getBundleExtra("data").getString("endTime"));
    }

    /**
     * The deposit of a big demand: below the machine threshold the whole 500元 per machine
     * is due at once; at or above it, 100元 per machine now and 400元 per machine later.
     */
    @Test
    public void bigDemandDepositRule() {
        Activity whole = AppHarness.start(agentConfirm("2", "0"));
        assertEquals("1000元", text(whole, R.id.tv_money));
        assertEquals(View.INVISIBLE, whole.findViewById(R.id.tv_money_reminder).getVisibility());

        Activity split = AppHarness.start(agentConfirm("5", "1"));
        assertEquals("500元", text(split, R.id.tv_money));
        assertEquals("5台农机保证金首付500元，完成所有农机报名，缴纳剩余2000元。作业结束后原路退回。",
                text(split, R.id.tv_money_reminder));
    }

    /** The requirement board opens a requirement only for a verified user. */
    @Test
    public void unverifiedUserCannotOpenRequirement() {
        Activity first = AppHarness.logIn("13900000019");
        AppHarness.clickText(decor(first), "农服");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "农机手") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "农机手");
        AppHarness.until(() -> shadowOf(first).peekNextStartedActivity() != null, 5000);
        Activity main = AppHarness.followNext(first);
        AppHarness.clickText(decor(main), "农服");
        assertTrue(AppHarness.until(() -> tapRow(main, R.id.rlv_workList, "小麦收割", "15亩"), 5000));
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(),
                "请先完成您的身份认证，待完成之后便可查看详情！") != null, 5000));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Taking an order needs enough free machines of the category's type: a requirement for
     * 3 harvesters is refused to a machinist with 2, who is sent to add machines. A machine the
     * staff refused opens with the failed badge and no save.
     */
    @Test
    public void takingNeedsEnoughMachines() throws Exception {
        String answer = AppHarness.post("demand/v1/front_insert_demand", "release_user_id", "1001", "category_id", "17",
                "demand_name", "小麦收割", "task_num", "300", "machine_num", "3", "task_price", "55",
                "task_start_time", IN_FOUR_DAYS, "status", "2", "demand_provence_id", "410000",
                "demand_provence_name", "河南省", "demand_city_id", "410100", "demand_city_name", "郑州市",
                "demand_area_id", "410122", "demand_area_name", "中牟县", "demand_address", "河南省郑州市中牟县韩寺镇韩寺村",
                "land_img_url", BackendServer.baseUrl() + "upload/seed/picture.png");
        assertTrue(answer, answer.contains("发布成功"));
        Activity main = logInAs("13800000002", "李铁牛");
        AppHarness.clickText(decor(main), "农服");
        assertTrue(AppHarness.until(() -> tapRow(main, R.id.rlv_workList, "300亩", "3台"), 5000));
        assertTrue(AppHarness.until(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity detail = AppHarness.followNext(main);
        assertTrue(detail instanceof RequirementDetailNewActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(detail), "立即抢单") != null, 5000));
        AppHarness.settle(500);
        AppHarness.clickText(decor(detail), "立即抢单");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(),
                "可用农机数量不足，如果有新添加的农机待客服完成审核后可继续接单！") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "前往添加");
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddMachineActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("5", add.getStringExtra("machine_type_id"));

        // a machine the staff refused (status "2") opens with the failed badge and no save
        AppHarness.post("userMachine/v1/front_update_machine", "machine_id", "70001", "status", "2");
        for (Class<?> screen : new Class<?>[]{AddMachineActivity.class, AddMachineOldActivity.class}) {
            Activity refused = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("tag", "edit").putExtra("machine_id", "70001").putExtra("machine_type_name", "收割机"));
            assertTrue(AppHarness.until(() -> "雷沃谷神".equals(text(refused, R.id.et_brand)), 5000));
            ImageView badge = refused.findViewById(R.id.iv_status);
            assertNotNull(badge.getDrawable());
            assertEquals(R.mipmap.machine_failed, shadowOf(badge.getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, refused.findViewById(R.id.bt_save).getVisibility());
        }
    }

    /**
     * The machinist's refusal of a booking: a reason must be chosen; a refusal that fails on the
     * network says so; the refused booking
     * leaves the list, the other stays. A service re-edited and published again without choosing
     * its machines again keeps them.
     */
    @Test
    public void machinistRefusesBooking() throws Exception {
        String refused = growerBooksSeedService("12");
        String other = growerBooksSeedService("8");
        Activity main = logInAs("13800000002", "李铁牛");
        AppHarness.clickText(decor(main), "预约订单");
        Activity list = AppHarness.followNext(main);
        assertTrue(list instanceof ForBookListActivity);
        assertTrue(AppHarness.until(() -> findRow(list, R.id.rlv_forbook, refused) != null, 5000));
        findRow(list, R.id.rlv_forbook, refused).findViewById(R.id.tv_deny).performClick();
        AppHarness.settle(200);
        View reasons = AppHarness.latestDialog();
        assertNotNull(AppHarness.findText(reasons, "拒绝接单原因"));
        reasons.findViewById(R.id.tv_right).performClick();
        assertEquals("请选择原因", AppHarness.latestToast());
        AppHarness.tapText(reasons, "机器坏了");
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        reasons.findViewById(R.id.tv_right).performClick();
        assertTrue(AppHarness.until(() -> "操作失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        findRow(list, R.id.rlv_forbook, refused).findViewById(R.id.tv_deny).performClick();
        AppHarness.settle(200);
        View again = AppHarness.latestDialog();
        AppHarness.tapText(again, "机器坏了");
        again.findViewById(R.id.tv_right).performClick();
        assertTrue(AppHarness.until(() -> "已拒绝".equals(AppHarness.latestToast()), 5000));
        assertTrue(AppHarness.until(() -> findRow(list, R.id.rlv_forbook, refused) == null, 5000));
        assertNotNull(findRow(list, R.id.rlv_forbook, other));

        // re-editing a service and publishing it without choosing machines again keeps its machines
        AppHarness.post("serve/v1/front_insert_serve", "release_user_id", "1002", "category_id", "17", "task_price", "60",
                "task_content", "小麦收割", "machine_id", "[{\"machineid\":\"70001\",\"numbers\":2}]", "machine_names", "收割机",
                "service_city", "[[{\"province_id\":\"410122\"}]]", "machine_img_url", "https://files.cdn.example/seed/service-1.png");
        Activity edit = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), EditServiceActivity.class)
                .putExtra("serviceId", "60002"));
        assertTrue(AppHarness.until(() -> "收割机".equals(text(edit, R.id.et_machines)), 5000));
        type(edit, R.id.et_phonenumber, "13800000002");
        type(edit, R.id.et_work_area, "中牟县");
        tap(edit, R.id.bt_publish);
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "发布成功") != null, 5000));
        String saved = AppHarness.post("serve/v1/front_search_id", "service_id", "60002");
        assertTrue(saved, saved.contains("machineid") && saved.contains("70001"));
    }

    /**
     * The grower's bookings: one the machinist refused shows 已拒绝 with the reason and no
     * cancel; one waiting shows 待接单 and is cancelled after confirming → 已取消, while a later
     * waiting one (listed above it) stays 待接单.
     */
    @Test
    public void growerCancelsBooking() throws Exception {
        String refused = growerBooksSeedService("12");
        String waiting = growerBooksSeedService("8");
        String later = growerBooksSeedService("6");
        AppHarness.post("drivers/cancelServiceOrder", "user_id", "1002", "demand_order_id", refused, "service_id", "60001",
                "remarks", "赶不上时间");
        Activity main = AppHarness.logIn("13800000001");
        AppHarness.clickText(decor(main), "预约订单");
        Activity mine = AppHarness.followNext(main);
        assertTrue(mine instanceof MyBookActivity);
        assertTrue(AppHarness.until(() -> findRow(mine, R.id.rlv_book, waiting, "待接单") != null, 5000));
        View no = findRow(mine, R.id.rlv_book, refused, "已拒绝", "赶不上时间");
        assertNotNull(no);
        assertEquals(View.GONE, no.findViewById(R.id.tv_operate).getVisibility());

        // with the server out of reach the cancel fails and says so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        findRow(mine, R.id.rlv_book, waiting).findViewById(R.id.tv_operate).performClick();
        AppHarness.settle(200);
        AppHarness.clickText(AppHarness.latestDialog(), "取消预约");
        assertTrue(AppHarness.until(() -> "取消失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        findRow(mine, R.id.rlv_book, waiting).findViewById(R.id.tv_operate).performClick();
        AppHarness.settle(200);
        assertNotNull(AppHarness.findText(AppHarness.latestDialog(), "确定取消该预约吗？"));
        AppHarness.clickText(AppHarness.latestDialog(), "取消预约");
        assertTrue(AppHarness.until(() -> "已取消预约".equals(AppHarness.latestToast()), 5000));
        assertTrue(AppHarness.until(() -> findRow(mine, R.id.rlv_book, waiting, "已取消") != null, 5000));
        assertNotNull(findRow(mine, R.id.rlv_book, later, "待接单"));
    }

    // ------------------------------------------------------------------ helpers

    private static Intent agentConfirm(String machines, String payType) {
        return new Intent(RuntimeEnvironment.getApplication(), ConfirmContactAgentActivity.class)
                .putExtra("machines", machines).putExtra("demandId", "10001").putExtra("ctg_id", "12")
                .putExtra("pay_type", payType);
    }

    private static void next(Activity form) {
        form.findViewById(R.id.bt_commit).performClick();
        AppHarness.settle(100);
    }

    private static void pickDate(int daysAhead) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(50);
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppHarness.settle(150);
    }

    private static boolean tapRow(Activity a, int listId, String... texts) {
        View row = findRow(a, listId, texts);
        if (row == null) {
            return false;
        }
        row.performClick();
        AppHarness.settle(200);
        return true;
    }

    private static View findRow(Activity a, int listId, String... texts) {
        RecyclerView list = a.findViewById(listId);
        if (list == null || list.getAdapter() == null) {
            return null;
        }
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            AppHarness.settle(20);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                boolean all = true;
                for (String t : texts) {
                    all &= AppHarness.findText(row, t) != null;
                }
                if (all) {
                    return row;
                }
            }
        }
        return null;
    }

    private static Activity logInAs(String phone, String account) {
        Activity main = AppHarness.startApp();
        AppHarness.clickText(decor(main), "我的");
        Activity login = AppHarness.followNext(main);
        type(login, R.id.et_phone, phone);
        AppHarness.clickText(decor(login), "获取验证码");
        AppHarness.until(() -> BackendServer.smsCode(phone) != null, 5000);
        AppHarness.settle(300);
        login.findViewById(R.id.cb_agreement).performClick();
        type(login, R.id.et_code, BackendServer.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), account) != null, 5000));
        View accounts = AppHarness.latestDialog();
        AppHarness.clickText(accounts, account);
        AppHarness.clickText(accounts, "登录");
        AppHarness.until(() -> shadowOf(login).peekNextStartedActivity() != null, 5000);
        Activity home = AppHarness.followNext(login);
        AppHarness.settle(500);
        return home;
    }

    /** The seed grower books the seed machinist's harvesting service, as the booking form sends it. */
    private static String growerBooksSeedService(String mu) throws Exception {
        String answer = AppHarness.post("farmer/insertServiceDemandOrder", "service_id", "60001", "service_user_id", "1002",
                "release_user_id", "1001", "category_id", "17", "demand_name", "小麦收割", "task_num", mu,
                "machine_num", "1", "task_price", "60", "task_start_time", IN_FOUR_DAYS, "task_block_num", "1",
                "demand_provence_id", "410000", "demand_provence_name", "河南省", "demand_city_id", "410100",
                "demand_city_name", "郑州市", "demand_area_id", "410122", "demand_area_name", "中牟县",
                "demand_address", "河南省郑州市中牟县官渡镇张庄村", "land_img_url", BackendServer.baseUrl() + "upload/seed/picture.png");
        Matcher m = Pattern.compile("\"demand_order_id\":\"?(\\d+)").matcher(answer);
        assertTrue(answer, m.find());
        return m.group(1);
    }

}
