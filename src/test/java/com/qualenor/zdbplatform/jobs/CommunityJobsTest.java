package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;
import com.qualenor.zdbplatform.ui.activity.new20.OfferPriceDetailFormerActivity;
import com.qualenor.zdbplatform.ui.activity.new20.StartOfferPriceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Community and background jobs (JOBS.md J62–J67), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    /** A position in 郑州 (where the stand-in's seed reports come from). */
    private static final AMapLocation ZHENGZHOU = new AMapLocation(34.75, 113.66, "河南省", "郑州市", "中原区",
            "410102", "0371", "河南省郑州市中原区");

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    @After
    public void tearDown() {
        AMapLocationClient.setLocation(null);
    }

    /**
     * J62: 农人圈 → 报价 shows the average prices reported near the user; a crop tile → 我要报价 (a
     * reporter goes straight to the form) → crop, grade and price → 确认提交; back on 报价 the
     * crop's local average includes the new report.
     */
    @Test
    public void cropPricesAreShownNearbyAndAReporterSubmitsOne() {
        AMapLocationClient.setLocation(ZHENGZHOU);
        Activity main = AppHarness.logIn("13800000001");
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        View root = main.getWindow().getDecorView();
        // seed: 小麦 1.25 and 1.27 in 中牟县
        assertTrue(AppHarness.until(() -> AppHarness.findText(root, "1.26") != null, 5000));

        AppHarness.clickText(root, "小麦");
        Activity former = AppHarness.followNext(main);
        assertTrue(former instanceof OfferPriceDetailFormerActivity);
        AppHarness.clickText(former.getWindow().getDecorView(), "我要报价");
        assertTrue(AppHarness.until(() -> org.robolectric.Shadows.shadowOf(former).peekNextStartedActivity() != null, 5000));
        Activity form = AppHarness.followNext(former);
        assertTrue(form instanceof StartOfferPriceActivity);
        assertTrue(AppHarness.until(() -> AppHarness.findText(form.getWindow().getDecorView(), "地址:河南省郑州市中牟县") != null, 5000));

        RecyclerView rows = form.findViewById(R.id.rcl);
        rows.getChildAt(0).findViewById(R.id.tv_crop).performClick();
        AppHarness.settle(300);
        View picker = AppHarness.latestDialog();
        AppHarness.settle(1000);
        picker.findViewById(R.id.submit).performClick();
        AppHarness.settle(300);
        rows.getChildAt(0).findViewById(R.id.tv_price).performClick();
        AppHarness.settle(300);
        View price = AppHarness.latestDialog();
        ((EditText) price.findViewById(R.id.et_input)).setText("1.32");
        price.findViewById(R.id.tv_right).performClick();
        AppHarness.settle(300);
        form.findViewById(R.id.btn_submit).performClick();
        AppHarness.settle(300);
        View confirm = AppHarness.latestDialog();
        AppHarness.clickText(confirm, "确认提交");
        assertTrue(AppHarness.until(form::isFinishing, 5000));
        assertEquals("报价提交成功", AppHarness.latestToast());

        // opened again: 小麦 near 郑州 now averages 1.25, 1.27 and 1.32
        Activity again = AppHarness.startApp();
        AppHarness.clickText(again.getWindow().getDecorView(), "农人圈");
        assertTrue(AppHarness.until(() -> AppHarness.findText(again.getWindow().getDecorView(), "1.28") != null, 5000));
    }

    /**
     * J64: 农人圈 → 问答 → 我要提问 → question with a 10-bean reward → 提问; the list shows it, and
     * its detail page opens from the row.
     */
    @Test
    public void aQuestionWithARewardIsAskedAndListed() {
        Activity main = AppHarness.logIn("13800000001");
        View root = main.getWindow().getDecorView();
        AppHarness.clickText(root, "农人圈");
        subTab(main, "问答");
        AppHarness.clickText(root, "我要提问");
        Activity ask = AppHarness.followNext(main);
        ((EditText) ask.findViewById(R.id.et_topic)).setText("大豆开花期要不要打药？");
        ((EditText) ask.findViewById(R.id.et_goldenbean)).setText("10");
        ask.findViewById(R.id.btn_submit).performClick();
        assertTrue(AppHarness.until(ask::isFinishing, 5000));
        assertEquals("问题提交完成", AppHarness.latestToast());

        // back on MainActivity (which the login opened on 我的, and goes back to 我的 on resume)
        AppHarness.returnTo(main);
        AppHarness.clickText(root, "农人圈");
        subTab(main, "问答");
        RecyclerView list = main.findViewById(R.id.rcl_qa);
        AppHarness.settle(1500);
        for (View v = list; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            System.out.println("TEXTS h " + v.getClass().getSimpleName() + " " + v.getHeight() + " " + v.getMeasuredHeight() + " " + v.getVisibility());
        }
        System.out.println("TEXTS list " + list.getAdapter().getItemCount() + " " + list.getHeight() + " " + list.isAttachedToWindow() + " " + list.getChildCount() + AppHarness.visibleTexts(main));
        assertTrue(AppHarness.until(() -> AppHarness.findText(list, "大豆开花期要不要打药？") != null, 5000));
        AppHarness.clickText(list, "大豆开花期要不要打药？");
        Activity detail = AppHarness.followNext(main);
        System.out.println("TEXTS detail " + detail.getClass() + AppHarness.visibleTexts(detail));
        System.out.println("CALLS " + BackendServer.calls());
    }

    /** Selects the 农人圈 sub-tab with this title (a tap on its tab). */
    private static void subTab(Activity main, String title) {
        TabLayout tabs = main.findViewById(R.id.tablayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View custom = tabs.getTabAt(i).getCustomView();
            if (custom != null && AppHarness.findText(custom, title) != null) {
                tabs.getTabAt(i).select();
                AppHarness.settle(300);
                return;
            }
        }
        throw new AssertionError("no sub-tab " + title);
    }
}
