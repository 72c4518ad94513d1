package com.qualenor.zdbplatform;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qualenor.zdbplatform.app.MoveHelper;
import com.qualenor.zdbplatform.utils.PreferenceManager;
import com.qualenor.zdbplatform.utils.UnAuthorizationInterceptor;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend stand-in: starts the stand-in on 127.0.0.1,
 * points the app's own server-address setting at it, launches activities and lets the main looper
 * run while answers come back from the stand-in's thread.
 */
public final class AppHarness {

    private AppHarness() {
    }

    /**
     * Forgets what an earlier test left in the app's own settings (they live in static singletons
     * that outlive one test's application) and in the stand-in's memory.
     */
    public static void resetApp() {
        try {
            Field instance = PreferenceManager.class.getDeclaredField("mPreferenceManager");
            instance.setAccessible(true);
            instance.set(null, null);
            Field activity = UnAuthorizationInterceptor.class.getDeclaredField("mActivity");
            activity.setAccessible(true);
            activity.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        PreferenceManager.init(RuntimeEnvironment.getApplication());
        BackendServer.reset();
        // The app's short sounds (res/raw) play as on a device: Robolectric's player needs to be
        // told that a source is playable media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // A click's debounce that an earlier test left pending would swallow this test's clicks.
        allowButterKnifeClicks();
    }

    /**
     * The start as a user goes through it: the launcher, agreeing to the service agreement and
     * privacy policy, then the screen the app goes on to (MainActivity).
     */
    public static Activity startApp() {
        Activity splash = launch();
        clickText(latestDialog(), "同意");
        Activity next = followNext(splash);
        return next == null ? splash : next;
    }

    /**
     * Logs in from the start as a user does (我的 → LoginActivity → phone, the SMS code the stand-in
     * sent, agreement, 登录) and returns the MainActivity the login opens (on 我的).
     */
    public static Activity logIn(String phone) {
        Activity main = startApp();
        clickText(main.getWindow().getDecorView(), "我的");
        Activity login = followNext(main);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        clickText(login.getWindow().getDecorView(), "获取验证码");
        until(() -> BackendServer.smsCode(phone) != null, 5000);
        settle(300);
        login.findViewById(R.id.cb_agreement).performClick();
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        until(() -> shadowOf(login).peekNextStartedActivity() != null, 5000);
        Activity home = followNext(login);
        settle(500);
        return home;
    }

    /** Starts the stand-in and points the app's server-address setting (MoveHelper.setIp) at it. */
    public static String startBackend() {
        String base = BackendServer.start();
        MoveHelper.getInstance().setIp(base);
        return base;
    }

    /**
     * The activity that the manifest's launcher intent names, created, started and resumed, with
     * the permissions the manifest asks for granted (as a user answering the prompts would).
     */
    public static Activity launch() {
        try {
            String[] asked = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                    RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(intent);
    }

    /** Starts the activity an intent names, the way the system would for the app. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            settle(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the given one started, itself started; null when it started none. */
    public static Activity followNext(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : start(next);
    }

    /** Lets the main looper and the stand-in's answers run for the given time. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds, at most the given time. */
    public static boolean until(BooleanSupplier condition, long millis) {
        // Three times the time asked for, so that a slow machine (2 cores, Arm) still gets there.
        long end = System.currentTimeMillis() + 3 * millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** The text of the toast shown last (the app's toasts carry their text in a custom view), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        List<String> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** The window of the dialog shown last, or null. */
    public static View latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /** Clicks the first visible view under root whose text is the given one (or the row it is in); false if none. */
    public static boolean clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            return false;
        }
        // A label inside a clickable row or tab: the tap lands on the row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(200);
        return true;
    }

    /** The first visible view under root whose text is the given one, or null. */
    public static View findText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()).trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible text views in the activity's window, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static File screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Logs in as logIn(phone) does, for a phone that several accounts share: in the account
     * dialog the login then shows, picks the account with this name and confirms it.
     */
    public static Activity logIn(String phone, String account) {
        Activity main = startApp();
        clickText(main.getWindow().getDecorView(), "我的");
        Activity login = followNext(main);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        clickText(login.getWindow().getDecorView(), "获取验证码");
        until(() -> BackendServer.smsCode(phone) != null, 5000);
        settle(300);
        login.findViewById(R.id.cb_agreement).performClick();
        ((EditText) login.findViewById(R.id.et_code)).setText(BackendServer.smsCode(phone));
        login.findViewById(R.id.btn_login).performClick();
        until(() -> findText(latestDialog(), account) != null, 5000);
        View dialog = latestDialog();
        clickText(dialog, account);
        dialog.findViewById(R.id.bt_select).performClick();
        until(() -> shadowOf(login).peekNextStartedActivity() != null, 5000);
        Activity home = followNext(login);
        settle(500);
        return home;
    }

    /**
     * Lets the given time pass on the main looper's clock (runs what the app posted with a delay,
     * e.g. Handler.postDelayed), then lets the stand-in's answers run as settle does.
     */
    public static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        settle(300);
    }

    /**
     * Brings an activity back to the front after the one it started has finished (as pressing back
     * or the other screen's finish() would): it is paused and resumed, so its onResume reloads.
     */
    public static void returnTo(Activity activity) {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.runOnMainSync(() -> {
            in.callActivityOnPause(activity);
            in.callActivityOnResume(activity);
        });
        settle(300);
    }

