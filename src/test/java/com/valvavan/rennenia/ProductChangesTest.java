package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.valvavan.analytics.managers.AmplitudeManager;
import com.valvavan.camera.listeners.OnPictureTaken;
import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.components.list.adapters.GenericAdapter;
import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteBody;
import com.valvavan.rennenia.network.models.orders.request.OfferPossibleSubstituteParams;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ProductsApi;
import unnamed.ReportOptionUiModel;
import unnamed.TenderoAnalyticsEvents;

/** C8's removed product, C9's offer with a photo, C12's report with a photo and the customer's suggested substitute, on Julia's 880521. */
@RunWith(RobolectricTestRunner.class)
public class ProductChangesTest {

    /** The put-back product changes 880521; the next test class finds the seed again. */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.stop();
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** C8: the hub's row of the product the customer removed opens it; its Add product, scanned and counted (up to its units), puts it back. */
    @Test
    public void aProductTheCustomerRemovedIsPutBack() {
        AppScreens screens = theHub();
        screens.tap(screens.text("FOUND"));
        screens.tap(awaitRow(screens, "2 x Galletas de soda"));
        screens.awaitTop("RemovedProductActivity");
        screens.tap(screens.await("its add button", () -> screens.text("Add product")));
        screens.awaitTop("ScanProductActivity");
        screens.allowPermissions();
        see(screens, "7702001000722");
        screens.awaitTop("FlowProductActivity");
        // More than the customer's 2 removed units is refused, as for a product found.
        screens.type(R.id.editText_units, "3");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitSnackbar("The quantity must be from 1 to 2 units.");
        screens.idle(1000);
        screens.type(R.id.editText_units, "2");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        awaitRow(screens, "$3,500 each");
        Order order = ((ValvavanApplication) RuntimeEnvironment.getApplication()).getAppComponent().orderProvider().findOrderById("880521");
        assertEquals(1, order.getProducts().stream().filter(p -> p.getProductId() == 3100072L && p.getUnits() == 2
                && "7000".equals(p.getTotalPrice())).count());
    }

    /** C9: a product with no other of its kind in the store: the possible substitutes' photo is taken, uploaded and offered. */
    @Test
    public void aPossibleSubstituteIsOfferedWithItsPhoto() {
        AppScreens screens = toTheDetail("Arepas de maiz x 5");
        screens.tap(screens.await("the menu's action", () -> screens.find(R.id.action_report)));
        screens.awaitTop("ProductSubstitutionActivity");
        screens.await("the customer's maximum", () -> screens.text("The customer accepts a substitute of up to $6,000."));
        screens.tap(screens.await("the offer with a photo", () -> screens.text("Offer a substitute with a photo")));
        takePhoto(screens);
        screens.awaitTop("OrderInProgressActivity");
    }

    /** C9's rule: an offer without its photo is refused by the server. */
    @Test
    public void anOfferWithoutItsPhotoIsRefused() {
        theHub();
        ProductsApi api = AppScreens.api(ProductsApi.class);
        assertEquals(422, AppScreens.httpStatus(() -> api.offerPossibleSubstitute(new OfferPossibleSubstituteBody("880521", 3100071L,
                new OfferPossibleSubstituteParams(70002L, "Jorge", "", "Arepas de maiz x 5", "JULIA SERNA"))).blockingAwait()));
    }

    /** C12: a reason that asks for a photo; its Report without the photo is refused, with it the report is sent. */
    @Test
    public void aReportIsSentWithItsPhoto() {
        AppScreens screens = toTheDetail("Chocolate de mesa 250 g");
        screens.tap(screens.find(R.id.product_found_button));
        screens.awaitTop("ReportProductActivity");
        screens.await("the photo's reason", () -> screens.text("La imagen no coincide"));
        RecyclerView list = (RecyclerView) screens.find(R.id.recyclerView_report_options);
        View row = list.getLayoutManager().findViewByPosition(2);
        screens.tap(row.findViewById(R.id.button_report));
        screens.awaitSnackbar("Fill in the reason's fields.");
        screens.idle(1000);
        screens.tap(row.findViewById(R.id.button_take_photo));
        takePhoto(screens);
        screens.awaitTop("ReportProductActivity");
        screens.await("the report sent", () -> ((ReportOptionUiModel) ((GenericAdapter) list.getAdapter()).getItems().get(2).getData())
                .isCompleted() ? true : null);
    }

