/*
 * Feeds data messages to the app's Firebase messaging service as Play services would, then checks
 * what each one causes: events on the RxBus, dialogs or activities started, and notifications
 * posted with their text, channel, icon, group and content intent. push builds a RemoteMessage
 * from "key=value" strings, runs onMessageReceived on its own thread and pumps the main looper
 * until that thread ends. notification and startedScreen then read what was posted or started
 * through Robolectric's shadows of the NotificationManager and the application. The backend is
 * started once for the class, and the app process is ended after each test.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.valvavan.rennenia.services.ShopperFirebaseMessagingService;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import unnamed.OrderCancelledEvent;
import unnamed.OrderChatEvent;
import unnamed.RxBus;

/** G1 pushes as Play services delivers them to the app's messaging service, G2 the notifications they post. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Shared by notification and startedScreen to reach the system notification manager and the
     * queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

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
    public void newOrderPushRefreshesTheHomeOnThePartnerChannelAndItsNotificationOpensTheHome() {
        AppScreens screens = AppScreens.loggedIn("gabriela.rojas@example.com", "Avisos#2026");
        // A row emptied here shows its order again only if the orders are loaded again.
        screens.await("the order 880302", () -> screens.text("Order: 880302")).setText("");

        // push_id 2101 is the id the notification is posted under, which is why the next lookup
        // uses 2101.
        push("type=ordersUpdate", "event=orders:newForStorekeeper", "push_id=2101", "title=Nuevo pedido", "alert=Tienes el pedido 880302", "order_id=880302");
        screens.await("the home's orders loaded again", () -> screens.text("Order: 880302"));
        Notification shown = screens.await("the notification", () -> notification(2101));
        assertEquals("Tienes el pedido 880302", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("shopper_partner_notification_channel", shown.getChannelId());

        // The pending intent's saved intent is the one it would launch; the regex strips
        // everything up to the last dot, so "x.y.MainActivity" becomes "MainActivity".
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("MainActivity", opens.getComponent().getClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void eachPushTypeGoesToItsAction() {
        List<Object> events = new ArrayList<>();
        // A service instance set up only to reach its bus; listening on Object.class records every
        // event posted from here on.
        RxBus bus = Robolectric.setupService(ShopperFirebaseMessagingService.class).getRxBus();
        bus.listen(Object.class, e -> {
            events.add(e);
            return Unit.INSTANCE;
        });
        push("type=orderChat", "type_chat=client_storekeeper", "order_id=880001", "title=Lucia", "alert=Hola");
        push("type=ordersUpdate", "event=canceledInCms", "order_id=880002");
        // Runs the main thread's queued work so events delivered there are in the list before it
        // is checked.
        ShadowLooper.idleMainLooper();
        // The whole list is the failure message, so a failing check shows which events did arrive.
        assertTrue(events.toString(), events.contains(new OrderChatEvent("880001", "client_storekeeper")));
        assertTrue(events.toString(), events.contains(new OrderCancelledEvent("880002")));

        // Each started screen is taken off the queue as soon as it is read, so every push's check
        // must follow that push, in this order.
        push("type=skPaymentNotification", "dispersion_status=PRODUCTS_VALIDATION", "order_id=880001");
        assertEquals("PendingActionsDialog", startedScreen().getComponent().getShortClassName().replaceAll(".*\\.", ""));
        push("type=skPaymentNotificationV2", "dispersion_status=REJECTED", "payment_method=PAYLESS", "order_id=880001");
        Intent failed = startedScreen();
        assertEquals("PaymentFailedDialog", failed.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("REJECTED", failed.getStringExtra("dispersion_status"));
        push("type=skPaymentNotification", "dispersion_status=MAXIMUM_PAYMENT_TIME", "order_id=880001");
        assertEquals("PaymentTimeoutActivity", startedScreen().getComponent().getShortClassName().replaceAll(".*\\.", ""));

        // Carries no type key, so this new-order push is told apart only by its event.
        push("event=orders:newForStorekeeper", "push_id=2002", "alert=Nuevo pedido", "order_id=880009");
        push("type=mission", "push_id=2003", "alert=Nueva mision");
        push("type=storeNews", "push_id=2004", "alert=Noticias");
        push("type=updateSoyValvavanHome", "push_id=2005", "alert=Actualiza");
        ShadowLooper.idleMainLooper();
        assertEquals("shopper_partner_notification_channel", notification(2002).getChannelId());
        assertEquals("mission_notification_channel", notification(2003).getChannelId());
        // The chat notification's id is the hashCode of the order id joined to the chat type with
        // "_", not a push_id.
        Intent chat = shadowOf(notification("880001_client_storekeeper".hashCode()).contentIntent).getSavedIntent();
        assertEquals("ChatActivity", chat.getComponent().getClassName().replaceAll(".*\\.", ""));
        assertEquals("general_notification_channel", notification(2004).getChannelId());
        // getNotification gives null when nothing was posted under that id.
        assertNull("the home update is not shown", notification(2005));
        // The chat push joined the chat's group.
        assertTrue(notification("880001_client_storekeeper".hashCode()).getGroup().equals("group_key_chats"));
    }

    /** New-order and mission pushes keep the app's icon: their alert sound goes to the sound, not the icon. */
    @Test
    public void newOrderAndMissionPushesShowTheAppIcon() {
        push("event=orders:newForStorekeeper", "push_id=2201", "alert=Nuevo pedido", "order_id=880009");
        push("type=mission", "push_id=2202", "alert=Nueva mision");
        ShadowLooper.idleMainLooper();
        for (int id : new int[]{2201, 2202}) {
            assertNotNull("the small icon of " + id, notification(id).getSmallIcon());
            // Both ids must carry the launcher mipmap as their small icon resource.
            assertEquals(com.valvavan.shopper.R.mipmap.ic_launcher, notification(id).getSmallIcon().getResId());
        }
    }

    // ---- the device's part: Play services delivers, the notification shade shows ----

    /** A data message delivered to the app's messaging service, as Play services does. */
    static ShopperFirebaseMessagingService push(String... keyValues) {
        RemoteMessage.Builder message = new RemoteMessage.Builder("shopper@fcm.googleapis.com");
        for (String kv : keyValues) {
            // Splits at the first "=" only, so a value may itself contain "="; an argument without
            // "=" would fail on p[1].
            String[] p = kv.split("=", 2);
            message.addData(p[0], p[1]);
        }
        // A fresh service for every push, so no instance state carries over from one push to the
        // next.
        ShopperFirebaseMessagingService service = Robolectric.setupService(ShopperFirebaseMessagingService.class);
        // Delivered on FCM's own worker thread, while the app's main thread runs.
        Thread worker = new Thread(() -> service.onMessageReceived(message.build()), "Firebase-Messaging-Intent-Handle");
        worker.start();
        // If the worker waits on work posted to the main thread, a plain join would never return,
        // so the looper is pumped in 10 ms steps between short joins.
        while (worker.isAlive()) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                worker.join(10);
            } catch (InterruptedException e) {
                // An interruption while waiting fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
        return service;
    }

    private Notification notification(int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returns null until a notification with that id is posted, so callers can poll it through
        // await.
        return shadowOf(manager).getNotification(id);
    }

    private Intent startedScreen() {
        // Removes and returns the oldest started activity's intent, or null if none was started.
        return shadowOf(app).getNextStartedActivity();
    }
}
