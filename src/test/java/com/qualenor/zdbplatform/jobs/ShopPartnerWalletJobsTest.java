package com.qualenor.zdbplatform.jobs;

import android.app.Activity;
import android.view.View;

import com.qualenor.zdbplatform.AppHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.backend.BackendServer;

import static org.junit.Assert.assertTrue;

/** Shop, partner and wallet jobs (JOBS.md J46–J61), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopPartnerWalletJobsTest {

    @Before
    public void setUp() {
        AppHarness.resetApp();
        AppHarness.startBackend();
    }

    @Test
    public void probe() {
        Activity main = AppHarness.logIn("13800000001");
        System.out.println("PROBE1 " + AppHarness.visibleTexts(main));
        AppHarness.clickText(main.getWindow().getDecorView(), "门店");
        AppHarness.settle(1500);
        System.out.println("PROBE2 " + AppHarness.visibleTexts(main));
        System.out.println("PROBE-CALLS " + BackendServer.calls());
    }
}
