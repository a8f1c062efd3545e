/*
 * Drives the product report screen in two tests. The first goes from the logged-in home through an
 * order's product, the tutorial and the not-found path to the report. It types and reports a value
 * for one reason, then checks that only that reason's row keeps it. The second reaches the report
 * through ProductChangesTest.toTheDetail, reloads the orders through the order manager, and checks
 * that the number of reasons does not change. The backend is restarted before the class and
 * stopped after it, and each test ends the process. The field helper finds a reason's text field
 * through its title's row.
 */
package com.valvavan.rennenia;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.valvavan.components.list.adapters.GenericAdapter;
import com.valvavan.shopper.R;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.ReportOptionUiModel;

/** C12: the product report's reasons, each with its own field. */
@RunWith(RobolectricTestRunner.class)
public class ReportProductTest {

    @BeforeClass
    public static void startBackend() {
        // Stopped before it is started, so this class does not run on a backend left running by an
        // earlier class.
        BackendStandIn.stop();
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @AfterClass
    public static void stopBackend() {
        // Stopped after the class so the next class starts its own.
        BackendStandIn.stop();
    }

    @After
    public void endProcess() {
        AppScreens.endProcess();
    }

    /** The value typed for one reason and reported stays in that reason's row when the list is drawn again. */
    @Test
    public void aReportedValueStaysOnItsReasonsRow() {
        AppScreens screens = AppScreens.loggedIn("ana.gomez@example.com", "Picker#2024");
        screens.tap(screens.await("the order 880010", () -> screens.text("Order: 880010")));
        // A one-element counter, so the polling lambda can move to the next scroll position on
        // each try.
        int[] row = {0};
        screens.tap(screens.await("Queso's row", () -> {
            androidx.recyclerview.widget.RecyclerView products = (androidx.recyclerview.widget.RecyclerView) screens.find(R.id.recycler_view_products);
            if (products != null && products.getAdapter() != null && products.getAdapter().getItemCount() > 0) {
                // Each poll scrolls one position further and wraps with the modulo. With 4 items
                // it tries 0, 1, 2, 3, 0, and so on, until the product's row is bound and shown.
                products.scrollToPosition(row[0]++ % products.getAdapter().getItemCount());
            }
            // Returns null while no shown description contains "Queso campesino", which makes the
            // await poll again.
            return screens.shown(v -> v.getId() == R.id.textView_product_description
                    && ((TextView) v).getText().toString().contains("Queso campesino")).stream().findFirst().orElse(null);
        }));
        screens.awaitTop("TrainingActivity");
        // Each poll turns one page forward until the got-it button exists, and then that button is
        // returned to be tapped.
        screens.tap(screens.await("the tutorial's last page", () -> {
            androidx.viewpager2.widget.ViewPager2 pages = (androidx.viewpager2.widget.ViewPager2) screens.find(R.id.view_pager);
            if (pages != null && screens.find(R.id.button_got_it) == null) {
                pages.setCurrentItem(pages.getCurrentItem() + 1);
            }
            return screens.find(R.id.button_got_it);
        }));
        // The first tap brings up the last-found dialog. After backing out of it and idling, a
        // second tap opens the report screen.
        screens.tap(screens.await("Not found", () -> screens.find(R.id.product_found_button)));
        screens.tap(screens.await("the last-found dialog", () -> screens.find(R.id.button_back)));
        screens.idle(1000);
        screens.tap(screens.find(R.id.product_found_button));
        screens.awaitTop("ReportProductActivity");

        field(screens, "El nombre no coincide").requestFocus();
        ((TextView) field(screens, "El nombre no coincide")).setText("3900");
        // The report button sits in the same row as the field, so it is found through the field's
        // parent.
        screens.tap(((View) field(screens, "El nombre no coincide").getParent()).findViewById(R.id.button_report));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) screens.find(R.id.recyclerView_report_options);
        // The adapter's item at index 1 is read as the reported reason's model. The await returns
        // null until it is marked completed.
        screens.await("the report sent", () -> ((ReportOptionUiModel) ((GenericAdapter) list.getAdapter())
                .getItems().get(1).getData()).isCompleted() ? true : null);
        screens.idle(500);
        assertEquals("3900", ((TextView) field(screens, "El nombre no coincide")).getText().toString());
        // The other reason's field stays empty, which shows the typed value was not drawn onto
        // another row.
        assertEquals("", ((TextView) field(screens, "El precio no coincide")).getText().toString());
    }

    /** The order changing while the report screen is open draws its reasons again, each once (Julia's 880521). */
    @Test
    public void anOrderUpdateKeepsEachReasonOnce() {
        AppScreens screens = ProductChangesTest.toTheDetail("Chocolate de mesa");
        screens.tap(screens.await("Not found", () -> screens.find(R.id.product_found_button)));
        screens.awaitTop("ReportProductActivity");
        screens.await("the photo's reason", () -> screens.text("La imagen no coincide"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) screens.find(R.id.recyclerView_report_options);
        // Counted once the photo reason is shown, that is, after the list has been filled.
        int reasons = list.getAdapter().getItemCount();

        // The orders are loaded again, as a push does.
        com.valvavan.rennenia.ui.ValvavanApplication.getInstance().getAppComponent().orderManager().updateOrders(3, false);
        // Gives the reload and the list's redraw time to finish before counting again.
        screens.idle(2000);
        // An equal count means that no reason was added a second time by the redraw.
        assertEquals(reasons, list.getAdapter().getItemCount());
    }

    /** The text field of the reason's row. */
    private static View field(AppScreens screens, String reason) {
        // Waits for the reason's title, then looks up the edit text in the title's parent row.
        // Each call therefore returns the field of that reason's row as it is bound now.
        TextView title = screens.await(reason, () -> screens.text(reason));
        return ((View) title.getParent()).findViewById(R.id.edit_text);
    }
}
