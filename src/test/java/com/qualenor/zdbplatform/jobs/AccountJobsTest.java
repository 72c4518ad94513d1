package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.ui.activity.LoginActivity;
import com.qualenor.zdbplatform.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Account jobs (JOBS.md J01–J08), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    /** J01: the launcher (splash, privacy consent, location) opens the five tabs on 集市 with the seed. */
    @Test
    public void startOpensTheMarketTab() {
        Activity main = AppHarness.startApp();
        assertTrue(main instanceof MainActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(main.getWindow().getDecorView(), "济麦22小麦种子") != null, 5000));
        assertNotNull(AppHarness.findText(main.getWindow().getDecorView(), "我的"));
    }

    /** J02: 我的 while logged out opens the login; the stand-in's SMS code logs in, a wrong one is refused. */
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
    }
}
