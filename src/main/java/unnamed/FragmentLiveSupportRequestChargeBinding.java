/*
 * Declares the views of layout fragment_live_support_request_charge as final fields: a radio group
 * with distance, waiting and other charges, a comment field, and a request button. It also holds
 * the RequestChargeViewModel variable. The implementation fills the fields through the protected
 * constructor and overrides setViewModel to record the change and request a rebind. No inflate or
 * bind factories are declared in this class.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.RequestChargeViewModel;

/**
 * Binding of layout/fragment_live_support_request_charge.xml, as the data binding processor writes it. The concrete
 * class is unnamed.FragmentLiveSupportRequestChargeBindingImpl, which com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class FragmentLiveSupportRequestChargeBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonRequestCharge;

  @NonNull
  public final EditText editTextChargeComment;

  @NonNull
  public final RadioButton radioChargeDistance;

  @NonNull
  public final RadioButton radioChargeOther;

  @NonNull
  public final RadioButton radioChargeWaiting;

  @NonNull
  public final RadioGroup radioGroupCharges;

  /**
   * Read by the implementation's executeBindings, its inverse listener and its click handler.
   * While it is null, the comment shows nothing and clicks do nothing.
   */
  @Bindable
  protected RequestChargeViewModel mViewModel;

  protected FragmentLiveSupportRequestChargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonRequestCharge,
      EditText editTextChargeComment,
      RadioButton radioChargeDistance,
      RadioButton radioChargeOther,
      RadioButton radioChargeWaiting,
      RadioGroup radioGroupCharges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRequestCharge = buttonRequestCharge;
    this.editTextChargeComment = editTextChargeComment;
    this.radioChargeDistance = radioChargeDistance;
    this.radioChargeOther = radioChargeOther;
    this.radioChargeWaiting = radioChargeWaiting;
    this.radioGroupCharges = radioGroupCharges;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind when the model
   * changes.
   */
  public abstract void setViewModel(@Nullable RequestChargeViewModel viewModel);

  @Nullable
  public RequestChargeViewModel getViewModel() {
    return mViewModel;
  }
}
