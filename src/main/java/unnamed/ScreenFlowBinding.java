/*
 * Abstract data-binding base for a screen with a SwipeRefreshLayout, a content LinearLayout and a
 * message TextView, bound to a ScreenFlowViewModel. The generated subclass passes the three views
 * to the constructor and implements setViewModel. getViewModel returns the mViewModel field, which
 * is null until subclass code assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valvavan.rennenia.viewModels.support.live.ScreenFlowViewModel;

public abstract class ScreenFlowBinding extends ViewDataBinding {

    protected ScreenFlowViewModel mViewModel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView messageView;

    protected ScreenFlowBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout contentLayout
            , SwipeRefreshLayout refreshLayout
            , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.messageView = messageView;
    }

    public abstract void setViewModel(ScreenFlowViewModel ViewModel);

    public ScreenFlowViewModel getViewModel() {
        return mViewModel;
    }
}
