package unnamed;

import com.valvavan.rennenia.network.models.scanner.ScannerProductModel;
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;

/**
 * The dialogs' graph, in the style of a generated component: it fills ScannerAddProductDialog's fields from the app's
 * graph when the dialog opens.
 */
public final class DialogComponentFactory implements ScannerProductListener {
    private final AppComponent appComponent;

    private DialogComponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onDialogOpened(ScannerAddProductDialog dialog) {
        ScannerAddProductDialogInjector.injectOrderProvider(dialog, new AppProvidersModule().provideUserChatEnabler(new AlwaysAllowedChecker()));
        ScannerAddProductDialogInjector.injectPriceExperiment(dialog, new ShowProductPriceExperiment(appComponent.splitManager(), appComponent.userSession()));
    }

    @Override
    public void onProductSelected(ScannerProductModel product) {
        // The graph only fills the dialog's fields; the scanned product goes to the screen's listener.
    }

    public static final class Builder {
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
            return this;
        }

        public ScannerProductListener build() {
            return new DialogComponentFactory(appComponent);
        }
    }
}
