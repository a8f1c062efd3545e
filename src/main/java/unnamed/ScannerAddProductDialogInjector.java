package unnamed;

import dagger.MembersInjector;
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;

public final class ScannerAddProductDialogInjector implements MembersInjector<ScannerAddProductDialog> {

    /**
     * Writes the ChatIconVisibility straight into field n of the dialog.
     */
    public static void injectOrderProvider(ScannerAddProductDialog scannerAddProductDialog, ChatIconVisibility chatIconVisibility) {
        scannerAddProductDialog.n = chatIconVisibility;
    }

    /**
     * Writes the ShowProductPriceExperiment straight into field o of the dialog.
     */
    public static void injectPriceExperiment(ScannerAddProductDialog scannerAddProductDialog, ShowProductPriceExperiment priceExperiment) {
        scannerAddProductDialog.o = priceExperiment;
    }
}
