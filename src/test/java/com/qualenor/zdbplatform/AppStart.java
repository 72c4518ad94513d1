package com.qualenor.zdbplatform;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The app's start (README: `mvn -q test -Dtest=AppStart`): the backend stand-in on 127.0.0.1, the
 * app's server-address setting pointed at it, the manifest's launcher opened, then the screen it
 * lands on printed and drawn to target/start.png. Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        String base = AppHarness.startBackend();
        System.out.println("Backend stand-in: " + base);
        Activity screen = AppHarness.launch();
        System.out.println("Launcher: " + screen.getClass().getName());
        // The first start asks to agree to the service agreement and privacy policy.
        AppHarness.clickText(AppHarness.latestDialog(), "同意");
        Activity next;
        for (int i = 0; i < 5 && (next = AppHarness.followNext(screen)) != null; i++) {
            screen = next;
            System.out.println("Opened: " + screen.getClass().getName());
        }
        AppHarness.settle(2000);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String text : AppHarness.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        File png = AppHarness.screenshot(screen, new File("target/start.png"));
        System.out.println("Picture: " + png.getAbsolutePath());
    }
}
