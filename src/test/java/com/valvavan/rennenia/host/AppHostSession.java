package com.valvavan.rennenia.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.app.Service;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.valvavan.camera.listeners.OnPictureTaken;
import com.valvavan.camera.ui.ValvavanCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The host's session (run by {@link AppHost}, not by the test build): the application starts as Robolectric starts
 * it from the manifest, then the manifest's launcher activity. Each line of standard input is one step:
 * {@code tap <text or view id>}, {@code type <view id> <text>}, {@code back}, {@code wait [seconds]}, {@code quit}.
 * After each step the host lets the app's work finish (the main looper, background threads), follows the activities
 * and services the app started or finished (with their results), prints the screen and saves it as a PNG.
 * <p>
 * It also plays the device's part: the system dialogs (a permission request, Play services' "turn on the device's
 * location") are printed and answered with {@code allow} or {@code deny}; {@code location <lat> <lng>} gives the GPS a
 * fix, which the fused location stand-in ({@link ShadowLocationServices}) reports to the app; {@code gps off|on}
 * switches the GPS provider with the broadcast a device sends. {@code push k=v ...} delivers a data message to the
 * app's messaging service as Play services does; {@code notifications} lists what the app posted and
 * {@code open-notification <n>} taps one (its PendingIntent is sent, the screen it opens followed).
 * {@code drag <from> <to>} presses long on one view (a list row) and moves the finger to another, as a person
 * reorders a list; {@code open <activity>} opens an activity the manifest exports, as the device's launcher does.
 * {@code scan <code>} shows the camera a barcode ({@link CameraStandIn}); ML Kit's decoder stand-in
 * ({@link BarcodeScannerStandIn}) reads it with zxing. The app's maps ({@link MapStandIn}) are listed with the
 * screen: camera, markers, my-location. {@code photo} takes a picture with the camera screen shown (its camera view
 * and capture callbacks; the picture is {@link PhotoCameraStandIn}'s generated image).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-hdpi")
public class AppHostSession {

    /** One activity of the back stack; caller and requestCode say where its result goes. */
    private static final class Screen {
        ActivityController<? extends Activity> controller;
        Activity activity;
        Screen caller;
        int requestCode;
        boolean stopped;
    }

    /** A system dialog over the app, until allow or deny: a permission request or the location-settings dialog. */
    private static final class SystemDialog {
        Screen caller;
        int requestCode;
        /** The permissions asked for; null for the location-settings dialog. */
        String[] permissions;
    }

    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";

    private SystemDialog systemDialog;
    /** The device's camera app, open over the screen that asked it for a picture (until photo or back). */
    private SystemDialog cameraApp;
    private Intent cameraRequest;
    /** The device's Settings app (the app's details), open over this screen until back; the request code it was started with. */
    private Screen settingsApp;
    private int settingsRequest;
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();

    private final Deque<Screen> stack = new ArrayDeque<>();
    private Application app;
    private File screens;
    private int step;
    private long lastStep;
    private String lastToast;

    /** The device's other apps that answer screens the app opens: Settings (system settings) and the phone (a dial). */
    public static void installOtherApps(Application app) {
        for (String action : new String[] {android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS,
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS}) {
            ResolveInfo settings = new ResolveInfo();
            settings.activityInfo = new android.content.pm.ActivityInfo();
            settings.activityInfo.packageName = "com.android.settings";
            settings.activityInfo.name = "com.android.settings.SettingsActivity";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(action), settings);
        }
        android.content.ComponentName dialer = new android.content.ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        android.content.IntentFilter dial = new android.content.IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, dial);
        CameraAppStandIn.install(app);
    }

    @Test
    public void session() throws Exception {
        app = RuntimeEnvironment.getApplication();
        screens = new File(System.getProperty("host.screens", "screens")).getAbsoluteFile();
        screens.mkdirs();
        installOtherApps(app);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        start(launcher, null, -1);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        while (!stack.isEmpty()) {
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                break;
            }
            // The time the person took passes for the app too (timers, delayed work).
            idleFor(Math.min(System.currentTimeMillis() - lastStep, 60_000));
            if (command(line.trim())) {
                settle();
                show();
            }
        }
        if (stack.isEmpty()) {
            System.out.println("The app has no screen left.");
        }
    }

    /** Runs one command; false when nothing was done (the message says why). */
    private boolean command(String line) throws Exception {
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1].trim() : "";
        if (systemDialog != null && (parts[0].equals("tap") || parts[0].equals("type") || parts[0].equals("settings"))) {
            System.out.println("A system dialog is over the app: allow or deny.");
            return false;
        }
        if (cameraApp != null && (parts[0].equals("tap") || parts[0].equals("type"))) {
            System.out.println("The camera app is in front: photo or back.");
            return false;
        }
        if (cameraApp != null && (parts[0].equals("photo") || parts[0].equals("back"))) {
            // The camera app: photo takes the picture, back closes it without one.
            boolean taken = parts[0].equals("photo") && CameraAppStandIn.takePicture(app, cameraRequest);
            System.out.println(taken ? "(the camera app took a picture)" : "(the camera app was closed)");
            result(cameraApp.caller, cameraApp.requestCode, taken ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            cameraApp.caller.controller.resume();
            cameraApp = null;
            return true;
        }
        if (settingsApp != null && (parts[0].equals("tap") || parts[0].equals("type"))) {
            System.out.println("The Settings app is in front: settings allow|deny <permission> …, or back.");
            return false;
        }
        if (settingsApp != null && parts[0].equals("back")) {
            // The person leaves the Settings app: the app comes back to the front (restart, its result, resume).
            Screen caller = settingsApp;
            settingsApp = null;
            System.out.println("(the Settings app was closed)");
            caller.controller.restart();
            caller.stopped = false;
            if (settingsRequest >= 0) {
                result(caller, settingsRequest, Activity.RESULT_CANCELED, null);
            }
            caller.controller.resume();
            return true;
        }
        if (systemDialog != null && parts[0].equals("back")) {
            answer(false);
            return true;
        }
        switch (parts[0]) {
            case "tap": {
                View view = find(arg, false);
                if (view == null) {
                    System.out.println("Nothing on the screen is \"" + arg + "\".");
                    return false;
                }
                tap(view);
                return true;
            }
            case "tap-icon": { // a finger on the (last) icon drawn inside a text, e.g. the pencil after a price
                View view = find(arg, false);
                android.text.style.ImageSpan[] icons = view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned
                        ? ((android.text.Spanned) ((TextView) view).getText()).getSpans(0, ((TextView) view).length(), android.text.style.ImageSpan.class) : new android.text.style.ImageSpan[0];
                if (icons.length == 0) {
                    System.out.println("No icon in a text \"" + arg + "\".");
                    return false;
                }
                TextView text = (TextView) view;
                int offset = ((android.text.Spanned) text.getText()).getSpanStart(icons[icons.length - 1]);
                android.text.Layout layout = text.getLayout();
                int row = layout.getLineForOffset(offset);
                int[] at = new int[2];
                text.getLocationInWindow(at);
                finger(text.getRootView(), at[0] + text.getTotalPaddingLeft() + layout.getPrimaryHorizontal(offset) + icons[icons.length - 1].getDrawable().getBounds().width() / 2f,
                        at[1] + text.getTotalPaddingTop() + (layout.getLineTop(row) + layout.getLineBottom(row)) / 2f - text.getScrollY());
                return true;
            }
            case "type": {
                String[] idAndText = arg.split("\\s+", 2);
                View view = find(idAndText[0], true);
                for (int in = idAndText.length > 1 ? idAndText[1].indexOf(" in ") : -1; in >= 0; in = idAndText[1].indexOf(" in ", in + 1)) {
                    View inRow = find(idAndText[0] + idAndText[1].substring(in), true); // type <id> <text> in <row's text>
                    if (inRow != null) {
                        view = inRow;
                        idAndText = new String[] {idAndText[0], idAndText[1].substring(0, in)};
                        break;
                    }
                }
                if (view instanceof ViewGroup && idAndText.length > 1 && ((ViewGroup) view).getChildCount() > 1
                        && ((ViewGroup) view).getChildAt(1) instanceof EditText) {
                    // A row of one-character boxes (a PIN): each character typed into the next box.
                    ViewGroup row = (ViewGroup) view;
                    for (int i = 0; i < row.getChildCount() && i < idAndText[1].length(); i++) {
                        row.getChildAt(i).requestFocus();
                        ((EditText) row.getChildAt(i)).setText(idAndText[1].substring(i, i + 1));
                    }
                    return true;
                }
                if (!(view instanceof EditText) && top() != null) { // a field with no id: named by the hint it shows
                    view = find(top().activity.getWindow().getDecorView(), v -> v instanceof EditText && v.isShown()
                            && hint((EditText) v) != null && arg.startsWith(hint((EditText) v) + " "));
                    idAndText = view == null ? idAndText : new String[] {"", arg.substring(hint((EditText) view).length()).trim()};
                }
                if (!(view instanceof EditText)) {
                    System.out.println("No text field has the id \"" + idAndText[0] + "\".");
                    return false;
                }
                EditText field = (EditText) view;
                field.requestFocus();
                field.setText(idAndText.length > 1 ? idAndText[1] : "");
                field.setSelection(field.length());
                return true;
            }
            case "back": {
                Dialog dialog = topDialog();
                if (dialog != null) {
                    dialog.onBackPressed();
                } else {
                    top().activity.onBackPressed();
                }
                return true;
            }
            case "wait": {
                pass(arg.isEmpty() ? 1000 : (long) (Double.parseDouble(arg) * 1000));
                return true;
            }
            case "allow":
            case "deny": {
                if (systemDialog == null) {
                    System.out.println("No system dialog is open.");
                    return false;
                }
                answer(parts[0].equals("allow"));
                return true;
            }
            case "location": {
                String[] latLng = arg.split("\\s+");
                if (latLng.length != 2) {
                    System.out.println("location <lat> <lng>");
                    return false;
                }
                LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(manager).simulateLocation(FusedLocationStandIn.fix(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1])));
                System.out.println("(device) GPS fix " + latLng[0] + ", " + latLng[1]);
                return true;
            }
            case "gps": {
                if (!arg.equals("on") && !arg.equals("off")) {
                    System.out.println("gps on | gps off");
                    return false;
                }
                setGps(arg.equals("on"));
                return true;
            }
            case "push":
                return push(arg);
            case "drag": {
                String[] fromTo = arg.split("\\s+");
                View from = fromTo.length == 2 ? find(fromTo[0], false) : null;
                View to = fromTo.length == 2 ? find(fromTo[1], false) : null;
                if (from == null || to == null) {
                    System.out.println("drag <from> <to>: two texts or view ids on the screen.");
                    return false;
                }
                drag(from, to);
                return true;
            }
            case "hold": {
                // A finger stays on the view this many seconds, then lifts (a voice note's record button).
                String[] viewAndSeconds = arg.split("\\s+");
                View view = find(viewAndSeconds[0], false);
                if (view == null || viewAndSeconds.length != 2) {
                    System.out.println("hold <text or view id> <seconds>");
                    return false;
                }
                int[] at = new int[2];
                view.getLocationInWindow(at);
                long down = SystemClock.uptimeMillis();
                touch(top().activity, view.getRootView(), down, MotionEvent.ACTION_DOWN, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
                pass((long) (Double.parseDouble(viewAndSeconds[1]) * 1000));
                touch(top().activity, view.getRootView(), down, MotionEvent.ACTION_UP, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
                return true;
            }
            case "swipe": {
                // A finger across the view (else the screen) from near one edge to the other: a pager's pages, a slider, a list.
                String[] sideAndView = arg.split("\\s+", 2);
                View view = sideAndView.length > 1 ? find(sideAndView[1], false)
                        : top() == null ? null : top().activity.findViewById(android.R.id.content);
                if (view == null || !sideAndView[0].matches("left|right|up|down")) {
                    System.out.println("swipe left|right|up|down [text or view id]");
                    return false;
                }
                swipe(view, sideAndView[0]);
                return true;
            }
            case "open":
                return open(arg);
            case "settings": { // the phone's Settings app on the app's details, opened first when the app is in front
                List<String> permissions = SettingsAppStandIn.permissions(app, arg);
                if (permissions == null || top() == null) {
                    return false;
                }
                if (settingsApp == null) {
                    openSettings(top(), -1);
                }
                SettingsAppStandIn.set(app, arg.startsWith("allow"), permissions);
                SettingsAppStandIn.show(app);
                return true;
            }
            case "scan": {
                if (arg.isEmpty()) {
                    System.out.println("scan <code>");
                    return false;
                }
                if (!CameraStandIn.see(arg)) {
                    System.out.println("(no camera is on: the screen shows no scanner)");
                    return false;
                }
                System.out.println("(the camera saw " + arg + ")");
                return true;
            }
            case "photo": {
                View camera = top() == null ? null : find(top().activity.getWindow().getDecorView(), v -> v instanceof ValvavanCameraView);
                if (camera == null || !(top().activity instanceof OnPictureTaken)) {
                    System.out.println("(no camera is on: the screen takes no pictures)");
                    return false;
                }
                // The screen's own capture: its camera view takes the picture and hands the file to the screen.
                ((ValvavanCameraView) camera).takePicture((OnPictureTaken) top().activity, false);
                System.out.println("(the camera took a picture)");
                return true;
            }
            case "notifications": {
                StatusBarNotification[] shown = notifications();
                for (int i = 0; i < shown.length; i++) {
                    Notification n = shown[i].getNotification();
                    System.out.println("  " + (i + 1) + ". " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " (channel " + n.getChannelId() + ")");
                }
                System.out.println(shown.length == 0 ? "(no notifications)" : "(" + shown.length + " notifications)");
                return false;
            }
            case "open-notification": {
                StatusBarNotification[] shown = notifications();
                int n;
                try {
                    n = Integer.parseInt(arg);
                } catch (NumberFormatException e) {
                    n = 0;
                }
                if (n < 1 || n > shown.length || shown[n - 1].getNotification().contentIntent == null) {
                    System.out.println("No notification " + arg + " to open (notifications lists them).");
                    return false;
                }
                Notification notification = shown[n - 1].getNotification();
                if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    app.getSystemService(NotificationManager.class).cancel(shown[n - 1].getTag(), shown[n - 1].getId());
                }
                try {
                    notification.contentIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    System.out.println("(the notification's action was cancelled)");
                }
                return true;
            }
            default:
                System.out.println("Commands: tap <text or view id> | tap-icon <text> | type <view id> <text> (each: ... in <a row's text>) | back | wait [seconds] | allow | deny"
                        + " | location <lat> <lng> | gps on|off | push <key>=<value> ... | notifications | open-notification <n>"
                        + " | drag <from> <to> | swipe left|right|up|down [view] | hold <view> <seconds> | open <exported activity> | scan <code> | photo"
                        + " | settings [allow|deny <permission> ...] | quit");
                return false;
        }
    }

    // ---- activities -------------------------------------------------------------------------------------------

    private Screen top() {
        return stack.peekFirst();
    }

    /** Starts the activity the intent names or resolves to, as the system would for the app. */
    private void start(Intent intent, Screen caller, int requestCode) throws Exception {
        if (REQUEST_PERMISSIONS.equals(intent.getAction()) || LocationSettingsStandIn.CHECK_SETTINGS.equals(intent.getAction())) {
            ask(intent, caller, requestCode);
            return;
        }
        if (CameraAppStandIn.answers(intent) && caller != null) {
            System.out.println("(the device's camera app is open: photo takes a picture, back closes it)");
            caller.controller.pause();
            cameraApp = new SystemDialog();
            cameraApp.caller = caller;
            cameraApp.requestCode = requestCode;
            cameraRequest = intent;
            return;
        }
        if (SettingsAppStandIn.answers(app, intent) && caller != null) {
            openSettings(caller, requestCode);
            SettingsAppStandIn.show(app);
            return;
        }
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        ComponentName component = intent.getComponent();
        if (info == null || info.activityInfo == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
            System.out.println("(outside the app, not followed: " + intent + ")");
            if (caller != null && requestCode >= 0) {
                result(caller, requestCode, Activity.RESULT_CANCELED, null);
            }
            return;
        }
        String name = component != null ? component.getClassName() : info.activityInfo.name;
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                destroy(stack.pollFirst());
            }
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (Screen s : stack) {
                if (s.activity.getClass().getName().equals(name)) {
                    while (stack.peekFirst() != s) {
                        destroy(stack.pollFirst());
                    }
                    destroy(stack.pollFirst());
                    break;
                }
            }
        }
        Screen below = top();
        if (below != null && !below.stopped) {
            below.controller.pause();
        }
        Screen screen = new Screen();
        screen.caller = caller;
        screen.requestCode = requestCode;
        screen.controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        screen.activity = screen.controller.get();
        stack.addFirst(screen);
        screen.controller.setup();
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    /** The device's Settings app opens over the caller (the app's details screen): the app pauses and stops until back. */
    private void openSettings(Screen caller, int requestCode) {
        settingsApp = caller;
        settingsRequest = requestCode;
        if (!caller.stopped) {
            caller.controller.pause().stop();
            caller.stopped = true;
        }
    }

    /** A system dialog opens over the caller, which pauses until it is answered. */
    private void ask(Intent intent, Screen caller, int requestCode) {
        SystemDialog dialog = new SystemDialog();
        dialog.caller = caller != null ? caller : top();
        dialog.requestCode = requestCode;
        if (REQUEST_PERMISSIONS.equals(intent.getAction())) {
            dialog.permissions = intent.getStringArrayExtra(PERMISSION_NAMES);
            SettingsAppStandIn.asked(dialog.permissions);
        } else {
            // Play services' resolution: a pending intent the activity sent for its result.
            ShadowActivity.IntentSenderRequest sent = shadowOf(dialog.caller.activity).getLastIntentSenderRequest();
            dialog.requestCode = sent != null ? sent.requestCode : requestCode;
        }
        if (systemDialog == null && !dialog.caller.stopped) {
            dialog.caller.controller.pause();
        }
        systemDialog = dialog;
    }

    /** The person answers the system dialog; its caller gets the answer, then resumes. */
    private void answer(boolean allow) {
        SystemDialog dialog = systemDialog;
        systemDialog = null;
        if (dialog.permissions != null) {
            int[] results = new int[dialog.permissions.length];
            for (int i = 0; i < results.length; i++) {
                String permission = dialog.permissions[i];
                if (allow) {
                    shadowOf(app).grantPermissions(permission);
                } else {
                    shadowOf(app).denyPermissions(permission);
                }
                // Once denied, the app is told to explain why it asks (until it is granted).
                shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, !allow);
                results[i] = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            }
            System.out.println("(permissions " + (allow ? "allowed: " : "denied: ") + String.join(", ", dialog.permissions) + ")");
            if (stack.contains(dialog.caller)) {
                Intent data = new Intent().putExtra(PERMISSION_NAMES, dialog.permissions).putExtra(PERMISSION_RESULTS, results);
                shadowOf(dialog.caller.activity).internalCallDispatchActivityResult("@android:requestPermissions:",
                        dialog.requestCode, Activity.RESULT_OK, data);
            }
        } else {
            if (allow) {
                setGps(true);
            }
            if (stack.contains(dialog.caller)) {
                result(dialog.caller, dialog.requestCode, allow ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            }
        }
        if (stack.contains(dialog.caller) && !dialog.caller.stopped) {
            dialog.caller.controller.resume();
        }
    }

    /** A launcher opens an activity the manifest exports (by its class name or simple name); no other. */
    private boolean open(String name) throws Exception {
        android.content.pm.ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        for (android.content.pm.ActivityInfo info : activities) {
            if (info.name.equals(name) || info.name.endsWith("." + name)) {
                if (!info.exported) {
                    System.out.println(info.name + " is not exported: only the app opens it.");
                    return false;
                }
                start(new Intent(Intent.ACTION_MAIN).setClassName(app.getPackageName(), info.name)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), null, -1);
                return true;
            }
        }
        System.out.println("The app has no activity " + name + ".");
        return false;
    }

    /**
     * A finger presses on one view until the long press, moves in small steps (a frame each) to the other, lifts:
     * a list's ItemTouchHelper drags the row it pressed.
     */
    private void drag(View from, View to) {
        int[] a = new int[2];
        int[] b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        float x = a[0] + from.getWidth() / 2f;
        float y0 = a[1] + from.getHeight() / 2f;
        float y1 = b[1] + to.getHeight() / 2f;
        View root = from.getRootView();
        Activity activity = top().activity;
        long down = SystemClock.uptimeMillis();
        touch(activity, root, down, MotionEvent.ACTION_DOWN, x, y0);
        idleFor(android.view.ViewConfiguration.getLongPressTimeout() + 100);
        int steps = 24;
        for (int i = 1; i <= steps; i++) {
            touch(activity, root, down, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / steps);
            idleFor(16);
            drawFrame(activity);
        }
        touch(activity, root, down, MotionEvent.ACTION_UP, x, y1);
    }

    /** A finger down near one side of the view, moved across it to the other in a fifth of a second (a fling), lifted. */
    private void swipe(View view, String side) {
        scrollIntoView(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        boolean across = side.equals("left") || side.equals("right");
        float length = across ? view.getWidth() : view.getHeight();
        float breadth = across ? view.getHeight() : view.getWidth();
        float inset = Math.min(length / 10f, breadth / 2f);
        float from = side.equals("left") || side.equals("up") ? length - inset : inset;
        View root = view.getRootView();
        Activity activity = top().activity;
        long down = SystemClock.uptimeMillis();
        int steps = 12;
        for (int i = 0; i <= steps; i++) {
            float along = from + (length - 2 * from) * i / steps;
            touch(activity, root, down, i == 0 ? MotionEvent.ACTION_DOWN : i == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    at[0] + (across ? along : breadth / 2f), at[1] + (across ? breadth / 2f : along));
            idleFor(16);
            drawFrame(activity);
        }
    }

    private static void touch(Activity activity, View root, long down, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        if (root == activity.getWindow().getDecorView()) {
            activity.dispatchTouchEvent(event);
        } else {
            root.dispatchTouchEvent(event);
        }
        event.recycle();
    }

    /** The notifications in the shade, oldest first. */
    private StatusBarNotification[] notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getActiveNotifications();
    }

    private static final Pattern PUSH_PAIR = Pattern.compile("([^\\s=]+)=(\"([^\"]*)\"|\\S*)");

    /**
     * A data message from FCM, as Play services delivers it: the app's messaging service (the manifest's
     * MESSAGING_EVENT service) is created, gets onMessageReceived on a worker thread, then ends.
     */
    private boolean push(String arg) throws Exception {
        Bundle data = new Bundle();
        Matcher pair = PUSH_PAIR.matcher(arg);
        while (pair.find()) {
            data.putString(pair.group(1), pair.group(3) != null ? pair.group(3) : pair.group(2));
        }
        if (data.isEmpty()) {
            System.out.println("push <key>=<value> ... (a value with spaces in quotes)");
            return false;
        }
        data.putString("google.message_id", "0:" + System.currentTimeMillis() + "%host");
        data.putLong("google.sent_time", System.currentTimeMillis());
        data.putString("from", "/topics/host");
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        if (found.isEmpty()) {
            System.out.println("(the app has no messaging service)");
            return false;
        }
        Class<? extends Service> type = Class.forName(found.get(0).serviceInfo.name).asSubclass(Service.class);
        ServiceController<? extends Service> service = Robolectric.buildService(type).create();
        RemoteMessage message = new RemoteMessage(data);
        Thread worker = new Thread(() -> {
            try {
                ((com.google.firebase.messaging.FirebaseMessagingService) service.get()).onMessageReceived(message);
            } catch (Throwable t) {
                t.printStackTrace(System.out);
            }
        }, "Firebase-Messaging-Intent-Handle");
        worker.start();
        long deadline = System.currentTimeMillis() + 10_000;
        while (worker.isAlive() && System.currentTimeMillis() < deadline) {
            idleFor(10);
            worker.join(10);
        }
        service.destroy();
        System.out.println("(push delivered: " + data.keySet().stream().filter(k -> !k.startsWith("google.") && !k.equals("from"))
                .map(k -> k + "=" + data.get(k)).collect(java.util.stream.Collectors.joining(" ")) + ")");
        return true;
    }

    /** Switches the GPS provider and sends the broadcast a device sends when a location provider changes. */
    private void setGps(boolean on) {
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        System.out.println("(device) GPS " + (on ? "on" : "off"));
    }

    /** Runs the services the app started (created once, then each start) and ends those stopped. */
    private boolean followServices() {
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
            if (name == null) {
                continue;
            }
            ServiceController<? extends Service> service = services.get(name);
            try {
                if (service == null) {
                    service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                    services.put(name, service);
                }
                service.withIntent(intent).startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                System.out.println("(no such service: " + name + ")");
            }
            changed = true;
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> service = intent.getComponent() == null ? null : services.remove(intent.getComponent().getClassName());
            if (service != null) {
                service.destroy();
                changed = true;
            }
        }
        for (Map.Entry<String, ServiceController<? extends Service>> e : new ArrayList<>(services.entrySet())) {
            if (shadowOf(e.getValue().get()).isStoppedBySelf()) {
                services.remove(e.getKey());
                e.getValue().destroy();
                changed = true;
            }
        }
        return changed;
    }

    private void destroy(Screen screen) {
        if (!screen.stopped) {
            screen.controller.pause().stop();
        }
        screen.controller.destroy();
    }

    private void result(Screen caller, int requestCode, int resultCode, Intent data) {
        ShadowActivity shadow = shadowOf(caller.activity);
        shadow.internalCallDispatchActivityResult(null, requestCode, resultCode, data);
    }

    /** Follows the activities started and finished since the last look; true if anything changed. */
    private boolean followActivities() throws Exception {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (top() != null && (started = shadowOf(top().activity).getNextStartedActivityForResult()) != null) {
            start(started.intent, top(), started.requestCode);
            changed = true;
        }
        for (Screen s : new ArrayList<>(stack)) {
            if (!s.activity.isFinishing()) {
                continue;
            }
            boolean wasTop = s == top();
            stack.remove(s);
            destroy(s);
            changed = true;
            Screen back = top();
            if (wasTop && back != null) {
                if (back.stopped) {
                    back.controller.restart();
                    back.stopped = false;
                }
                if (s.caller == back && s.requestCode >= 0) {
                    ShadowActivity shadow = shadowOf(s.activity);
                    result(back, s.requestCode, shadow.getResultCode(), shadow.getResultIntent());
                }
                back.controller.resume();
            }
        }
        return changed;
    }

    // ---- waiting ----------------------------------------------------------------------------------------------

    /** Lets the app run until the main looper and its background threads are quiet, following activities. */
    private void settle() throws Exception {
        long deadline = System.currentTimeMillis() + 30_000;
        long timers = 0;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < deadline) {
            idleFor(50);
            drawFrame(stack.isEmpty() ? null : top().activity);
            noteSnackbars();
            Thread.sleep(50);
            boolean busy = followActivities() | followServices() || !shadowOf(Looper.getMainLooper()).isIdle() || backgroundBusy();
            long due = busy ? 0 : mainTimerDue();
            if (due != 0 && timers < 10_000) {
                // Timers of the app due soon run as the time passes.
                long wait = due - SystemClock.uptimeMillis();
                idleFor(wait);
                timers += wait;
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
        }
        lastStep = System.currentTimeMillis();
    }

    /** The snackbars shown while the app ran since the last step (they may be gone when the step prints). */
    private final java.util.LinkedHashSet<String> snackbars = new java.util.LinkedHashSet<>();

    private void noteSnackbars() {
        for (View root : windows()) {
            View bar = root.findViewById(com.google.android.material.R.id.snackbar_text);
            if (bar instanceof TextView && bar.isShown()) {
                snackbars.add(((TextView) bar).getText().toString());
            }
        }
    }

    /** Draws the top screen as a device draws a frame: views that move while drawn (a drawer opening) go on. */
    public static void drawFrame(Activity activity) {
        View root = activity == null ? null : activity.getWindow().getDecorView();
        if (root != null && root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** Time passes for the person: on the device's clocks and the wall clock alike (the app and the servers time either). */
    private static void pass(long millis) throws InterruptedException {
        for (long passed = 0; passed < millis; passed += 50) {
            Thread.sleep(50);
            idleFor(50);
        }
    }

    private static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(Math.max(millis, 0), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * True while a thread of the app works: running (and not a server waiting for a connection nor a selector
     * waiting for events), sleeping, or holding coroutine delays.
     */
    private static boolean backgroundBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            Thread t = e.getKey();
            StackTraceElement[] frames = e.getValue();
            if (t == Thread.currentThread() || frames.length == 0
                    || (t.getThreadGroup() != null && "system".equals(t.getThreadGroup().getName()))) {
                continue;
            }
            if (t.getState() == Thread.State.TIMED_WAITING) {
                if (t.getName().startsWith("kotlinx.coroutines.DefaultExecutor")) {
                    return true;
                }
                for (int i = 0; i < Math.min(frames.length, 4); i++) {
                    if (frames[i].getClassName().equals("java.lang.Thread") && frames[i].getMethodName().startsWith("sleep")) {
                        return true;
                    }
                }
            } else if (t.getState() == Thread.State.RUNNABLE) {
                boolean waiting = false;
                for (int i = 0; i < Math.min(frames.length, 12) && !waiting; i++) {
                    waiting = frames[i].getMethodName().startsWith("accept") || frames[i].getClassName().contains("SelectorImpl");
                }
                if (!waiting) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * When the main looper holds a message due within 10 seconds that is not a frame of the screen (a timer, a
     * delayed post, a coroutine delay), the time it is due; else 0.
     */
    private static long mainTimerDue() {
        long now = SystemClock.uptimeMillis();
        Object message = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        long due = 0;
        while (message != null) {
            android.os.Message m = (android.os.Message) message;
            long when = m.getWhen();
            Object what = m.getCallback() != null ? m.getCallback() : m.getTarget();
            if (when > now && when <= now + 10_000 && what != null && !what.getClass().getName().contains("Choreographer")
                    && (due == 0 || when < due)) {
                due = when;
            }
            message = ReflectionHelpers.getField(m, "next");
        }
        return due;
    }

    // ---- the screen -------------------------------------------------------------------------------------------

    /** The visible windows of the top activity, bottom first: its own, then its dialogs. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Screen screen = top();
        if (screen == null) {
            return roots;
        }
        roots.add(screen.activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && activityOf(d.getContext()) == screen.activity) {
                roots.add(d.getWindow().getDecorView());
            }
        }
        // Popup windows over the screen (a spinner's list, a menu), as the window manager holds them.
        Object windowManager = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        for (View v : ReflectionHelpers.<List<View>>getField(windowManager, "mViews")) {
            if (v.getClass().getName().endsWith("PopupDecorView") && v.isShown() && activityOf(v.getContext()) == screen.activity) {
                roots.add(v);
            }
        }
        return roots;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private Dialog topDialog() {
        Screen screen = top();
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && screen != null && activityOf(d.getContext()) == screen.activity) {
                found = d;
            }
        }
        return found;
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) {
            return "-";
        }
        if (v.getId() >>> 24 == 0) { // an id the app gave in code, not a resource's: no name to look up
            return "#" + v.getId();
        }
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    private void show() throws Exception {
        step++;
        Screen screen = top();
        System.out.println("---- step " + step + ": " + (screen == null ? "no screen" : screen.activity.getClass().getSimpleName()) + " ----");
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            if (i > 0) {
                System.out.println("  (dialog)");
            }
            print(roots.get(i), i > 0 ? "    " : "  ");
        }
        if (screen != null && screen.activity instanceof androidx.fragment.app.FragmentActivity) {
            for (String map : MapStandIn.describe((androidx.fragment.app.FragmentActivity) screen.activity)) {
                System.out.println("  " + map);
            }
        }
        if (systemDialog != null) {
            System.out.println(systemDialog.permissions != null
                    ? "  (system dialog) Allow the app to use " + String.join(", ", Arrays.stream(systemDialog.permissions)
                            .map(p -> p.substring(p.lastIndexOf('.') + 1)).toArray(String[]::new)) + "? allow | deny"
                    : "  (system dialog) Turn on the device's location (Play services)? allow | deny");
        }
        for (String snackbar : snackbars) {
            System.out.println("  (snackbar) " + snackbar);
        }
        snackbars.clear();
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  (toast) " + toast);
        }
        lastToast = toast;
        if (!roots.isEmpty()) {
            System.out.println("  screen: " + png(roots));
        }
        System.out.flush();
    }

    private void print(View v, String indent) {
        if (!v.isShown() || !onScreen(v)) {
            return;
        }
        if (v instanceof TextView) {
            TextView text = (TextView) v;
            CharSequence shown = text.getText();
            String what = v instanceof EditText ? "field " : v instanceof Checkable ? (((Checkable) v).isChecked() ? "[x] " : "[ ] ") : "";
            what = (v instanceof android.widget.Button && !v.isEnabled() ? "(off) " : "") + what; // a greyed-out button
            if (shown.length() == 0 && hint(text) != null) {
                shown = "(" + hint(text) + ")";
            }
            if (shown instanceof android.text.Spanned) { // an icon drawn inside the text prints as (icon)
                StringBuilder withIcons = new StringBuilder(shown);
                android.text.style.ImageSpan[] icons = ((android.text.Spanned) shown).getSpans(0, shown.length(), android.text.style.ImageSpan.class);
                for (int i = icons.length - 1; i >= 0; i--) {
                    withIcons.replace(((android.text.Spanned) shown).getSpanStart(icons[i]), ((android.text.Spanned) shown).getSpanEnd(icons[i]), "(icon)");
                }
                shown = withIcons;
            }
            if (shown.length() > 0 || v instanceof EditText) {
                System.out.println(indent + "[" + idName(v) + "] " + what + shown.toString().replace("\n", " / "));
            }
        } else if (v instanceof android.webkit.WebView) {
            System.out.println(indent + "(web page) " + ((WebViewStandIn) org.robolectric.shadow.api.Shadow.extract(v)).page().replace("\n", " / "));
        } else if (v instanceof com.ncorti.slidetoact.SlideToActView) {
            System.out.println(indent + "[" + idName(v) + "] (slider) " + ((com.ncorti.slidetoact.SlideToActView) v).getText());
        } else if (v.isClickable() && v.getId() != View.NO_ID && !(v instanceof ViewGroup && ((ViewGroup) v).getChildCount() > 0)) {
            System.out.println(indent + "[" + idName(v) + "] (" + v.getClass().getSimpleName() + ")");
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }

    /** Whether the view lies across the screen's width: a pager's page or a carousel's row beside it is not shown. */
    private static boolean onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return v.getWidth() == 0 || at[0] < v.getResources().getDisplayMetrics().widthPixels && at[0] + v.getWidth() > 0;
    }

    /** A text's hint; a field's TextInputLayout takes its field's hint over. */
    private static String hint(TextView text) {
        CharSequence hint = text.getHint();
        for (android.view.ViewParent p = text.getParent(); hint == null && text instanceof EditText && p != null; p = p.getParent()) {
            hint = p instanceof com.google.android.material.textfield.TextInputLayout ? ((com.google.android.material.textfield.TextInputLayout) p).getHint() : null;
        }
        return hint == null ? null : hint.toString();
    }

    /** The shown view with this id, or (unless byIdOnly) this text, topmost window first. */
    private static View find(View v, Predicate<View> match) {
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The view with this id, or (unless byIdOnly) this text, then a text containing it; topmost window first. Of
     * several, the first a person sees and can tap (on the screen, a tap reaches it or the row holding it) is taken.
     * A text as written goes before one in another case. "button_report in La imagen no coincide": the one inside the
     * list row (out of a list, the nearest group) that shows that text.
     */
    private View find(String what, boolean byIdOnly) {
        View found = find(what, byIdOnly, windows());
        for (int in = what.indexOf(" in "); found == null && in >= 0; in = what.indexOf(" in ", in + 1)) {
            for (View row = find(what.substring(in + 4), false, windows()); found == null && row != null;
                    row = row.getParent() instanceof androidx.recyclerview.widget.RecyclerView
                            || row.getParent() instanceof android.widget.AdapterView || !(row.getParent() instanceof View) ? null : (View) row.getParent()) {
                found = find(what.substring(0, in), byIdOnly, Arrays.asList(row));
            }
        }
        return found;
    }

    private View find(String what, boolean byIdOnly, List<View> roots) {
        for (int pass = 0; pass < (byIdOnly ? 1 : 4); pass++) {
            for (int i = roots.size() - 1; i >= 0; i--) {
                List<View> found = new ArrayList<>();
                find(roots.get(i), what, pass, found);
                for (View v : found) {
                    if (v.getGlobalVisibleRect(new android.graphics.Rect()) && clickable(v).isClickable()) {
                        return v;
                    }
                }
                if (!found.isEmpty()) {
                    return found.get(0);
                }
            }
        }
        return null;
    }

    private void find(View v, String what, int pass, List<View> found) {
        if (!v.isShown() || !onScreen(v)) {
            return;
        }
        if (pass == 0 && v.getId() != View.NO_ID && idName(v).equals(what)) {
            found.add(v);
        }
        if (pass > 0 && v instanceof TextView) {
            String text = ((TextView) v).getText().toString().trim();
            if (pass == 1 ? text.equals(what) : pass == 2 ? text.equalsIgnoreCase(what) : text.toLowerCase().contains(what.toLowerCase())) {
                found.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), what, pass, found);
            }
        }
    }

    /** The view a tap on this one goes to: itself or the nearest clickable view holding it (a row, a tab). */
    private static View clickable(View view) {
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target.isClickable() ? target : view;
    }

    /** The view a finger at (x, y) of the window reaches: the topmost clickable one there, as touches are dispatched. */
    private static View reached(View v, float x, float y) {
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            List<View> children = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                int[] at = new int[2];
                child.getLocationInWindow(at);
                if (child.isShown() && x >= at[0] && x < at[0] + child.getWidth() && y >= at[1] && y < at[1] + child.getHeight()) {
                    View found = reached(child, x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean within(View v, View group) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == group) {
                return true;
            }
        }
        return false;
    }

    /**
     * A person scrolls a list or scroll view first when the view is out of it or under something over it (a footer):
     * the list scrolls the view's middle to its own middle (as far as it goes).
     */
    private void scrollIntoView(View target) {
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float y = at[1] + target.getHeight() / 2f;
        float x = at[0] + target.getWidth() / 2f;
        View reached = reached(target.getRootView(), x, y);
        android.graphics.Rect shown = new android.graphics.Rect();
        boolean open = reached == null ? target.getGlobalVisibleRect(shown) && shown.contains((int) x, (int) y) : within(reached, target);
        if (open) {
            return;
        }
        for (android.view.ViewParent p = target.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof androidx.recyclerview.widget.RecyclerView || p instanceof android.widget.ScrollView
                    || p instanceof androidx.core.widget.NestedScrollView) {
                View list = (View) p;
                int[] listAt = new int[2];
                list.getLocationInWindow(listAt);
                list.scrollBy(0, Math.round(y - listAt[1] - list.getHeight() / 2f));
                idleFor(100);
                drawFrame(top().activity);
                return;
            }
        }
    }

    /** A finger down and up at the middle of the view, through its window, as the screen would send them. */
    private void tap(View view) {
        View target = clickable(view);
        scrollIntoView(target);
        // A list whose rows are not clickable (a spinner's popup) takes the row under the finger: on the row named.
        View spot = target instanceof android.widget.AdapterView ? view : target;
        int[] at = new int[2];
        spot.getLocationInWindow(at);
        float x = at[0] + spot.getWidth() / 2f;
        float y = at[1] + spot.getHeight() / 2f;
        View root = target.getRootView();
        if (target.getWidth() == 0 || target.getHeight() == 0) {
            target.performClick();
            return;
        }
        finger(root, x, y);
    }

    /** A finger down and up at (x, y) of the root's window. */
    private void finger(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        Activity activity = top().activity;
        if (root == activity.getWindow().getDecorView()) {
            activity.dispatchTouchEvent(down);
            activity.dispatchTouchEvent(up);
        } else {
            root.dispatchTouchEvent(down);
            root.dispatchTouchEvent(up);
        }
        down.recycle();
        up.recycle();
    }

    /** Draws the windows as the screen shows them (dialogs dimmed over the activity) into step-N.png. */
    private String png(List<View> roots) throws Exception {
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            int x = 0;
            int y = 0;
            if (i > 0 && root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
                }
                int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                x = (width - root.getWidth()) / 2;
                y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? height - root.getHeight() : (height - root.getHeight()) / 2;
            }
            canvas.save();
            canvas.translate(x, y);
            root.draw(canvas);
            canvas.restore();
        }
        File file = new File(screens, String.format("step-%03d.png", step));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}
