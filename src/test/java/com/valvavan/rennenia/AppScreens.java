package com.valvavan.rennenia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvavan.rennenia.host.AppHostSession;
import com.valvavan.shopper.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.Supplier;

import com.google.firebase.FirebaseApp;
import com.valvavan.rennenia.ui.ValvavanApplication;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.AppComponent;
import unnamed.AppPreferences;
import unnamed.DeliveryBoyDefaults;

/**
 * Test support, not a test: uses the app as a person does. It starts the manifest's launcher, follows the activities
 * the app starts and finishes (as the host session does), and lets the main looper (its clock too) and the app's
 * background work (network, Rx, coroutines) run while a test waits for what it expects to see.
 */
final class AppScreens {

    /** The app of the running test, whose screens end with its process. */
    private static AppScreens current;
    private final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The system's permission dialog the top screen opened, until answered. */
    private ShadowActivity.IntentForResult permissionAsked;
    private ShadowActivity.IntentForResult cameraAsked;
    /** The app's details in the device's Settings app, which the top screen opened (the screen stopped under it). */
    Intent settingsAsked;
    /** The request code a screen was started with for a result, which goes back to the screen below it. */
    private final java.util.Map<Activity, Integer> requestCodes = new java.util.HashMap<>();

    /**
     * The app started from the launcher with location and notifications allowed and no stored session (the app's
     * statics outlive a test in Robolectric's shared sandbox: a session left by another test is dropped).
     */
    /**
     * Ends the app's process, as a device does between two tests: Robolectric's sandbox keeps the statics, so the
     * Firebase apps and the preferences object (whose in-memory values would outlive their reset files) go here.
     */
    static void endProcess() {
        // The screens go with the process: work still running in the background (a scan's lookup) finds no screen to
        // update in the next test.
        if (current != null) {
            current.closeAll();
            current = null;
        }
        FirebaseApp.clearInstancesForTest();
        try {
            java.lang.reflect.Field instance = AppPreferences.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One of the app's Retrofit interfaces over the app's base URL and its client's interceptor (its session, its headers). */
    static <T> T api(Class<T> service) {
        AppComponent app = ValvavanApplication.Companion.getAppComponent();
        return new Retrofit.Builder().baseUrl(app.baseUrl())
                .client(new OkHttpClient.Builder().addInterceptor(app.interceptor()).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(app.gson()))
                .build().create(service);
    }

    /** The HTTP status of a call's answer: the error's code, 200 when it succeeded. */
    static int httpStatus(Runnable call) {
        try {
            call.run();
        } catch (HttpException e) {
            return e.code();
        }
        return 200;
    }

    static AppScreens start() {
        return start(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The same with only these permissions allowed. */
    static AppScreens start(String... allowed) {
        AppScreens screens = new AppScreens();
        current = screens;
        DeliveryBoyDefaults.INSTANCE.clear();
        AppHostSession.installOtherApps(screens.app);
        shadowOf(screens.app).grantPermissions(allowed);
        screens.launch(null);
        return screens;
    }

    /** Logged in as this shopper of Colombia from a fresh start, on the home. */
    static AppScreens loggedIn(String email, String password) {
        AppScreens screens = start();
        screens.chooseCountry("Colombia");
        screens.logIn(email, password, true);
        screens.awaitTop("MainActivity");
        return screens;
    }

    /** The app's screens closed, then the launcher started again (with an extra, as a notification starts it). */
    void launch(String[] extra) {
        closeAll();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        if (extra != null) {
            launcher.putExtra(extra[0], extra[1]);
        }
        open(launcher);
        acceptDisclosureIfAsked();
    }

    /** A tap on a notification in the shade: its PendingIntent is sent and the screen it starts is opened. */
    void openNotification(android.app.Notification notification) {
        try {
            notification.contentIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        open(shadowOf(app).getNextStartedActivity());
        idle(100);
    }

    /** The last screen started from outside the shown ones (a push's messaging service), opened over them. */
    void openStartedByService() {
        Intent last = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            last = next;
        }
        open(last);
        idle(100);
    }

    /** The splash asks for the data disclosure until it is accepted (a logout forgets it); accepted when asked. */
    void acceptDisclosureIfAsked() {
        String next = await("the disclosure or the splash's next step", () -> find(R.id.button_accept) != null ? "disclosure"
                : !top().getClass().getSimpleName().equals("SplashActivity") || text("Colombia") != null ? "next" : null);
        if (next.equals("disclosure")) {
            tap(find(R.id.button_accept));
        }
    }

    /** From the splash's country list to the login of that country. */
    void chooseCountry(String country) {
        tap(await("the country " + country, () -> text(country)));
        awaitTop("LoginActivity");
    }

    /** Email, password, the terms and privacy boxes (when accepted), then the login button. */
    void logIn(String email, String password, boolean acceptBoxes) {
        type(R.id.editText_email, email);
        type(R.id.editText_password, password);
        if (acceptBoxes) {
            tap(find(R.id.checkBox_confirm_terms_and_conditions));
            tap(find(R.id.checkBox_privacy_policy));
        }
        tap(find(R.id.button_login));
    }

    Activity top() {
        return stack.peekFirst().get();
    }

    Activity awaitTop(String simpleName) {
        return await("the screen " + simpleName + " on top",
                () -> !stack.isEmpty() && top().getClass().getSimpleName().equals(simpleName) ? top() : null);
    }

    /** Waits, letting the app run, until the probe gives something; fails after 30 s. */
    <T> T await(String what, Supplier<T> probe) {
        long deadline = System.currentTimeMillis() + 30_000;
        T found;
        while ((found = probe.get()) == null) {
            if (System.currentTimeMillis() > deadline) {
                fail("Not seen within 30 s: " + what + " (top: " + (stack.isEmpty() ? "none" : top()) + ", snackbars: " + snackbars() + ")");
            }
            idle(50);
        }
        return found;
    }

    /** Lets the app run for a while: the main looper with its clock, the background threads, new screens. */
    void idle(long millis) {
        for (long spent = 0; spent < millis; spent += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            AppHostSession.drawFrame(stack.isEmpty() ? null : top());
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            follow();
        }
    }

    void awaitSnackbar(String expected) {
        await("the snackbar \"" + expected + "\"", () -> snackbars().contains(expected) ? expected : null);
    }

    private List<String> snackbars() {
        List<String> texts = new ArrayList<>();
        for (View v : shown(v -> v.getId() == R.id.snackbar_text)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    void type(int id, String text) {
        TextView field = (TextView) find(id);
        assertNotNull("no field " + app.getResources().getResourceEntryName(id), field);
        field.requestFocus();
        field.setText(text);
    }

    /** A tap on the view, or on the nearest clickable view holding it (a list row, a tab). */
    void tap(View view) {
        assertNotNull("nothing to tap", view);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.isClickable() ? target : view).performClick();
        idle(100);
    }

    void allowPermissions() {
        answerPermissions(true);
    }

    /**
     * "Allow" or "deny" in the system's permission dialog: granted or denied (then the app is to explain why it asks),
     * the screen (paused under the dialog) gets the answer, resumes.
     */
    void answerPermissions(boolean allow) {
        ShadowActivity.IntentForResult asked = await("a permission request", () -> permissionAsked);
        permissionAsked = null;
        String[] names = asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        for (int i = 0; i < names.length; i++) {
            results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(names[i], !allow);
        }
        if (allow) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        stack.peekFirst().pause();
        shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        stack.peekFirst().resume();
        idle(100);
    }

    /** Back from the device's Settings app, where the person allowed these permissions: the stopped screen comes back. */
    void backFromSettings(String... allowed) {
        shadowOf(app).grantPermissions(allowed);
        settingsAsked = null;
        stack.peekFirst().restart().resume();
        idle(100);
    }

    /** The device's camera app, which the screen asked for a picture, takes one and returns it. */
    void photo() throws java.io.IOException {
        ShadowActivity.IntentForResult asked = await("the camera app", () -> cameraAsked);
        cameraAsked = null;
        org.junit.Assert.assertTrue(com.valvavan.rennenia.host.CameraAppStandIn.takePicture(app, asked.intent));
        shadowOf(top()).internalCallDispatchActivityResult(null, asked.requestCode, Activity.RESULT_OK, null);
        idle(100);
    }

    /** The back key on the top screen. */
    @SuppressWarnings("deprecation")
    void back() {
        top().onBackPressed();
        idle(100);
    }

    View find(int id) {
        List<View> found = shown(v -> v.getId() == id);
        return found.isEmpty() ? null : found.get(0);
    }

    TextView text(String text) {
        List<View> found = shown(v -> v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text));
        return found.isEmpty() ? null : (TextView) found.get(0);
    }

    /** The shown views that match: in the top screen's dialogs first, then in the screen, each depth first. */
    List<View> shown(Predicate<View> match) {
        List<View> roots = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            Context c = d.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (d.isShowing() && !stack.isEmpty() && c == top()) {
                roots.add(0, d.getWindow().getDecorView());
            }
        }
        if (!stack.isEmpty()) {
            roots.add(top().getWindow().getDecorView());
        }
        List<View> found = new ArrayList<>();
        for (View root : roots) {
            collect(root, match, found);
        }
        return found;
    }

    private static void collect(View v, Predicate<View> match, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (match.test(v)) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), match, found);
            }
        }
    }

    // ---- the activities, as Android runs them ----

    void open(Intent intent) {
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            closeAll();
        }
        if (!stack.isEmpty()) {
            stack.peekFirst().pause().stop();
        }
        try {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
            stack.addFirst(controller);
            controller.setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Ends every screen: the top one pauses and stops first, those below are stopped already. */
    private void closeAll() {
        boolean top = true;
        while (!stack.isEmpty()) {
            close(stack.pollFirst(), top);
            top = false;
        }
    }

    private static void close(ActivityController<? extends Activity> controller, boolean wasTop) {
        if (wasTop) {
            controller.pause().stop();
        }
        controller.destroy();
    }

    private boolean isOurs(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent().getPackageName().equals(app.getPackageName());
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info != null && info.activityInfo != null && info.activityInfo.packageName.equals(app.getPackageName());
    }

    /** Starts what the app started (within the app), closes what it finished and brings back the screen below. */
    private void follow() {
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            if (isOurs(started.intent)) {
                open(started.intent);
                requestCodes.put(top(), started.requestCode);
            } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
                permissionAsked = started;
            } else if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction())) {
                cameraAsked = started;
            } else if (android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.intent.getAction())) {
                settingsAsked = started.intent;
                stack.peekFirst().pause().stop();
            }
        }
        for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
            if (c.get().isFinishing()) {
                boolean wasTop = c == stack.peekFirst();
                stack.remove(c);
                close(c, wasTop);
                Integer requestCode = requestCodes.remove(c.get());
                if (wasTop && !stack.isEmpty()) {
                    if (requestCode != null && requestCode >= 0) {
                        shadowOf(top()).internalCallDispatchActivityResult(null, requestCode,
                                shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
                    }
                    stack.peekFirst().restart().resume();
                }
            }
        }
    }
}
