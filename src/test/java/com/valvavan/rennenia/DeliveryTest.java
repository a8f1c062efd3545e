package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valvavan.rennenia.host.MapStandIn;
import com.valvavan.rennenia.network.models.DeliverProductsBody;
import com.valvavan.rennenia.network.models.RequestRTBody;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import unnamed.OrderMicroServiceApi;

/**
 * The orders after picking: B3 a delivered order's detail from the home, B5 the order history, F1 the store's orders and
 * one's detail, E1 the hand-over to the courier (by code, or by the courier's photo once the codes run out), E2 a courier request (from the store's orders, or the checkout's
 * steps, then the products handed over), E3 a courier incident; the rules they rest on: history holds only the shopper's
 * own orders, a store order is taken once, a wrong handshake code is refused, the products go only to a requested courier, once.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";
    private static final String ELENA = "elena.vargas@example.com";
    private static final String ELENA_PASSWORD = "Entrega#88";

    /**
     * These tests start from the seed and leave it moved (each moves orders of its own), and the next test class
     * finds the seed again.
     */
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

    /** Each test is a new process on a device. */
    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void deliveredOrderShowsItsProductsByCategoryAndItsCourier() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.await("the delivered tab", () -> screens.text("Delivered")));
        screens.tap(screens.await("the delivered order", () -> screens.text("Order: 880004")));

        screens.awaitTop("DetailOrderDeliveredActivity");
        screens.await("the category header", () -> screens.text("Despensa"));
        assertNotNull(screens.await("the product", () -> screens.text("Manzana roja")));
        assertNotNull(screens.await("the courier", () -> screens.text("Mateo Rojas")));
        assertNotNull(screens.find(R.id.imageView_report));
    }

    @Test
    public void historyPagesTheShoppersOrdersAndOpensOne() {
        AppScreens screens = AppScreens.loggedIn("bruno.diaz@example.com", "Canasta!77");
        openFromDrawer(screens, "Order history");

        // Bruno's finished orders (first tab) and canceled one (second tab), no other shopper's.
        awaitShown(screens, R.id.order_id_text, "770301", "770302", "770303");
        screens.tap(screens.text("Order #770302"));

        screens.awaitTop("OrderDetailHistoryActivity");
        screens.await("the order's product", () -> screens.text("1x Alcohol antis\u00e9ptico 700 ml"));
        assertNotNull(screens.text("Finished"));
    }

    @Test
    public void historyHoldsOnlyTheOrdersOfTheShopper() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        openFromDrawer(screens, "Order history");

        // Ana's canceled order and the one she released (now another shopper's), not Bruno's canceled one.
        awaitShown(screens, R.id.order_id_text, "770311", "770312");
    }

    @Test
    public void storeOrdersListsTheStoresOrdersSearchesAndTakesOne() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        openFromDrawer(screens, "Store orders");
        screens.await("Sof\u00eda's order to do", () -> screens.text("Sof\u00eda C."));

        screens.type(R.id.edit_text_search, "sof");
        awaitShown(screens, R.id.name_text, "Sof\u00eda C.");
        screens.tap(screens.find(R.id.action_button));

        // Taken, it is in progress: Elena's own (the store's list opened again).
        screens.idle(1000);
        screens.back();
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.type(R.id.edit_text_search, "sof");
        screens.await("Sof\u00eda's order in progress", () -> screens.text("Sof\u00eda C."));
        assertNotNull(screens.text("Elena Vargas."));
    }

    @Test
    public void storeOrderInProgressShowsItsProducts() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.type(R.id.edit_text_search, "valeria");
        awaitShown(screens, R.id.name_text, "Valeria L.");
        screens.tap(screens.find(R.id.button_see_detail));

        screens.awaitTop("DetailStoreOrdersActivity");
        screens.await("the product", () -> screens.text("1 x Jab\u00f3n de tocador x 3"));
        assertNotNull(screens.text("Valeria L."));
        assertNotNull(screens.text("8900.00"));
    }

    @Test
    public void storeOrderTakenByAnotherShopperCannotBeTakenAgain() throws Exception {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        openFromDrawer(screens, "Store orders");
        screens.await("Andr\u00e9s's order to do", () -> screens.text("Andr\u00e9s M."));

        // Fernando, of the same store, takes it while Elena's list still shows it.
        assertEquals(204, takeAs("fernando.silva@example.com", "Bodega-42", "880204", 9003));
        screens.type(R.id.edit_text_search, "andr");
        awaitShown(screens, R.id.name_text, "Andr\u00e9s M.");
        screens.tap(screens.find(R.id.action_button));
        screens.awaitSnackbar("Another shopper already took this order.");

        // Opened again, the store's list shows it in progress, Fernando's, and no longer to do.
        screens.back();
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.type(R.id.edit_text_search, "andr");
        screens.await("Andr\u00e9s's order in progress", () -> screens.text("Andr\u00e9s M."));
        assertNotNull(screens.text("Fernando Silva."));
        tapStartingWith(screens, "To do (");
        screens.idle(1000);
        assertNull(screens.text("Andr\u00e9s M."));
    }

    @Test
    public void orderIsHandedToTheCourierWithTheRightCodeOnly() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.type(R.id.edit_text_search, "laura");
        awaitShown(screens, R.id.name_text, "Laura M.");
        screens.tap(screens.find(R.id.button_pass_order));

        screens.awaitTop("ValidateOrderDeliveryActivity");
        // The map shows the meeting point and the courier where the courier's app last wrote its position.
        screens.await("the courier on the map", () -> MapStandIn.describe((FragmentActivity) screens.top()).stream()
                .filter(map -> map.contains("marker - at 4.72300, -74.04200; marker - at 4.72620, -74.04510")).findFirst().orElse(null));
        screens.tap(screens.await("the codes offered", () -> screens.text("1937")));
        screens.tap(screens.find(R.id.button_understood));
        screens.await("the wrong code refused", () -> screens.text("The code is wrong, try again"));

        screens.tap(screens.text("4821"));
        screens.tap(screens.find(R.id.button_understood));
        screens.awaitTop("StoreOrdersActivity");
        // The reloaded list is unfiltered, and so is the search box.
        screens.await("the search box cleared", () -> ((TextView) screens.find(R.id.edit_text_search)).length() == 0 ? true : null);

        // Opened again, the store's orders in progress no longer hold it.
        screens.back();
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.await("the order handed over", () -> screens.text("Jorge P.") != null && screens.text("Laura M.") == null ? true : null);
    }

    @Test
    public void orderIsHandedOverWithTheCouriersPhotoOnceTheCodesRunOut() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.type(R.id.edit_text_search, "marta");
        awaitShown(screens, R.id.name_text, "Marta G.");
        screens.tap(screens.find(R.id.button_pass_order));
        screens.awaitTop("ValidateOrderDeliveryActivity");

        // Three wrong codes end the retries: the next try offers the delivery with the courier's photo.
        for (int i = 0; i < 4; i++) {
            screens.tap(screens.await("the codes offered", () -> screens.text("1148")));
            screens.tap(screens.find(R.id.button_understood));
            screens.idle(500);
        }
        screens.tap(screens.await("the delivery without a code", () -> screens.text("Deliver without code")));
        screens.awaitTop("GenericCameraActivity");
        screens.allowPermissions();
        screens.tap(screens.find(R.id.button_take_selfie));
        View accept = screens.await("the picture's accept", () -> screens.find(R.id.textView_accept));
        screens.idle(1000);
        screens.tap(accept);
        screens.awaitTop("ValidateOrderDeliveryActivity");

        // Uploaded and handed over, the first order the device counts for the rate prompt: the screen closes.
        screens.awaitTop("StoreOrdersActivity");
        screens.back();
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        screens.type(R.id.edit_text_search, "jorge");
        awaitShown(screens, R.id.name_text, "Jorge P.");
        screens.type(R.id.edit_text_search, "marta");
        awaitShown(screens, R.id.name_text);
    }

    @Test
    public void courierIsRequestedOnceForAnOrder() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        openFromDrawer(screens, "Store orders");
        tapStartingWith(screens, "In progress (");
        for (int i = 0; i < 2; i++) {
            screens.type(R.id.edit_text_search, "jorge");
            awaitShown(screens, R.id.name_text, "Jorge P.");
            screens.tap(screens.find(R.id.button_request));
            screens.tap(screens.await("the courier options", () -> screens.text("Picking ahora, entrega con repartidor")));
            assertNotNull(screens.text("Picking ahora, entrego yo"));
            screens.tap(screens.find(R.id.btn_confirm));
            screens.idle(1000);
        }
        screens.awaitSnackbar("A courier was already requested for this order.");
    }

    @Test
    public void productsAreHandedToTheCourierRequestedAtCheckout() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        screens.tap(screens.await("the picked order", () -> screens.text("Order: 880207")));
        screens.awaitTop("OrderInProgressActivity");
        tapEndingWith(screens, "#880207");

        // The store has its shoppers request the courier: the checkout offers it after picking, with the options.
        screens.tap(screens.await("the request step's button", () -> screens.text("Request courier")));
        screens.tap(screens.await("the courier options", () -> screens.text("Picking ahora, entrega con repartidor")));
        assertNotNull(screens.text("Picking ahora, entrego yo"));
        screens.tap(screens.find(R.id.btn_confirm));

        screens.tap(screens.await("the delivery step's button", () -> screens.text("Deliver products")));
        screens.tap(screens.await("the confirmation", () -> screens.text("Deliver")));
        screens.await("the payment step's button", () -> screens.text("Enter the amount"));
    }

    @Test
    public void productsAreHandedOverOnlyAfterACourierRequestAndOnce() {
        AppScreens.loggedIn("fernando.silva@example.com", "Bodega-42");
        OrderMicroServiceApi api = AppScreens.api(OrderMicroServiceApi.class);
        DeliverProductsBody delivered = new DeliverProductsBody("880205");
        assertEquals(409, AppScreens.httpStatus(() -> api.markOrderDelivered(delivered).blockingGet()));
        api.requestRt(new RequestRTBody("rt", "880205", 112, 9003, "market", 1, "")).blockingGet();
        assertEquals(200, AppScreens.httpStatus(() -> api.markOrderDelivered(delivered).blockingGet()));
        assertEquals(409, AppScreens.httpStatus(() -> api.markOrderDelivered(delivered).blockingGet()));
    }

    @Test
    public void courierIncidentIsReportedFromTheDeliveredOrder() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.await("the delivered tab", () -> screens.text("Delivered")));
        screens.tap(screens.await("the delivered order", () -> screens.text("Order: 880004")));
        screens.tap(screens.await("the report button", () -> screens.find(R.id.imageView_report)));

        screens.tap(screens.await("the incident types", () -> screens.text("The courier was rude")));
        assertNotNull(screens.text("The courier did not come to the store"));
        screens.tap(screens.find(R.id.button_send));
        screens.await("the report sent", () -> screens.text("What happened?") == null ? true : null);
        assertEquals("DetailOrderDeliveredActivity", screens.top().getClass().getSimpleName());
    }

    // ---- helpers ----

    private static void tapStartingWith(AppScreens screens, String prefix) {
        screens.tap(screens.await("a tab " + prefix, () -> {
            List<View> tabs = screens.shown(v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith(prefix));
            return tabs.isEmpty() ? null : tabs.get(0);
        }));
    }

    private static void tapEndingWith(AppScreens screens, String suffix) {
        screens.tap(screens.await("a text ending with " + suffix, () -> {
            List<View> shown = screens.shown(v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith(suffix));
            return shown.isEmpty() ? null : shown.get(0);
        }));
    }

    private static void openFromDrawer(AppScreens screens, String item) {
        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's " + item, () -> screens.text(item)));
    }

    /** Waits until the shown views with this id hold exactly these texts (digits only when the text has an order id). */
    private static void awaitShown(AppScreens screens, int id, String... texts) {
        List<String> expected = new ArrayList<>(Arrays.asList(texts));
        Collections.sort(expected);
        screens.await("the texts " + expected, () -> {
            List<String> shown = new ArrayList<>();
            for (View v : screens.shown(v -> v.getId() == id)) {
                String text = ((TextView) v).getText().toString();
                shown.add(text.matches(".*\\d{6}.*") ? text.replaceAll("\\D", "") : text);
            }
            Collections.sort(shown);
            return shown.equals(expected) ? shown : null;
        });
    }

    /** Another shopper's app takes the order: it logs in and calls take_shopper. */
    private static int takeAs(String email, String password, String orderId, int storeId) throws Exception {
        OkHttpClient client = new OkHttpClient();
        MediaType json = MediaType.parse("application/json");
        String token;
        try (Response login = client.newCall(new Request.Builder().url("https://127.0.0.1/api/rocket/login/storekeeper")
                .post(RequestBody.create(json, "{\"username\":\"" + email + "\",\"password\":\"" + password + "\"}")).build()).execute()) {
            token = com.google.gson.JsonParser.parseString(login.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        try (Response take = client.newCall(new Request.Builder()
                .url("https://127.0.0.1/api/rt-order-modification/modification/take_shopper/" + orderId)
                .header("Authorization", "Bearer " + token)
                .put(RequestBody.create(json, "{\"order_id\":" + orderId + ",\"store_id\":" + storeId + "}")).build()).execute()) {
            return take.code();
        }
    }
}
