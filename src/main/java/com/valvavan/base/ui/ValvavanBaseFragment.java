package com.valvavan.base.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewParent;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valvavan.base.ui.factories.SnackBarFactory;
import com.valvavan.base.ui.views.Loading;

/**
 * Base fragment that lazily builds a full-screen loading overlay and a progress dialog, and adds,
 * replaces or removes fragments using each fragment's own tag, container and animations.
 */
public abstract class ValvavanBaseFragment extends Fragment {

    protected Loading loadingBar;
    protected ProgressDialog progressDialog;
    private boolean paused;

    /**
     * Init Loading object to show progress bar.
     */
    private void initLoading() {
        // Created once per fragment and added to the activity content, so it is drawn over the
        // whole screen.
        if (loadingBar == null) {
            ComponentActivity activity = requireActivity();
            loadingBar = new Loading(activity);
            activity.addContentView(loadingBar,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * Init ProgressDialog object to show a progress dialog.
     */
    private void initProgressDialog() {
        // Built once and not cancelable, so only showProgressDialog with false closes it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireActivity());
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    /**
     * Remove Loading object from parent activity.
     */
    private void removeLoading() {
        if (loadingBar != null) {
            ViewParent parent = loadingBar.getParent();

            // The view is detached here and the field cleared, so initLoading builds a new one.
            if (parent instanceof ViewManager) {
                ((ViewManager) parent).removeView(loadingBar);
            }
            loadingBar = null;
        }
    }

    protected void addFragment(ValvavanBaseFragment fragment, boolean existing) {
        addFragment(fragment, fragment.getContainer(), existing);
    }

    protected void addFragment(ValvavanBaseFragment fragment, int container, boolean existing) {

        // A fragment that is already added is skipped, so repeated calls do not add it twice.
        if (!fragment.isAdded()) {

            // Uses the activity's fragment manager, as replaceFragment does.
            FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();

            if (getChildFragmentManager().getBackStackEntryCount() >= 0) {
                ft.setCustomAnimations(fragment.getEnter(), fragment.getExit(),
                    fragment.getPopEnter(), fragment.getPopExit());
            }

            // The tag is the fragment's getName, which is its class name by default, so
            // removeFragmentByTag can find it.
            ft.add(container, fragment, fragment.getName());

            // Only when existing is true does the add get a back stack entry, under the same name.
            if (existing) {
                ft.addToBackStack(fragment.getName());
            }
            ft.commit();
        }
    }

    /** Where addFragment puts a fragment: the activity's content, unless a subclass names its own container. */
    public int getContainer() {
        return android.R.id.content;
    }

    /**
     * Both transactions are committed asynchronously.
     */
    public void close() {
        requireActivity().getSupportFragmentManager()
            .beginTransaction().remove(this).commit();

        requireActivity().getSupportFragmentManager()
            .popBackStack();
    }

    /**
     * 0 means no animation for this transition; subclasses override these to animate.
     */
    public int getEnter() {
        return 0;
    }

    public int getExit() {
        return 0;
    }

    /**
     * Used as the transaction tag, so two instances of the same class share a tag unless
     * overridden.
     */
    public String getName() {
        return getClass().getName();
    }

    public int getPopEnter() {
        return 0;
    }

    public int getPopExit() {
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDetach() {
        // Removes the overlay while the activity is still attached.
        removeLoading();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        paused = false;
        super.onResume();
    }

    /**
     * Looks in the parent manager; an unknown tag does nothing.
     */
    protected void removeFragmentByTag(String tag) {

        Fragment fragment = getParentFragmentManager().findFragmentByTag(tag);

        if (fragment != null) {
            getParentFragmentManager().beginTransaction().remove(fragment).commit();
        }
    }

    protected void replaceFragment(ValvavanBaseFragment fragment, int container) {

        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();

        if (getParentFragmentManager().getBackStackEntryCount() >= 0) {
            ft.setCustomAnimations(fragment.getEnter(), fragment.getExit(),
                fragment.getPopEnter(), fragment.getPopExit());
        }

        // Replaces whatever fragments are currently in that container of the activity's manager.
        ft.replace(container, fragment, fragment.getName());

        ft.commit();
    }

    protected void replaceFragment(ValvavanBaseFragment fragment) {
        replaceFragment(fragment, fragment.getContainer());
    }

    public void showError(@NonNull View parent, String message) {
        // Length 0 is passed to SnackBarFactory as the duration.
        showMessage("type_error", parent, message, 0);
    }

    public void showInfoMessage(View parent, String message) {
        showMessage("type_info", parent, message, 0);
    }

    /**
     * A null argument throws on unboxing; the overlay is created on first use.
     */
    public void showLoading(Boolean show) {
        initLoading();
        if (show) {
            loadingBar.showProgressBar();
        } else {
            loadingBar.hideProgressBar();
        }
    }

    public void showMessage(String type, @NonNull View parent, String message) {
        SnackBarFactory.getSnackBar(type, parent, message, 0).show();
    }

    /**
     * Show a progress dialog with a custom message.
     * @param pair define if progress dialog is shown,
     *             Boolean is if progress dialog must be shown or not,
     *             Integer is a string reference.
     */
    public void showProgressDialog(Pair<Boolean, Integer> pair) {
        initProgressDialog();
        if (pair.first) {
            // pair.second is a string resource id; hide keeps the dialog so it can be shown again.
            progressDialog.setMessage(getString(pair.second));
            progressDialog.show();
        } else {
            progressDialog.hide();
        }

    }

    /**
     * Shows a snackbar built by {@link SnackBarFactory}.
     *
     * @param type    snackbar type.
     * @param parent  view to attach the snackbar to.
     * @param message body.
     * @param length  snackbar duration.
     */
    public void showMessage(String type, @NonNull View parent, String message, int length) {
        SnackBarFactory.getSnackBar(type, parent, message, length).show();
    }

    /**
     * Shows a snackbar built by {@link SnackBarFactory}.
     *
     * @param type     snackbar type.
     * @param parent   view to attach the snackbar to.
     * @param message  body.
     * @param duration snackbar duration.
     */
    public void showMessage(int type, @NonNull View parent, String message, int duration) {
        SnackBarFactory.getSnackBar(type, parent, message, duration).show();
    }
}
