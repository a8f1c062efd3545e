package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennenia.scanner.GoogleScannerView;
import com.valvavan.rennenia.host.CameraStandIn;
import com.valvavan.rennenia.network.models.StartPickingBody;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** F2 starting the picking of an order from the home, C1 the picking hub with the orders in picking, C3 its continuous scan. */
@RunWith(RobolectricTestRunner.class)
public class PickingTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /** Each test is a new process on a device. */
    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void anOrderNotStartedIsStartedWithAPickingTypeAndThenOpensTheHub() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880001", () -> screens.text("Order: 880001")));

        screens.awaitTop("SetPickingTimeActivity");
        screens.await("its products", () -> screens.text("Huevos AA x 12"));
        // 3 product lines of 4 units in all: each figure stands by its own label.
        assertEquals("4\nunits", ((TextView) screens.find(R.id.textView_quantity_units)).getText().toString());
        screens.tap(screens.find(R.id.button_start_picking));
        screens.tap(screens.await("the store's picking types", () -> screens.text("Picking ahora, entrega con repartidor")));
        screens.tap(screens.find(R.id.btn_confirm));

        screens.awaitTop("MainActivity");
        screens.tap(screens.await("the order 880001", () -> screens.text("Order: 880001")));
        screens.awaitTop("OrderInProgressActivity");
    }

    /** F2's rule through the app's OrderMicroServiceApi with Ana's session: another shopper's order is not started. */
    @Test
    public void anotherShoppersOrderIsNotStarted() {
        AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        retrofit2.HttpException refused = org.junit.Assert.assertThrows(retrofit2.HttpException.class, () -> AppScreens
                .api(unnamed.OrderMicroServiceApi.class).startPicking("880006", new StartPickingBody("rt")).blockingGet());
        org.junit.Assert.assertEquals(403, refused.code());
    }

    @Test
    public void aStartedOrderOpensTheHubWithItsProductsByCategoryAndFilters() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));

        screens.awaitTop("OrderInProgressActivity");
        // The carousel holds the orders in picking; the products to pick are listed by category, the found ones
        // only under their filter.
        awaitShown(screens, "#880002");
        awaitListed(screens, "L\u00e1cteos");
        awaitListed(screens, "Queso campesino 250 g");
        awaitListed(screens, "Tomate chonto");

        screens.tap(screens.text("FOUND"));
        awaitListed(screens, "Banano");
        assertTrue(containing(screens, "Tomate chonto").isEmpty());
    }

    @Test
    public void theContinuousScanTellsACodeOfNoProductAndOpensTheMismatchForAnotherOrdersProduct() {
        AppScreens screens = continuousScanOfAnasOrder();

        // A code of no product of the store is not found, and the scan goes on.
        see(screens, "7700000000000");
        screens.awaitSnackbar("Product not found");

        // The code of a product of Ana's other order.
        screens.idle(1500);
        see(screens, "7702001000042");
        screens.awaitTop("SparkScanMissMatchActivity");
        awaitShown(screens, "Arroz blanco 1 kg");
        awaitShown(screens, "Yogur griego natural 500 g");

        // Back, and then retry, return to the hub with the scanner open again.
        screens.back();
        screens.awaitTop("OrderInProgressActivity");
        screens.idle(1500);
        see(screens, "7702001000042");
        screens.awaitTop("SparkScanMissMatchActivity");
        screens.tap(screens.await("retry", () -> screens.find(R.id.button_retry)));
        screens.awaitTop("OrderInProgressActivity");
        screens.idle(1500);
        see(screens, "7702001000042");
        screens.awaitTop("SparkScanMissMatchActivity");
    }

    @Test
    public void aProductOfTheOrderIsPickedByScanningItsCodeFromItsDetail() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the yogurt's row", () -> containing(screens, "Yogur griego natural 500 g").stream().findFirst().orElse(null)));
        passTutorialIfShown(screens);
        screens.tap(screens.await("the found button", () -> screens.find(R.id.check_product_button)));

        screens.awaitTop("ScanProductActivity");
        screens.await("the camera", () -> screens.shown(v -> v instanceof GoogleScannerView).stream().findFirst().orElse(null));
        see(screens, "7702001000103");
        // The scanned product's units are confirmed, and the product is checked with the server.
        screens.awaitTop("FlowProductActivity");
        screens.type(R.id.editText_units, "1");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        // One of the two ordered, at its unit price (the app sends the price of both).
        awaitListed(screens, "1 x Yogur griego natural 500 g");
        assertTrue(((TextView) containing(screens, "1 x Yogur griego natural 500 g").get(0)).getText().toString().contains("$7,600 each"));
    }

    @Test
    public void theScannerShowsAnotherProductOfTheOrderAsAMismatchAndACodeOfNoProductAsNotFound() {
        AppScreens screens = toTheQuesoScanner();

        // The yogurt's code: the server finds another product of the order.
        see(screens, "7702001000103");
        screens.await("the mismatch dialog", () -> screens.find(R.id.button_retry));
        awaitShown(screens, "Yogur griego natural 500 g");
        screens.tap(screens.find(R.id.button_retry));

        // A code of no product: not found, the manual way shows and the scan goes on.
        see(screens, "7700000000000");
        screens.await("the add-manually button", () -> screens.find(R.id.button_add_manually));
        org.junit.Assert.assertEquals("ScanProductActivity", screens.top().getClass().getSimpleName());
    }

    /** The units typed on the scanned product's confirmation: more than ordered bring back the units typed before; too many digits don't stop the app. */
    @Test
    public void unitsAboveTheOrderedBringBackTheUnitsTypedBefore() {
        AppScreens screens = toTheQuesoScanner();
        see(screens, "7702001000110");
        screens.awaitTop("FlowProductActivity");
        screens.type(R.id.editText_units, "1");
        screens.type(R.id.editText_units, "5");
        org.junit.Assert.assertEquals("1", ((TextView) screens.find(R.id.editText_units)).getText().toString());
        screens.type(R.id.editText_units, "99999999999");
        org.junit.Assert.assertEquals("FlowProductActivity", screens.top().getClass().getSimpleName());
    }

    @Test
    public void slidingTheHubsSlideRowMarksTheOrdersProductsToDoFound() {
        AppScreens screens = AppScreens.loggedIn("hugo.mendez@example.com", "Desliza#2026");
        screens.tap(screens.await("the order 880011", () -> screens.text("Order: 880011")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the order's header", () -> containing(screens, "#880011").stream().findFirst().orElse(null)));
        android.view.View slider = screens.await("the slide row", () -> screens.find(R.id.slideToAct));

        // A finger takes the slider's cursor at its left end and slides it to the right end.
        long down = android.os.SystemClock.uptimeMillis();
        float y = slider.getHeight() / 2f;
        for (int i = 0; i <= 12; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 12 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            slider.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
                    y + (slider.getWidth() - 2 * y) * i / 12, y, 0));
            screens.idle(16);
        }
        screens.await("the picking completed", () -> screens.find(R.id.text_view_picking_completed_message));
        screens.tap(screens.text("FOUND"));
        awaitListed(screens, "Pan tajado integral");
        awaitListed(screens, "Leche deslactosada 1 L");
    }

    /** The order swipe button swiped twice within a second: the second swipe is not acted on, but the slider goes back to its start. */
    @Test
    public void theSwipeButtonSwipedAgainWithinASecondGoesBackToItsStart() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        com.valvavan.base.ui.views.slidebutton.BaseOrderSwipeButton button =
                new com.valvavan.base.ui.views.slidebutton.BaseOrderSwipeButton(screens.top(), null);
        int[] swipes = {0};
        button.setOnClickListener(() -> { swipes[0]++; return kotlin.Unit.INSTANCE; });
        screens.top().addContentView(button, new android.view.ViewGroup.LayoutParams(-1, -2));
        androidx.constraintlayout.motion.widget.MotionLayout slider = button.findViewById(R.id.motionLayout);
        screens.idle(400);
        // The knob slides to the end twice, the second time less than a second after the first.
        for (int i = 0; i < 2; i++) {
            slider.transitionToEnd();
            screens.idle(600);
        }
        org.junit.Assert.assertEquals(1, swipes[0]);
        org.junit.Assert.assertEquals(0f, slider.getProgress(), 0f);
    }

    /** The replacement tutorial, shown the first time an order's product opens, swiped to its last page and closed. */
    private static void passTutorialIfShown(AppScreens screens) {
        String top = screens.await("the detail or its tutorial", () -> {
            String name = screens.top().getClass().getSimpleName();
            return name.equals("TrainingActivity") || name.equals("ProductDetailActivity") ? name : null;
        });
        if (top.equals("TrainingActivity")) {
            screens.tap(screens.await("the tutorial's button on its last page", () -> {
                androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) screens.find(R.id.view_pager);
                if (pages != null && screens.find(R.id.button_got_it) == null) {
                    pages.setCurrentItem(pages.getCurrentItem() + 1);
                }
                return screens.find(R.id.button_got_it);
            }));
            screens.awaitTop("ProductDetailActivity");
        }
    }

    /** The camera sees the code while the app runs (its decoder answers on the main thread). */
    private static void see(AppScreens screens, String code) {
        java.util.concurrent.atomic.AtomicReference<Boolean> seen = new java.util.concurrent.atomic.AtomicReference<>();
        new Thread(() -> {
            try {
                seen.set(CameraStandIn.see(code));
            } catch (InterruptedException e) {
                seen.set(false);
            }
        }).start();
        assertTrue(screens.await("the camera seeing " + code, seen::get));
    }

    /** Waits until a row of the product list shows the text, scrolling the list as a person does. */
    private static void awaitListed(AppScreens screens, String text) {
        int[] next = {0};
        screens.await("a product row with " + text, () -> {
            if (!containing(screens, text).isEmpty()) {
                return true;
            }
            RecyclerView list = (RecyclerView) screens.find(R.id.recycler_view_products);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return null;
        });
    }

    private static java.util.List<android.view.View> containing(AppScreens screens, String text) {
        return screens.shown(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text));
    }

    private static void awaitShown(AppScreens screens, String text) {
        screens.await("a text with " + text, () -> containing(screens, text).isEmpty() ? null : true);
    }

    /** Ana's queso, from order 880010's hub past its tutorial, on the scanner's camera (the camera allowed). */
    private static AppScreens toTheQuesoScanner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));
        screens.awaitTop("OrderInProgressActivity");
        awaitListed(screens, "Queso campesino 250 g");
        screens.tap(containing(screens, "Queso campesino 250 g").get(0));
        passTutorialIfShown(screens);
        screens.tap(screens.await("the found button", () -> screens.find(R.id.check_product_button)));
        screens.awaitTop("ScanProductActivity");
        screens.await("the camera", () -> screens.shown(v -> v instanceof GoogleScannerView).stream().findFirst().orElse(null));
        return screens;
    }

    @Test
    public void theContinuousScanClosedAndOpenedAgainShowsOneCamera() {
        AppScreens screens = continuousScanOfAnasOrder();

        // The main button closes the scanner, and opens it again.
        screens.tap(screens.find(R.id.fab));
        screens.tap(screens.find(R.id.fab));
        screens.await("the camera", () -> screens.shown(v -> v instanceof GoogleScannerView).stream().findFirst().orElse(null));
        org.junit.Assert.assertEquals(1, screens.shown(v -> v instanceof GoogleScannerView).size());
    }

    /** Ana's order 880010 chosen in the carousel: the SparkScan button shows (Ana has its beta) and opens the camera. */
    private static AppScreens continuousScanOfAnasOrder() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the order's header", () -> containing(screens, "#880010").stream().findFirst().orElse(null)));
        screens.tap(screens.await("the SparkScan button", () -> screens.find(R.id.fab)));
        screens.await("the camera", () -> screens.shown(v -> v instanceof GoogleScannerView).stream().findFirst().orElse(null));
        return screens;
    }
}
