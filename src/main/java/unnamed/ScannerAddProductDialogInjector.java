/*
 * Dagger members injector that fills two fields of a ScannerAddProductDialog. injectMembers
 * fetches a ChatIconVisibility and a ShowProductPriceExperiment from their providers and writes
 * them in through the static helpers, which other generated code can also call directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;

public final class ScannerAddProductDialogInjector implements MembersInjector<ScannerAddProductDialog> {
    private final Provider<ChatIconVisibility> chatIconVisibilityProvider;

    private final Provider<ShowProductPriceExperiment> priceExperimentProvider;

    public ScannerAddProductDialogInjector(Provider<ChatIconVisibility> chatIconVisibilityProvider, Provider<ShowProductPriceExperiment> priceExperimentProvider) {
        this.chatIconVisibilityProvider = chatIconVisibilityProvider;
        this.priceExperimentProvider = priceExperimentProvider;
    }

    @Override
    public void injectMembers(ScannerAddProductDialog instance) {
        injectOrderProvider(instance, chatIconVisibilityProvider.get());
        injectPriceExperiment(instance, priceExperimentProvider.get());
    }

    /**
     * Writes the ChatIconVisibility into the dialog.
     */
    public static void injectOrderProvider(ScannerAddProductDialog scannerAddProductDialog, ChatIconVisibility chatIconVisibility) {
        // The field is assigned directly from another package, so chatUserEnabled must be public
        // in the dialog.
        scannerAddProductDialog.chatUserEnabled = chatIconVisibility;
    }

    /**
     * Writes the ShowProductPriceExperiment into the dialog.
     */
    public static void injectPriceExperiment(ScannerAddProductDialog scannerAddProductDialog, ShowProductPriceExperiment priceExperiment) {
        // This field is also written directly, so it must likewise be public.
        scannerAddProductDialog.showProductPriceExperiment = priceExperiment;
    }
}
