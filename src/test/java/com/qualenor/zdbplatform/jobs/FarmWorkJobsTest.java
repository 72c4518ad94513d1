package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.AddMachineActivity;
import com.qualenor.zdbplatform.ui.activity.ForBookListActivity;
import com.qualenor.zdbplatform.ui.activity.GroupOrderActivity;
import com.qualenor.zdbplatform.ui.activity.ReceiveServiceOrderActivity;
import com.qualenor.zdbplatform.ui.activity.ConfirmContactNewActivity;
import com.qualenor.zdbplatform.ui.activity.EditRequirementNewActivity;
import com.qualenor.zdbplatform.ui.activity.ServiceDetailNewActivity;
import com.qualenor.zdbplatform.ui.activity.ServiceListActivity;
import com.qualenor.zdbplatform.ui.activity.ConfirmContactAgentActivity;
import com.qualenor.zdbplatform.ui.activity.EditRequirementAgentActivity;
import com.qualenor.zdbplatform.ui.activity.WorkTimeActivity;
import com.qualenor.zdbplatform.ui.activity.AddedPriceActivity;
import com.qualenor.zdbplatform.ui.activity.EditRequirementWithSound1Activity;
import com.qualenor.zdbplatform.ui.activity.JoinAgreementActivity;
import com.qualenor.zdbplatform.ui.activity.JoinApplayActivity;
import com.qualenor.zdbplatform.ui.activity.JoinApplayMachineActivity;
import com.qualenor.zdbplatform.ui.activity.JoinResultActivity;
import com.qualenor.zdbplatform.ui.activity.MachineListActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistJoinActivity;
import com.qualenor.zdbplatform.ui.activity.MoneyPayActivity;
import com.qualenor.zdbplatform.ui.activity.MyMachinesActivity;
import com.qualenor.zdbplatform.ui.activity.WritePadActivity;
import com.qualenor.zdbplatform.ui.activity.EditRequirementWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.MyBigDemandListActivity;
import com.qualenor.zdbplatform.ui.activity.MyBookActivity;
import com.qualenor.zdbplatform.ui.activity.MyServiceActivity;
import com.qualenor.zdbplatform.ui.activity.PublishServiceActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkNewActivity;
import com.qualenor.zdbplatform.ui.activity.PublishWorkWithSoundActivity;
import com.qualenor.zdbplatform.ui.activity.ReceiveOrderActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailNewActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementListActivity;
import com.qualenor.zdbplatform.ui.activity.SerachActivity;
import com.qualenor.zdbplatform.ui.activity.ReceiveAgentOrderActivity;
import com.qualenor.zdbplatform.ui.activity.RequirementDetailAgentActivity;
import com.qualenor.zdbplatform.ui.activity.new20.PublishServiceNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Farm-work jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FarmWorkJobsTest {

    private static final String GROWER = "13800000001";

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
     * 农服 → the publish button (its share links the id its share report records) → a category →
     * the voice-guided form (start and end dates, area,
     * machines, price, a land photo, then place, contact, phone, no deposit) → "发布成功"; 查看农活
     * lists it as entered, and its detail shows the work cycle of the dates (3 days).
     */
    @Test
    public void publishRequirementByVoiceGuidedForm() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "农服");
        main.findViewById(R.id.btn_attch).performClick();
        Activity publish = AppHarness.followNext(main);
        assertTrue(publish instanceof PublishWorkWithSoundActivity);
        // the title bar's share links the recommend_info_id that its share report records (without the "t")
        tap(publish, R.id.right_layout);
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("shareurl");
        assertTrue(shared.get(shared.size() - 1).msg.contains("&recommend_info_id=" + MoveHelper.getInstance().getUsername() + "21&"));
        AppHarness.until(() -> AppHarness.findText(decor(publish), "旋耕") != null, 5000);
        AppHarness.clickText(decor(publish), "旋耕");

        Activity first = AppHarness.followNext(publish);
        assertTrue(first instanceof EditRequirementWithSound1Activity);
        assertEquals("请选择哪天干活", text(first, R.id.tv_voice));
        first.findViewById(R.id.et_time).performClick();
        pickDate(3);
        elapse(2100);                                   // the end-date row slides in
        first.findViewById(R.id.et_end_time).performClick();
        pickDate(5);
        elapse(2100);                                   // then each row after the one filled
        assertEquals("请填写土地面积", text(first, R.id.tv_voice));
        type(first, R.id.et_mu, "20");
        elapse(2100);
        type(first, R.id.et_machine, "2");
        elapse(2100);
        type(first, R.id.et_price, "45");
        elapse(2100);
        assertEquals("请上传土地照片", text(first, R.id.tv_voice));
        addPhoto(first, "land.png");
        elapse(1100);
        assertEquals("1/6", text(first, R.id.tv_photo_count));
        AppHarness.clickText(decor(first), "下一步");

        Activity second = AppHarness.followNext(first);
        assertTrue(second instanceof EditRequirementWithSoundActivity);
        second.findViewById(R.id.et_location).performClick();
        pickPlace("河南省", "郑州市", "中牟县", "官渡镇", "张庄村");
        elapse(2100);
        type(second, R.id.et_concat, "张大田");
        elapse(2100);
        type(second, R.id.et_phone, GROWER);
        elapse(2100);
        second.findViewById(R.id.et_deposit).performClick();
        AppHarness.settle(200);
        AppHarness.clickText(AppHarness.latestDialog(), "暂不缴纳");
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertEquals("0元", text(second, R.id.et_deposit));
        AppHarness.clickText(decor(second), "提交");

        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "发布成功") != null, 8000));
        AppHarness.clickText(AppHarness.latestDialog(), "查看农活");
        Activity mine = AppHarness.followNext(second);
        assertTrue(mine instanceof MyBigDemandListActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(mine), "河南省郑州市中牟县官渡镇张庄村") != null, 5000));
        List<String> row = AppHarness.visibleTexts(mine);
        assertTrue(row.toString(), row.containsAll(Arrays.asList("旋耕", "20亩", "¥45/亩", "显示中")));
        assertTrue(tapRow(mine, R.id.rlv_demand, "旋耕", "20亩"));
        Activity detail = AppHarness.followNext(mine);
        assertTrue(detail instanceof RequirementDetailNewActivity);
        assertTrue(AppHarness.until(() -> "3天".equals(text(detail, R.id.tv_peroid)), 5000));
    }


    /**
     * 我的 → 我的农服 → 管理农活 lists my requirements; one opens in the owner's detail (which tells
     * a reload or delete that fails on the network), and deleting it (confirmed) closes the detail
     * and takes it off the list.
     */
    @Test
    public void deleteMyRequirement() {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "管理农活");
        Activity mine = AppHarness.followNext(main);
        assertTrue(mine instanceof MyBigDemandListActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(mine), "小麦收割") != null, 5000));
        assertNotNull(AppHarness.findText(decor(mine), "无人机打药"));

        assertTrue(tapRow(mine, R.id.rlv_demand, "小麦收割", "15亩"));
        Activity detail = AppHarness.followNext(mine);
        assertTrue(detail instanceof RequirementDetailNewActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(detail), "张庄东地，路好走") != null, 5000));
        // with the server out of reach, a reload of the detail and a confirmed delete each fail and say so
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        backTo(detail);
        assertTrue(AppHarness.until(() -> "加载失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        tap(detail, R.id.ll_left);
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(() -> "删除失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        detail.findViewById(R.id.ll_left).performClick();
        AppHarness.settle(100);
        assertNotNull(AppHarness.findText(AppHarness.latestDialog(), "是否确定删除需求单？"));
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(detail::isFinishing, 5000));
        assertEquals("需求单删除成功", AppHarness.latestToast());

        AppHarness.returnTo(mine);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(mine), "小麦收割") == null, 5000));
        assertNotNull(AppHarness.findText(decor(mine), "无人机打药"));
    }

    /**
     * A machinist on 农服 sees the board; the 小麦收割 chip opens the list of that category,
     * with the seed's 小麦收割 requirement only.
     */
    @Test
    public void browseBoardByCategory() {
        Activity main = logInMachinist();
        AppHarness.clickText(decor(main), "农服");
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(main), "推荐") != null, 5000));
        AppHarness.clickText(decor(main), "小麦收割");
        Activity list = AppHarness.followNext(main);
        assertTrue(list instanceof RequirementListActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(list), "15亩") != null, 5000));
        List<String> shown = AppHarness.visibleTexts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("小麦收割", "待抢单", "¥60/亩", "河南省郑州市中牟县")));
        assertFalse(shown.toString(), shown.contains("30亩"));

        // the board's search tab opens search, and again when tapped once more after coming back
        list.finish();
        AppHarness.returnTo(main);
        AppHarness.clickText(decor(main), "农服");
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tl_filter)).getChildAt(0);
        tabs.getChildAt(3).performClick();
        assertTrue(AppHarness.followNext(main) instanceof SerachActivity);
        AppHarness.returnTo(main);
        AppHarness.clickText(decor(main), "农服");
        tabs.getChildAt(3).performClick();
        assertTrue(AppHarness.followNext(main) instanceof SerachActivity);
    }

    /**
     * The grower has published a second 小麦收割 requirement in 中牟县, so the 农服 tab's 拼单活动
     * strip shows the two as one group, which opens in GroupOrderActivity (machines needed, area
     * left, one date each, side by side; before a tap on a date 立即抢单 asks for one; a tap on a
     * date shows that requirement's work, price and area, and 立即抢单 opens its detail, which reads
     * 暂无法接单 while it awaits approval); a joined machinist taps a requirement on the 农服 board →
     * detail → 立即抢单
     * → the take-order form (filled from the profile and the requirement) → 确认接单 → "接单成功";
     * the board then shows the requirement as taken.
     */
    @Test
    public void takeOrderFromBoard() throws Exception {
        String answer = AppHarness.post("demand/v1/front_insert_demand", "release_user_id", "1001", "category_id", "17",
                "demand_name", "小麦收割", "task_num", "20", "machine_num", "1", "task_price", "60",
                "task_start_time", J_START, "demand_provence_id", "410000", "demand_provence_name", "河南省",
                "demand_city_id", "410100", "demand_city_name", "郑州市", "demand_area_id", "410122",
                "demand_area_name", "中牟县", "demand_address", "河南省郑州市中牟县官渡镇李庄村");
        assertTrue(answer, answer.contains("发布成功"));
        Activity main = logInMachinist();
        AppHarness.clickText(decor(main), "农服");
        AppHarness.until(() -> AppHarness.findText(decor(main), "推荐") != null, 5000);
        assertTrue(AppHarness.until(() -> tapRow(main, R.id.rlv_activity, "小麦收割"), 5000));
        Activity group = AppHarness.followNext(main);
        assertTrue(group instanceof GroupOrderActivity);
        assertEquals("2", text(group, R.id.tv_machine_num));
        assertEquals("0", text(group, R.id.tv_machines_already));
        assertEquals("(还剩35亩)", text(group, R.id.tv_task_remain));
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rlv_date)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) group.findViewById(R.id.rlv_date)).getChildCount()); // side by side
        // before a date is tapped, 立即抢单 asks for one
        AppHarness.clickText(decor(group), "立即抢单");
        assertEquals("请先选择作业日期", AppHarness.latestToast());
        assertNull(shadowOf(group).peekNextStartedActivity());
        // a tap on a date loads that requirement's detail
        assertTrue(AppHarness.tapText(findRow(group, R.id.rlv_date, "郑州市(20亩）"), "郑州市(20亩）"));
        assertTrue(AppHarness.until(() -> "小麦收割".equals(text(group, R.id.tv_work_type)), 5000));
        assertEquals("60元", text(group, R.id.tv_price));
        assertEquals("20亩", text(group, R.id.tv_area));
        // 立即抢单 goes on through that requirement's own detail, which still awaits approval
        AppHarness.clickText(decor(group), "立即抢单");
        Activity fromGroup = AppHarness.followNext(group);
        assertTrue(fromGroup instanceof RequirementDetailNewActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(fromGroup), "20亩") != null
                && AppHarness.findText(decor(fromGroup), "暂无法接单") != null, 5000));
        fromGroup.finish();
        group.finish();
        AppHarness.returnTo(main);
        AppHarness.clickText(decor(main), "农服");
        assertTrue(AppHarness.until(() -> tapRow(main, R.id.rlv_workList, "小麦收割", "15亩"), 5000));
        assertTrue(AppHarness.until(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Activity detail = AppHarness.followNext(main);
        assertTrue(detail instanceof RequirementDetailNewActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(detail), "立即抢单") != null, 5000));
        AppHarness.settle(500);
        AppHarness.clickText(decor(detail), "立即抢单");
        assertTrue(AppHarness.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 5000));

        Activity receive = AppHarness.followNext(detail);
        assertTrue(receive instanceof ReceiveOrderActivity);
        assertTrue(AppHarness.until(() -> "李铁牛".equals(text(receive, R.id.et_machinist_name)), 5000));
        assertEquals("1", text(receive, R.id.et_machine_num));
        receive.findViewById(R.id.bt_receive).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "接单成功") != null, 5000));

        AppHarness.returnTo(main);
        AppHarness.clickText(decor(main), "农服");
        assertTrue(AppHarness.until(() -> findRow(main, R.id.rlv_workList, "无人机打药", "30亩") != null, 5000));
        assertNull(findRow(main, R.id.rlv_workList, "小麦收割", "15亩"));
    }

    /**
     * 我的 → 我的农服 → 我的农机 → a type (播种机, 1台) → its list (brand and model of each machine,
     * e.g. 农哈哈2BYSF-4【已认证】 1台) → 添加 → brand and model from the pickers, a nameplate photo, count 2 →
     * "您的农机信息已提交成功"; back on 我的农机 the type counts 3台; the new machine's row opens 编辑农机 with its
     * brand, model and uploaded photo, and 删除 takes it off the list.
     */
    @Test
    public void registerMachines() {
        Activity main = logInMachinist();
        AppHarness.clickText(decor(main), "我的农机");
        AppHarness.settle(300);
        Activity types = AppHarness.followNext(main);
        assertTrue(types instanceof MyMachinesActivity);
        assertTrue(AppHarness.until(() -> findRow(types, R.id.rlv_machines, "1台", "播种机") != null, 5000));
        tapRow(types, R.id.rlv_machines, "1台", "播种机");
        Activity list = AppHarness.followNext(types);
        assertTrue(list instanceof MachineListActivity);
        assertTrue(AppHarness.until(() -> findRow(list, R.id.rlv_machine, "农哈哈2BYSF-4【已认证】", "1台") != null, 5000));
        list.findViewById(R.id.bt_add).performClick();
        Activity add = AppHarness.followNext(list);
        assertTrue(add instanceof AddMachineActivity);
        AppHarness.settle(500);
        tap(add, R.id.et_brand);
        tapItem(AppHarness.latestDialog(), "农哈哈");
        AppHarness.settle(500);
        tap(add, R.id.et_model);
        tapItem(AppHarness.latestDialog(), "2BYSF-4");
        // a nameplate photo, which goes up with the machine
        RecyclerView plate = add.findViewById(R.id.rlv_nameplate);
        plate.getChildAt(plate.getChildCount() - 1).performClick();
        AppHarness.pickPhoto(add, "nameplate.png");
        AppHarness.settle(50);
        type(add, R.id.et_machine_num, "2");
        tap(add, R.id.bt_save);
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "您的农机信息已提交成功") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(add.isFinishing());

        AppHarness.returnTo(types);
        assertTrue(AppHarness.until(() -> findRow(types, R.id.rlv_machines, "3台", "播种机") != null, 5000));

        // the new machine's row opens its edit form; 删除 takes it off the list
        tapRow(types, R.id.rlv_machines, "3台", "播种机");
        Activity again = AppHarness.followNext(types);
        assertTrue(AppHarness.until(() -> findRow(again, R.id.rlv_machine, "2台") != null, 5000));
        tapRow(again, R.id.rlv_machine, "2台");
        Activity edit = AppHarness.followNext(again);
        assertTrue(AppHarness.until(() -> "农哈哈".equals(text(edit, R.id.et_brand)), 5000));
        assertEquals("2BYSF-4", text(edit, R.id.et_model));
        // the edit form shows the uploaded nameplate photo before the add tile
        RecyclerView shown = edit.findViewById(R.id.rlv_nameplate);
        assertTrue(AppHarness.until(() -> shown.getAdapter().getItemCount() == 2, 5000));
        String photo = (String) ((BaseQuickAdapter) shown.getAdapter()).getData().get(0);
        assertNotNull(photo, BackendServer.upload(photo.substring(photo.indexOf(".example/") + ".example/".length())));
        assertNotNull(AppHarness.findText(decor(edit), "编辑农机"));
        tap(edit, R.id.bt_delete);
        assertTrue(AppHarness.until(edit::isFinishing, 5000));
        assertEquals("删除成功", AppHarness.latestToast());
        AppHarness.returnTo(again);
        assertTrue(AppHarness.until(() -> findRow(again, R.id.rlv_machine, "2台") == null, 5000));
        assertNotNull(findRow(again, R.id.rlv_machine, "1台"));
    }

    /**
     * A new user who chose 农机手 taps the join banner on 农服 → 申请加盟 (identity, name, region,
     * machine type, phone) → machine data (brand, model, count) → signs the agreement on the pad →
     * "审核中"; once the staff approve, 加盟 shows the deposit and leads to paying 加盟保证金
     * (from=506, 500元 per machine), which stays unpaid: a paid result whose callback the server
     * refuses is told to the user.
     */
    @Test
    public void joinAsMachinist() {
        String phone = "13900000018";
        Activity first = AppHarness.logIn(phone);
        AppHarness.clickText(decor(first), "农服");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "农机手") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "农机手");
        assertTrue(AppHarness.until(() -> shadowOf(first).peekNextStartedActivity() != null, 5000));
        Activity main = AppHarness.followNext(first);
        AppHarness.clickText(decor(main), "农服");
        tap(main, R.id.iv_bannner);
        Activity join = AppHarness.followNext(main);
        assertTrue(join instanceof MachinistJoinActivity);
        AppHarness.settle(300);
        AppHarness.clickText(decor(join), "在线申请");

        Activity apply = AppHarness.followNext(join);
        assertTrue(apply instanceof JoinApplayActivity);
        AppHarness.clickText(decor(apply), "个人");
        type(apply, R.id.et_name, "王收割");
        tap(apply, R.id.et_loaction);
        pickPlace("河南省", "郑州市", "中牟县");
        tap(apply, R.id.et_machine);
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "收割机") != null, 5000));
        tapItem(AppHarness.latestDialog(), "收割机");
        type(apply, R.id.et_phone, phone);
        AppHarness.clickText(decor(apply), "下一步");
        assertTrue(AppHarness.until(() -> shadowOf(apply).peekNextStartedActivity() != null, 5000));

        Activity machine = AppHarness.followNext(apply);
        assertTrue(machine instanceof JoinApplayMachineActivity);
        AppHarness.settle(500);
        tap(machine, R.id.tv_brand);
        tapItem(AppHarness.latestDialog(), "久保田");
        AppHarness.settle(500);
        tap(machine, R.id.tv_model);
        tapItem(AppHarness.latestDialog(), "PRO988");
        type(machine, R.id.et_num, "2");
        tap(machine, R.id.bt_sign);
        Activity agreement = AppHarness.followNext(machine);
        assertTrue(agreement instanceof JoinAgreementActivity);
        tap(agreement, R.id.btn_sign);
        Activity pad = AppHarness.followNext(agreement);
        assertTrue(pad instanceof WritePadActivity);
        sign(pad.findViewById(R.id.fl_pad));
        tap(pad, R.id.bt_sure);
        AppHarness.returnResult(agreement, pad);
        AppHarness.returnResult(machine, agreement);
        assertTrue(AppHarness.until(() -> shadowOf(machine).peekNextStartedActivity() != null, 5000));
        Activity result = AppHarness.followNext(machine);
        assertTrue(result instanceof JoinResultActivity);
        assertTrue(text(result, R.id.tv_result), text(result, R.id.tv_result).contains("已受理"));

        assertTrue(BackendServer.reviewJoin(MoveHelper.getInstance().getUsername(), true));
        AppHarness.returnTo(join);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(join), "缴纳保证金") != null, 5000));
        AppHarness.clickText(decor(join), "缴纳保证金");
        Activity due = AppHarness.followNext(join);
        assertTrue(due instanceof JoinResultActivity);
        AppHarness.clickText(decor(due), "缴纳加盟保证金");
        Intent pay = shadowOf(due).getNextStartedActivity();
        assertEquals(MoneyPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(506, pay.getIntExtra("from", 0));
        assertEquals("1000", pay.getStringExtra("money"));
        // a paid result whose callback the server refuses (the deposit is not recorded) is told
        Bundle paid = new Bundle();
        paid.putString("state", "1"); paid.putString("money", "1000"); paid.putString("paytype", "1");
        paid.putString("deposit_logs_id", "1"); paid.putString("deposit_no", "1");
        shadowOf(due).receiveResult(pay, Activity.RESULT_OK, new Intent().putExtra("data", paid));
        assertTrue(AppHarness.until(() -> "保证金缴纳结果提交失败，请联系客服".equals(AppHarness.latestToast()), 5000));
    }

    /**
     * 我的 → 我的农服 → 下达服务 → a category (小麦收割) → the service form: service area (a
     * county), machines (my harvester), the price items offered for the category with a remark,
     * three machine photos, my strengths → 发布服务 → "发布成功";
     * 服务管理 then lists the new service next to the seed's; it opens with its price range and the
     * price items with the remark, and 编辑 opens the form filled with what was published.
     */
    @Test
    public void publishMachineryService() throws Exception {
        Activity main = logInMachinist();
        AppHarness.clickText(decor(main), "下达服务");
        AppHarness.settle(300);
        Activity kinds = AppHarness.followNext(main);
        assertTrue(kinds instanceof PublishWorkNewActivity);
        tap(kinds, R.id.right_layout);
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("shareurl");
        assertTrue(shared.get(shared.size() - 1).msg.contains("&recommend_info_id=" + MoveHelper.getInstance().getUsername() + "21&"));
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(kinds), "小麦收割") != null, 5000));
        AppHarness.clickText(decor(kinds), "小麦收割");

        Activity form = AppHarness.followNext(kinds);
        assertTrue(form instanceof PublishServiceActivity);
        assertTrue(AppHarness.until(() -> "13800000002".equals(text(form, R.id.et_phone)), 5000));
        tap(form, R.id.et_area);
        Activity areas = AppHarness.followNext(form);
        for (String place : new String[]{"河南省", "郑州市", "中牟县"}) {
            assertTrue(place, AppHarness.until(() -> findRow(areas, R.id.rlv_area, place) != null, 5000));
            tapRow(areas, R.id.rlv_area, place);
        }
        assertEquals("确定(1)", text(areas, R.id.bt_sure));
        tap(areas, R.id.bt_sure);
        assertEquals("1个区域", text(form, R.id.et_area));

        tap(form, R.id.et_machine);
        Activity machines = AppHarness.followNext(form);
        assertTrue(AppHarness.until(() -> findRow(machines, R.id.rlv_machine, "雷沃谷神") != null, 5000));
        findRow(machines, R.id.rlv_machine, "雷沃谷神").findViewById(R.id.cb_type).performClick();
        tap(machines, R.id.bt_sure);
        assertEquals("2台", text(form, R.id.et_machine));

        tap(form, R.id.et_price);
        Activity prices = AppHarness.followNext(form);
        assertTrue(prices instanceof AddedPriceActivity);
        assertTrue(AppHarness.until(() -> findRow(prices, R.id.rlv_add_price, "转场费") != null, 5000));
        type(prices, R.id.et_remarks, "按亩收费，转场另计");
        tap(prices, R.id.bt_submit);
        AppHarness.returnResult(form, prices);
        assertEquals("10.0-50.0元", text(form, R.id.et_price));

        type(form, R.id.et_advantage, "二十年老机手，收得干净");
        for (String name : new String[]{"m1.png", "m2.png", "m3.png"}) {
            addPhoto(form, name);         // one album visit per tap on the add tile
        }
        assertEquals("3/6", text(form, R.id.tv_photo_count));
        tap(form, R.id.bt_commit);
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "发布成功") != null, 8000));

        AppHarness.returnTo(main);
        AppHarness.clickText(decor(main), "服务管理");
        AppHarness.settle(300);
        Activity mine = AppHarness.followNext(main);
        assertTrue(mine instanceof MyServiceActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(mine), "二十年老机手，收得干净") != null, 5000));
        assertNotNull(AppHarness.findText(decor(mine), "小麦收割，一台雷沃谷神"));

        tapRow(mine, R.id.rlv_service, "二十年老机手，收得干净");
        Activity detail = AppHarness.followNext(mine);
        assertTrue(detail instanceof ServiceDetailNewActivity);
        assertTrue(AppHarness.until(() -> "10.0-50.0".equals(text(detail, R.id.tv_price)), 5000));
        assertEquals("二十年老机手，收得干净", text(detail, R.id.tv_advantage));
        AppHarness.clickText(decor(detail), "服务价格");
        Activity shown = AppHarness.followNext(detail);
        assertEquals("按亩收费，转场另计", text(shown, R.id.tv_remark));
        assertNotNull(findRow(shown, R.id.rlv_price, "转场费"));
        backTo(detail);
        // coming back reloads the detail, and the area label is filled again
        assertTrue(AppHarness.until(() -> "中牟县".equals(text(detail, R.id.tv_area)), 5000));
        assertEquals("编辑", text(detail, R.id.bt_order));
        tap(detail, R.id.bt_order);
        Activity edit = AppHarness.followNext(detail);
        assertTrue(edit instanceof PublishServiceNewActivity);
        assertEquals("10.0-50.0元", text(edit, R.id.et_price));
        assertEquals("1个区域", text(edit, R.id.et_area));
        assertEquals("2台", text(edit, R.id.et_machine));
        assertEquals("3/6", text(edit, R.id.tv_photo_count));
        assertEquals("二十年老机手，收得干净", text(edit, R.id.et_advantage));
    }

    /**
     * A broker (经纪人) on 农服 → the publish button → 更多农活 → a category (深翻) → the big-demand
     * form: 400 mu in 5 plots at a village, 4 machines, a 3-day window from the time screen, price,
     * a photo → 其他说明 (确认发布 without the guarantee box publishes it as is: "发布成功") with the
     * guarantee box ticked → 确认发布 → the deposit payment (from=504),
     * 100元 per machine now since 4 machines reach the threshold of 3; the payment stays unpaid.
     * The board does not list the demand while it waits for review (审核中); the broker's own detail
     * (我的 → 管理农活) tells him when a reload (the detail and its big-demand figures), a delete or a
     * paid deposit's result fails on the network. Once the staff approve
     * it, a joined machinist finds it on the board → 立即抢单 → continues past the broker warning
     * (with the server out of reach this says the grab failed; then again) →
     * the take form: 2 of the 4 machines, the place as the demand gives it → the agreement → the
     * guarantee deposit of 500元 per machine (from=504, 1000元).
     */
    @Test
    public void publishBigDemandAsBroker() throws Exception {
        Activity main = logInAs("13800000002", "李铁牛(经纪)");
        assertEquals(3, MoveHelper.getInstance().getId());
        AppHarness.clickText(decor(main), "农服");
        tap(main, R.id.btn_attch);
        Activity publish = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(publish), "更多农活(9)") != null, 5000));
        AppHarness.clickText(decor(publish), "更多农活(9)");
        assertTrue(tapRow(publish, R.id.rlv_workList, "耕整地"));
        View group = findRow(publish, R.id.rlv_workList, "耕整地");
        AppHarness.clickText(group, "深翻");

        Activity form = AppHarness.followNext(publish);
        assertTrue(form instanceof EditRequirementAgentActivity);
        assertEquals("深翻", text(form, R.id.tv_type));
        type(form, R.id.et_mu, "400");
        tap(form, R.id.et_location);
        pickPlace("河南省", "郑州市", "中牟县", "官渡镇", "张庄村");
        assertEquals("张庄村", text(form, R.id.et_location_detail));
        type(form, R.id.et_land_num, "5");
        type(form, R.id.et_machine, "4");
        type(form, R.id.et_price, "60");
        tap(form, R.id.et_time);
        Activity time = AppHarness.followNext(form);
        assertTrue(time instanceof WorkTimeActivity);
        tap(time, R.id.tv_start);
        pickDate(5);
        type(time, R.id.et_period, "3");
        tap(time, R.id.bt_sure);
        AppHarness.returnResult(form, time);
        assertTrue(text(form, R.id.et_time), text(form, R.id.et_time).endsWith("(3天）"));
        addPhoto(form, "land.png");
        tap(form, R.id.bt_commit);
        assertTrue(AppHarness.until(() -> shadowOf(form).peekNextStartedActivity() != null, 8000));

        Activity other = AppHarness.followNext(form);
        assertTrue(other instanceof ConfirmContactAgentActivity);
        assertEquals("400元", text(other, R.id.tv_money));
        tap(other, R.id.bt_publish);                    // without the guarantee box it is published as is
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "发布成功") != null, 5000));
        tap(other, R.id.cb_bond);
        tap(other, R.id.bt_publish);
        assertTrue(AppHarness.until(() -> shadowOf(other).peekNextStartedActivity() != null, 5000));
        Intent pay = shadowOf(other).getNextStartedActivity();
        assertEquals(MoneyPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(504, pay.getIntExtra("from", 0));
        assertEquals("400", pay.getStringExtra("money"));

        AppHarness.returnTo(main);
        AppHarness.clickText(decor(main), "农服");
        assertTrue(AppHarness.until(() -> findRow(main, R.id.rlv_workList, "小麦收割", "15亩") != null, 5000));
        assertNull(findRow(main, R.id.rlv_workList, "深翻", "400亩"));
        // 管理农活 opens it in the broker's detail; with the server out of reach, a reload of the
        // detail and a confirmed delete each fail and say so
        AppHarness.clickText(decor(main), "我的");
        AppHarness.clickText(decor(main), "管理农活");
        Activity mine = AppHarness.followNext(main);
        assertTrue(AppHarness.until(() -> tapRow(mine, R.id.rlv_demand, "深翻", "400亩"), 5000));
        Activity own = AppHarness.followNext(mine);
        assertTrue(own instanceof RequirementDetailAgentActivity);
        AppHarness.settle(500);
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        int shown = ShadowToast.shownToastCount();
        backTo(own);
        assertTrue(AppHarness.until(() -> "加载失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        assertTrue(AppHarness.until(() -> ShadowToast.shownToastCount() == shown + 2, 5000)); // the big-demand figures too
        tap(own, R.id.ll_left);
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(() -> "删除失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        // a paid deposit whose result cannot reach the server says so too
        Bundle paid = new Bundle();
        paid.putString("state", "1");
        paid.putString("deposit_logs_id", "1");
        paid.putString("money", "400");
        shadowOf(own).callOnActivityResult(505, Activity.RESULT_OK, new Intent().putExtra("data", paid));
        assertTrue(AppHarness.until(() -> "保证金缴纳结果提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        assertTrue(BackendServer.approveDemand(pay.getStringExtra("id")));
        AppHarness.newDevice();
        Activity board = logInMachinist();
        AppHarness.clickText(decor(board), "农服");
        assertTrue(AppHarness.until(() -> tapRow(board, R.id.rlv_workList, "深翻", "400亩", "待抢单"), 5000));
        assertTrue(AppHarness.until(() -> shadowOf(board).peekNextStartedActivity() != null, 5000));
        Activity detail = AppHarness.followNext(board);
        assertTrue(detail instanceof RequirementDetailAgentActivity);
        assertEquals("立即抢单", text(detail, R.id.bt_3));
        AppHarness.settle(500);
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        tap(detail, R.id.bt_3);
        AppHarness.clickText(AppHarness.latestDialog(), "继续");
        assertTrue(AppHarness.until(() -> "抢单失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        tap(detail, R.id.bt_3);
        AppHarness.clickText(AppHarness.latestDialog(), "继续");
        assertTrue(AppHarness.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 5000));
        Activity take = AppHarness.followNext(detail);
        assertTrue(take instanceof ReceiveAgentOrderActivity);
        assertTrue(AppHarness.until(() -> "60".equals(text(take, R.id.et_work_price)), 5000));
        type(take, R.id.et_machine_num, "2");
        tap(take, R.id.et_location);
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "河南省郑州市中牟县") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "河南省郑州市中牟县");
        tap(take, R.id.bt_receive);
        View agreement = ((android.support.v4.app.DialogFragment) ((android.support.v4.app.FragmentActivity) take)
                .getSupportFragmentManager().findFragmentByTag("protocol")).getDialog().getWindow().getDecorView();
        AppHarness.clickText(agreement, "同意");
        AppHarness.settle(200);
        assertNotNull(AppHarness.findText(AppHarness.latestDialog(), "担保订单，您需要缴纳1000元保证金"));
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        assertTrue(AppHarness.until(() -> shadowOf(take).peekNextStartedActivity() != null, 5000));
        Intent deposit = shadowOf(take).getNextStartedActivity();
        assertEquals(MoneyPayActivity.class.getName(), deposit.getComponent().getClassName());
        assertEquals(504, deposit.getIntExtra("from", 0));
        assertEquals("1000", deposit.getStringExtra("money"));
    }

    /**
     * A grower on 集市 taps the 农机服务 tile (a server-driven grid entry) → the service list →
     * the seed machinist's harvesting service → 预约服务 → the booking form (area, place, plots,
     * machines, date, price, a land photo; 0 machines or no photo is refused, and deleted photos are the
     * ones tapped) → 下一步 → 确认预约 without a deposit → "服务预约成功".
     */
    @Test
    public void findServiceAndBookIt() throws Exception {
        Activity main = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(main), "集市");
        assertTrue(AppHarness.until(() -> gridTile(main, "ServiceListActivity") != null, 5000));
        gridTile(main, "ServiceListActivity").performClick();
        AppHarness.settle(200);
        Activity services = AppHarness.followNext(main);
        assertTrue(services instanceof ServiceListActivity);
        assertTrue(AppHarness.until(() -> findRow(services, R.id.rlv_service, "小麦收割，一台雷沃谷神", "李铁牛") != null, 5000));
        tapRow(services, R.id.rlv_service, "小麦收割，一台雷沃谷神", "李铁牛");

        Activity detail = AppHarness.followNext(services);
        assertTrue(detail instanceof ServiceDetailNewActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor(detail), "预约服务") != null, 5000));
        tap(detail, R.id.bt_order);
        Activity form = AppHarness.followNext(detail);
        assertTrue(form instanceof EditRequirementNewActivity);
        type(form, R.id.et_mu, "15");
        tap(form, R.id.et_location);
        pickPlace("河南省", "郑州市", "中牟县", "官渡镇", "张庄村");
        type(form, R.id.et_land_num, "1");
        type(form, R.id.et_machine, "0");
        tap(form, R.id.et_time);
        pickDate(4);
        type(form, R.id.et_price, "60");
        // no machine, then no land photo: the form says so and sends nothing
        tap(form, R.id.bt_commit);
        assertEquals("农机数量不能少于1台", AppHarness.latestToast());
        type(form, R.id.et_machine, "1");
        tap(form, R.id.bt_commit);
        assertEquals("请添加土地照片", AppHarness.latestToast());
        // two photos, both long-pressed; deleting the first, then the second leaves only the add tile
        addPhoto(form, "land.png");
        addPhoto(form, "land2.png");
        RecyclerView photos = form.findViewById(R.id.rlv_photos);
        View first = photos.getChildAt(0);
        View second = photos.getChildAt(1);
        second.performLongClick();
        first.performLongClick();
        first.findViewById(R.id.iv_delete).performClick();
        AppHarness.settle(100);
        second.findViewById(R.id.iv_delete).performClick();
        AppHarness.settle(100);
        assertEquals(Arrays.asList("add"), ((BaseQuickAdapter) photos.getAdapter()).getData());
        assertEquals("0/6", text(form, R.id.tv_photo_count));
        addPhoto(form, "land.png");
        tap(form, R.id.bt_commit);
        assertTrue(AppHarness.until(() -> shadowOf(form).peekNextStartedActivity() != null, 8000));

        Activity confirm = AppHarness.followNext(form);
        assertTrue(confirm instanceof ConfirmContactNewActivity);
        assertEquals("确认预约", text(confirm, R.id.bt_publish));
        tap(confirm, R.id.bt_publish);
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "服务预约成功") != null, 5000));
        // turning the phone recreates the screen; the dialog then has no one to answer its buttons
        // (a tap would crash) and closes
        confirm.recreate();
        AppHarness.settle(300);
        assertNull(AppHarness.latestDialog());
    }

    /**
     * The grower books the machinist's harvesting service on his phone; on his own phone
     * the machinist opens 我的 → 我的农服 → 预约订单 (a reload that fails on the network says so),
     * sees the booking with 确认接单, picks an arrival
     * date (the work date at first), agrees to the work agreement → "接单成功", and the booking leaves
     * the list of those waiting; the grower's 预约订单 then shows it 已接单.
     */
    @Test
    public void acceptBooking() throws Exception {
        findServiceAndBookIt();
        String workDay = picked;
        AppHarness.newDevice();
        Activity main = logInMachinist();
        AppHarness.clickText(decor(main), "预约订单");
        Activity list = AppHarness.followNext(main);
        assertTrue(list instanceof ForBookListActivity);
        assertTrue(AppHarness.until(() -> findRow(list, R.id.rlv_forbook, "15亩", "确认接单") != null, 5000));
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        backTo(list);
        assertTrue(AppHarness.until(() -> "加载失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        findRow(list, R.id.rlv_forbook, "15亩", "确认接单").findViewById(R.id.tv_accept).performClick();
        AppHarness.settle(100);

        Activity receive = AppHarness.followNext(list);
        assertTrue(receive instanceof ReceiveServiceOrderActivity);
        assertTrue(AppHarness.until(() -> workDay.equals(text(receive, R.id.et_arrive_time)), 5000));
        tap(receive, R.id.et_arrive_time);
        pickDate(3);
        tap(receive, R.id.bt_receive);
        // the machine check passes and the agreement opens; a booking asks no guarantee deposit
        android.support.v4.app.FragmentManager fragments = ((android.support.v4.app.FragmentActivity) receive).getSupportFragmentManager();
        assertTrue(AppHarness.until(() -> fragments.findFragmentByTag("protocol") != null, 5000));
        AppHarness.settle(500);
        assertNull(fragments.findFragmentByTag("receive"));
        View agreement = ((android.support.v4.app.DialogFragment) fragments.findFragmentByTag("protocol")).getDialog().getWindow().getDecorView();
        assertEquals("李铁牛", String.valueOf(((android.widget.TextView) agreement.findViewById(R.id.tv_yi)).getText()));
        assertTrue(String.valueOf(((android.widget.TextView) agreement.findViewById(R.id.tv_1)).getText()).startsWith("甲方雇佣乙方于郑州市进行"));
        AppHarness.clickText(agreement, "同意");
        assertTrue(AppHarness.until(() -> "接单成功".equals(AppHarness.latestToast()), 5000));
        AppHarness.passTime(2100);
        assertTrue(receive.isFinishing());

        backTo(list);
        assertTrue(AppHarness.until(() -> findRow(list, R.id.rlv_forbook, "15亩") == null, 5000));

        AppHarness.newDevice();
        Activity grower = AppHarness.logIn(GROWER);
        AppHarness.clickText(decor(grower), "预约订单");
        Activity booked = AppHarness.followNext(grower);
        assertTrue(booked instanceof MyBookActivity);
        assertTrue(AppHarness.until(() -> findRow(booked, R.id.rlv_book, "15亩", "已接单") != null, 5000));
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in from the start with the seed machinist's phone, choosing the machinist account (李铁牛). */
    private static Activity logInMachinist() {
        return logInAs("13800000002", "李铁牛");
    }

    /** Logs in from the start with a phone linked to several accounts, choosing the named one. */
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

    /** Scrolls the list until a row shows all the texts and taps it; false when no row does. */
    private static boolean tapRow(Activity a, int listId, String... texts) {
        View row = findRow(a, listId, texts);
        if (row == null) {
            return false;
        }
        row.performClick();
        AppHarness.settle(200);
        return true;
    }

    /**
     * Scrolls the list until a row shows all the given texts; null when no row does. (A
     * RecyclerView lays out only the rows on screen.)
     */
    private static View findRow(Activity a, int listId, String... texts) {
        RecyclerView list = a.findViewById(listId);
        if (list == null) {
            return null;                                // a list in a row not laid out yet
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

    /** A work date four days ahead, for requirements the tests publish. */
    private static final String J_START = new java.text.SimpleDateFormat("yyyy-MM-dd")
            .format(new java.util.Date(System.currentTimeMillis() + 4L * 24 * 3600 * 1000));

    /** The tile of the 集市 grid (icons the server lists) that opens the given screen, or null. */
    private static View gridTile(Activity main, String screen) {
        RecyclerView grid = main.findViewById(R.id.rcl_middle);
        if (grid == null) {
            return null;
        }
        List<?> tiles = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int p = 0; p < tiles.size(); p++) {
            if (((com.qualenor.zdbplatform.bean.image.ListBean) tiles.get(p)).getImage_url_jump().contains(screen)) {
                grid.scrollToPosition(p);
                AppHarness.settle(20);
                for (int i = 0; i < grid.getChildCount(); i++) {
                    if (grid.getChildAdapterPosition(grid.getChildAt(i)) == p) {
                        return grid.getChildAt(i);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Back to an activity that was hidden (stopped) while another screen ran: it is restarted,
     * started and resumed as the system does when the screen on top closes.
     */
    private static void backTo(Activity activity) {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.runOnMainSync(() -> {
            in.callActivityOnPause(activity);
            in.callActivityOnStop(activity);
            in.callActivityOnRestart(activity);
            in.callActivityOnStart(activity);
            in.callActivityOnResume(activity);
        });
        AppHarness.settle(300);
    }

    /** Taps a view as a finger would and lets the app's answer to it run. */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        AppHarness.settle(150);
    }

    /** Taps the row of a list (ListView / AdapterView) that shows the text. */
    private static void tapItem(View root, String text) {
        View v = AppHarness.findText(root, text);
        assertNotNull(text, v);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        AppHarness.settle(200);
    }

    /** Draws a stroke across the pad with the finger (down, moves, up). */
    private static void sign(View pad) {
        View target = ((android.view.ViewGroup) pad).getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        for (int i = 1; i <= 5; i++) {
            target.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10 + i * 20, 10 + i * 8, 0));
        }
        target.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 50, 0));
        AppHarness.settle(50);
    }

    private static View decor(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static String text(Activity a, int id) {
        return String.valueOf(((android.widget.TextView) a.findViewById(id)).getText());
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /** Lets the app's delayed steps and animations run: the main looper's clock moves on by ms. */
    private static void elapse(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        AppHarness.settle(50);
    }

    /** The date pickDate last picked, as the app writes it. */
    private static String picked;

    /** In the date picker the app opened, picks the day that is daysAhead from today and confirms. */
    private static void pickDate(int daysAhead) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, daysAhead);
        picked = new java.text.SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHarness.settle(50);
    }

    /** In the area picker (SelectCityDialog) the app opened, taps each level's place in turn. */
    private static void pickPlace(String... places) {
        for (String place : places) {
            assertTrue(place, AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), place) != null, 5000));
            AppHarness.clickText(AppHarness.latestDialog(), place);
        }
        AppHarness.settle(100);
    }

    /** Taps the "add" tile (the last one) of the photo list and picks a photo in the album it opens. */
    private static void addPhoto(Activity a, String name) {
        RecyclerView list = a.findViewById(R.id.rlv_photos);
        list.getChildAt(list.getChildCount() - 1).performClick();
        AppHarness.pickPhoto(a, name);
        AppHarness.settle(50);
    }
}
