package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ProgressBar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.rennenia.chat.dao.CsatWidget;
import com.rennenia.chat.items.ChatSkeletonProductsWidget;
import com.rennenia.chat.items.VoiceNoteItemChat;
import com.rennenia.supportchat.controllers.WidgetsControllerImpl;
import com.valvavan.components.models.actions.Action;
import com.valvavan.components.models.actions.ServiceAction;
import com.valvavan.components.widgets.actions.WidgetActionService;
import com.valvavan.components.widgets.model.BalanceModelWidget;
import com.valvavan.rennenia.ui.activities.ChatActivity;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppPreferences;
import unnamed.BalanceStateIds;
import unnamed.ChatMessage;
import unnamed.ChatWidget;
import unnamed.FileUtils;
import unnamed.MessageResponse;
import unnamed.RatingView;
import unnamed.SupportChatUtilsKtKt;

import static com.valvavan.components.widgets.ExtensionsKtKt.createItemWidget;
import static com.valvavan.components.widgets.components.ComponentBuildersKt.getActionByComponent;
import static org.robolectric.Shadows.shadowOf;

/** B6 the home's chat list, H1 the order chat with the customer, H5 the support chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";
    private static final String ELENA = "elena.mora@example.com";
    private static final String ELENA_PASSWORD = "Ayuda+24";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** B6, and the read marks: the list shows the unread messages, the chat shows them, and read they are no longer counted. */
    @Test
    public void chatListCountsUnreadMessagesUntilTheChatIsRead() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.await("the toolbar's chat icon", () -> screens.find(R.id.imageView_chat)));

        View row = screens.await("880001's row with 2 unread customer messages", () -> orderRow(screens, "880001", "2"));
        screens.tap(row.findViewById(R.id.layout_client_item));

        screens.awaitTop("ChatActivity");
        screens.await("the customer's messages", () -> screens.text("Y el pan que sea integral, por favor."));
        screens.back();

        screens.awaitTop("MainActivity");
        screens.tap(screens.await("the toolbar's chat icon", () -> screens.find(R.id.imageView_chat)));
        screens.await("880001's customer chat read", () -> orderRow(screens, "880001", null));
    }

    /** H1: a typed text goes to the customer, comes back from the chat's database and the customer's answer arrives. */
    @Test
    public void textSentToTheCustomerIsAnswered() {
        AppScreens screens = openClientChat("880002");
        screens.await("the customer's message", () -> screens.text("Buenas, el arroz puede ser de cualquier marca."));

        screens.type(R.id.editText_message, "Hay Diana y Roa, llevo Diana.");
        screens.tap(screens.find(R.id.imageView_send));

        screens.await("the shopper's message", () -> screens.text("Hay Diana y Roa, llevo Diana."));
        assertEquals("", ((TextView) screens.find(R.id.editText_message)).getText().toString());
        screens.await("the customer's answer", () -> screens.text("Listo, gracias."));
    }

    /** H1 at the chat's end: the rating sheet opens on its own, a rating is sent and the sheet thanks the shopper. */
    @Test
    public void chatEndsWithTheRatingSheet() {
        AppScreens screens = openClientChat("880004");
        screens.await("the rating sheet", () -> screens.text("¿Cómo fue el chat con Andrés?"));

        screens.tap(screens.await("the five stars' chip", () -> {
            rate(screens, 5);
            return screens.text("Cliente amable");
        }));
        screens.tap(screens.text("Enviar"));

        screens.await("the rating sent", () -> screens.text("Calificación enviada"));
    }

    /**
     * H1 voice notes: a note held on the microphone is recorded, uploaded whole and sent; played, it comes back with
     * the recorded bytes; the customer's note downloads and plays.
     */
    @Test
    public void voiceNoteIsRecordedSentAndTheCustomersPlays() throws Exception {
        AppScreens screens = openClientChat("880003");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        hold(screens, screens.find(R.id.imageView_send), 4500);

        VoiceNoteItemChat mine = screens.await("the shopper's voice note", () -> voiceNote(screens, true));
        VoiceNoteItemChat theirs = screens.await("the customer's voice note", () -> voiceNote(screens, false));

        File folder = new File(FileUtils.INSTANCE.getPodcastsFolder(screens.top()));
        File recorded = folder.listFiles((dir, name) -> name.startsWith("101_"))[0];
        screens.tap(mine.findViewById(R.id.imageView_play));
        screens.await("the shopper's note downloaded as recorded", () -> {
            for (File f : folder.listFiles()) {
                if (!f.equals(recorded) && Arrays.equals(read(f), read(recorded))) {
                    return f;
                }
            }
            return null;
        });

        screens.tap(theirs.findViewById(R.id.imageView_play));
        screens.await("the customer's note downloaded", () -> theirs.findViewById(R.id.imageView_play).isShown() ? true : null);
        screens.idle(500);
        screens.tap(theirs.findViewById(R.id.imageView_play));
        ProgressBar progress = theirs.findViewById(R.id.progressBar_voice_note);
        screens.await("the customer's note playing", () -> progress.getProgress() >= 1 ? progress : null);
    }

    /** H1: the customer's note's bubble, bound again to the customer's next note as the first starts, does not play along. */
    @Test
    public void voiceNoteBubbleBoundAgainLeavesTheNoteItShowed() {
        AppScreens screens = openClientChat("880003");
        VoiceNoteItemChat theirs = screens.await("the customer's voice note", () -> voiceNote(screens, false));
        customerWrites("880003", System.currentTimeMillis(), "audio", theirs.chatMessage.getMessage(), null, 5000L);
        ChatMessage next = screens.await("the customer's next note", () -> {
            for (View v : screens.shown(v -> v instanceof VoiceNoteItemChat)) {
                if (((VoiceNoteItemChat) v).chatMessage.getSortIndex() == 5000L) {
                    return ((VoiceNoteItemChat) v).chatMessage;
                }
            }
            return null;
        });
        File folder = new File(FileUtils.INSTANCE.getPodcastsFolder(screens.top()));
        int files = folder.listFiles().length;
        screens.tap(theirs.findViewById(R.id.imageView_play));
        screens.await("the customer's note downloaded", () -> folder.listFiles().length > files ? true : null);
        screens.idle(500);

        theirs.findViewById(R.id.imageView_play).performClick();
        theirs.bind(next);
        screens.idle(1500);
        assertEquals(0, ((ProgressBar) theirs.findViewById(R.id.progressBar_voice_note)).getProgress());
    }

    /**
     * H1 with support: the live help centre opens the order's support chat, whose agent shows the pending product's
     * countdown (in the chat and its sheet) and then options; the option that continues ends the chat with 1006.
     */
    @Test
    public void supportChatCountsDownAndItsContinueOptionEndsIt() {
        AppScreens screens = AppScreens.loggedIn(ELENA, ELENA_PASSWORD);
        screens.tap(screens.await("the toolbar's chat icon", () -> screens.find(R.id.imageView_chat)));
        screens.tap(screens.await("the order's support chat", () -> screens.text("Support chat")));
        screens.awaitTop("HelpCenterLiveActivity");
        screens.tap(screens.await("the order in the live help", () -> screens.text("880008")));
        Activity chat = screens.awaitTop("ChatActivity");

        screens.await("the agent's greeting", () -> screens.text("Hola Elena, soy Camila. Le preguntamos al cliente qué producto prefiere en lugar del acetaminofén."));
        screens.await("the countdown in the chat", () -> screens.text("Esperando la respuesta del cliente"));
        screens.await("the pending product's sheet", () -> screens.text("3 min left to solve this product"));
        screens.tap(screens.find(R.id.button_close));

        screens.type(R.id.editText_message, "Ya lo busqué en la estantería.");
        screens.tap(screens.find(R.id.imageView_send));
        screens.tap(screens.await("the agent's options", () -> screens.text("Sí, ya puedo seguir")));
        screens.tap(screens.text("Enviar"));

        screens.await("the chat ended", () -> chat.isFinishing() ? chat : null);
        assertEquals(1006, shadowOf(chat).getResultCode());
    }

    /**
     * H5: a support push opens the help centre (Ana: no-live, version 2), whose order card opens the order's support
     * chat with the agent's options; an option and a text are answered.
     */
    @Test
    public void supportChatOfAnOrderAnswersOptionsAndTexts() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        PushTest.push("type=orderChat", "type_chat=support_storekeeper", "order_id=880001", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.awaitTop("HelpCenterActivity");
        screens.tap(screens.await("the order's card in the help centre", () -> screens.text("Supermercado Chapinero")));
        screens.awaitTop("SupportChatActivity");

        screens.tap(screens.await("the agent's options", () -> screens.text("Falta un producto")));
        screens.await("the agent's answer to the option", () -> screens.text("Entendido. Cuéntanos qué pasó y lo revisamos."));

        screens.type(R.id.input_field, "Faltó la leche entera.");
        screens.tap(screens.find(R.id.send_button));
        screens.await("the shopper's message", () -> screens.text("Faltó la leche entera."));
        screens.await("the agent's answer", () -> screens.text("Gracias, un agente revisará tu caso en unos minutos."));
    }

    /** H5: a send with the field empty sends nothing and leaves the chat's send and camera buttons working. */
    @Test
    public void emptySendLeavesTheSupportChatOpen() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        PushTest.push("type=orderChat", "type_chat=support_storekeeper", "order_id=880001", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.tap(screens.await("the order's card in the help centre", () -> screens.text("Supermercado Chapinero")));
        screens.await("the agent's options", () -> screens.text("Falta un producto"));

        screens.tap(screens.find(R.id.send_button));
        assertTrue(screens.find(R.id.supportchat_imageView_camera).isEnabled());
        screens.type(R.id.input_field, "El datáfono rechaza la tarjeta");
        screens.tap(screens.find(R.id.send_button));
        screens.await("the shopper's message", () -> screens.text("El datáfono rechaza la tarjeta"));
    }

    /**
     * H5's photos, in the support chat without an order (the help centre's "Help not related to an order"): each photo
     * taken is sent and shown, the second one on a camera screen opened with the permission already given; a photo
     * opens in the image viewer.
     */
    @Test
    public void supportChatPhotosAreSentAndOpenInTheViewer() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        PushTest.push("type=orderChat", "type_chat=support_storekeeper", "order_id=880001", "title=Soporte", "alert=Hola");
        screens.openNotification(screens.await("the support chat's notification", () -> notification("Soporte")));
        screens.awaitTop("HelpCenterActivity");
        screens.tap(screens.await("the help without an order", () -> screens.text("Help not related to an order")));
        screens.awaitTop("SupportChatActivity");
        screens.await("the agent's options", () -> screens.text("Falta un producto"));
        for (int photo = 1; photo <= 2; photo++) {
            screens.tap(screens.find(R.id.supportchat_imageView_camera));
            screens.tap(screens.await("the sheet's camera", () -> screens.find(R.id.camera_button)));
            screens.awaitTop("GenericCameraActivity");
            if (photo == 1) {
                screens.allowPermissions();
            }
            screens.tap(screens.find(R.id.button_take_selfie));
            View accept = screens.await("the picture's accept", () -> screens.find(R.id.textView_accept));
            screens.idle(1000); // the screen's buttons ignore a second tap within 1 s
            screens.tap(accept);
            screens.awaitTop("SupportChatActivity");
            int sent = photo;
            screens.await("the photos in the chat", () -> screens.shown(v -> v.getId() == R.id.image_view).size() == sent ? true : null);
        }
        screens.tap(screens.find(R.id.image_view));
        screens.await("the image viewer", () -> screens.find(R.id.photo_view));
    }

    /** An empty or blank text is not sent: nothing is added to the chat. */
    @Test
    public void blankTextIsNotSent() {
        AppScreens screens = openClientChat("880003");
        screens.await("the chat's message", () -> screens.text("¿Ya está listo mi pedido?"));
        int shown = messages(screens).size();

        screens.type(R.id.editText_message, "   ");
        screens.tap(screens.find(R.id.imageView_send));
        screens.idle(3000);

        assertEquals(shown, messages(screens).size());
    }

    /** A chat of another shopper's order does not open: the screen closes without showing it. */
    @Test
    public void chatOfAnotherShoppersOrderIsRefused() {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.top().startActivity(new Intent(screens.top(), ChatActivity.class)
                .putExtra("order_id", "880006").putExtra("chat_type", "client_storekeeper"));

        screens.awaitTop("MainActivity");
        screens.idle(1500);
        assertNull(screens.text("La amoxicilina la necesito con fórmula."));
    }

    /** H1's rating widget: a question that comes without score titles still gives the rating its question. */
    @Test
    public void ratingQuestionWithoutScoreTitles() {
        Map<String, Object> question = new HashMap<>();
        question.put("id", 1L);
        question.put("title", "Califica la conversación");
        Map<String, Object> rating = new HashMap<>();
        rating.put("title", "¿Cómo fue el chat con Andrés?");
        rating.put("question", Collections.singletonList(question));

        CsatWidget widget = new CsatWidget(rating);

        assertEquals("Califica la conversación", widget.getQuestions().get(0).getTitle());
        assertNull(widget.getQuestions().get(0).getParams());
    }

    /** H1's products widget with no count to show draws its products, the last one without a separator. */
    @Test
    public void productsWidgetWithoutCountShowsItsProducts() {
        Map<String, Object> products = new HashMap<>();
        products.put("values", Arrays.asList(product("p1", "Leche entera"), product("p2", "Pan tajado"), product("p3", "Huevos")));
        Map<String, Object> widget = new HashMap<>();
        widget.put("chatSkeletonProducts", products);
        ChatMessage message = new ChatMessage("chat-1", "m1", "k1", "", "widget", "Valvavan", "1", "support", "101",
                System.currentTimeMillis(), false, true, "k1", "880001", "client_storekeeper", widget, null);
        ChatSkeletonProductsWidget item = new ChatSkeletonProductsWidget(RuntimeEnvironment.getApplication(), AppPreferences.getInstance());

        item.bind(message);

        ViewGroup shown = item.getView().findViewById(R.id.linearLayout_products);
        assertEquals(3, shown.getChildCount());
        assertEquals("Huevos", ((TextView) shown.getChildAt(2).findViewById(R.id.textView_product_title)).getText().toString());
        assertEquals(View.GONE, shown.getChildAt(2).findViewById(R.id.supportchat_skeleton_product_separator).getVisibility());
    }

    /** H5: a support message whose widget is an empty object stays a message, beside the chat's other messages. */
    @Test
    public void supportWidgetWithoutTypeKeepsTheChat() {
        Gson gson = new Gson();
        MessageResponse empty = gson.fromJson("{\"id\": \"1\", \"data_type\": \"widget\", \"sender_type\": \"support\","
                + " \"receiver_type\": \"storekeeper\", \"widget\": {}}", MessageResponse.class);
        MessageResponse text = gson.fromJson("{\"id\": \"2\", \"data\": \"Hola\", \"data_type\": \"text\","
                + " \"sender_type\": \"support\", \"receiver_type\": \"storekeeper\"}", MessageResponse.class);

        List<? extends kotlin.Pair<MessageResponse, ChatWidget>> widgets =
                new WidgetsControllerImpl(gson).toWidgets(Arrays.asList(empty, text)).blockingGet();

        assertEquals(2, widgets.size());
        assertTrue(widgets.get(0).getSecond() instanceof ChatWidget.RawJson);
        assertEquals("Hola", widgets.get(1).getFirst().getData());
    }

    private static Map<String, Object> product(String id, String title) {
        Map<String, Object> product = new HashMap<>();
        product.put("id", id);
        product.put("title", Collections.singletonMap("text", title));
        return product;
    }

    /** A finger held on the view this long (on the device's clocks and the wall clock), then lifted. */
    private static void hold(AppScreens screens, View view, long millis) throws InterruptedException {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        for (long held = 0; held < millis; held += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The shown voice note of the shopper (mine) or of the other side. */
    private static VoiceNoteItemChat voiceNote(AppScreens screens, boolean mine) {
        for (View v : screens.shown(v -> v instanceof VoiceNoteItemChat)) {
            if (((VoiceNoteItemChat) v).chatMessage.isShopperSender() == mine) {
                return (VoiceNoteItemChat) v;
            }
        }
        return null;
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

    private static byte[] read(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (java.io.IOException e) {
            return new byte[0];
        }
    }

    private static AppScreens openClientChat(String orderId) {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.await("the toolbar's chat icon", () -> screens.find(R.id.imageView_chat)));
        View row = screens.await("the order " + orderId + " in the chat list", () -> {
            View found = orderRow(screens, orderId, "");
            if (found == null) {
                screens.find(R.id.recyclerView_chats).scrollBy(0, 400);
            }
            return found;
        });
        screens.tap(row.findViewById(R.id.layout_client_item));
        screens.awaitTop("ChatActivity");
        return screens;
    }

    /**
     * The chat list's row of the order whose customer chat shows this unread count ("" for any count, null for
     * none shown), or null.
     */
    private static View orderRow(AppScreens screens, String orderId, String unread) {
        for (View id : screens.shown(v -> v instanceof TextView && ((TextView) v).getText().toString().equals(orderId))) {
            View row = id;
            while (row.findViewById(R.id.layout_client_item) == null && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            View client = row.findViewById(R.id.layout_client_item);
            if (client == null) {
                continue;
            }
            TextView count = findCount((android.view.ViewGroup) client);
            boolean shown = count != null && count.isShown();
            if (unread == null ? !shown : unread.isEmpty() || shown && count.getText().toString().equals(unread)) {
                return row;
            }
        }
        return null;
    }

    private static TextView findCount(android.view.ViewGroup client) {
        for (int i = 0; i < client.getChildCount(); i++) {
            View child = client.getChildAt(i);
            if (child instanceof TextView && child.getId() != R.id.textView_client_label) {
                return (TextView) child;
            }
        }
        return null;
    }

    /** Taps the rating bar's star of this rate in the rating sheet. */
    private static void rate(AppScreens screens, int rate) {
        List<View> stars = screens.shown(v -> v instanceof android.widget.ImageView && v.getParent() instanceof RatingView);
        if (stars.size() >= rate) {
            stars.get(rate - 1).performClick();
        }
    }

    private static List<View> messages(AppScreens screens) {
        return screens.shown(v -> v.getParent() instanceof View && ((View) v.getParent()).getId() == R.id.recyclerView_chat);
    }

    /** H1: a message whose support_id the chat's database holds as a whole number is shown. */
    @Test
    public void messageWithASupportIdIsShown() {
        AppScreens screens = openClientChat("880002");
        screens.await("the customer's message", () -> screens.text("Buenas, el arroz puede ser de cualquier marca."));

        customerWrites("880002", "text", "¿Lo consiguió?", 7L);
        screens.await("the message with a support id", () -> screens.text("¿Lo consiguió?"));
    }

    /** A customer's message of the order's chat, written where the app listens as the chat's database delivers it. */
    private static void customerWrites(String orderId, String dataType, String data, Long supportId) {
        customerWrites(orderId, System.currentTimeMillis(), dataType, data, supportId, null);
    }

    /** The same, sent at the given time, with a voice note's duration when it has one. */
    private static void customerWrites(String orderId, long now, String dataType, String data, Long supportId, Long duration) {
        Object[] fields = {"id", String.valueOf(now), "key", "m" + now, "chat_id", "chat-" + orderId + "-client_storekeeper",
                "order_id", orderId, "chat_type", "client_storekeeper", "data", data, "data_type", dataType, "timestamp", now,
                "name", "Andrés", "sender_id", "0", "sender_type", "client", "receiver_id", "101", "support_id", supportId,
                "duration", duration};
        Map<String, Object> message = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] != null) {
                message.put((String) fields[i], fields[i + 1]);
            }
        }
        FirebaseDatabase.getInstance("https://shopper-local.firebaseio.com")
                .getReference("co/chats/" + orderId + "/client_storekeeper/m" + now).setValue(message);
    }

    /** A balance widget in a chat: a debt above the no-orders limit, itself above the cash limit, shows the no-orders state. */
    @Test
    public void balanceAboveTheNoOrdersLimitShowsThatState() {
        Map<String, Object> text = new HashMap<>();
        text.put("text_sequence", Collections.singletonMap("word_sequences", Collections.emptyList()));
        text.put("gravity", "CENTER");
        Map<String, Object> model = new HashMap<>();
        model.put("debt", 250);
        model.put("cash_limit", 100);
        model.put("no_orders_limit", 200);
        for (String key : Arrays.asList("title", "subtitle", "cash_copy", "no_orders_copy", "footer_link_text")) {
            model.put(key, text);
        }
        for (String key : Arrays.asList("no_debt_icon", "cash_icon", "no_orders_icon")) {
            model.put(key, Collections.emptyMap());
        }
        Map<String, Object> spacing = new HashMap<>();
        for (String side : Arrays.asList("spacing_left", "spacing_top", "spacing_right", "spacing_bottom")) {
            spacing.put(side, "small");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("width", "match_parent");
        params.put("height", "wrap_content");
        params.put("margin", spacing);
        params.put("padding", spacing);
        Map<String, Object> widget = new HashMap<>();
        widget.put("type", "balance");
        widget.put("params", params);
        widget.put("model", model);

        BalanceModelWidget balance = (BalanceModelWidget) createItemWidget(RuntimeEnvironment.getApplication(), widget).getFirst();

        assertEquals(BalanceStateIds.statusOverNoOrdersLimit, balance.getBackgroundRes());
    }

    /** A component's service action whose payload holds an object is built, without that payload. */
    @Test
    public void serviceActionWithANestedPayloadIsBuilt() {
        ServiceAction service = new ServiceAction("https://127.0.0.1/orders/880001/confirm", "POST",
                new ObjectMapper().valueToTree(Collections.singletonMap("order", Collections.singletonMap("id", "880001"))));
        Action action = new Action();
        action.setOnPress(Collections.singletonList(service));

        WidgetActionService built = (WidgetActionService) getActionByComponent(action);

        assertEquals("POST", built.getMethod());
        assertNull(built.getData());
    }

    /** H1: a customer's message sent a day ago that arrives late goes above the shown one. */
    @Test
    public void lateMessageIsShownAboveTheNewerOne() {
        AppScreens screens = openClientChat("880010");
        String shown = "Hola, si no hay tomate chonto puede ser milano.";
        screens.await("the customer's message", () -> screens.text(shown));

        customerWrites("880010", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1), "text", "¿Hay tomate chonto?", null, null);

        TextView late = screens.await("the late message", () -> screens.text("¿Hay tomate chonto?"));
        int[] lateAt = new int[2], shownAt = new int[2];
        late.getLocationOnScreen(lateAt);
        screens.text(shown).getLocationOnScreen(shownAt);
        assertTrue(lateAt[1] < shownAt[1]);
    }

    /** H5: a support chat button tagged primary, once disabled, takes the disabled background, not the enabled green. */
    @Test
    public void disabledPrimaryButtonTakesTheDisabledBackground() {
        Context context = RuntimeEnvironment.getApplication();
        TextView primary = new TextView(context);
        primary.setTag(context.getString(R.string.supportchat_primary_tag));

        SupportChatUtilsKtKt.disableView(primary);

        assertEquals(context.getColor(R.color.clr_e5edf6),
                ((GradientDrawable) primary.getBackground()).getColor().getDefaultColor());
    }
}
