package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valvavan.base.models.StartActivityModel;
import com.valvavan.rennenia.models.ProductDetailOrigin;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.network.models.orders.information.OrderProduct;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.rennenia.ui.bindings.DetailProductBinding;
import com.valvavan.rennenia.ui.genericModel.order.ProductModel;
import com.valvavan.shopper.R;

import unnamed.ActivityIntentsKt;
import unnamed.BundleKtKt;
import unnamed.OrderNavigationKt;
import unnamed.ProductDetailActivityModel;

/** C4-C6, C8, C9, C12, J1, J2: a product of an order while picking. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /** These tests move 880010's products (a substitute, a weight); the next test class finds the seed again. */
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

    /** C4 and J1: the hub's product opens its detail; the replacement tutorial shows first, once per order. */
    @Test
    public void productDetailShowsTheProductAfterItsTutorialOnce() {
        AppScreens screens = onTheOrders();
        open(screens, detail("880002", "p-4"));
        screens.awaitTop("TrainingActivity");
        // Swiped page by page: the button shows on the last one.
        screens.tap(screens.await("the tutorial's button on its last page", () -> {
            androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) screens.find(R.id.view_pager);
            if (pages != null && screens.find(R.id.button_got_it) == null) {
                pages.setCurrentItem(pages.getCurrentItem() + 1);
            }
            return screens.find(R.id.button_got_it);
        }));
        screens.awaitTop("ProductDetailActivity");
        screens.await("the product's name", () -> screens.find(R.id.textView_product_presentation_name) != null
                && ((TextView) screens.find(R.id.textView_product_presentation_name)).getText().toString().endsWith("Arroz blanco 1 kg") ? true : null);

        screens.back();
        open(screens, detail("880002", "p-4"));
        screens.awaitTop("ProductDetailActivity");
        screens.idle(1000);
        assertEquals("ProductDetailActivity", screens.top().getClass().getSimpleName());
    }

    /** C4 from the picking hub: a tap on a product's row opens its detail. */
    @Test
    public void theHubsProductRowOpensItsDetail() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));
        screens.awaitTop("OrderInProgressActivity");
        // The first row to pick on screen (another test of the class may have removed a product).
        TextView row = (TextView) screens.await("a product's row", () -> screens.shown(v -> v.getId() == R.id.textView_product_description).stream().findFirst().orElse(null));
        String name = java.util.stream.Stream.of("Aceite de girasol 900 ml", "Yogur griego natural 500 g", "Queso campesino 250 g", "Arroz blanco 1 kg")
                .filter(row.getText().toString()::contains).findFirst().orElseThrow();
        screens.tap(row);
        passTutorialIfShown(screens);
        screens.await("the product's name", () -> screens.find(R.id.textView_product_presentation_name) != null
                && ((TextView) screens.find(R.id.textView_product_presentation_name)).getText().toString().endsWith(name) ? true : null);
    }

    /** C8: the customer chose a refund for the jam; the detail's Not found opens the refund, the chosen reason removes it and the hub's FOUND lists it refunded. */
    @Test
    public void refundRemovesTheProductWithTheChosenReason() {
        AppScreens screens = AppScreens.loggedIn("rosa.mejia@example.com", "Reembolso#13");
        screens.tap(screens.await("the order 880013", () -> screens.text("Order: 880013")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(awaitRow(screens, "Mermelada de fresa 300 g"));
        passTutorialIfShown(screens);
        screens.tap(screens.find(R.id.product_found_button));
        screens.awaitTop("RefundActivity");
        screens.tap(screens.await("the server's reasons", () -> screens.text("No hay existencias")));
        screens.tap(screens.find(R.id.button_delete));
        screens.await("the product removed from the order", () -> "removed".equals(((ValvavanApplication) org.robolectric.RuntimeEnvironment.getApplication())
                .getAppComponent().orderProvider().findOrderById("880013").findProduct("p-50").getCategoryType()) ? true : null);
        screens.back();
        screens.back();
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the hub's FOUND", () -> screens.text("FOUND")));
        screens.await("the jam refunded", () -> screens.text("Refunded"));
        awaitRow(screens, "Mermelada de fresa 300 g");
    }

    /** C8: the delete without a chosen reason is refused by the server; the product stays. */
    @Test
    public void refundWithoutAReasonIsRefused() {
        AppScreens screens = onTheOrders();
        open(screens, ActivityIntentsKt.startRefund("880001", "p-3", false, false, "product_detail"));
        screens.await("the server's reasons", () -> screens.text("No hay existencias"));
        screens.tap(screens.find(R.id.button_delete));
        screens.awaitSnackbar("Choose one of the listed reasons.");
        OrderProduct product = ((ValvavanApplication) org.robolectric.RuntimeEnvironment.getApplication()).getAppComponent()
                .orderProvider().findOrderById("880001").findProduct("p-3");
        assertEquals("", product.getCategoryType());
    }

    /** J2: the detail's frequent questions of its category, a question's steps and the "was it useful" vote. */
    @Test
    public void frequentQuestionsShowTheStepsAndTakeAVote() {
        AppScreens screens = onTheOrders();
        open(screens, detail("880001", "p-2"));
        passTutorialIfShown(screens);
        screens.tap(screens.await("the FAQ button", () -> screens.find(R.id.container)));
        screens.tap(screens.await("a question of the category", () -> screens.text("Como elegir un reemplazo")));
        screens.awaitTop("FrequentQuestionsStepsActivity");
        screens.await("its steps", () -> screens.find(R.id.text_view_frequent_question_step) != null
                && ((TextView) screens.find(R.id.text_view_frequent_question_step)).getText().toString().contains("Busca un producto de la misma categoria.") ? true : null);
        screens.tap(screens.find(R.id.button_vote_yes));
        screens.await("the vote taken", () -> screens.find(R.id.button_vote_yes).isEnabled() ? null : true);
    }

    /** C6 and C5: the hub's Add product, a code of no product, the catalogue search by hand; the chosen product's units are confirmed and the hub lists it found. */
    @Test
    public void aProductFoundInTheCatalogueIsAddedWithItsUnits() {
        AppScreens screens = toTheCatalogueSearch();
        screens.type(androidx.appcompat.R.id.search_src_text, "leche");
        screens.tap(screens.await("the seeded catalogue's suggestion", () -> screens.text("Leche deslactosada 1 L")));
        screens.tap(screens.await("the product found", () -> screens.find(R.id.textView_product_name)));
        screens.awaitTop("FlowProductActivity");
        screens.type(R.id.editText_units, "2");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        // Scrolled row by row, as a person looks down the list.
        int[] row = {0};
        screens.await("the product listed found", () -> {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) screens.find(R.id.recycler_view_products);
            list.scrollToPosition(row[0]++ % list.getAdapter().getItemCount());
            return screens.shown(v -> v.getId() == R.id.textView_product_description
                    && ((TextView) v).getText().toString().startsWith("2 x Leche deslactosada 1 L")).stream().findFirst().orElse(null);
        });
    }

    /** C6: a search with no match shows the app's not-found footer; C5: a product's units left empty are refused. */
    @Test
    public void anUnmatchedSearchShowsNotFoundAndNoUnitsAreRefused() {
        AppScreens screens = toTheCatalogueSearch();
        screens.type(androidx.appcompat.R.id.search_src_text, "caviar");
        screens.await("the not-found footer", () -> screens.text("Didn't find the product?"));
        assertEquals(0, screens.shown(v -> v.getId() == R.id.textView_product_name).size());
        screens.type(androidx.appcompat.R.id.search_src_text, "huevos x 12");
        screens.tap(screens.await("the suggestion", () -> screens.text("Huevos AA x 12")));
        screens.tap(screens.await("the product found", () -> screens.find(R.id.textView_product_name)));
        screens.awaitTop("FlowProductActivity");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitSnackbar("The quantity must be at least 1.");
        assertEquals("FlowProductActivity", screens.top().getClass().getSimpleName());
    }

    /** C5 weight: a catalogue product sold by weighed units; a weight outside its grams is refused by the server, the hub lists the units found. */
    @Test
    public void aWeighedProductIsAddedWithItsUnitsAndWeight() {
        AppScreens screens = toTheCatalogueSearch();
        screens.type(androidx.appcompat.R.id.search_src_text, "pechuga");
        screens.tap(screens.await("the suggestion", () -> screens.text("Pechuga de pollo")));
        screens.tap(screens.await("the product found", () -> screens.find(R.id.textView_product_name)));
        screens.awaitTop("ConfirmWeightProductActivity");
        screens.type(R.id.editText_found_unit, "2");
        screens.type(R.id.editText_weight, "2500");
        screens.tap(screens.find(R.id.button_confirm));
        screens.awaitSnackbar("The weight must be between 500 g and 2000 g.");
        screens.type(R.id.editText_weight, "1600");
        screens.idle(1000);
        screens.tap(screens.find(R.id.button_confirm));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        screens.await("the product listed found", () -> screens.shown(v -> v.getId() == R.id.textView_product_description
                && ((TextView) v).getText().toString().startsWith("2 x Pechuga de pollo")).stream().findFirst().orElse(null));
    }

    /** C5 from the scanner's Add product: a product sold by grams, made from the scan's answer, takes its least grams. */
    @Test
    public void aScannedProductSoldByGramsTakesItsLeastGrams() {
        onTheOrders();
        com.valvavan.rennenia.network.models.scanner.ScannerProductModel scanned = AppScreens.api(unnamed.ScannerApi.class)
                .scanProduct(new com.valvavan.rennenia.network.models.scanner.ScannedProductInfoBody("880002", "9001", "", "2000000000411", false, null, null))
                .blockingGet().getScanResults().get(0);
        ProductModel product = new ProductModel(scanned, "880002");
        org.junit.Assert.assertTrue(unnamed.ProductChangeValidator.INSTANCE.shouldApply(null, product, "add_product", product.getMinQuantity()));
    }

    /** C5 weight of an ordered product (1000 g): none or more than ordered can't be confirmed; one under its least grams is refused by the server. */
    @Test
    public void aWeightAboveTheOrderedOrEmptyIsRefused() {
        AppScreens screens = toTheDetail("Tomate chonto");
        screens.tap(screens.find(R.id.check_product_button));
        screens.awaitTop("ConfirmWeightProductActivity");
        screens.idle(500);
        assertFalse(screens.find(R.id.button_confirm).isEnabled());
        screens.type(R.id.editText_weight, "1200");
        screens.idle(200);
        assertFalse(screens.find(R.id.button_confirm).isEnabled());
        screens.type(R.id.editText_weight, "400");
        screens.await("the confirm enabled", () -> screens.find(R.id.button_confirm).isEnabled() ? true : null);
        screens.tap(screens.find(R.id.button_confirm));
        screens.awaitSnackbar("The weight must be between 500 g and 1500 g.");
    }

    /** C4 and C12: Not found first shows when the store last found the product; then the report, whose reason's field is required. */
    @Test
    public void notFoundShowsTheLastFindThenTheReportIsSent() {
        AppScreens screens = toTheDetail("Queso campesino");
        screens.tap(screens.find(R.id.product_found_button));
        screens.await("the last-found dialog", () -> screens.text("Found recently at the store"));
        screens.tap(screens.find(R.id.button_back));
        screens.idle(1000);
        screens.tap(screens.find(R.id.product_found_button));
        screens.awaitTop("ReportProductActivity");
        screens.await("the server's reasons", () -> screens.text("El precio no coincide"));
        screens.tap(screens.find(R.id.button_report));
        screens.awaitSnackbar("Fill in the reason's fields.");
        screens.type(R.id.edit_text, "3900");
        screens.idle(1000);
        screens.tap(screens.find(R.id.button_report));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) screens.find(R.id.recyclerView_report_options);
        screens.await("the report sent", () -> ((unnamed.ReportOptionUiModel) ((com.valvavan.components.list.adapters.GenericAdapter) list.getAdapter())
                .getItems().get(0).getData()).isCompleted() ? true : null);
    }

    /** C9 from the detail's menu: a suggested substitute, confirmed with its code and units, replaces the product. */
    @Test
    public void aSuggestedSubstituteReplacesTheProduct() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        AppScreens screens = toTheDetail("Yogur griego");
        screens.tap(screens.await("the menu's action", () -> screens.find(R.id.action_report)));
        screens.awaitTop("ProductSubstitutionActivity");
        screens.tap(screens.await("a suggested substitute", () -> screens.shown(v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("Leche entera 1 L")).stream().findFirst().orElse(null)));
        screens.awaitTop("ScanProductActivity");
        java.util.concurrent.atomic.AtomicReference<Boolean> seen = new java.util.concurrent.atomic.AtomicReference<>();
        new Thread(() -> {
            try {
                seen.set(com.valvavan.rennenia.host.CameraStandIn.see("7702001000011"));
            } catch (InterruptedException e) {
                seen.set(false);
            }
        }).start();
        screens.await("the camera seeing the code", seen::get);
        screens.awaitTop("FlowProductActivity");
        screens.type(R.id.editText_units, "2");
        screens.tap(screens.find(R.id.button_product_found));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.text("FOUND"));
        awaitRow(screens, "Leche entera 1 L");
    }

    /** The detail of 880010's product from its hub row, past the replacement tutorial. */
    private static AppScreens toTheDetail(String name) {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(awaitRow(screens, name));
        passTutorialIfShown(screens);
        return screens;
    }

    /** J1: the weight screen's tutorial is recorded as shown under its own type, not as the replacement tutorial. */
    @Test
    public void aTutorialShownIsRecordedUnderItsType() {
        AppScreens screens = onTheOrders();
        open(screens, ActivityIntentsKt.startTraining(java.util.Arrays.asList(com.valvavan.rennenia.flows.training.uimodels.WeightByWeightTrainingModel.values()),
                com.valvavan.rennenia.flows.training.ui.TutorialType.WEIGHT, null, 1005));
        screens.awaitTop("TrainingActivity");
        String shown = unnamed.AppPreferences.getInstance().getString(unnamed.PreferenceKeys.lastShownDates);
        org.junit.Assert.assertTrue(shown, shown.contains("\"WEIGHT_TRAINING\"") && !shown.contains("REPLACEMENT"));
    }

    /** The hub's row of the product, scrolled to row by row as a person looks down the list. */
    private static View awaitRow(AppScreens screens, String name) {
        int[] row = {0};
        return screens.await(name + "'s row", () -> {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) screens.find(R.id.recycler_view_products);
            if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(row[0]++ % list.getAdapter().getItemCount());
            }
            return screens.shown(v -> v.getId() == R.id.textView_product_description && ((TextView) v).getText().toString().contains(name))
                    .stream().findFirst().orElse(null);
        });
    }

    /** The hub of Jorge's order 880002, its Add product with the camera allowed, a code no product has, then Add manually. */
    static AppScreens toTheCatalogueSearch() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880002", () -> screens.text("Order: 880002")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the order's tab", () -> screens.shown(v -> v instanceof TextView && ((TextView) v).getText().toString().contains("Jorge P."))
                .stream().findFirst().orElse(null)));
        screens.tap(screens.await("Add product", () -> screens.text("Add product")));
        screens.awaitTop("ScanProductActivity");
        screens.allowPermissions();
        java.util.concurrent.atomic.AtomicReference<Boolean> seen = new java.util.concurrent.atomic.AtomicReference<>();
        new Thread(() -> {
            try {
                seen.set(com.valvavan.rennenia.host.CameraStandIn.see("7702001999996"));
            } catch (InterruptedException e) {
                seen.set(false);
            }
        }).start();
        screens.await("the camera seeing the code", seen::get);
        screens.tap(screens.await("Add manually", () -> screens.find(R.id.button_add_manually)));
        screens.awaitTop("SeekerActivity");
        screens.tap(screens.find(androidx.appcompat.R.id.search_button));
        return screens;
    }

    /** The replacement tutorial, shown the first time an order's product opens, swiped to its last page and closed. */
    static void passTutorialIfShown(AppScreens screens) {
        String top = screens.await("the detail or its tutorial", () -> {
            String name = screens.top().getClass().getSimpleName();
            return name.equals("TrainingActivity") || name.equals("ProductDetailActivity") && screens.find(R.id.container) != null ? name : null;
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

    /** C4: the detail's codes; the main EAN also listed last in multi_ean keeps every separator. */
    @Test
    public void eanListSeparatesEveryCodeWhenTheMainOneIsAlsoLast() {
        TextView codes = new TextView(org.robolectric.RuntimeEnvironment.getApplication());
        DetailProductBinding.setEanList(codes, "7701234567890", java.util.Arrays.asList("7709876543210", "7701234567890"));
        assertEquals("7701234567890, 7709876543210, 7701234567890", codes.getText().toString());
    }

    /** C4: the customer's comment under the product shows with an order colour the app can't read. */
    @Test
    public void commentShowsWithAnUnreadableOrderColour() {
        TextView comment = new TextView(org.robolectric.RuntimeEnvironment.getApplication());
        DetailProductBinding.setNameAndComments(comment, "ana", "azul", "Sin cebolla", false);
        assertEquals("Ana: Sin cebolla", comment.getText().toString());
    }

    /** C4: an order line whose unit price comes empty still gives the product, priced 0. */
    @Test
    public void productWithAnEmptyUnitPriceIsBuilt() {
        onTheOrders();
        OrderProduct line = ((ValvavanApplication) org.robolectric.RuntimeEnvironment.getApplication()).getAppComponent()
                .orderProvider().findOrderById("880001").findProduct("p-2");
        com.google.gson.JsonObject json = new com.google.gson.Gson().toJsonTree(line).getAsJsonObject();
        json.addProperty("unit_price", "");
        ProductModel model = new ProductModel(new com.google.gson.Gson().fromJson(json, OrderProduct.class), false, false, false, false,
                false, false, false, false, "880001", null, "", "", null, ProductModel.TypeOrigin.FROM_ORDER);
        assertEquals(0.0, model.getBalancePrice(), 0.0);
    }

    private static StartActivityModel detail(String orderId, String orderProductId) {
        return OrderNavigationKt.startProductDetail(new ProductDetailActivityModel(orderProductId, orderId, false, false, false, false,
                ProductDetailOrigin.OPEN_FROM_ADD_PRODUCT_FLOW, "VIEW_TAB_TO_DO"));
    }

    private static AppScreens onTheOrders() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.await("the orders loaded", () -> ((ValvavanApplication) org.robolectric.RuntimeEnvironment.getApplication()).getAppComponent().orderProvider().findOrderById("880001"));
        return screens;
    }

    /** Starts a screen as the picking hub does with the app's builder (until the hub opens it). */
    private static void open(AppScreens screens, StartActivityModel model) {
        Intent intent = new Intent(screens.top(), model.getActivity());
        intent.putExtras(BundleKtKt.toBundle(model.getBundleParams()));
        screens.top().startActivityForResult(intent, model.getCode());
        screens.idle(200);
    }
}
