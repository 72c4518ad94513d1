package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.qualenor.zdbplatform.AppHarness;
import com.qualenor.zdbplatform.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/** Market jobs (JOBS.md J32–J45), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest {

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    @Test
    public void explore() {
        Activity main = AppHarness.startApp();
        View root = main.getWindow().getDecorView();
        AppHarness.until(() -> AppHarness.findText(root, "限时特惠") != null, 5000);
        AppHarness.clickText(root, "玉米");
        AppHarness.settle(1000);
        System.out.println("EXPLORE products: " + AppHarness.visibleTexts(main));
        main.findViewById(R.id.tv_more_type).performClick();
        Activity types = AppHarness.followNext(main);
        AppHarness.settle(1500);
        System.out.println("EXPLORE types: " + types + AppHarness.visibleTexts(types));
        main.findViewById(R.id.tv_more1).performClick();
        Activity act = AppHarness.followNext(main);
        AppHarness.settle(1500);
        System.out.println("EXPLORE activity: " + act + AppHarness.visibleTexts(act));
        System.out.println("EXPLORE calls: " + BackendServer.calls());
    }
}
