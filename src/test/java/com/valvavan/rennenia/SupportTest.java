package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.FirebaseDatabase;
import com.rennenia.supporthelpcenter.di.modules.FirebaseDatabaseControllerModule;
import com.valvavan.rennenia.network.models.helpCenter.AuditOrderBody;
import com.valvavan.rennenia.network.models.helpCenter.CancelOrderBody;
import com.valvavan.rennenia.network.models.helpCenter.CommentModel;
import com.valvavan.rennenia.network.models.helpCenter.CustomField;
import com.valvavan.rennenia.network.models.helpCenter.NonLiveTicketBody;
import com.valvavan.rennenia.network.models.helpCenter.RequesterModel;
import com.valvavan.rennenia.network.models.helpCenter.SAMOptionData;
import com.valvavan.rennenia.network.models.helpCenter.ValidateSAMOptionBody;
import com.valvavan.rennenia.ui.genericModel.OrderSupportModel;
import com.valvavan.rennenia.ui.itemsView.ItemOrderSupportView;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import unnamed.CategoryTextView;
import unnamed.DatabaseReferenceController;
import unnamed.FirebaseDatabaseConnect;
import unnamed.ItemConnector;
import unnamed.SupportApi;
import com.valvavan.rennenia.network.models.helpCenter.RequestSupportDoc;

/** The help centre: H7 the no-live help centre from the drawer, H2/H3 the router and the help centre from a support notification, and the rules the support server keeps. */
@RunWith(RobolectricTestRunner.class)
public class SupportTest {

    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** The drawer's help centre shows the menu; an article's form refuses an empty field, then creates the ticket. */
    @Test
    public void ticketFromAnArticlesForm() {
        AppScreens screens = helpCentre();
        screens.tap(screens.await("the menu entry", () -> screens.text("Mis pagos")));
        screens.awaitTop("NoLiveListActivity");
        screens.tap(screens.await("the section", () -> screens.text("Pagos y ganancias")));
        screens.tap(screens.await("the article", () -> screens.text("Un pago no llegó completo")));
        screens.awaitTop("NoLiveSupportArticleActivity");
        screens.tap(screens.await("the form's button", () -> screens.text("Crear solicitud")));

        screens.awaitTop("NoLiveSupportTicketFormActivity");
        EditText description = field(screens, "Describe your problem");
        description.setText("Falta el pago del lunes");
        screens.tap(screens.text("Send"));
        screens.awaitSnackbar("Complete the fields to continue");
        assertEquals("NoLiveSupportTicketFormActivity", screens.top().getClass().getSimpleName());

        field(screens, "Número de la orden").setText("880005");
        ((Spinner) screens.shown(v -> v instanceof Spinner).get(0)).setSelection(1);
        screens.idle(1000); // the button takes one tap a second
        screens.tap(screens.text("Send"));
        screens.await("the order number to confirm", () -> screens.text("Request number 880005"));
        screens.tap(screens.text("Yes, sure"));
        screens.awaitTop("NoLiveSupportActivity");
        screens.tap(screens.await("my requests", () -> screens.text("My requests")));
        screens.awaitTop("NoLiveSupportRequestsActivity");
        // The new request beside Ana's seeded one; the other shopper's request is not hers to see.
        screens.await("the new request", () -> screens.text("Un pago no llegó completo"));
        assertNotNull(screens.text("¿Cuándo recibo mis pagos?"));
        assertNull(screens.text("Tengo un cobro que no reconozco"));
    }

    /** A request's history shows the agent's answer; a reply sent from it is added to the history. */
    @Test
    public void replyToARequest() {
        AppScreens screens = helpCentre();
        screens.tap(screens.await("my requests", () -> screens.text("My requests")));
        screens.awaitTop("NoLiveSupportRequestsActivity");
        screens.tap(screens.await("the open request", () -> screens.text("¿Cuándo recibo mis pagos?")));
        screens.await("the agent's answer", () -> screens.text("Hola Ana, estamos revisando tu pago."));

        screens.tap(screens.text("Reply"));
        screens.type(R.id.edit_text_comment, "Gracias, quedo atenta");
        screens.tap(screens.find(R.id.button_send));
        screens.await("the reply in the history", () -> screens.text("Gracias, quedo atenta"));
    }

