package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import com.valvavan.shopper.R;

/**
 * Binding of layout/bottom_dialog_confirmation.xml (a frame whose content layout is inflated into a stub), as the
 * data binding processor writes it. The concrete class is unnamed.LayoutStubBinding, which
 * com.valvavan.rennenia.DataBinderMapperImpl names for this layout.
 */
public abstract class BottomDialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewStubProxy layoutStub;

  protected BottomDialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewStubProxy layoutStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutStub = layoutStub;
  }

  @NonNull
  public static BottomDialogConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<BottomDialogConfirmationBinding>inflateInternal(inflater, R.layout.bottom_dialog_confirmation,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BottomDialogConfirmationBinding bind(@NonNull View view) {
    return ((BottomDialogConfirmationBinding) bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.bottom_dialog_confirmation));
  }
}
