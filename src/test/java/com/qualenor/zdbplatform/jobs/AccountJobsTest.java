package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.AboutusActivity;
import com.qualenor.zdbplatform.ui.activity.ChangeIdActivity;
import com.qualenor.zdbplatform.ui.activity.CompanyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.EditInfoActivity;
import com.qualenor.zdbplatform.ui.activity.IdIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.IdentifySecondActivity;
import com.qualenor.zdbplatform.ui.activity.IdentifyStatusActivity;
import com.qualenor.zdbplatform.ui.activity.IdentifyStatusNewActivity;
import com.qualenor.zdbplatform.ui.activity.InviteWokerActivity;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.MachinistReadActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;
import com.qualenor.zdbplatform.ui.activity.MessageActivity;
import com.qualenor.zdbplatform.ui.activity.MessageDetailActivity;
import com.qualenor.zdbplatform.ui.activity.MyIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.OpinionActivity;
import com.qualenor.zdbplatform.ui.activity.PersonalIdentifyActivity;
import com.qualenor.zdbplatform.ui.activity.PersonalInfoActivity;
import com.qualenor.zdbplatform.ui.dialog.PhoneResigterDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs, each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    /** The launcher (splash, privacy consent, location) opens the five tabs on 集市 with the seed. */
    @Test
    public void startOpensTheMarketTab() {
        Activity main = AppHarness.startApp();
        assertTrue(main instanceof MainActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(main.getWindow().getDecorView(), "济麦22小麦种子") != null, 5000));
        assertNotNull(AppHarness.findText(main.getWindow().getDecorView(), "我的"));
    }

    /** 我的 while logged out opens the login; the stand-in's SMS code logs in, a wrong one is refused. */
    @Test
    public void phoneAndSmsCodeLogIn() {
        Activity main = AppHarness.startApp();
        AppHarness.clickText(main.getWindow().getDecorView(), "我的");
        Activity login = AppHarness.followNext(main);
        assertTrue(login instanceof LoginActivity);

        String phone = "13800000001";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        AppHarness.clickText(login.getWindow().getDecorView(), "获取验证码");
        assertTrue(AppHarness.until(() -> BackendServer.smsCode(phone) != null, 5000));
        AppHarness.settle(300);
        login.findViewById(R.id.cb_agreement).performClick();

        ((EditText) login.findViewById(R.id.et_code)).setText("000000".equals(BackendServer.smsCode(phone)) ? "111111" : "000000");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("验证码错误", AppHarness.latestToast());

        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppHarness.until(() -> MoveHelper.getInstance().isLogin(), 5000));
        assertEquals(phone, MoveHelper.getInstance().getUserPhone());
        assertTrue(AppHarness.until(login::isFinishing, 5000));

        // The phone dialog: a code request, then (the code sent) a phone update, that cannot reach the server say so
        PhoneResigterDialog bind = new PhoneResigterDialog();
        bind.show(((FragmentActivity) main).getSupportFragmentManager(), "phone");
        AppHarness.settle(300);
        TextView getCode = bind.getView().findViewById(R.id.tv_getCode);
        ((EditText) bind.getView().findViewById(R.id.et_phone)).setText(phone);
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        getCode.performClick();
        assertTrue(AppHarness.until(() -> "获取验证码失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        getCode.performClick();
        assertTrue(AppHarness.until(() -> getCode.getText().toString().endsWith("s"), 5000));
        ((EditText) bind.getView().findViewById(R.id.et_verification_code)).setText(BackendServer.smsCode(phone));
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        bind.getView().findViewById(R.id.btn).performClick();
        assertTrue(AppHarness.until(() -> "更新失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
    }

    /**
     * A phone with no account logs in to a new account with no role (我的 shows 未知); its first
     * visit to 农服 asks for the role, and the choice is saved and shown after MainActivity restarts.
     */
    @Test
    public void newAccountChoosesItsRoleOnFirstVisitToFarmWork() {
        Activity main = AppHarness.logIn("13900000011");
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor, "未知") != null, 5000));
        assertEquals(-1, MoveHelper.getInstance().getId());

        AppHarness.clickText(decor, "农服");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "请选择您的身份") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "农机手");
        assertTrue(AppHarness.until(main::isFinishing, 5000));
        assertEquals(2, MoveHelper.getInstance().getId());

        Activity restarted = AppHarness.followNext(main);
        assertTrue(restarted instanceof MainActivity);
        AppHarness.clickText(restarted.getWindow().getDecorView(), "我的");
        assertTrue(AppHarness.until(() -> AppHarness.findText(restarted.getWindow().getDecorView(), "机手") != null, 5000));
    }

    /**
     * A new grower verifies as a cooperative (我的农机 → 请先完成身份认证 → 企业认证, the
     * licence and ID photos picked from the album and uploaded); the staff refuse it, the status
     * page then offers 重新认证, which opens the identity page: 切换身份 → 机手 → 确定.
     */
    @Test
    public void switchRoleFromGrowerToMachinist() {
        Activity first = AppHarness.logIn("13900000014");
        AppHarness.clickText(first.getWindow().getDecorView(), "农服");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "请选择您的身份") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "种植户");
        assertTrue(AppHarness.until(first::isFinishing, 5000));
        Activity home = AppHarness.followNext(first);
        View decor = home.getWindow().getDecorView();
        AppHarness.clickText(decor, "我的");
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor, "【未认证】") != null, 5000));
        Activity choose = askToVerify(home);
        AppHarness.clickText(choose.getWindow().getDecorView(), "企业认证");
        Activity form = AppHarness.followNext(choose);
        assertTrue(form instanceof CompanyIdentifyActivity);
        // an empty form is refused before any photo upload is asked for
        form.findViewById(R.id.bt_commit).performClick();
        AppHarness.settle(300);
        assertEquals("姓名不能为空", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST file/v1/front_qn_token"));
        form.findViewById(R.id.rb_1).performClick();
        ((EditText) form.findViewById(R.id.licence_no)).setText("中牟县丰收农机合作社");
        ((EditText) form.findViewById(R.id.et_society_no)).setText("93410122MA0000001K");
        ((EditText) form.findViewById(R.id.et_name)).setText("赵麦田");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900000014");
        ((EditText) form.findViewById(R.id.et_idNo)).setText("410122198001010011");
        for (int row : new int[]{R.id.rl_company, R.id.rl_front, R.id.rl_back}) {
            AppHarness.settle(100);
            form.findViewById(row).performClick();
            AppHarness.pickPhoto(form, row + ".png");
        }
        AppHarness.settle(100);
        // with the server out of reach, the submit says that it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        form.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> "信息提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        AppHarness.settle(100);
        form.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(form).peekNextStartedActivity() != null, 5000));
        Activity status = AppHarness.followNext(form);
        assertTrue(status instanceof IdentifyStatusActivity);
        assertTrue(AppHarness.until(() -> "信息认证审核中".equals(text(status, R.id.tv_info_status)), 5000));
        assertEquals("种植户(合作社)", text(status, R.id.tv_info));

        // the staff refuse it; the status page, shown again (recreated from its intent), offers 重新认证
        assertTrue(BackendServer.reviewIdentity(MoveHelper.getInstance().getUsername(), false));
        Activity refused = AppHarness.start(status.getIntent());
        assertTrue(AppHarness.until(() -> "信息认证失败".equals(text(refused, R.id.tv_info_status)), 5000));
        AppHarness.clickText(refused.getWindow().getDecorView(), "重新认证");
        Activity identity = AppHarness.followNext(refused);
        assertTrue(identity instanceof IdIdentifyActivity);
        assertEquals("种植户", text(identity, R.id.tv_id));

        AppHarness.clickText(identity.getWindow().getDecorView(), "切换身份");
        Intent forResult = shadowOf(identity).getNextStartedActivityForResult().intent;
        Activity change = AppHarness.start(forResult);
        assertTrue(change instanceof ChangeIdActivity);
        ((RadioButton) change.findViewById(R.id.rb_machinist)).setChecked(true);
        // with the server out of reach, the switch says that it failed and the screen stays
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        change.findViewById(R.id.bt_confirm).performClick();
        assertTrue(AppHarness.until(() -> "身份切换失败".equals(AppHarness.latestToast()), 5000));
        assertFalse(change.isFinishing());
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        change.findViewById(R.id.bt_confirm).performClick();
        assertTrue(AppHarness.until(change::isFinishing, 5000));
        assertEquals("身份切换成功", AppHarness.latestToast());
        assertEquals(2, MoveHelper.getInstance().getId());

        shadowOf(identity).receiveResult(forResult, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("机手", text(identity, R.id.tv_id));

        // back on 我的, its header reloads from the stand-in, which keeps the new role
        identity.finish();
        backTo(home);
        assertTrue(AppHarness.until(() -> "机手".equals(text(home, R.id.tv_role)), 5000));

        // a later switch from 机手 to 经纪人 shows the broker's categories, not the machinist's
        Activity again = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), IdIdentifyActivity.class));
        AppHarness.clickText(again.getWindow().getDecorView(), "切换身份");
        Intent toBroker = shadowOf(again).getNextStartedActivityForResult().intent;
        Activity broker = AppHarness.start(toBroker);
        ((RadioButton) broker.findViewById(R.id.rb_agent)).setChecked(true);
        broker.findViewById(R.id.bt_confirm).performClick();
        assertTrue(AppHarness.until(broker::isFinishing, 5000));
        shadowOf(again).receiveResult(toBroker, shadowOf(broker).getResultCode(), shadowOf(broker).getResultIntent());
        assertEquals("经纪人", text(again, R.id.tv_id));
        assertEquals("个人", text(again, R.id.tv_type1));
    }

    /**
     * An unverified account taps 我的农机 under 我的农服, is asked to verify, and sends its real
     * name from 个人认证; the status page and the 我的 header then show 审核中.
     */
    @Test
    public void verifyRealNameAsAPerson() throws Exception {
        Activity main = AppHarness.logIn("13900000012");
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor, "【未认证】") != null, 5000));
        Activity choose = askToVerify(main);
        assertTrue(choose instanceof MyIdentifyActivity);
        AppHarness.clickText(choose.getWindow().getDecorView(), "个人认证");
        Activity form = AppHarness.followNext(choose);
        assertTrue(form instanceof PersonalIdentifyActivity);
        assertTrue(AppHarness.until(() -> "13900000012".equals(text(form, R.id.et_phone)), 5000));

        ((EditText) form.findViewById(R.id.et_name)).setText("王小麦");
        ((EditText) form.findViewById(R.id.et_idNo)).setText("410122199001010012");
        // with the server out of reach, the submit says that it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        form.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> "信息提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());
        form.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> shadowOf(form).peekNextStartedActivity() != null, 5000));
        Activity status = AppHarness.followNext(form);
        assertTrue(status instanceof IdentifyStatusNewActivity);
        assertTrue(AppHarness.until(() -> "信息认证审核中".equals(text(status, R.id.tv_info_status)), 5000));
        assertEquals("真实姓名：王小麦", text(status, R.id.tv_name));
        assertEquals("身份证号：410122199001010012", text(status, R.id.tv_no));

        backTo(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor, "【审核中】") != null, 5000));

        // still under review, joining a machinist's work team from the invitation asks to verify
        String order = AppHarness.post("demandOrder/v1/front_insert_order", "demand_id", "10001", "service_user_id", "1002",
                "driver_mechine_num", "1").replaceAll("(?s).*\"demand_order_id\":\"(\\d+)\".*", "$1");
        Activity invite = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), InviteWokerActivity.class).putExtra("id", order));
        assertTrue(AppHarness.until(() -> "李铁牛".equals(text(invite, R.id.tv_hostname_workinvite)), 5000));
        AppHarness.settle(300);
        invite.findViewById(R.id.tv_join_workinvite).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "去认证") != null, 5000));
    }

    /**
     * 我的 avatar → 个人信息 → 姓名 → a new name that passes the word filter → saved; the
     * profile page, the 我的 header and my public page (集市 → 个人主页) show it.
     */
    @Test
    public void editMyName() {
        Activity main = AppHarness.logIn("13800000001");
        main.findViewById(R.id.icon).performClick();
        Activity info = AppHarness.followNext(main);
        assertTrue(info instanceof PersonalInfoActivity);
        assertTrue(AppHarness.until(() -> "张大田".equals(text(info, R.id.tv_name)), 5000));
        // with the server out of reach, a new avatar photo says its upload failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        info.findViewById(R.id.ll_head).performClick();
        AppHarness.pickPhoto(info, "head.png");
        assertTrue(AppHarness.until(() -> "头像上传失败".equals(AppHarness.latestToast()), 5000));
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());

        AppHarness.clickText(info.getWindow().getDecorView(), "姓名");
        Activity edit = AppHarness.followNext(info);
        assertTrue(edit instanceof EditInfoActivity);
        ((EditText) edit.findViewById(R.id.et_1)).setText("张丰年");
        edit.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(edit::isFinishing, 5000));
        assertEquals("更新成功", AppHarness.latestToast());

        backTo(info);
        assertTrue(AppHarness.until(() -> "张丰年".equals(text(info, R.id.tv_name)), 5000));
        info.finish();
        backTo(main);
        assertTrue(AppHarness.until(() -> AppHarness.findText(main.getWindow().getDecorView(), "张丰年") != null, 5000));

        // 集市 → 个人主页: my public page with the new name
        Activity page = AppHarness.openFromGrid(main, "PersonDetailNewActivity");
        assertTrue(AppHarness.until(() -> "张丰年".equals(text(page, R.id.tv_persondetailnew_name)), 5000));
    }

    /** 我的 bell → the message list with the stand-in's welcome message; opening it marks it read. */
    @Test
    public void readMyMessages() {
        Activity main = AppHarness.logIn("13800000001");
        main.findViewById(R.id.iv_notice).performClick();
        Activity list = AppHarness.followNext(main);
        assertTrue(list instanceof MessageActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(list.getWindow().getDecorView(), "欢迎使用") != null, 5000));
        assertEquals(View.VISIBLE, list.findViewById(R.id.iv_dot).getVisibility());

        AppHarness.clickText(list.getWindow().getDecorView(), "欢迎使用");
        Activity detail = AppHarness.followNext(list);
        assertTrue(detail instanceof MessageDetailActivity);
        assertTrue(AppHarness.until(() -> "欢迎使用".equals(text(detail, R.id.tv_title)), 5000));
        assertTrue(BackendServer.calls().contains("POST userMessage/v1/message_update_read"));

        detail.finish();
        backTo(list);
        assertTrue(AppHarness.until(() -> list.findViewById(R.id.iv_dot).getVisibility() == View.INVISIBLE, 5000));
    }

    /**
     * The shop owner's 我的云店 → 意见反馈 → feedback text → 提交 → the success dialog; 帮助中心
     * lists the help questions and 关于我们 opens the about page.
     */
    @Test
    public void sendFeedbackAndReadHelp() {
        Activity main = AppHarness.logIn("13800000004");
        View decor = main.getWindow().getDecorView();
        assertTrue(AppHarness.until(() -> AppHarness.findText(decor, "意见反馈") != null, 5000));

        AppHarness.clickText(decor, "意见反馈");
        Activity opinion = AppHarness.followNext(main);
        assertTrue(opinion instanceof OpinionActivity);
        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("下单后希望能看到机手的实时位置");
        assertEquals("15/300", text(opinion, R.id.tv_text_count));
        AppHarness.settle(300);
        opinion.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "反馈意见提交成功！") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "知道了");
        assertTrue(opinion.isFinishing());

        AppHarness.clickText(decor, "帮助中心");
        Activity help = AppHarness.followNext(main);
        assertTrue(help instanceof MachinistReadActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(help.getWindow().getDecorView(), "怎样发布作业需求？") != null, 5000));

        AppHarness.clickText(decor, "关于我们");
        assertTrue(AppHarness.followNext(main) instanceof AboutusActivity);
    }

    /**
     * Login rules: a phone of the wrong length gets no code, no login without the agreement, and a
     * phone with two accounts asks which one (none chosen is refused; the broker account gives role 3).
     */
    @Test
    public void loginRulesAndAccountChoice() {
        Activity main = AppHarness.startApp();
        AppHarness.clickText(main.getWindow().getDecorView(), "我的");
        Activity login = AppHarness.followNext(main);

        ((EditText) login.findViewById(R.id.et_phone)).setText("1380000000");
        AppHarness.clickText(login.getWindow().getDecorView(), "获取验证码");
        assertEquals("请输入正确的手机号", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST sms/v1/sms_az_verification"));

        String phone = "13800000002";
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        AppHarness.clickText(login.getWindow().getDecorView(), "获取验证码");
        assertTrue(AppHarness.until(() -> BackendServer.smsCode(phone) != null, 5000));
        AppHarness.settle(300);
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("请阅读并同意我们的服务协议和隐私政策", AppHarness.latestToast());

        login.findViewById(R.id.cb_agreement).performClick();
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "李铁牛(经纪)") != null, 5000));
        View dialog = AppHarness.latestDialog();
        assertTrue(AppHarness.clickText(dialog, "登录"));
        assertEquals("请选择身份后登录", AppHarness.latestToast());
        AppHarness.clickText(dialog, "李铁牛(经纪)");
        AppHarness.clickText(dialog, "登录");
        assertTrue(AppHarness.until(() -> MoveHelper.getInstance().isLogin(), 5000));
        assertEquals(3, MoveHelper.getInstance().getId());
    }

    /**
     * Role rules: a guest's visit to 农服 asks for no role (there is no account to save it on), and
     * 切换身份 with nothing chosen is refused without a call.
     */
    @Test
    public void roleChoiceRules() {
        Activity main = AppHarness.startApp();
        AppHarness.clickText(main.getWindow().getDecorView(), "农服");
        AppHarness.settle(500);
        assertNull(AppHarness.findText(AppHarness.latestDialog(), "请选择您的身份"));

        AppHarness.logIn("13900000013");
        Activity change = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), ChangeIdActivity.class));
        change.findViewById(R.id.bt_confirm).performClick();
        assertEquals("请选择身份", AppHarness.latestToast());
        assertFalse(change.isFinishing());
        assertFalse(BackendServer.calls().contains("POST user/v1/front_update_useridentity"));
    }

    /**
     * Form rules: an empty name and a name the word filter blocks are not saved; a new phone number
     * needs the code sent to that number; the real-name form needs a name; feedback needs at least
     * 10 characters.
     */
    @Test
    public void formRules() {
        AppHarness.logIn("13800000001");
        Activity edit = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class).putExtra("tag", 3));
        edit.findViewById(R.id.bt_save).performClick();
        assertEquals("姓名不能为空", AppHarness.latestToast());
        AppHarness.settle(100);
        ((EditText) edit.findViewById(R.id.et_1)).setText("客服小张");
        edit.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(() -> "用户姓名包含不允许使用的词：客服".equals(AppHarness.latestToast()), 5000));
        assertFalse(edit.isFinishing());
        assertFalse(BackendServer.calls().contains("POST user/v1/front_Update_user"));
        // with the server out of reach, the name check and the save say the update failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        ((EditText) edit.findViewById(R.id.et_1)).setText("张丰年");
        edit.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(() -> "更新失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        AppHarness.settle(100);
        org.robolectric.shadows.ShadowToast.reset();
        Activity profile = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class).putExtra("tag", 7));
        ((EditText) profile.findViewById(R.id.et_1)).setText("种地二十年");
        profile.findViewById(R.id.bt_save).performClick();
        assertTrue(AppHarness.until(() -> "更新失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
        assertFalse(profile.isFinishing());
        MoveHelper.getInstance().setIp(BackendServer.baseUrl());

        // 更改手机号: the code sent to one number does not save another number
        Activity phone = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), EditInfoActivity.class).putExtra("tag", 2));
        ((EditText) phone.findViewById(R.id.et_1)).setText("13900000009");
        phone.findViewById(R.id.tv_getCode).performClick();
        assertTrue(AppHarness.until(() -> BackendServer.smsCode("13900000009") != null, 5000));
        AppHarness.settle(200);
        ((EditText) phone.findViewById(R.id.et_1)).setText("13900000008");
        ((EditText) phone.findViewById(R.id.et_2)).setText(BackendServer.smsCode("13900000009"));
        phone.findViewById(R.id.bt_save).performClick();
        AppHarness.settle(200);
        assertEquals("验证码不正确，请重新输入", AppHarness.latestToast());
        assertFalse(phone.isFinishing());
        assertFalse(BackendServer.calls().contains("POST user/v1/front_Update_user"));

        Activity form = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), PersonalIdentifyActivity.class));
        form.findViewById(R.id.bt_commit).performClick();
        assertEquals("姓名不能为空", AppHarness.latestToast());

        Activity opinion = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), OpinionActivity.class));
        ((EditText) opinion.findViewById(R.id.et_opinion)).setText("不好用");
        opinion.findViewById(R.id.bt_commit).performClick();
        assertEquals("问题详情不能少于10个字", AppHarness.latestToast());
        assertFalse(BackendServer.calls().contains("POST Feedback/create.html"));

        // the photo form of 个人认证: with the server out of reach, the submit says that it failed
        MoveHelper.getInstance().setIp("http://127.0.0.1:9/");
        Activity photos = AppHarness.start(new Intent(RuntimeEnvironment.getApplication(), IdentifySecondActivity.class).putExtra("tag", 1));
        photos.findViewById(R.id.bt_commit).performClick();
        assertTrue(AppHarness.until(() -> "信息提交失败，请稍后重试".equals(AppHarness.latestToast()), 5000));
    }

    private static String text(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    /** The user comes back to an activity that another one covered: it pauses and resumes again. */
    private static void backTo(Activity activity) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        AppHarness.settle(200);
    }

    /** An unverified account: 我的农服 → 我的农机 → asked to verify → 确定; returns the screen that offers the kinds. */
    private static Activity askToVerify(Activity main) {
        View decor = main.getWindow().getDecorView();
        AppHarness.clickText(decor, "我的农服");
        AppHarness.settle(300);
        AppHarness.clickText(decor, "我的农机");
        assertTrue(AppHarness.until(() -> AppHarness.findText(AppHarness.latestDialog(), "确定") != null, 5000));
        AppHarness.clickText(AppHarness.latestDialog(), "确定");
        return AppHarness.followNext(main);
    }
}
