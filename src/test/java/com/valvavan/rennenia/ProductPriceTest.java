/*
 * Drives the app under Robolectric to check a weighed product's price edit from its hub row, the
 * price dialog's refusal of an empty or zero price, and a combo's parts screen. Each test logs in
 * and opens order 880012 through onInesOrder, then polls with await until each screen or view it
 * needs has appeared. potatoRow and pencil find the edit control, which is a ClickableSpan inside
 * the row's text rather than a separate view. The backend is restarted for the class and the app
 * process is ended after every test, so each test begins with a fresh login.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.valvavan.rennenia.network.models.orders.Order;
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

/** C4: the price of Ines's weighed product (880012) edited from the pencil of its hub row; her combo's parts. */
@RunWith(RobolectricTestRunner.class)
public class ProductPriceTest {

    /** The price edit changes 880012; the next test class finds the seed again. */
    @BeforeClass
    public static void startBackend() {
        // Stopping first means a backend left running by an earlier class is replaced rather than
        // reused.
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
        // Ends the process so the next test's onInesOrder logs in from the start again.
        AppScreens.endProcess();
    }

    /** C4: the pencil after the weighed product's price opens the dialog; the new price goes to the server and the order's total follows. */
    @Test
    public void theRowsPencilChangesTheWeighedProductsPrice() {
        AppScreens screens = onInesOrder();
        TextView row = potatoRow(screens);
        // The pencil is a span, not a view, so it is fired directly with its row instead of being
        // tapped.
        pencil(row).onClick(row);
        screens.await("the dialog", () -> screens.find(R.id.editText_price));
        screens.type(R.id.editText_price, "6200");
        // Returning null keeps await polling, so the tap happens only once the typed price has
        // enabled the button.
        screens.tap(screens.await("the price accepted", () -> screens.find(R.id.button_change_price).isEnabled() ? screens.find(R.id.button_change_price) : null));
        // The row is looked up again on every poll because the list may rebind it; false becomes
        // null so await keeps waiting.
        screens.await("the new price on the row", () -> potatoRow(screens).getText().toString().contains("$6,200") ? true : null);
        Order order = ((ValvavanApplication) org.robolectric.RuntimeEnvironment.getApplication()).getAppComponent().orderProvider().findOrderById("880012");
        // The expected total is the new 6200 plus 15900 for the order's other products, 22100 in
        // all, compared as a double within 0.001.
        assertEquals(6200 + 15900, order.getTotalProducts(), 0.001);
    }

    /** C4's rule: an empty or zero price can't be sent. */
    @Test
    public void anEmptyOrZeroPriceIsRefused() {
        AppScreens screens = onInesOrder();
        TextView row = potatoRow(screens);
        pencil(row).onClick(row);
        screens.await("the dialog", () -> screens.find(R.id.editText_price));
        // Lets pending main-thread work run so the button's state reflects the empty field before
        // it is checked.
        screens.idle(200);
        assertFalse(screens.find(R.id.button_change_price).isEnabled());
        screens.type(R.id.editText_price, "0");
        screens.idle(200);
        assertFalse(screens.find(R.id.button_change_price).isEnabled());
    }

    /** C4: the hub's combo opens ComboDetailActivity with its parts from the server; its Confirm units opens the whole combo's detail. */
    @Test
    public void theComboListsItsPartsAndConfirmsTheWhole() {
        AppScreens screens = onInesOrder();
        screens.tap(screens.await("the combo's row", () -> screens.shown(v -> v.getId() == R.id.textView_product_description
                && ((TextView) v).getText().toString().contains("Combo desayuno")).stream().findFirst().orElse(null)));
        screens.awaitTop("ComboDetailActivity");
        // startsWith makes each part's quantity prefix, "1 x" or "2 x", part of the match.
        for (String part : new String[] {"1 x Cafe molido 250 g", "2 x Galletas de avena x 6"}) {
            screens.await(part, () -> screens.shown(v -> v.getId() == R.id.textView_product_description
                    && ((TextView) v).getText().toString().startsWith(part)).stream().findFirst().orElse(null));
        }
        screens.tap(screens.find(R.id.add_btn));
        // The tutorial can come before the detail, so it is passed before the detail's name is
        // awaited.
        ProductTest.passTutorialIfShown(screens);
        screens.await("the combo's detail", () -> screens.find(R.id.textView_product_presentation_name) != null
                && ((TextView) screens.find(R.id.textView_product_presentation_name)).getText().toString().endsWith("Combo desayuno") ? true : null);
    }

    private static AppScreens onInesOrder() {
        AppScreens screens = AppScreens.loggedIn("ines.vargas@example.com", "Balanza#2026");
        screens.tap(screens.await("the order 880012", () -> screens.text("Order: 880012")));
        screens.awaitTop("OrderInProgressActivity");
        return screens;
    }

    private static TextView potatoRow(AppScreens screens) {
        // A row counts only once it has both the name and a pencil span, so a row rebound before
        // its span is set is not returned.
        return (TextView) screens.await("the potato's row with its pencil", () -> screens.shown(v -> v.getId() == R.id.textView_product_description
                && ((TextView) v).getText().toString().contains("Papa criolla") && pencil((TextView) v) != null).stream().findFirst().orElse(null));
    }

    /**
     * Returns the first ClickableSpan, or null for plain text or text without one; potatoRow's
     * filter depends on that null.
     */
    private static ClickableSpan pencil(TextView row) {
        CharSequence text = row.getText();
        ClickableSpan[] spans = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
        return spans.length == 0 ? null : spans[0];
    }
}