    /**
     * H2, H3: a support push's notification opens the router, which gives Ana (no-live, version 2) the help
     * centre with her orders; its FAQ opens the country's tree, a category and a content.
     */
    @Test
    public void supportNotificationOpensTheHelpCentre() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        PushTest.push("type=orderChat", "type_chat=support_storekeeper", "order_id=880001", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.awaitTop("HelpCenterActivity");
        screens.await("an order of Ana's", () -> screens.text("Supermercado Chapinero"));

        screens.tap(screens.text("Help with other orders"));
        screens.awaitTop("HelpOtherOrdersActivity");
        screens.await("a delivered order of Ana's", () -> screens.text("Delivered"));
        screens.back();
        screens.tap(screens.find(R.id.product_image));
        screens.awaitTop("InboxActivity");
        screens.await("the support chat in the inbox", () -> screens.text("Soporte: ¿en qué te ayudamos?"));
        screens.back();

        screens.tap(screens.await("the FAQ", () -> screens.text("Frequent questions")));
        screens.awaitTop("FaqActivity");
        screens.tap(screens.await("a category of the country's tree", () -> screens.text("Pagos")));
        screens.tap(screens.await("a question of the category", () -> screens.text("¿Cuándo me pagan?")));
        screens.awaitTop("FaqContentActivity");
        screens.await("the answer", () -> screens.text("Cada lunes, por las órdenes finalizadas de la semana anterior."));
    }


