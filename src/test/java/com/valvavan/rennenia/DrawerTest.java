/*
 * Exercises the drawer's secondary screens on a fixed 411 x 891 dp screen. Missions are answered
 * and finished through MissionDetailsViewModel and the product screens, and categories are
 * reordered by a simulated ItemTouchHelper drag. Other tests cover performance figures per period,
 * notification channels and the system settings intent, the news web page, the profile photo
 * upload, a bottom confirmation dismissed by a tap outside, the calendar's previous-month arrow,
 * mission list paging and a test push's channel. Most tests log in through fromDrawer, and
 * viewModel reaches an activity's model so tests can call its methods directly. The backend starts
 * once and stops after the class, because the tests change the seeded state.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModelStoreOwner;

import com.valvavan.rennenia.ui.ValvavanApplication;
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialog;
import com.valvavan.rennenia.ui.dialogs.BottomConfirmationDialogKtKt;
import com.valvavan.rennenia.viewModels.missions.MissionDetailsViewModel;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import unnamed.CalendarDateUtilsKt;

/** The drawer's other screens: J3 missions, J5 my categories, J6 notification settings, J7 performance, J9 web pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-hdpi")
public class DrawerTest {

    private static final String ANA = "ana.gomez@example.com";
    private static final String ANA_PASSWORD = "Picker#2024";

    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    /** These tests move Ana's state (categories, a mission, her photo); the next test class finds the seed again. */
    @AfterClass
    public static void stopBackend() {
        BackendStandIn.stop();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** Opens a drawer entry (inside the Help group when it is one of its pages). */
    private static AppScreens fromDrawer(String... entries) {
        // Every entry is awaited before it is tapped, so a group such as Help can open and show
        // its pages before the next entry is looked for.
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        screens.tap(screens.find(R.id.imageView_menu));
        for (String entry : entries) {
            screens.tap(screens.await("the drawer's " + entry, () -> screens.text(entry)));
        }
        return screens;
    }

    private static <T extends androidx.lifecycle.ViewModel> T viewModel(Activity activity, Class<T> type) {
        // Uses the application's own factory, and ViewModelProvider returns the instance already
        // kept in the activity's store, so calls reach the model the screen observes. The activity
        // must be a ViewModelStoreOwner or the cast fails.
        return new ViewModelProvider((ViewModelStoreOwner) activity, ValvavanApplication.getInstance().viewModelFactory).get(type);
    }

    private static List<String> texts(AppScreens screens, int id) {
        List<String> texts = new ArrayList<>();
        // Yields texts in the order screens.shown returns the views; every view with this id must
        // be a TextView.
        for (View v : screens.shown(v -> v.getId() == id)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts;
    }

    @Test
    public void missionIsAnsweredProductByProductThenFinished() {
        AppScreens screens = fromDrawer("Missions");
        screens.awaitTop("MissionsActivity");
        screens.tap(screens.await("Ana's open mission", () -> screens.text("Verificar lácteos")));
        // Kept so that its view model can be reached below.
        Activity details = screens.awaitTop("MissionDetailsActivity");

        // Finishing with products still pending is refused.
        MissionDetailsViewModel model = viewModel(details, MissionDetailsViewModel.class);
        // Awaited first, so the model has loaded the mission's products before finishMission is
        // called on it directly.
        screens.await("the products", () -> screens.text("Leche entera 1 L"));
        model.finishMission();
        // The seed leaves two products unanswered: the milk, answered below as not found, and the
        // yoghurt, answered by scan.
        screens.awaitSnackbar("2 products of the mission have no answer yet.");
        // Its snackbar times out before the next one.
        screens.idle(4000);

        // Not found, from the product's own screen.
        screens.tap(screens.await("the milk", () -> screens.find(R.id.imageView_product_image)));
        screens.awaitTop("MissionProductDetailActivity");
        screens.tap(screens.await("not found", () -> screens.find(R.id.textView_not_found_product)));
        screens.awaitTop("MissionDetailsActivity");

        // The scanner's answer for the yoghurt: a code of another product is refused, its own is taken.
        model.handleResultScan("found_with_scanner", "70012", "7702001000011", () -> kotlin.Unit.INSTANCE);
        screens.awaitSnackbar("The code 7702001000011 is not the code of Yogur natural 1 L.");
        model.handleResultScan("found_with_scanner", "70012", "7702001000097", () -> kotlin.Unit.INSTANCE);
        // The yoghurt leaves the pending list once its own code is accepted, so the wait ends when
        // its text is no longer shown.
        screens.await("no product pending", () -> screens.text("Yogur natural 1 L") == null ? "" : null);

        screens.tap(screens.text("FOUND")); // the footer's tab, by its label
        // With every product answered, the finish button now completes the mission and returns to
        // the list.
        screens.tap(screens.await("the finish button", () -> screens.text("Finish mission")));
        screens.awaitTop("MissionsActivity");
        screens.tap(screens.text("Completed"));
        screens.await("the mission among the completed", () -> screens.text("Verificar lácteos"));
    }

    /** What ItemTouchHelper does for a long press on row from, moved over each row up to row to, then let go. */
    private static void drag(AppScreens screens, RecyclerView list, int from, int to) {
        // ItemTouchHelper attaches to the list as an item decoration and keeps its callback in the
        // private mCallback field, which is read by reflection.
        ItemTouchHelper.Callback callback = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                try {
                    Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
                    field.setAccessible(true);
                    callback = (ItemTouchHelper.Callback) field.get(list.getItemDecorationAt(i));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        }
        // The dragged holder stays fixed while the target is the holder at each next position.
        // From 0 to 2, onMove is called with row 1 and then row 2, as a finger passing over each
        // would. Every row from from to to must be laid out, or its holder is null.
        RecyclerView.ViewHolder dragged = list.findViewHolderForAdapterPosition(from);
        callback.onSelectedChanged(dragged, ItemTouchHelper.ACTION_STATE_DRAG);
        for (int p = from + 1; p <= to; p++) {
            callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(p));
            screens.idle(100);
        }
        // The drag is ended as a release would end it: selection is cleared to the idle state,
        // then clearView is called on the dragged holder.
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        callback.clearView(list, dragged);
        screens.idle(100);
    }

    @Test
    public void categoriesReorderedByDragKeepTheSavedOrder() {
        AppScreens screens = fromDrawer("My categories");
        screens.awaitTop("MyCategoriesActivity");
        screens.await("the categories", () -> screens.text("Aseo"));
        // The seeded order. Dragging row 0 to index 2 places Lácteos after Panadería and Despensa,
        // which is the order expected after the reload.
        assertEquals(Arrays.asList("Lácteos", "Panadería", "Despensa", "Bebidas", "Aseo"), texts(screens, R.id.textView_category));

        drag(screens, (RecyclerView) screens.find(R.id.recyclerView_category_products), 0, 2);
        screens.tap(screens.await("the update button", () -> screens.find(R.id.textView_update)));
        // The update button disappears once the new order is saved, and the wait ends on its
        // absence.
        screens.await("the order saved", () -> screens.find(R.id.textView_update) == null ? "" : null);
        screens.back();
        screens.awaitTop("MainActivity");

        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's My categories", () -> screens.text("My categories")));
        screens.awaitTop("MyCategoriesActivity");
        screens.await("the categories", () -> screens.text("Aseo"));
        // The screen is opened anew from the drawer, so the order shown is read again rather than
        // kept by the screen that was dragged.
        assertEquals(Arrays.asList("Panadería", "Despensa", "Lácteos", "Bebidas", "Aseo"), texts(screens, R.id.textView_category));
    }

    @Test
    public void performanceFiguresFollowThePeriodChosen() {
        AppScreens screens = fromDrawer("My performance");
        screens.awaitTop("ShopperPerformanceActivity");
        LocalDateTime now = LocalDateTime.now();
        // Ana's finished orders of the seed: 20 h, 2 days, 8 days and 41 days ago.
        long[] minutesAgo = {1230, 2900, 12000, 60000};
        // Counts how many of those orders fall in this calendar year and in this month, so the
        // expected figures hold on any date. On the 15th, for example, only the 41-day-old order
        // falls outside the month, so month is 3.
        int year = 0;
        int month = 0;
        for (long m : minutesAgo) {
            LocalDateTime at = now.minusMinutes(m);
            year += at.getYear() == now.getYear() ? 1 : 0;
            month += at.getYear() == now.getYear() && at.getMonth() == now.getMonth() ? 1 : 0;
        }
        // A 4 among the title figures shows that all four orders have loaded before the figures
        // are checked.
        screens.await("all of Ana's finished orders", () -> texts(screens, R.id.title_text).contains("4") ? "" : null);
        // Before any period is chosen, the first figure must equal the count for this year.
        awaitFinishedOrders(screens, year);

        // Change dates: this month.
        screens.tap(screens.find(R.id.button_show_calendar));
        screens.tap(screens.await("the month choice", () -> screens.find(R.id.radioButton_month)));
        RecyclerView months = (RecyclerView) screens.await("the months", () -> screens.find(R.id.recyclerViewYearMonth));
        // The first child of the months list is taken as the current month.
        screens.tap(screens.await("this month", () -> months.getChildCount() > 0 ? months.getChildAt(0) : null));
        screens.tap(screens.find(R.id.button_positive));
        awaitFinishedOrders(screens, month);
    }

    /** The orders category opened, its first figure (finished orders) as expected. */
    private static void awaitFinishedOrders(AppScreens screens, int expected) {
        // The category is tapped only when its Pedidos terminados row is not shown yet, so a
        // category already open is left alone.
        screens.await("the period's figures", () -> screens.text("Pedidos"));
        if (screens.text("Pedidos terminados") == null) {
            screens.tap(screens.text("Pedidos"));
        }
        screens.await(expected + " finished orders", () -> {
            List<String> values = texts(screens, R.id.textView_value);
            // The first value view holds the finished-orders figure. An empty list or a different
            // number keeps the wait going.
            return !values.isEmpty() && values.get(0).equals(String.valueOf(expected)) ? "" : null;
        });
    }

    @Test
    public void notificationSettingsListTheChannelsAndOpenTheSystemSettings() {
        // The storage permission the screen asks for before it lists the channels, allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppScreens screens = fromDrawer("Notification settings");
        Activity settings = screens.awaitTop("NotificationSettingsActivity");
        List<String> channels = screens.await("the app's channels", () -> {
            List<String> names = texts(screens, R.id.textView_channel_name);
            return names.isEmpty() ? null : names;
        });
        screens.tap(screens.find(R.id.expandable_toggle));
        screens.tap(screens.await("the channel's settings button", () -> screens.find(R.id.button_settings)));
        // Started activities are queued on the shadow, and any intents ahead of the channel
        // settings one are skipped.
        Intent opened = shadowOf(settings).getNextStartedActivity();
        while (opened != null && !Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS.equals(opened.getAction())) {
            opened = shadowOf(settings).getNextStartedActivity();
        }
        // The settings intent must name the app's own package as EXTRA_APP_PACKAGE.
        assertEquals(settings.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void drawerWebPageShowsTheCountryPage() {
        // News sits inside the Help group, so both entries are tapped in order.
        AppScreens screens = fromDrawer("Help", "News");
        Activity web = screens.awaitTop("WebViewActivity");
        WebView view = (WebView) screens.shown(v -> v instanceof WebView).get(0);
        // The shadow records the last URL handed to loadUrl, and this is compared as it stands.
        assertEquals("https://127.0.0.1/pages/news-co", shadowOf(view).getLastLoadedUrl());
    }

    @Test
    public void profilePhotoTakenIsUploadedAndShownInTheDrawer() throws Exception {
        AppScreens screens = AppScreens.loggedIn(ANA, ANA_PASSWORD);
        Activity main = screens.top();
        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the photo's edit button", () -> screens.find(R.id.image_view_edit_photo)));
        screens.awaitTop("GenericCameraActivity");
        screens.allowPermissions();
        // The shutter: the camera view takes the picture (the device's camera stand-in), the screen shows it.
        screens.tap(screens.find(R.id.button_take_selfie));
        View accept = screens.await("the picture's accept", () -> screens.find(R.id.textView_accept));
        screens.idle(1000); // the person looks at the picture (the screen's buttons ignore a second tap within 1 s)
        screens.tap(accept);
        screens.awaitTop("PhotoProfileConfirmationActivity");
        screens.tap(screens.find(R.id.btn_continue));
        screens.awaitTop("MainActivity");
        // The drawer's photo: the uploaded picture, loaded back from its address (the camera's dark square in the middle).
        ImageView photo = (ImageView) screens.find(R.id.photo);
        Bitmap shown = screens.await("the new photo in the drawer", () -> photo.getDrawable() instanceof RoundedBitmapDrawable
                ? ((RoundedBitmapDrawable) photo.getDrawable()).getBitmap() : null);
        // Only the red channel of the centre pixel is checked: below 0x80, that is 128 of 255,
        // counts as dark.
        assertTrue(Color.red(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)) < 0x80);
    }

    /** A confirmation kept open in the background, closed by a tap outside it, leaves the screen. */
    @Test
    public void confirmationKeptInBackgroundClosedByATapOutsideLeaves() {
        AppScreens screens = fromDrawer("My performance");
        FragmentActivity performance = (FragmentActivity) screens.awaitTop("ShopperPerformanceActivity");
        // Cancellable, but not cancellable in the background, per these setters. The dialog is
        // shown on the activity's fragment manager under a tag, so the fragment can be looked up
        // after the tap.
        BottomConfirmationDialog dialog = BottomConfirmationDialogKtKt.createBottomConfirmationDialog(model -> {
            model.setTitle("Tu semana");
            model.setCancellable(true);
            model.setCancellableInBackground(false);
            return Unit.INSTANCE;
        });
        dialog.show(performance.getSupportFragmentManager(), "confirmation");
        // touch_outside is the Material bottom sheet's view around the sheet, so tapping it is a
        // tap outside.
        screens.tap(screens.await("outside the sheet", () -> screens.find(com.google.android.material.R.id.touch_outside)));
        // Checked at once, with no wait, so the dismissal must already have removed the fragment.
        assertNull(performance.getSupportFragmentManager().findFragmentByTag("confirmation"));
    }

    /** J7: the calendar's previous-month arrow shows the month before the current one. */
    @Test
    public void performanceCalendarPreviousMonthArrowGoesBack() {
        AppScreens screens = fromDrawer("My performance");
        screens.awaitTop("ShopperPerformanceActivity");
        screens.await("the period's figures", () -> screens.text("Pedidos"));
        screens.tap(screens.find(R.id.button_show_calendar));
        screens.tap(screens.await("the previous-month arrow", () -> screens.find(R.id.button_previousMonth)));
        // The label is built with the app's own formatter for the month before this one, so the
        // expected text follows the calendar's format.
        String before = CalendarDateUtilsKt.getYearMonthLabel(YearMonth.now().minusMonths(1), false);
        screens.await("the month before, " + before, () -> screens.text(before));
    }

    @Test
    public void aFoundMissionProductCheckedAgainOpensTheScanner() {
        AppScreens screens = AppScreens.loggedIn("bruno.diaz@example.com", "Canasta!77");
        screens.tap(screens.find(R.id.imageView_menu));
        screens.tap(screens.await("the drawer's Missions", () -> screens.text("Missions")));
        screens.tap(screens.await("Bruno's open mission", () -> screens.text("Verificar protectores solares")));
        Activity details = screens.awaitTop("MissionDetailsActivity");
        screens.await("the product", () -> screens.text("Protector solar FPS 50"));
        // Scanning the product's own code answers it as found with the scanner, which empties the
        // pending list.
        viewModel(details, MissionDetailsViewModel.class).handleResultScan("found_with_scanner", "70031", "7703002000038", () -> kotlin.Unit.INSTANCE);
        screens.await("no product pending", () -> screens.text("Protector solar FPS 50") == null ? "" : null);
        screens.idle(1000); // the mission's reloads after the answer settle on the tab shown

        screens.tap(screens.text("FOUND"));
        screens.tap(screens.await("the product", () -> screens.find(R.id.imageView_product_image)));
        screens.awaitTop("MissionProductDetailActivity");
        // For a product already found, checking it again leads to the scanner screen.
        screens.tap(screens.await("check it again", () -> screens.find(R.id.textView_reconfirm_product)));
        screens.awaitTop("ScanProductActivity");
    }

    /** The missions list's paging (J3): 100 items in pages of 20 come once each, in order. */
    @Test
    public void pagesOfTheMissionsListFollowEachOtherWithoutRepeats() throws InterruptedException {
        List<Integer> all = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            all.add(i);
        }
        // Built with a page size of 20. loadInitial returns an empty list, so every item here
        // comes through loadRange.
        com.valvavan.rennenia.ui.adapters.paging.GenericDataSourceFactory<Integer> pages = new com.valvavan.rennenia.ui.adapters.paging.GenericDataSourceFactory<>(new unnamed.PagedItemsProvider<Integer>() {
            @Override
            public List<Integer> loadInitial() {
                return new ArrayList<>();
            }

            @Override
            public List<Integer> loadRange(int page, int perPage) {
                // Pages count from 1. Page 1 gives items 0 to 19, page 5 gives 80 to 99, and page
                // 6 gives the empty sublist from 100 to 100; both bounds are capped at 100 so the
                // indexes stay valid.
                return all.subList(Math.min(100, (page - 1) * perPage), Math.min(100, page * perPage));
            }

            @Override
            public com.valvavan.components.list.items.GenericItemAbstract<Object> toGenericItem(Integer item) {
                return new com.valvavan.components.list.items.GenericItemAbstract<>(item, 0);
            }
        }, 20);
        List<androidx.paging.PagedList<com.valvavan.components.list.items.GenericItem<Object>>> lists = new ArrayList<>();
        // Each PagedList the LiveData emits is collected, and only the latest one is driven and
        // checked.
        pages.getPagedList().observeForever(lists::add);
        // Runs 200 rounds in all. Each round runs 50 ms of main-looper tasks, allows 10 ms for
        // background loading, then asks the latest list to load around its last item, which
        // requests the next page; 100 items need five pages.
        for (int i = 0; i < 200; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            if (!lists.isEmpty() && !lists.get(lists.size() - 1).isEmpty()) {
                androidx.paging.PagedList<com.valvavan.components.list.items.GenericItem<Object>> list = lists.get(lists.size() - 1);
                list.loadAround(list.size() - 1);
            }
        }
        List<Object> loaded = new ArrayList<>();
        for (com.valvavan.components.list.items.GenericItem<Object> item : lists.get(lists.size() - 1)) {
            loaded.add(item.getData());
        }
        // Equality with 0 to 99 in order shows that no page was repeated or skipped.
        assertEquals(all, loaded);
    }

    /** J6: a test push received on the screen names the channel it is shown on (the general one, with no sound given). */
    @Test
    public void testPushNamesItsChannel() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppScreens screens = fromDrawer("Notification settings");
        Activity settings = screens.awaitTop("NotificationSettingsActivity");
        // Delivers a push built from these key=value pairs while the settings screen is open.
        PushTest.push("push_id=3001", "title=Test notification", "alert=This is a test message.");
        androidx.lifecycle.LiveData<unnamed.ReceivedNotificationInfo> received = viewModel(settings,
                com.valvavan.rennenia.ui.viewModels.NotificationSettingsViewModel.class).getNotificationEventSource();
        // await polls until the LiveData holds a value, then that notification's channel id is
        // compared.
        assertEquals("general_notification_channel", screens.await("the push received", received::getValue).getChannelId());
    }
}
