package com.qualenor.zdbplatform.jobs;

import android.app.Activity;

import com.qualenor.zdbplatform.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

/** Community and background jobs (JOBS.md J62–J67), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommunityJobsTest {

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    @Test
    public void explore() {
        Activity main = AppHarness.startApp();
        AppHarness.clickText(main.getWindow().getDecorView(), "农人圈");
        AppHarness.settle(2000);
        System.out.println("TEXTS " + AppHarness.visibleTexts(main));
        System.out.println("CALLS " + BackendServer.calls());
        for (String t : new String[]{"视频", "问答", "资讯"}) {
            AppHarness.clickText(main.getWindow().getDecorView(), t);
            AppHarness.settle(1500);
            System.out.println("TEXTS " + t + " " + AppHarness.visibleTexts(main));
        }
        System.out.println("CALLS " + BackendServer.calls());
    }
}