    /** H4: a live shopper of version 2 gets the live help centre with her current order, which opens its support chat. */
    @Test
    public void liveHelpCentreOpensAnOrdersChat() {
        AppScreens screens = AppScreens.loggedIn("elena.mora@example.com", "Ayuda+24");
        PushTest.push("type=orderChat", "type_chat=support_personalshopper", "order_id=880008", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.awaitTop("HelpCenterLiveActivity");
        screens.await("the current order's header", () -> screens.text("Help with your current order"));
        screens.tap(screens.await("her current order", () -> screens.text("880008")));
        screens.awaitTop("ChatActivity");
    }

    /**
     * H6: a live shopper of version 1 gets live support for the order: its typifications; another request leads,
     * as its father says, to the general request's screen flow and its form, whose typed request is sent.
     */
    @Test
    public void liveSupportLeadsToTheGeneralRequest() {
        AppScreens screens = AppScreens.loggedIn("bruno.diaz@example.com", "Canasta!77");
        PushTest.push("type=orderChat", "type_chat=support_personalshopper", "order_id=880006", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.awaitTop("LiveSupportActivity");
        screens.await("the order's header", () -> screens.text("Farmacia Teusaquillo · #880006"));
        screens.tap(screens.await("a typification", () -> screens.text("Otra solicitud")));
        screens.tap(screens.await("its option", () -> screens.text("Solicitud general")));
        screens.tap(screens.await("the confirmation", () -> screens.text("Yes")));
        screens.tap(screens.await("the screen flow's button", () -> screens.text("Escribir la solicitud")));
        screens.await("the general request's form", () -> screens.find(R.id.comment_input));
        screens.type(R.id.comment_input, "El cliente pidió cambiar la dirección");
        screens.tap(screens.find(R.id.button_send_comment));
        screens.await("the options again, the request sent", () -> screens.text("Problema con un producto"));
        // Support takes the request: the ticket's change in the order's help centre channel puts it above the options.
        screens.await("the request taken by support", () -> screens.text("Solicitud general"));
    }

    /** H6: a request to cancel because the store is closed, once sent, is confirmed in the help centre's dialog. */
    @Test
    public void storeClosedRequestConfirmedInTheHelpCentreDialog() {
        AppScreens screens = AppScreens.loggedIn("bruno.diaz@example.com", "Canasta!77");
        PushTest.push("type=orderChat", "type_chat=support_personalshopper", "order_id=880009", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.tap(screens.await("a typification", () -> screens.text("Otra solicitud")));
        screens.tap(screens.await("its option", () -> screens.text("La tienda está cerrada")));
        TextView confirmation = screens.await("the confirmation", () -> screens.text("Is this the help you need?"));
        screens.tap(confirmation.getRootView().findViewById(R.id.button_accept));
        screens.tap(screens.await("the screen flow's button", () -> screens.text("Escribir la solicitud")));
        screens.await("the request's form", () -> screens.find(R.id.comment_input));
        screens.type(R.id.comment_input, "La tienda tiene la reja abajo");
        screens.tap(screens.find(R.id.button_send_comment));
        screens.await("the help centre's dialog", () -> screens.text("We registered that the store is closed."));
    }

    /**
     * E4: at the door of an order whose customer does not come out, support is asked to contact the customer;
     * then the order is left at the reception with the camera app's photo: the audit is accepted and the
     * reception's ticket, with the photo, is sent; live support closes.
     */
    @Test
    public void customerDoesNotComeOutOrderLeftAtTheReception() throws Exception {
        AppScreens screens = notComingOut("880007");
        screens.tap(screens.await("the options once support was asked", () -> screens.text("Deliver at the reception")));
        screens.awaitTop("DeliverReceptionActivity");
        screens.tap(screens.find(R.id.button_take_photo));
        screens.allowPermissions();
        screens.photo();
        screens.tap(screens.await("the deliver button under the photo", () -> screens.find(R.id.button_deliver)));
        screens.awaitTop("MainActivity");

        List<String> subjects = new java.util.ArrayList<>();
        for (RequestSupportDoc ticket : AppScreens.api(SupportApi.class).getUserTickets().blockingGet().getDocs()) {
            subjects.add(ticket.getSubject() + " " + ticket.getComment().getUploads());
        }
        assertTrue(subjects.toString(), subjects.stream().anyMatch(t -> t.startsWith("The order was left at the reception. [https://")));
    }

    /** Bruno's live support for the order, its customer not coming out, support asked to contact the customer. */
    private static AppScreens notComingOut(String orderId) {
        AppScreens screens = AppScreens.loggedIn("bruno.diaz@example.com", "Canasta!77");
        PushTest.push("type=orderChat", "type_chat=support_personalshopper", "order_id=" + orderId, "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.awaitTop("LiveSupportActivity");
        screens.tap(screens.await("the customer's typification", () -> screens.text("El cliente no sale")));
        screens.tap(screens.await("the confirmation", () -> screens.text("Yes")));
        screens.tap(screens.await("the request to contact the customer", () -> screens.find(R.id.button_contact_client)));
        return screens;
    }

    /**
     * The help centre's rules as the server keeps them, through the app's SupportApi with its session: a ticket
     * is its shopper's, a form's fields are checked, a typification leads where its father says, a cancel with
     * charge only for the shopper's order and only once.
     */
    @Test
    public void supportRules() {
        AppScreens.loggedIn(ANA, ANA_PASSWORD);
        SupportApi api = AppScreens.api(SupportApi.class);

        assertEquals(404, AppScreens.httpStatus(() -> api.getTicket("T-5003").blockingGet()));
        NonLiveTicketBody noOrder = new NonLiveTicketBody("art-102", new CommentModel("Falta un pago", Collections.emptyList()),
                Collections.singletonList(new CustomField(360012L, "Esta semana")), "Un pago no llegó completo",
                Collections.emptyList(), 101L, new RequesterModel(ANA, "Ana"), "rt");
        assertEquals(422, AppScreens.httpStatus(() -> api.createTicket(noOrder).blockingAwait()));

        assertEquals("automation", api.validateSamOption(new ValidateSAMOptionBody("RT_PRODUCT_MISSING", "880001"))
                .blockingGet().getSamOptionData().getNextStep());
        SAMOptionData other = api.validateSamOption(new ValidateSAMOptionBody("RT_GENERAL_REQUEST", "880001"))
                .blockingGet().getSamOptionData();
        assertEquals("screen_flow", other.getNextStep());
        assertEquals("general_request", other.getRedirect().getScreenId());

        assertEquals(403, AppScreens.httpStatus(() -> api.auditOrderTyping(new AuditOrderBody(101, "880007", "4.6", "-74.0", "1.2",
                "supermarket", "https://127.0.0.1/photo.jpg", "RT_ORDER_LEFT_IN_RECEPTION")).blockingGet()));
        assertEquals(403, AppScreens.httpStatus(() -> api.cancelOrderWithCharge("990001", new CancelOrderBody()).blockingGet()));
        api.cancelOrderWithCharge("880005", new CancelOrderBody()).blockingGet();
        assertEquals(409, AppScreens.httpStatus(() -> api.cancelOrderWithCharge("880005", new CancelOrderBody()).blockingGet()));
    }

    /** The shown notification whose title names the sender. */
    private static Notification notification(String sender) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains(sender)) {
                return n;
            }
        }
        return null;
    }

    private static AppScreens helpCentre() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's help", () -> screens.text("Help")));
        screens.tap(screens.await("the help centre", () -> screens.text("Help centre")));
        screens.awaitTop("NoLiveSupportActivity");
        return screens;
    }

