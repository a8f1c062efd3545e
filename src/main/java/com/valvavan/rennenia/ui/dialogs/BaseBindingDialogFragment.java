/*
 * Base dialog fragment that inflates a data-binding layout, chosen by the subclass, in onCreate.
 * Then, in onCreateDialog, it builds a title-less Dialog, sets the binding's root as its content,
 * styles and sizes the window, and hands the dialog to DialogUtils.prepare. Because the binding is
 * created in onCreate, it already exists when configureDialog reads it. Subclasses can show or
 * hide a lazily created ProgressDialog, which is dismissed in onDestroy, and subscriptions are
 * cleared on every pause.
 */
package com.valvavan.rennenia.ui.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.shopper.R;

import unnamed.AdvertisingIdHelper;
import unnamed.DialogComponentFactory;
import unnamed.DialogUtils;
import unnamed.ScannerProductListener;
import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Starts as false, so the back key does nothing until a subclass sets this to true.
     */
    Boolean backPressEnabled = false;
    protected ProgressDialog progressDialog;

    @Deprecated
    protected CompositeDisposable subscriptions = new CompositeDisposable();

    protected T binding;

    @Override
    public void dismiss() {
        // If there is no activity, or the activity is finishing, this skips both hiding the
        // progress dialog and dismissing, so the call does nothing.
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            hideProgressDialog();
            super.dismiss();
        }
    }

    @NonNull
    @Override
    public Context getContext() {
        // Falls back to the application's base context when the fragment has none, for example
        // before it is attached or after it is detached.
        if (super.getContext() == null) {
            return ValvavanApplication.getInstance2().getBaseContext();
        } else {
            return super.getContext();
        }
    }

    /**
     * Hook that configureDialog runs right after the content view is set and the background click
     * is wired; it is empty by default.
     */
    protected void onContentReady() {
    }

    public ScannerProductListener getComponent() {
        return DialogComponentFactory.builder().appComponent(ValvavanApplication.getInstance2().getAppComponent()).build();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and without attaching, using the activity's inflater;
        // requireActivity throws if the fragment is not attached.
        binding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), getLayoutId(), null, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = createDialog();

        // The content and its click handler are set up first, and the window's background and size
        // after that.
        configureDialog(dialog);
        configureWindow(dialog);

        DialogUtils.prepare(dialog);

        return dialog;
    }

    private void onBackgroundClick(View v) {
        dismiss();
    }

    @Override
    public void onPause() {
        // Subscriptions are disposed each time the fragment pauses, not only at destroy, and the
        // container stays usable for later additions.
        subscriptions.clear();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unlike hideProgressDialog, this does not check the activity's state, so the progress
        // dialog closes even while the activity is finishing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    protected Dialog createDialog() {

        Dialog dialog = new Dialog(requireContext()) {
            // Back press closes the dialog only when explicitly enabled
            @Override
            public void onBackPressed() {
                if (backPressEnabled) {
                    super.onBackPressed();
                }
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside still cancel the dialog even while back press is disabled.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    protected void configureDialog(Dialog dialog) {
        View contentView = binding.getRoot();
        // MATCH_PARENT on both axes makes the bound layout fill the dialog window, whose size
        // configureWindow sets.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        dialog.setContentView(contentView);

        setupBackgroundClick(contentView);
        onContentReady();
    }

    private void initProgressDialog() {
        // Created once and then reused; later calls change only the message.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(requireContext());
            progressDialog.setIndeterminate(true);
            progressDialog.setCancelable(false);
        }
    }

    private void hideProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void presentProgressDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void showProgressDialog(Pair<Boolean, Integer> showLoadingOnAdd) {
        initProgressDialog();
        // first chooses between show and hide, and second is a string resource id used only when
        // showing. For example, (true, id) sets that text and shows the dialog, while (false, any)
        // only hides it.
        if (showLoadingOnAdd.first) {
            progressDialog.setMessage(getString(showLoadingOnAdd.second));
            presentProgressDialog();
        } else {
            hideProgressDialog();
        }
    }

    protected void setupBackgroundClick(View contentView) {
        // If the layout lacks this id, no click handler is set, so a tap on the background does
        // not dismiss the dialog through this path.
        View layoutBackground = contentView.findViewById(R.id.layout_background);

        if (layoutBackground != null) {
            layoutBackground.setOnClickListener(v -> onBackgroundClick(v));
        }
    }

    protected void configureWindow(Dialog dialog) {
        Window window = dialog.getWindow();

        if (window != null) {
            window.setBackgroundDrawableResource(R.color.transparent_dark_gray);
            // Width fills the parent, and height is taken from index 1 of the array that
            // getScreenSize returns.
            window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    AdvertisingIdHelper.getScreenSize(getContext())[1]
            );
        }
    }

    /**
     * The layout resource inflated in onCreate; it must be a data-binding layout whose binding
     * class is T.
     */
    protected abstract int getLayoutId();
}
