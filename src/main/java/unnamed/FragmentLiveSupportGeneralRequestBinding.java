/*
 * Declares the views and variables of layout fragment_live_support_general_request. The send
 * button, comment field and attachment list are final fields, and two @Bindable view models are
 * kept in protected fields. Subclasses set the view fields through the constructor and must
 * implement the two setters, which are where variable changes reach the binding; the getters only
 * return the last value set. Instances come from the static inflate and bind methods, whose short
 * forms add DataBindingUtil's default component. The forms without a parent inflate detached.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.valvavan.rennenia.viewModels.support.live.GeneralRequestViewModel;
import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;
import com.valvavan.shopper.R;

/**
 * Binding of layout/fragment_live_support_general_request.xml, as the data binding processor writes it: the comment of a support request, its attachments and the send button.
 */
public abstract class FragmentLiveSupportGeneralRequestBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSendComment;

  @NonNull
  public final EditText commentInput;

  @NonNull
  public final RecyclerView recyclerViewAttachments;

  /**
   * Read by the implementation's executeBindings and its inverse text listener. It stays null
   * until setLiveSupportViewModel is called.
   */
  @Bindable
  protected LiveSupportViewModel mLiveSupportViewModel;

  /**
   * Only stored and returned. FragmentLiveSupportGeneralRequestBindingImpl binds no view to it.
   */
  @Bindable
  protected GeneralRequestViewModel mViewModel;

  protected FragmentLiveSupportGeneralRequestBinding(Object _bindingComponent,
      View _root,
      int _localFieldCount,
      Button buttonSendComment,
      EditText commentInput,
      RecyclerView recyclerViewAttachments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendComment = buttonSendComment;
    this.commentInput = commentInput;
    this.recyclerViewAttachments = recyclerViewAttachments;
  }

  /**
   * Abstract so the implementation can set a dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setLiveSupportViewModel(@Nullable LiveSupportViewModel liveSupportViewModel);

  @Nullable
  public LiveSupportViewModel getLiveSupportViewModel() {
    return mLiveSupportViewModel;
  }

  public abstract void setViewModel(@Nullable GeneralRequestViewModel viewModel);

  @Nullable
  public GeneralRequestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLiveSupportGeneralRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSupportGeneralRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveSupportGeneralRequestBinding>inflateInternal(inflater, R.layout.fragment_live_support_general_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSupportGeneralRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and receives no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveSupportGeneralRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Fixes a null parent and attachToRoot false, for callers that attach the root view
    // themselves.
    return ViewDataBinding.<FragmentLiveSupportGeneralRequestBinding>inflateInternal(inflater, R.layout.fragment_live_support_general_request, null, false, component);
  }

  public static FragmentLiveSupportGeneralRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveSupportGeneralRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding class to create for the view.
    return (FragmentLiveSupportGeneralRequestBinding)bind(component, view, R.layout.fragment_live_support_general_request);
  }
}