    private static EditText field(AppScreens screens, String hint) {
        List<View> found = screens.shown(v -> v instanceof TextInputLayout && hint.contentEquals(((TextInputLayout) v).getHint()));
        assertEquals("the field " + hint, 1, found.size());
        return ((TextInputLayout) found.get(0)).getEditText();
    }

    /** A bundled order's row in the support choice shows the order once. */
    @Test
    public void bundledOrderRowShowsTheOrderOnce() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        ItemOrderSupportView row = new ItemOrderSupportView(screens.top());
        row.bind(new OrderSupportModel("Ana", "880001", null, false));
        assertEquals(1, row.getChildCount());
    }

    /** H6: the charges' title is drawn at the caption size on a dense screen. */
    @Test
    @Config(qualifiers = "hdpi")
    public void chargesTitleAtTheCaptionSize() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(context.getResources().getDimension(R.dimen.font_caption2), new CategoryTextView(context).getTextSize(), 0.01f);
    }

    /** H6: the order's charges show the total of the earnings below the charges. */
    @Test
    public void chargesShowTheTotalEarnings() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        com.valvavan.rennenia.ui.fragments.support.live.LiveSupportChargesFragment charges =
                new com.valvavan.rennenia.ui.fragments.support.live.LiveSupportChargesFragment();
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putDouble("TOTAL_EARNINGS", 12500.0);
        arguments.putParcelableArrayList("ORDER_CHARGES", new java.util.ArrayList<>());
        charges.setArguments(arguments);
        ((androidx.fragment.app.FragmentActivity) screens.top()).getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, charges).commitNow();
        screens.await("the total", () -> screens.text(unnamed.AmountFormatKt.formatAmount(12500.0, false)));
    }

    /** A row bound again to another order shows no badge for the order it showed before. */
    @Test
    public void bundledOrderRowBoundAgainCountsOnlyItsOrder() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        ItemOrderSupportView row = new ItemOrderSupportView(screens.top());
        row.bind(new OrderSupportModel("Ana", "880001", null, false));
        row.bind(new OrderSupportModel("Ana", "880002", null, false));
        screens.idle(300);
        FirebaseDatabase.getInstance().getReference("co/chat_counters/101/880001/support_personalshopper")
                .setValue(Collections.singletonMap("unreads", 3));
        screens.idle(500);
        assertEquals(View.GONE, row.findViewById(R.id.chat_count_text).getVisibility());
    }

    /** The unread counter's connection, given a query, listens to that query and not to the path's node. */
    @Test
    public void unreadsConnectionListensToItsQuery() {
        String url = "https://shopper-local.firebaseio.com";
        FirebaseDatabase database = FirebaseDatabase.getInstance(url);
        ItemConnector<Long> connector = FirebaseDatabaseControllerModule.INSTANCE.providesFirebaseSimpleController(new DatabaseReferenceController());
        TestObserver<Long> unreads = connector.getItem().test();
        connector.connect(new FirebaseDatabaseConnect<>(url, "co/chat_counters/101/880002/support_personalshopper", 10, TimeUnit.SECONDS,
                Single.just(0L), database.getReference("co/chat_counters/101/880001/support_personalshopper"), 1));

        database.getReference("co/chat_counters/101/880001/support_personalshopper").setValue(Collections.singletonMap("unreads", 3L));
        ShadowLooper.idleMainLooper();

        assertTrue(unreads.values().contains(3L));
        connector.disconnect();
    }
}