    /**
     * Hands the result that a finished activity set (setResult) to the activity that started it
     * for a result (its onActivityResult runs), as the system does when the child closes.
     */
    public static void returnResult(Activity parent, Activity child) {
        org.robolectric.shadows.ShadowActivity shadowChild = shadowOf(child);
        shadowOf(parent).receiveResult(child.getIntent(), shadowChild.getResultCode(), shadowChild.getResultIntent());
        settle(300);
    }

    /**
     * Taps the first visible view whose text is the given one as a finger would: the view itself
     * when it takes taps (a radio button, a tab, a clickable label), else the row it is in; false
     * if none.
     */
    public static boolean tapText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            return false;
        }
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(200);
        return true;
    }

    /**
     * Like returnTo, for an activity that hosts fragments: after its onResume the system also runs
     * onPostResume, which is where a FragmentActivity resumes its fragments (their onResume runs).
     */
    public static void backTo(Activity activity) {
        android.app.Instrumentation in = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        in.runOnMainSync(() -> {
            in.callActivityOnPause(activity);
            in.callActivityOnResume(activity);
            try {
                java.lang.reflect.Method post = Activity.class.getDeclaredMethod("onPostResume");
                post.setAccessible(true);
                post.invoke(activity);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        settle(300);
    }

    /**
     * ButterKnife's @OnClick listeners ignore clicks until the re-enabling they post after a click
     * has run; a test whose looper was dropped with that post still queued leaves every @OnClick of
     * the next tests dead. Call from @Before (after resetApp) to start with clicks allowed.
     */
    public static void allowButterKnifeClicks() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Another phone on the same stand-in (a second user's device): the app's own settings are
     * cleared (no one logged in; the privacy prompt shows again) while, unlike resetApp, the
     * stand-in keeps its state. Go on with startApp() or logIn(...).
     */
    public static void newDevice() {
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceManager.PREFERENCE_NAME, 0).edit().clear().commit();
        startBackend();
        allowButterKnifeClicks();
    }

    /**
     * Picks a photo in the album screen (com.yanzhenjie.album) that the activity has just opened,
     * as a user does: the device's gallery (MediaStore, authority "media") holds one small real
     * image, written under this name to the app's files dir; the user ticks it and taps 完成, and
     * the app's own result callback gets it. Returns the photo's file.
     */
    public static File pickPhoto(Activity from, String name) {
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(name.hashCode() | 0xFF000000);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        Gallery.photo = photo;
        Robolectric.setupContentProvider(Gallery.class, "media");
        Activity album = followNext(from);
        android.support.v7.widget.RecyclerView grid = album.findViewById(com.yanzhenjie.album.R.id.rv_content_list);
        View[] tick = new View[1];
        until(() -> {
            for (int i = 0; i < grid.getChildCount() && tick[0] == null; i++) {
                tick[0] = grid.getChildAt(i).findViewById(com.yanzhenjie.album.R.id.layout_album_check);
            }
            return tick[0] != null;
        }, 5000);
        tick[0].performClick();
        settle(200);
        album.findViewById(com.yanzhenjie.album.R.id.album_menu_finish).performClick();
        until(album::isFinishing, 5000);
        return photo;
    }

    /** The device's gallery as MediaStore answers it: the one photo pickPhoto put there. */
    public static class Gallery extends android.content.ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            if (uri.getPath().contains("/images/")) {
                long now = photo.lastModified() / 1000;
                java.util.Map<String, Object> row = new java.util.HashMap<>();
                row.put("_data", photo.getPath());
                row.put("_display_name", photo.getName());
                row.put("title", photo.getName());
                row.put("bucket_id", 1);
                row.put("bucket_display_name", "Camera");
                row.put("mime_type", "image/png");
                row.put("date_added", now);
                row.put("date_modified", now);
                row.put("_size", photo.length());
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    values[i] = row.get(projection[i]);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A form POST to the stand-in, as another party's own app would send it; returns the answer's text. */
    public static String post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(java.net.URLEncoder.encode(kv[i], "UTF-8")).append('=')
                    .append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (java.io.OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** 集市 → the grid icon (one the server lists) that opens the given screen; returns that screen. */
    public static Activity openFromGrid(Activity main, String screen) {
        clickText(main.getWindow().getDecorView(), "集市");
        android.support.v7.widget.RecyclerView grid = main.findViewById(com.qualenor.zdbplatform.R.id.rcl_middle);
        if (!until(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 1, 5000)) {
            throw new AssertionError("no grid icons");
        }
        List<com.qualenor.zdbplatform.bean.image.ListBean> icons =
                ((com.qualenor.zdbplatform.adapter.PhotoAddNewAdapter) grid.getAdapter()).getData();
        for (int i = 0; i < icons.size(); i++) {
            if (icons.get(i).getImage_url_jump().contains(screen)) {
                grid.scrollToPosition(i);
                settle(200);
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                return followNext(main);
            }
        }
        throw new AssertionError("no grid icon for " + screen);
    }

    /** Turns the picker dialog's n-th wheel (NumberPicker) to the entry that reads the text, as a swipe would. */
    public static void turnWheel(View dialog, int n, String text) throws Exception {
        List<android.widget.NumberPicker> wheels = new ArrayList<>();
        wheels(dialog, wheels);
        android.widget.NumberPicker wheel = wheels.get(n);
        int index = java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        if (index < 0) {
            throw new AssertionError("no wheel entry " + text);
        }
        java.lang.reflect.Method set = android.widget.NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(wheel, index + wheel.getMinValue(), true);
        settle(100);
    }

    private static void wheels(View v, List<android.widget.NumberPicker> out) {
        if (v instanceof android.widget.NumberPicker) {
            out.add((android.widget.NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
