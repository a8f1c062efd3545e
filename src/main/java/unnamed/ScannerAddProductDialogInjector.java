package unnamed;

import dagger.MembersInjector;
import com.valvavan.rennenia.ui.dialogs.ScannerAddProductDialog;
import com.valvavan.rennenia.usecases.ShowProductPriceExperiment;

public final class ScannerAddProductDialogInjector implements MembersInjector<ScannerAddProductDialog> {

    /**
     * Writes the ChatIconVisibility into the dialog.
     */
    public static void injectOrderProvider(ScannerAddProductDialog scannerAddProductDialog, ChatIconVisibility chatIconVisibility) {
        scannerAddProductDialog.chatUserEnabled = chatIconVisibility;
    }

    /**
     * Writes the ShowProductPriceExperiment into the dialog.
     */
    public static void injectPriceExperiment(ScannerAddProductDialog scannerAddProductDialog, ShowProductPriceExperiment priceExperiment) {
        scannerAddProductDialog.showProductPriceExperiment = priceExperiment;
    }
}