    /**
     * The customer's suggested substitute: the hub's row of a product pending the suggestion opens it; Not found goes to
     * the other substitutes; Found, the suggestion scanned and counted, replaces the product.
     */
    @Test
    public void theCustomersSuggestedSubstituteReplacesTheProduct() {
        AppScreens screens = theHub();
        screens.tap(awaitRow(screens, "Mantequilla con sal 125 g"));
        screens.awaitTop("UserSuggestedSubstitutionActivity");
        screens.await("the suggested product", () -> screens.text("1 x Mantequilla sin sal 125 g"));
        screens.await("the original, to be removed", () -> screens.text("Product to be removed"));
        screens.tap(screens.find(R.id.second_button));
        screens.awaitTop("ProductSubstitutionActivity");
        screens.back();
        screens.awaitTop("UserSuggestedSubstitutionActivity");
        screens.tap(screens.find(R.id.first_button));
        screens.awaitTop("ScanProductActivity");
        screens.allowPermissions();
        see(screens, "7702001000753");
        screens.awaitTop("FlowProductActivity");
        screens.type(R.id.editText_units, "1");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        awaitRow(screens, "1 x Mantequilla sin sal 125 g");
    }

    private static AppScreens theHub() {
        AppScreens screens = AppScreens.loggedIn("julia.serna@example.com", "Cambios#2026");
        screens.tap(screens.await("the order 880521", () -> screens.text("Order: 880521")));
        screens.awaitTop("OrderInProgressActivity");
        return screens;
    }

    /** The product's detail from its hub row, past the replacement tutorial when it shows. */
    static AppScreens toTheDetail(String name) {
        AppScreens screens = theHub();
        screens.tap(awaitRow(screens, name));
        String top = screens.await("the detail or its tutorial", () -> {
            String shown = screens.top().getClass().getSimpleName();
            return shown.equals("TrainingActivity") || shown.equals("ProductDetailActivity") && screens.find(R.id.container) != null ? shown : null;
        });
        if (top.equals("TrainingActivity")) {
            screens.tap(screens.await("the tutorial's last page", () -> {
                androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) screens.find(R.id.view_pager);
                if (pages != null && screens.find(R.id.button_got_it) == null) {
                    pages.setCurrentItem(pages.getCurrentItem() + 1);
                }
                return screens.find(R.id.button_got_it);
            }));
            screens.awaitTop("ProductDetailActivity");
        }
        return screens;
    }

    /** The hub's row holding the text, scrolled to row by row as a person looks down the list. */
    private static View awaitRow(AppScreens screens, String text) {
        int[] row = {0};
        return screens.await(text + "'s row", () -> {
            RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view_products);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(row[0]++ % list.getAdapter().getItemCount());
            }
            return screens.shown(v -> v.getId() == R.id.textView_product_description && ((TextView) v).getText().toString().contains(text))
                    .stream().findFirst().orElse(null);
        });
    }

    /** The camera screen's picture, taken once the camera is allowed, and confirmed. */
    private static void takePhoto(AppScreens screens) {
        Activity camera = screens.awaitTop("ConfirmCameraActivity");
        screens.allowPermissions();
        ((ValvavanCameraView) screens.find(R.id.valvavanCameraView)).takePicture((OnPictureTaken) camera, false);
        screens.tap(screens.await("the photo's confirm button", () -> screens.text("Confirm")));
    }

    private static void see(AppScreens screens, String code) {
        java.util.concurrent.atomic.AtomicReference<Boolean> seen = new java.util.concurrent.atomic.AtomicReference<>();
        new Thread(() -> {
            try {
                seen.set(com.valvavan.rennenia.host.CameraStandIn.see(code));
            } catch (InterruptedException e) {
                seen.set(false);
            }
        }).start();
        screens.await("the camera seeing the code", seen::get);
    }

    /** A product's change with no bundle is reported to the analytics service. */
    @Test
    public void productModificationWithoutABundleIsReported() {
        AmplitudeManager.Companion.initialize(RuntimeEnvironment.getApplication(), "test-key");
        TenderoAnalyticsEvents analytics = ((ValvavanApplication) RuntimeEnvironment.getApplication()).getAppComponent().featureFlagManager();

        analytics.addEventProductModification("SELECT_PUT_BACK_PRODUCT", "super", "880521", 9001, true, "3100072", null);

        List<AmplitudeClient.Event> events = Amplitude.getInstance().getEvents();
        assertEquals("SELECT_PUT_BACK_PRODUCT", events.get(events.size() - 1).eventType);
    }
}
