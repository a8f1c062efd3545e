/*
 * Routes fragment transactions, dialogs, a loading overlay, snackbar messages and runtime
 * permission requests through one lifecycle gate. The paused flag, set in onPause and cleared in
 * onResume, decides together with isFinishing whether a fragment open, a fragment close or a
 * permission dialog runs now. If not, the request is parked in pendingForOpen, pendingForClose or
 * pendingDialog, and onResume replays it through checkPendingView. Each permission group has a
 * PermissionRequester built at construction with two hook callbacks, plus a public request method
 * that supplies the success hook; subclasses override the hooks. onCreate must run before any
 * fragment method, since it sets fragmentManager and registers the listener that reports back
 * stack counts to onBackStackChanged.
 */
package com.valvavan.base.ui;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvavan.base.ui.factories.SnackBarFactory;
import com.valvavan.base.ui.views.Loading;
import com.valvavan.base.utils.PermissionRequester;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.BaseStrings;
import androidx.core.content.ContextCompat;

import static android.Manifest.permission.ACCESS_BACKGROUND_LOCATION;
import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.POST_NOTIFICATIONS;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class ValvavanBaseActivity extends AppCompatActivity {
    /**
     * Set true in onPause and false in onResume; while it is true, most fragment and dialog calls
     * in this class are queued or skipped rather than run.
     */
    protected boolean paused;
    /**
     * Created lazily by initLoading and then reused for the rest of the activity's life.
     */
    protected Loading loadingBar;
    /**
     * The permission dialog last shown by showPermissionDialog; it is dismissed before the next
     * one takes its place, so only one is tracked at a time.
     */
    protected Dialog lastAlertDialog = null;
    /**
     * Built lazily by initProgressDialog as an indeterminate, non-cancelable dialog and reused for
     * every progress message.
     */
    protected ProgressDialog progressDialog;
    /**
     * Holds the most recently built permission-denied AlertDialog; each show...DeniedPermission
     * call overwrites it, and onPause and onDestroy both check it.
     */
    protected AlertDialog dialog;
    /**
     * Set in onCreate; the add, replace, remove, pop and lookup methods all read it, so none of
     * them may be called before onCreate.
     */
    private FragmentManager fragmentManager;
    /**
     * Fragments whose close was asked for while paused or finishing; as a HashSet, a fragment
     * queued twice is replayed once, and replay order is not kept.
     */
    private Set<ValvavanBaseFragment> pendingForClose = new HashSet<>();
    private Set<ValvavanBaseFragment> pendingForOpen = new HashSet<>();
    /**
     * Only the newest permission dialog requested while paused is kept; an earlier pending one is
     * dropped when another arrives.
     */
    private Dialog pendingDialog = null;

    /**
     * Built during object construction, so getRequiredPhonePermission is evaluated then; the first
     * lambda runs the never-ask-again hook and the second the denied hook for this group.
     */
    private final PermissionRequester requesterLocationPhoneState = new PermissionRequester(this,
        new String[]{getRequiredPhonePermission(), ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
        () -> { locationAndPhoneStatePermissionOnNeverAskAgain(); return null; },
        () -> { LocationAndPhoneStatePermissionDenied(); return null; });

    /**
     * The success hook is supplied per request, while the denial hooks were fixed when the
     * requester was built; every request method below follows the same pattern.
     */
    public void requestLocationPhoneStatePermission() {
        requesterLocationPhoneState.requestPermissions(() -> {
            successLocationAndPhoneStatePermission();
            return null;
        });
    }

    /**
     * Empty denied hook wired into requesterPhoneState; override it to react to a refusal.
     */
    protected void PhoneStatePermissionDenied() {}

    private final PermissionRequester requesterPhoneState = new PermissionRequester(this,
        new String[]{getRequiredPhonePermission()},
        () -> { phoneStatePermissionOnNeverAskAgain(); return null; },
        () -> { PhoneStatePermissionDenied(); return null; });

    private final PermissionRequester requesterReadContacts = new PermissionRequester(this,
        new String[]{READ_CONTACTS},
        () -> { readContactsPermissionOnNeverAskAgain(); return null; },
        () -> { readContactsPermissionDenied(); return null; }
    );

    /**
     * The storage permission list depends on the API level and is fixed once, when the activity
     * object is created.
     */
    private final PermissionRequester requesterStorage = new PermissionRequester(this,
            getStoragePermissions(),
            () -> { storagePermissionOnNeverAskAgain(); return null; },
            () -> { storagePermissionDenied(); return null; }
    );
    /**
     * Protected so subclasses can call requestPermissions on it with their own success callback.
     */
    protected final PermissionRequester requesterCameraAndStorage = new PermissionRequester(this,
            getCameraAndStoragePermissions(),
            () -> { cameraPermissionOnNeverAskAgain(); return null; },
            () -> { cameraAndStoragePermissionDenied(); return null; }
    );

    private final PermissionRequester requesterRecordAudioAndStorage = new PermissionRequester(this,
            getRecordAudioAndStoragePermissions(),
            () -> { recordAudioPermissionOnNeverAskAgain(); return null; },
            () -> { recordAudioPermissionDenied(); return null; }
    );

    protected final PermissionRequester requesterBackgroundLocation = new PermissionRequester(this,
            new String[]{ACCESS_BACKGROUND_LOCATION},
            () -> { backgroundLocationPermissionOnNeverAskAgain(); return null; },
            () -> { backgroundLocationPermissionDenied(); return null; }
    );

    protected final PermissionRequester requesterLocation = new PermissionRequester(this,
        new String[]{ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION},
        () -> { locationPermissionOnNeverAskAgain(); return null; },
        () -> { locationPermissionDenied(); return null; }
    );

    private final PermissionRequester requesterCameraAndStorageAndAudio = new PermissionRequester(this,
            getCameraAndStorageAndAudioPermissions(),
            () -> { cameraAndStorageAndAudioPermissionOnNeverAskAgain(); return null; },
            () -> { cameraAndStorageAndAudioPermissionDenied(); return null; }
    );

    protected final PermissionRequester requesterNotification = new PermissionRequester(this,
            new String[]{POST_NOTIFICATIONS},
            () -> { notificationPermissionOnNeverAskAgain(); return null; },
            () -> { notificationPermissionDenied(); return null; }
    );

    /**
     * The comparison is strictly greater than Q, so API 29 returns READ_PHONE_STATE while API 30
     * and above return READ_PHONE_NUMBERS.
     */
    public final String getRequiredPhonePermission() {
        return android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q ? Manifest.permission.READ_PHONE_NUMBERS : Manifest.permission.READ_PHONE_STATE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be assigned before initListeners, which registers its listener on this manager.
        fragmentManager = getSupportFragmentManager();
        initListeners();
    }

    private void checkPendingView() {
        for (ValvavanBaseFragment valvavanBaseFragment : pendingForOpen) {
            // Replayed fragments are added into their own getContainer() and never placed on the
            // back stack, whichever method queued them, replaceFragment calls included.
            addFragment(valvavanBaseFragment, false);
        }
        pendingForOpen.clear();
        pendingForOpen = new HashSet<>();

        for (ValvavanBaseFragment valvavanBaseFragment : pendingForClose) {
            // Opens are replayed before closes, so a fragment queued for both is added first and
            // then closed.
            onClose(valvavanBaseFragment);
        }
        pendingForClose.clear();
        pendingForClose = new HashSet<>();

        if (pendingDialog != null) {
            // Routed through showPermissionDialog, so it replaces any permission dialog still
            // tracked in lastAlertDialog.
            showPermissionDialog(pendingDialog);
            pendingDialog = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before the checks below; from this point until onResume, the gated methods of this
        // class queue or skip their work.
        paused = true;
        if (progressDialog != null && progressDialog.isShowing()) {
            dismissDialog(progressDialog);
        }
        if (dialog != null && dialog.isShowing()) {
            dismissDialog(dialog);
        }
    }

    /**
     * The dialogs onPause leaves shown (dismissDialog does nothing while paused) go with the
     * activity, so their windows are not leaked.
     */
    @Override
    protected void onDestroy() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before checkPendingView so that the replayed opens and closes run instead of
        // being queued again.
        paused = false;
        checkPendingView();
    }

    /**
     * While paused or finishing, the close is queued. Otherwise the back stack entry named by
     * getName() is popped together with everything above it. When the back stack has no entries,
     * finish() is called first and the pop is still issued.
     */
    public void onClose(ValvavanBaseFragment valvavanBaseFragment) {
        if (paused || isFinishing()) {
            pendingForClose.add(valvavanBaseFragment);
        } else {
            if (fragmentManager.getBackStackEntryCount() < 1) {
                finish();
            }
            fragmentManager.popBackStack(valvavanBaseFragment.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * A null name with POP_BACK_STACK_INCLUSIVE pops every entry; unlike onClose, a call made
     * while paused or finishing is dropped rather than queued.
     */
    public void clearBackStack() {
        if (!paused && !isFinishing()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Called with the entry count after each back stack change, for example 0 once every entry has
     * been popped; empty by default.
     */
    protected void onBackStackChanged(int backStackSize) {}

    /**
     * Queues the fragment while paused or finishing. Otherwise it adds the fragment to the given
     * container with its four animations, tagged with getName(), and adds a back stack entry under
     * the same name when asked.
     */
    protected void addFragment(ValvavanBaseFragment fragment, int container, boolean addToBackStack) {
        if (paused || isFinishing()) {
            pendingForOpen.add(fragment);
        } else if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (fragmentManager.getBackStackEntryCount() >= 0) {
                // The animations come from the fragment in the order FragmentTransaction expects:
                // enter, exit, pop-enter, pop-exit.
                fragmentTransaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }

            // Tagging with getName() is what lets getFragmentByTag and removeFragmentByTag find it
            // later, and the back stack entry uses the same name for onClose.
            fragmentTransaction.add(container, fragment, fragment.getName());

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getName());
            }
            fragmentTransaction.commit();
        }
    }

    protected void addFragment(ValvavanBaseFragment fragment, boolean addToBackStack) {
        addFragment(fragment, fragment.getContainer(), addToBackStack);
    }

    /**
     * Replaces whatever the container holds and never adds a back stack entry; unlike addFragment,
     * there is no isAdded check.
     */
    protected void replaceFragment(ValvavanBaseFragment fragment, int container) {
        if (paused || isFinishing()) {
            pendingForOpen.add(fragment);
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (fragmentManager.getBackStackEntryCount() >= 0) {
                fragmentTransaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }

            fragmentTransaction.replace(container, fragment, fragment.getName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Replaces into fragment.getContainer() and adds an optional back stack entry named getName(),
     * so onClose can later pop it.
     */
    protected void replaceFragment(ValvavanBaseFragment fragment, boolean addToBackStack) {
        if (paused || isFinishing()) {
            pendingForOpen.add(fragment);
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (fragmentManager.getBackStackEntryCount() >= 0) {
                fragmentTransaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(fragment.getName());
            }

            fragmentTransaction.replace(fragment.getContainer(), fragment, fragment.getName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Replaces into the fragment's own container without a back stack entry, so a back press does
     * not return to the fragment it replaced.
     */
    protected void replaceFragment(ValvavanBaseFragment fragment) {
        if (paused || isFinishing()) {
            pendingForOpen.add(fragment);
        } else {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            if (fragmentManager.getBackStackEntryCount() >= 0) {
                fragmentTransaction.setCustomAnimations(fragment.getEnter(), fragment.getExit(), fragment.getPopEnter(), fragment.getPopExit());
            }

            fragmentTransaction.replace(fragment.getContainer(), fragment, fragment.getName());
            fragmentTransaction.commit();
        }
    }

    /**
     * Not gated by paused; when no fragment has that tag, nothing happens.
     */
    protected void removeFragmentByTag(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commit();
        }
    }

    /**
     * Returns null when no fragment carries that tag.
     */
    protected Fragment getFragmentByTag(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * Obtiene la instancia del ProgressDialog
     */
    public ProgressDialog getProgressDialog() {
        // Null until the first showProgressDialog call creates it.
        return progressDialog;
    }

    /**
     * Solo mostrar el progress bar tipo spinner
     */
    @Deprecated
    public void showProgressBar() {
        // Creates the overlay on first use; any exception thrown while showing it is printed and
        // swallowed.
        initLoading();

        try {
            loadingBar.showProgressBar();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ocultar el progress bar tipo spinner
     */
    @Deprecated
    public void hideProgressBar() {
        // Hides only when the inner progress bar is visible, and does nothing before the overlay
        // exists.
        if (loadingBar != null && loadingBar.getProgressBar().getVisibility() == View.VISIBLE) {
            loadingBar.hideProgressBar();
        }
    }

    /**
     * Mostrar u ocultar el progress bar tipo spinner
     */
    public void showLoading(Boolean show) {
        // show is unboxed, so it must not be null; the overlay is created even when the call only
        // hides it.
        initLoading();

        if (show) {
            loadingBar.showProgressBar();
        } else {
            loadingBar.hideProgressBar();
        }
    }

    protected boolean isLoading() {
        // True when the progress dialog is showing or the overlay is shown; isShown also requires
        // every ancestor view to be visible.
        return (progressDialog != null && progressDialog.isShowing()) || (loadingBar != null && loadingBar.isShown());
    }

    /**
     * showTitle controls the up arrow and the home icon, not the title text.
     */
    protected void setupActionBar(Toolbar toolbar, boolean showTitle) {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(showTitle);
            supportActionBar.setDisplayShowHomeEnabled(showTitle);
        }
    }

    /**
     * addContentView places the overlay at full size above the existing content; the null check
     * keeps it to one overlay per activity.
     */
    private void initLoading() {
        if (loadingBar == null) {
            loadingBar = new Loading(ValvavanBaseActivity.this);
            addContentView(loadingBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Dismisses only when the activity is neither paused nor finishing; in any other state the
     * dialog stays open.
     */
    protected final void dismissDialog(@NonNull DialogInterface dialog) {
        if (!paused && !isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * With a null tag, the dialog's class name becomes the tag.
     */
    protected boolean showDialog(@NonNull DialogFragment dialog) {
        return showDialog(dialog, null);
    }

    /**
     * Returns true only when the dialog is actually shown. The duplicate check always looks up the
     * class-name tag, even when a custom tag is passed. For example, with tag null and class X, a
     * second call while X is still added returns false.
     */
    protected final boolean showDialog(@NonNull DialogFragment dialog, String tag) {
        Fragment dialogComp = getSupportFragmentManager().findFragmentByTag(dialog.getClass().getName());
        if (!paused && !isFinishing() && (dialogComp == null || !dialogComp.isAdded())) {
            String safeTag = (tag == null) ? dialog.getClass().getName() : tag;
            dialog.show(getSupportFragmentManager(), safeTag);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Skipped without queueing while paused or finishing.
     */
    protected final void showDialog(@NonNull Dialog dialog) {
        if (!paused && !isFinishing()) {
            dialog.show();
        }
    }

    @Deprecated
    public void dismissProgressDialog() {
        // Any exception from dismissal is printed and swallowed.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                dismissDialog(progressDialog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProgressDialog(int messageId) {
        // Resources.ID_NULL is 0, so showProgressDialog(0) neither creates nor shows the dialog.
        if (messageId != Resources.ID_NULL) {
            initProgressDialog();
            progressDialog.setMessage(getString(messageId));
            try {
                // showDialog skips showing while paused, but the message set above is kept for a
                // later show.
                showDialog(progressDialog);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Solo mostrar el progress bar tipo dialog
     */
    public void showProgressDialog(String message) {
        // The message is updated even when showDialog then skips showing.
        initProgressDialog();
        progressDialog.setMessage(message);
        try {
            showDialog(progressDialog);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Solo mostrar/ocultar el progress bar tipo dialog
     */
    public void showProgressDialog(Pair<Boolean, Integer> showOrHide) {
        // The dialog is created even when the call only hides it; first is unboxed and must not be
        // null, and second is read only when showing.
        initProgressDialog();
        if (showOrHide.first) {
            progressDialog.setMessage(getString(showOrHide.second));
            showDialog(progressDialog);
        } else {
            // hide() runs whatever the state, so the window is hidden even while paused, when
            // dismissDialog leaves the dialog in place.
            progressDialog.hide();
            dismissDialog(progressDialog);
        }
    }

    /**
     * Adds with shared-element pairs; it applies no custom animations and has no isAdded check,
     * and a null sharedElements simply skips the pairing.
     */
    protected void addFragment(int containerViewId, ValvavanBaseFragment fragment, List<Pair<View, String>> sharedElements, boolean addToBackStack) {
        if (paused || isFinishing()) {
            // Only the fragment is queued; on replay, checkPendingView uses getContainer() and
            // drops the shared elements and containerViewId.
            pendingForOpen.add(fragment);
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (sharedElements != null) {
                for (Pair<View, String> element : sharedElements) {
                    transaction.addSharedElement(element.first, element.second);
                }
            }

            if (addToBackStack) {
                transaction.addToBackStack(fragment.getName());
            }

            transaction.add(containerViewId, fragment, fragment.getName())
                    .commit();
        }
    }

    /**
     * Non-cancelable, so the back key does not close it; only code can dismiss it.
     */
    private void initProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    /**
     * The message is formatted with the permission label. The positive button dismisses the dialog
     * and opens this app's settings screen. The dialog is stored in dialog and shown through
     * showPermissionDialog, so it may wait until resume.
     */
    protected void showDialogDeniedPermission(String permission) {
        dialog = getDialogDeniedPermission(getString(BaseStrings.permissionDeniedMessage, permission))
                .setPositiveButton(BaseStrings.permissionDialogAction, (dialog1, which) -> {
                    dismissDialog(dialog1);
                    startSettings();
                }).create();

        showPermissionDialog(dialog);
    }

    /**
     * Non-cancelable, and the caller adds only a positive button, so the dialog stays up until
     * that button is pressed or code dismisses it.
     */
    private AlertDialog.Builder getDialogDeniedPermission(String message) {
        return new AlertDialog.Builder(this)
                .setTitle(BaseStrings.permissionDialogTitle)
                .setMessage(message)
                .setCancelable(false);
    }

    protected void startSettings() {
        // The URI comes from a string resource formatted with the package name and is opened with
        // the app-details settings action.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(getString(BaseStrings.settingsPackageUri, getApplication().getPackageName())));
        startActivity(intent);
    }


    /**
     * The positive button re-runs requestCameraAndStoragePermission instead of opening settings,
     * and it does not dismiss the dialog itself.
     */
    public void showDialogDeniedPermissionCameraAndStorage(String permission) {
        dialog = getDialogDeniedPermission(getString(BaseStrings.permissionDeniedRetryMessage, permission))
                .setPositiveButton(BaseStrings.permissionDialogAction, (dialog1, which) -> requestCameraAndStoragePermission())
                .create();
        showPermissionDialog(dialog);
    }

    /**
     * Same retry pattern, for the combined location and phone permission group.
     */
    public void showDialogDeniedPermissionLocationAndPhoneStatePermission(String permission) {
        dialog = getDialogDeniedPermission(getString(BaseStrings.permissionDeniedRetryMessage, permission))
            .setPositiveButton(BaseStrings.permissionDialogAction, (dialog1, which) -> requestLocationPhoneStatePermission())
            .create();
        showPermissionDialog(dialog);
    }


    /**
     * While paused or finishing, only the newest dialog is parked. Otherwise the previously
     * tracked dialog is dismissed, so only one permission dialog is on screen.
     */
    private void showPermissionDialog(@NonNull Dialog dialogPermission) {
        if (paused || isFinishing()) {
            pendingDialog = dialogPermission;
        } else {
            if (lastAlertDialog != null) {
                lastAlertDialog.dismiss();
            }

            lastAlertDialog = dialogPermission;
            lastAlertDialog.show();
        }
    }

    public void showError(@NonNull View source, String message) {
        // Passes the "type_error" key and a duration of 0 on to SnackBarFactory.
        showMessage("type_error", source, message, 0);
    }

    public void showInfoMessage(View source, String message) {
        showMessage("type_info", source, message, 0);
    }

    public void showMessage(String typeMessage, @NonNull View source, String message) {
        // Same as the four-argument form, with a duration of 0.
        SnackBarFactory.getSnackBar(typeMessage, source, message, 0).show();
    }

    public void showMessage(String typeMessage, @NonNull View source, String message, int duration) {
        SnackBarFactory.getSnackBar(typeMessage, source, message, duration).show();
    }

    public void showMessage(int typeMessage, @NonNull View source, String message, int duration) {
        // The type is given as an int and goes to SnackBarFactory's int overload.
        SnackBarFactory.getSnackBar(typeMessage, source, message, duration).show();
    }

    ///////////  PERMISOS  ////////////

    public void requestCameraAndStoragePermission() {
        // On API 30 and above only CAMERA is requested; on older releases CAMERA and
        // WRITE_EXTERNAL_STORAGE.
        requesterCameraAndStorage.requestPermissions(() -> {
            successCameraAndStoragePermission();
            return null;
        });
    }
    protected void successCameraAndStoragePermission() {}
    protected void cameraAndStoragePermissionDenied() {}
    public void cameraPermissionOnNeverAskAgain() {
        // By default, opens the settings dialog labeled with the camera string.
        showDialogDeniedPermission(getString(BaseStrings.permissionCamera));
    }

    public void requestCameraAndStorageAndAudioPermission() {
        requesterCameraAndStorageAndAudio.requestPermissions(() -> {
            successCameraAndStorageAndAudioPermission();
            return null;
        });
    }
    protected void successCameraAndStorageAndAudioPermission() {
    }

    protected void cameraAndStorageAndAudioPermissionDenied() {
    }

    public void cameraAndStorageAndAudioPermissionOnNeverAskAgain() {
        // Uses the camera label even though this group also requests audio.
        showDialogDeniedPermission(getString(BaseStrings.permissionCamera));
    }

    /// Audio
    public void requestRecordAudioPermissions() {
        // Requests RECORD_AUDIO alone on API 30 and above, and adds WRITE_EXTERNAL_STORAGE below
        // that.
        requesterRecordAudioAndStorage.requestPermissions(() -> {
            successRecordAudioPermission();
            return null;
        });
    }
    public void successRecordAudioPermission() {
    }
    protected void recordAudioPermissionDenied() {
    }
    public void recordAudioPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionRecordAudio));
    }

    public void requestStoragePermissions() {
        // Asks for READ_MEDIA_IMAGES on API 33 and above, and READ_EXTERNAL_STORAGE below.
        requesterStorage.requestPermissions(() -> {
            successStoragePermission();
            return null;
        });
    }
    protected void successStoragePermission() {}
    protected void storagePermissionDenied() {}
    public void storagePermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionStorage));
    }

    public void requestReadContactsPermission() {
        requesterReadContacts.requestPermissions(() -> {
            successReadContactsPermission();
            return null;
        });
    }
    protected void successReadContactsPermission() {}
    protected void readContactsPermissionDenied() {}
    public void readContactsPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionContacts));
    }

    public void requestPhoneStatePermission() {
        // Requests only the phone permission chosen by getRequiredPhonePermission.
        requesterPhoneState.requestPermissions(() -> {
            successPhoneStatePermission();
            return null;
        });
    }

    protected void successPhoneStatePermission() {}
    protected void phoneStatePermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionPhoneState));
    }

    protected void successLocationAndPhoneStatePermission() { }

    protected void LocationAndPhoneStatePermissionDenied() { }

    protected void locationAndPhoneStatePermissionOnNeverAskAgain() {
        // Labeled with the location string, although the group also contains the phone permission.
        showDialogDeniedPermission(getString(BaseStrings.permissionLocation));
    }

    /// Background
    public void requestBackgroundLocationPermissions() {
        requesterBackgroundLocation.requestPermissions(() -> {
            successBackgroundLocationPermission();
            return null;
        });
    }

    public void requestBackgroundLocationPermissions(Function0<Unit> onGranted) {
        // The given callback takes the place of successBackgroundLocationPermission for this
        // request; denial still reaches the hooks fixed at construction.
        requesterBackgroundLocation.requestPermissions(onGranted);
    }
    protected void successBackgroundLocationPermission() {
    }
    protected void backgroundLocationPermissionDenied() {
        // Unlike most denied hooks here, this default opens the settings dialog instead of doing
        // nothing.
        showDialogDeniedPermission(getString(BaseStrings.permissionLocation));
    }
    public void backgroundLocationPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionLocation));
    }


    ///Location
    public void requestLocationPermissions() {
        requesterLocation.requestPermissions(() -> {
            successLocationPermission();
            return null;
        });
    }

    public void requestLocationPermissions(Function0<Unit> onGranted) {
        // Same as the background overload: onGranted replaces successLocationPermission, and the
        // denial hooks stay as they were built.
        requesterLocation.requestPermissions(onGranted);
    }

    protected void successLocationPermission() {
    }
    protected void locationPermissionDenied() {
    }
    public void locationPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionLocation));
    }

    ////Notification


    public void requestNotificationPermissions() {
        requesterNotification.requestPermissions(() -> {
            // The success hook runs only if this check also reports POST_NOTIFICATIONS as granted;
            // otherwise the callback ends without calling any hook.
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                successNotificationPermission();
            }
            return null;
        });
    }
    protected void successNotificationPermission() {
    }
    protected void notificationPermissionDenied() {
        // As with background location, denial opens the settings dialog by default.
        showDialogDeniedPermission(getString(BaseStrings.permissionNotification));
    }
    public void notificationPermissionOnNeverAskAgain() {
        showDialogDeniedPermission(getString(BaseStrings.permissionNotification));
    }

    /**
     * Registered once from onCreate. The two per-fragment callbacks delegate to the listener's
     * default methods.
     */
    private void initListeners() {
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChangeStarted(@NonNull Fragment fragment, boolean pushing) {
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, pushing);
            }

            @Override
            public void onBackStackChangeCommitted(@NonNull Fragment fragment, boolean pushing) {
                FragmentManager.OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, pushing);
            }

            @Override
            public void onBackStackChanged() {
                // Reads the count after the change has been applied and hands it to the
                // overridable hook.
                ValvavanBaseActivity.this.onBackStackChanged(ValvavanBaseActivity.this.fragmentManager.getBackStackEntryCount());
            }
        });
    }

    private String[] getCameraAndStorageAndAudioPermissions() {
        // API 30 and above drop WRITE_EXTERNAL_STORAGE; for example, API 29 yields three
        // permissions here and API 30 yields two.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return new String[]{CAMERA, Manifest.permission.RECORD_AUDIO};
        }else{
            return new String[]{CAMERA ,WRITE_EXTERNAL_STORAGE , Manifest.permission.RECORD_AUDIO};
        }
    }
    private String[] getCameraAndStoragePermissions() {
        // API 30 and above yield CAMERA alone; older releases also yield WRITE_EXTERNAL_STORAGE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return new String[]{CAMERA};
        }else{
            return new String[]{CAMERA ,WRITE_EXTERNAL_STORAGE};
        }
    }

    private String[] getRecordAudioAndStoragePermissions() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            return new String[]{Manifest.permission.RECORD_AUDIO};
        }else{
            return new String[]{Manifest.permission.RECORD_AUDIO, WRITE_EXTERNAL_STORAGE};
        }
    }

    private String[] getStoragePermissions() {
        // From API 33, image reading is requested through READ_MEDIA_IMAGES instead of
        // READ_EXTERNAL_STORAGE.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return new String[]{READ_MEDIA_IMAGES};
        }else{
            return new String[]{READ_EXTERNAL_STORAGE};
        }
    }


}
