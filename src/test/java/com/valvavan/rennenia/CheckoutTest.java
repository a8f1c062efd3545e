package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvavan.camera.listeners.OnPictureTaken;
import com.valvavan.camera.ui.ValvavanCameraView;
import com.valvavan.rennenia.network.models.orders.request.RequestPaymentBody;
import com.valvavan.rennenia.ui.activities.order.OrderInProgressActivity;
import com.valvavan.shopper.R;

import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.HttpException;
import unnamed.BarcodeGenerator;
import unnamed.OrderMicroServiceApi;

/**
 * The checkout of Felipe's picked orders from the picking hub's order state: the steps the widget service derives
 * from where the order stands (D1), each step's screen, and the server's rules behind them.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    @Test
    public void thePickedOrdersStateShowsItsCheckoutSteps() {
        AppScreens screens = orderState("880031");

        // Picking is not finished yet: its step offers the review, the payment waits for it.
        screens.await("the review step's button", () -> screens.text("Review changes"));
        screens.await("the payment step", () -> screens.text("Pay with Payless"));
        assertNull(screens.text("Show the barcode"));
    }

    /** C10: the review of the changes answers the customer's addition, then finishes picking; the hub moves to paying. */
    @Test
    public void reviewingTheChangesFinishesPicking() {
        AppScreens screens = orderState("880030");
        screens.tap(screens.await("the review step's button", () -> screens.text("Review changes")));
        screens.awaitTop("ReviewChangeActivity");
        screens.await("the removed bread", () -> screens.text("Confirm refund"));
        // The robot call's status fetch answers with the countdown; tapped earlier, its older order would replace the answer.
        screens.await("the countdown", () -> { View m = screens.find(R.id.minutes); return m != null && ((TextView) m).length() > 0 ? m : null; });
        screens.tap(screens.await("the added milk", () -> screens.text("Confirm addition")));
        screens.await("the addition answered", () -> screens.text("Confirm addition") == null ? true : null);

        screens.tap(screens.text("Finish picking"));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the payment step's button", () -> screens.text("Enter the amount"));
    }

    /** C11: the review's robot call is in the contact log; a call dials the customer through the device's phone app. */
    @Test
    public void theCustomerIsCalledFromTheReview() {
        AppScreens screens = orderState("880031");
        screens.tap(screens.await("the review step's button", () -> screens.text("Review changes")));
        Activity review = screens.awaitTop("ReviewChangeActivity");

        screens.tap(screens.await("the contact button", () -> screens.text("Contact the customer")));
        // The automatic call placed when the review opened, in the log under the dialog's button.
        screens.await("the robot call in the log", () -> screens.shown(v -> v instanceof TextView
                && ((TextView) v).getText().toString().equals("Automatic call")).size() == 2 ? true : null);
        screens.tap(screens.await("the call button", () -> screens.text("Call the customer")));
        Intent opened = screens.await("the dialer", () -> {
            Intent next = shadowOf(review.getApplication()).getNextStartedActivity();
            while (next != null && !Intent.ACTION_DIAL.equals(next.getAction())) {
                next = shadowOf(review.getApplication()).getNextStartedActivity();
            }
            return next;
        });
        assertEquals("tel:3134445566", opened.getDataString());
    }

    /** D8: the order's summary, and its continue opens the courier's report. */
    @Test
    public void theSummaryLeadsToTheCouriersReport() {
        AppScreens screens = orderState("880032");
        screens.tap(screens.await("the summary button", () -> screens.text("Order summary")));
        screens.awaitTop("ResumeOrderActivity");
        screens.await("the order's id", () -> screens.text("880032"));
        screens.tap(screens.text("Continue"));
        screens.await("the courier's report", () -> screens.text("What happened?"));
    }

    /** D3: the amount typed twice is requested; more than the order's total is refused with the server's error. */
    @Test
    public void theAmountTypedIsCharged() {
        AppScreens screens = orderState("880032");
        screens.tap(screens.await("the payment step's button", () -> screens.text("Enter the amount")));
        screens.awaitTop("RequireAmountActivity");
        screens.type(R.id.amount_edit_text, "99000");
        screens.type(R.id.reference_edit_text, "99000");
        screens.idle(100);
        screens.tap(screens.text("Confirm"));
        screens.awaitSnackbar("The amount can't be more than the order's total (13800.00).");

        screens.type(R.id.amount_edit_text, "13800");
        screens.type(R.id.reference_edit_text, "13800");
        screens.idle(100);
        screens.tap(screens.text("Confirm"));
        screens.awaitTop("OrderInProgressActivity");
        screens.await("the bill's step", () -> screens.text("Report bill"));
    }

    /** D4: the Payless barcode drawn for the cashier; a wrong PIN is refused, the cashier's PIN pays. */
    @Test
    public void paylessPaysWithTheCashiersPin() {
        AppScreens screens = orderState("880033");
        Activity hub = screens.top();
        screens.tap(screens.await("the Payless step's button", () -> screens.text("Show the barcode")));
        screens.awaitTop("PaylessBarcodeActivity");
        ImageView code = (ImageView) screens.await("the drawn code",
                () -> { View v = screens.find(R.id.image_view_barcode); return v != null && ((ImageView) v).getDrawable() != null ? v : null; });
        // The order's code as zxing draws it for the cashier.
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        screens.tap(screens.find(R.id.text_view_pin_code));
        screens.awaitTop("PaylessPinCodeActivity");
        typePin(screens, "111111");
        screens.tap(screens.text("Confirm"));
        screens.awaitSnackbar("The PIN is not correct.");
        screens.idle(1500);
        typePin(screens, "246810");
        screens.tap(screens.text("Confirm"));
        // Paid: the code's screen opens the order in the hub again, whose order state moves on to the bill.
        screens.await("the order in a new hub", () -> screens.top() != hub && screens.top() instanceof OrderInProgressActivity ? true : null);
        screens.tap(header(screens, "880033"));
        screens.await("the bill's step", () -> screens.text("Report bill"));
    }

    /**
     * D2 and C14, then D1's close: the bill's photo taken and confirmed on the camera screen, its number (an empty one is
     * refused by the server), the bill reported; the hub's next step closes the order.
     */
    @Test
    public void theBillIsReportedThenTheOrderClosed() {
        AppScreens screens = orderState("880034");
        screens.tap(screens.await("the bill's step", () -> screens.text("Report bill")));
        screens.awaitTop("ReportPhotoBillActivity");
        screens.tap(screens.find(R.id.button_take_photo));
        Activity camera = screens.awaitTop("ConfirmCameraActivity");
        screens.allowPermissions();
        ((ValvavanCameraView) screens.find(R.id.valvavanCameraView)).takePicture((OnPictureTaken) camera, false);
        screens.tap(screens.await("the photo's confirm button", () -> screens.text("Confirm")));
        screens.awaitTop("ReportPhotoBillActivity");
        screens.await("the bill's photo shown", () -> ((ImageView) screens.find(R.id.image_view_photo)).getDrawable());

        screens.tap(screens.text("Send"));
        screens.awaitSnackbar("Enter the bill's number.");
        screens.type(R.id.input_text, "FV-2034");
        screens.type(R.id.input_text_confirm, "FV-2034");
        screens.tap(screens.text("Send"));
        screens.idle(500);
        screens.back();
        screens.awaitTop("OrderInProgressActivity");

        screens.tap(screens.await("the close step", () -> screens.text("Close order")));
        screens.await("the step done", () -> screens.text("Close order") == null ? true : null);
        assertEquals("prepared", AppScreens.api(OrderMicroServiceApi.class).getOrder("880034").blockingGet().getStatus());
    }

    /** D2: the bill's photo reminder, on screen when the screen is rebuilt (a turn), closes without its lost action. */
    @Test
    public void billPhotoReminderClosesWhenTheScreenIsRebuilt() {
        AppScreens screens = orderState("880034");
        screens.tap(screens.await("the bill's step", () -> screens.text("Report bill")));
        screens.awaitTop("ReportPhotoBillActivity");
        screens.tap(screens.text("Send"));
        screens.await("the photo reminder", () -> screens.text("You must take a photo to continue."));

        screens.top().recreate();
        screens.idle(500);

        assertNull(screens.text("You must take a photo to continue."));
        screens.tap(screens.find(R.id.button_take_photo));
        screens.awaitTop("ConfirmCameraActivity");
    }

    private static void typePin(AppScreens screens, String pin) {
        ViewGroup boxes = (ViewGroup) screens.find(R.id.pin_view);
        for (int i = 0; i < pin.length(); i++) {
            boxes.getChildAt(i).requestFocus();
            ((EditText) boxes.getChildAt(i)).setText(pin.substring(i, i + 1));
        }
        screens.idle(100);
    }

    /** The server's rules through the app's OrderMicroServiceApi with its session: no payment nor close before picking ends. */
    @Test
    public void closeAndPaymentWaitForPicking() {
        AppScreens.loggedIn("felipe.prieto@example.com", "Caja#2024");
        OrderMicroServiceApi api = AppScreens.api(OrderMicroServiceApi.class);

        HttpException close = assertThrows(HttpException.class, () -> api.closeOrder("880031").blockingGet());
        assertEquals(400, close.code());
        HttpException pay = assertThrows(HttpException.class,
                () -> api.requestPayment("880031", new RequestPaymentBody(18500.0)).blockingGet());
        assertEquals(400, pay.code());
    }

    /** Felipe's hub with the order's state: his first order from the home, then the order's header in the hub. */
    static AppScreens orderState(String orderId) {
        AppScreens screens = AppScreens.loggedIn("felipe.prieto@example.com", "Caja#2024");
        screens.tap(screens.await("Felipe's picked order", () -> screens.text("Order: 880030")));
        screens.awaitTop("OrderInProgressActivity");
        screens.tap(header(screens, orderId));
        return screens;
    }

    private static View header(AppScreens screens, String orderId) {
        return screens.await("the order in the carousel", () -> {
            java.util.List<View> header = screens.shown(v -> v instanceof android.widget.TextView
                    && ((android.widget.TextView) v).getText().toString().endsWith("#" + orderId));
            return header.isEmpty() ? null : header.get(0);
        });
    }

    /** The Payless codes of the hub's step are drawn with the margin they ask for: blank around the code for the scanner. */
    @Test
    public void paylessQrCodeIsDrawnWithItsMargin() throws InterruptedException {
        Bitmap qr = BuildersKt.<Bitmap>runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BarcodeGenerator.INSTANCE.generateQrCode("880033", Color.BLACK, continuation));

        // Without a margin the finder pattern's dark corner starts 4 pixels in.
        assertEquals(Color.WHITE, qr.getPixel(10, 10));
    }
}
