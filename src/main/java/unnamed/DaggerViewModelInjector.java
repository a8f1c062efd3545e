package unnamed;

import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import com.valvavan.rennenia.viewModels.chat.ChatCounterViewModel;
import com.valvavan.rennenia.viewModels.order.DetailOrderFooterViewModel;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import dagger.internal.Preconditions;

/**
 * Injects view models made outside the view-model factory. These view models take their
 * dependencies in their constructors and have no injected fields, so there is nothing to set.
 */
public final class DaggerViewModelInjector {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ViewModelInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ViewModelInjectorImpl();
        }
    }

    private static final class ViewModelInjectorImpl implements ViewModelInjector {

        @Override
        public void injectPicking(PickingViewModel viewModel) {
        }

        @Override
        public void injectChatCounter(ChatCounterViewModel viewModel) {
        }

        @Override
        public void injectDetailOrderFooter(DetailOrderFooterViewModel viewModel) {
        }

        @Override
        public void injectItemChatOrder(ItemChatOrderViewModel viewModel) {
        }
    }
}
