/*
 * Base binding for the live-support layout. It exposes an included binding as toolbar and keeps a
 * protected view model field for subclasses, which must implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.valvavan.rennenia.viewModels.support.live.LiveSupportViewModel;

public abstract class LiveSupportBinding extends ViewDataBinding {

    @NonNull
    public final EmptyStateBinding toolbar;
    protected LiveSupportViewModel viewModel;

    protected LiveSupportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EmptyStateBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(LiveSupportViewModel viewModel);

}
