/*
 * Tests the payment flows for one shopper account. Payment pushes are built as "key=value" fields
 * through PushTest.push. They open dialogs whose buttons lead to the pending actions, to the
 * order's state, or to waiting for or changing the payment method. One test also calls
 * retryPayment on the order manager directly and reads the server's refusal. Another walks from
 * the home list to the weighable products' step and enters their prices. Each test logs in through
 * irene() and runs in a new process after the class-wide backend setup.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionBody;

/** D5 pending actions, D6 a payment failed or timed out, D7 the weighable products' prices. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /**
     * Every test here uses the same account, whose orders 880401 to 880405 the pushes and steps
     * refer to.
     */
    private static AppScreens irene() {
        return AppScreens.loggedIn("irene.castillo@example.com", "Pagos#2026");
    }

    /** A payment push as Play services delivers it, and the screen its service starts. */
    private static void paymentPush(AppScreens screens, String status, String orderId) {
        // The status and order id are the only fields that change between tests;
        // openStartedByService then opens the screen the push's service started, so awaitTop can
        // find it.
        PushTest.push("type=skPaymentNotificationV2", "dispersion_status=" + status, "payment_method=PAYLESS", "order_id=" + orderId);
        screens.openStartedByService();
    }

    @Test
    public void pendingActionsFromThePushAreSolvedThenThePaymentGoesOn() {
        AppScreens screens = irene();
        paymentPush(screens, "PRODUCTS_VALIDATION", "880401");
        screens.awaitTop("PendingActionsDialog");
        screens.tap(screens.find(R.id.button_action));
        screens.awaitTop("CheckoutPendingActionsActivity");
        screens.await("the reported products", () -> screens.text("Queso campesino 250 g"));

        // The cheese the point of sale did not find is removed; the yogurt counted short is taken with 2 units.
        screens.tap(screens.shown(v -> v.getId() == R.id.button_negative).get(1));
        screens.await("the cheese done", () -> screens.text("0 of 1"));
        // The first row's positive button opens the units dialog. One increase and Confirm take
        // the yogurt to "2 of 3".
        screens.tap(screens.shown(v -> v.getId() == R.id.button_positive).get(0));
        screens.tap(screens.await("the units dialog", () -> screens.find(R.id.imageView_increase_units)));
        screens.tap(screens.text("Confirm"));
        screens.await("the yogurt done", () -> screens.text("2 of 3"));
        screens.tap(screens.find(R.id.checkBox));

        // Continue is pressed twice: first it shows the changes to confirm, such as "1x Yogur
        // griego 150 g", and then it sends them.
        screens.tap(screens.find(R.id.button_continue));
        screens.await("the changes to confirm", () -> screens.text("1x Yogur griego 150 g"));
        screens.tap(screens.find(R.id.button_continue));
        // The lambda returns null while CheckoutPendingActionsActivity is still on top, so await
        // ends only once another screen has replaced it.
        screens.await("the pending actions closed", () ->
                screens.top().getClass().getSimpleName().equals("CheckoutPendingActionsActivity") ? null : screens.top());
    }

    @Test
    public void readyForPaymentWaitsForThePendingActionsAndTheReportCanBeCalledWrong() {
        AppScreens screens = irene();
        paymentPush(screens, "PRODUCTS_VALIDATION", "880405");
        screens.tap(screens.await("the dialog's button", () -> screens.find(R.id.button_action)));
        screens.await("the juice counted short", () -> screens.text("Jugo de naranja 1 L"));
        // Continue stays disabled while the juice's short count is not resolved.
        assertFalse(screens.find(R.id.button_continue).isEnabled());

        // The server refuses the payment while the juice's units are not confirmed.
        AtomicReference<Throwable> answer = new AtomicReference<>();
        // Whichever outcome comes first is stored. Completion stores an AssertionError, so the
        // check below fails with a clear message. An error stores the server's Throwable. await on
        // answer::get waits until either one is set.
        ValvavanApplication.getInstance().getAppComponent().orderManager().retryPayment(new ActionBody("880405"))
                .subscribe(() -> answer.set(new AssertionError("the payment went on")), answer::set);
        Throwable refused = screens.await("the server's answer", answer::get);
        // The refusal's message must contain the HTTP status 400; the Throwable's text is the
        // assertion's message if it does not.
        assertTrue(refused.toString(), refused.getMessage().contains("400"));

        // The report is confirmed in one sheet and acknowledged in the next before the pending
        // actions close.
        screens.tap(screens.find(R.id.textView_report));
        screens.tap(screens.await("the report's confirmation", () -> screens.find(R.id.button_send_report)));
        screens.tap(screens.await("the report sent", () -> screens.find(R.id.button_bottomsheet_action)));
        screens.await("the pending actions closed", () ->
                screens.top().getClass().getSimpleName().equals("CheckoutPendingActionsActivity") ? null : screens.top());
    }

    @Test
    public void rejectedPaymentPushOpensTheFailureThenTheOrdersState() {
        AppScreens screens = irene();
        // The same order 880405 is used here with a REJECTED status, which opens the failure
        // dialog instead of the pending actions.
        paymentPush(screens, "REJECTED", "880405");
        screens.awaitTop("PaymentFailedDialog");
        screens.tap(screens.find(R.id.button_payment_failed_action));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the order's state", () -> screens.text("Review the changes and finish picking"));
    }

    @Test
    public void timedOutPaymentWaitsWithItsMethodOrChangesToTheNext() {
        AppScreens screens = irene();
        paymentPush(screens, "MAXIMUM_PAYMENT_TIME", "880404");
        // Waiting keeps the current method, so the order's state still shows the card payment's
        // step.
        screens.tap(screens.await("wait", () -> screens.find(R.id.button_wait)));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the card payment's step", () -> screens.text("Pay the bill"));

        // Its time started again: waiting more is refused until it runs out.
        paymentPush(screens, "MAXIMUM_PAYMENT_TIME", "880404");
        screens.tap(screens.await("wait", () -> screens.find(R.id.button_wait)));
        screens.awaitSnackbar("The payment is still within its time.");

        // For another order, changing moves the payment on to the next method, the Payless step.
        paymentPush(screens, "MAXIMUM_PAYMENT_TIME", "880402");
        screens.tap(screens.await("change", () -> screens.find(R.id.button_change)));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the Payless step", () -> screens.text("Pay with Payless"));
    }

    @Test
    public void weighablePricesAreWrittenAndSentFromTheirCheckoutStep() {
        AppScreens screens = irene();
        // Her last order: the home's list scrolled to its end.
        View first = screens.await("the home's orders", () -> screens.text("Order: 880401"));
        // Climbs the parents of the order's text until it reaches the RecyclerView that holds the
        // home's rows.
        while (!(first instanceof androidx.recyclerview.widget.RecyclerView)) {
            first = (View) first.getParent();
        }
        ((androidx.recyclerview.widget.RecyclerView) first).scrollToPosition(4);
        screens.tap(screens.await("the order 880403", () -> screens.text("Order: 880403")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(screens.await("the order in the carousel", () -> {
            // The carousel card is found by a text ending in "#880403", since several orders may
            // show cards.
            List<View> header = screens.shown(v -> v instanceof TextView && ((TextView) v).getText().toString().endsWith("#880403"));
            return header.isEmpty() ? null : header.get(0);
        }));
        screens.tap(screens.await("go to the order's state", () -> screens.find(R.id.text_view_go_to_state)));
        screens.tap(screens.await("the prices' step", () -> screens.text("Report prices")));
        screens.awaitTop("ReportWeighableProductsActivity");

        // Waits until exactly two price fields are shown, one for each weighable product.
        List<View> prices = screens.await("the two price fields", () -> {
            List<View> fields = screens.shown(v -> v.getId() == R.id.editText_weighable_price);
            return fields.size() == 2 ? fields : null;
        });
        ((TextView) prices.get(0)).setText("16000");
        // Gives the screen a moment to react to the typed price before the button's state is read.
        screens.idle(100);
        // An empty price can't be sent.
        assertFalse(screens.find(R.id.button_pay).isEnabled());
        ((TextView) prices.get(1)).setText("25000");
        screens.idle(100);
        screens.tap(screens.find(R.id.button_pay));
        // A price of 25000 for the second product is refused on the screen with a snackbar that
        // names the product.
        screens.awaitSnackbar("Check the price of Carne molida de res: it is far from the expected price.");

        // The fields are looked up again after the refusal, and the second one is corrected to
        // 11500, which is then accepted.
        List<View> again = screens.shown(v -> v.getId() == R.id.editText_weighable_price);
        ((TextView) again.get(1)).setText("11500");
        screens.idle(1000);
        screens.tap(screens.find(R.id.button_pay));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the next step", () -> screens.text("Review changes"));
        // The lambda maps "no such text" to true, so await waits until the prices' step has left
        // the order's state.
        screens.await("the prices' step gone", () -> screens.text("Report prices") == null ? true : null);
    }
}
