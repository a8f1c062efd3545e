/*
 * Abstract data binding base for an amount form. It holds the confirm button, the amount and
 * reference inputs, the title and description texts, the container and an included toolbar
 * binding. It also declares a protected RequireAmountViewModel field. The constructor only stores
 * views, so the field starts null, and setViewModel() is left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.order.RequireAmountViewModel;

public abstract class RequireAmountBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText amountEditText;
    @NonNull
    public final EditText referenceEditText;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final EmptyStateBinding includedToolbar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;

    /**
     * Protected so that the subclass implementing setViewModel() can read and assign it.
     */
    protected RequireAmountViewModel viewModel;

    protected RequireAmountBinding(Object bindingComponent, View root, int localFieldCount,
            Button confirmButton, EditText amountEditText,
            EditText referenceEditText, RelativeLayout container,
            EmptyStateBinding includedToolbar, TextView titleText, TextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.amountEditText = amountEditText;
        this.referenceEditText = referenceEditText;
        this.container = container;
        this.includedToolbar = includedToolbar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    public abstract void setViewModel(RequireAmountViewModel viewModel);

}
