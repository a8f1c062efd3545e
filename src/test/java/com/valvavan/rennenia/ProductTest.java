package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.valvavan.base.models.StartActivityModel;
import com.valvavan.rennenia.models.ProductDetailOrigin;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.valvavan.rennenia.network.models.orders.Order;
import com.valvavan.rennenia.network.models.orders.information.OrderProduct;
import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.shopper.R;

import unnamed.ActivityIntentsKt;
import unnamed.BundleKtKt;
import unnamed.OrderNavigationKt;
import unnamed.ProductDetailActivityModel;

/** C4, C8, J1: a product of an order while picking, opened with the builders the picking hub uses. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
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

    @Test
    public void refundRemovesTheProductWithTheChosenReason() {
        AppScreens screens = onTheOrders();
        open(screens, ActivityIntentsKt.startRefund("880002", "p-5", false, false, "product_detail"));
        screens.awaitTop("RefundActivity");
        screens.tap(screens.await("the server's reasons", () -> screens.text("No hay existencias")));
        screens.tap(screens.find(R.id.button_delete));
        screens.await("the product removed from the order", () -> {
            Order order = ((ValvavanApplication) org.robolectric.RuntimeEnvironment.getApplication()).getAppComponent().orderProvider().findOrderById("880002");
            OrderProduct product = order == null ? null : order.findProduct("p-5");
            return product != null && "removed".equals(product.getCategoryType()) ? product : null;
        });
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
    private static void passTutorialIfShown(AppScreens screens) {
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
