/*
 * Builds a ViewModelInjector tied to one AppComponent and uses it to fill injected fields of view
 * models. Callers must pass a non-null component to Builder.appComponent before calling build,
 * which wraps it in ViewModelInjectorImpl for the injector's whole life. Of the four inject
 * methods, only injectDetailOrderFooter reads from the component; the other three return without
 * touching their view model.
 */
package unnamed;

import com.valvavan.rennenia.ui.viewModels.home.ItemChatOrderViewModel;
import com.valvavan.rennenia.viewModels.chat.ChatCounterViewModel;
import com.valvavan.rennenia.viewModels.order.DetailOrderFooterViewModel;
import com.valvavan.rennenia.viewModels.order.PickingViewModel;
import dagger.internal.Preconditions;

/**
 * Injects view models made outside the view-model factory. Only DetailOrderFooterViewModel has an
 * injected field (the shared PickingViewModel); the others take their dependencies in their constructors.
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
            // checkNotNull fails here on a null component, so the error shows where it is passed
            // rather than later at build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ViewModelInjector build() {
            // Throws if appComponent was never called on this builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new ViewModelInjectorImpl(appComponent);
        }
    }

    private static final class ViewModelInjectorImpl implements ViewModelInjector {
        private final AppComponent appComponent;

        private ViewModelInjectorImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void injectPicking(PickingViewModel viewModel) {
        }

        @Override
        public void injectChatCounter(ChatCounterViewModel viewModel) {
        }

        @Override
        public void injectDetailOrderFooter(DetailOrderFooterViewModel viewModel) {
            // Each call asks the component for pickingViewModel again, and a null from it throws
            // instead of leaving the field null.
            viewModel.pickingViewModel = Preconditions.checkNotNullFromComponent(appComponent.pickingViewModel());
        }

        @Override
        public void injectItemChatOrder(ItemChatOrderViewModel viewModel) {
        }
    }
}
