package com.valvavan.rennenia.host;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvavan.components.list.factories.WidgetFactory;
import com.valvavan.components.list.items.GenericItemView;
import com.valvavan.troubleshooting.views.BalanceViewItem;
import com.valvavan.troubleshooting.views.NotificationView;
import com.valvavan.stubs.backend.BackendStandIn;
import com.valvavan.stubs.device.AndroidKeyStoreStandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import unnamed.TroubleShootingMapper;

import static com.valvavan.components.widgets.ExtensionsKtKt.createItemWidget;

/**
 * An example, not a test (README: "Widget toolkits"): the troubleshooting widgets (TroubleShootingMapper) and the
 * components toolkit's server-driven widgets (createItemWidget, WidgetFactory), which no screen of the app shows, built
 * from JSON maps as a caller would, each view made printed with its texts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-hdpi")
public class WidgetExamples {

    /** The app starts as on a device: its key store and its backend there first. */
    @BeforeClass
    public static void startBackend() {
        BackendStandIn.start();
        AndroidKeyStoreStandIn.install();
    }

    @Test
    public void buildAndPrint() {
        Application app = RuntimeEnvironment.getApplication();

        System.out.println("== Troubleshooting widgets (TroubleShootingMapper.buildWidget) ==");
        Map<String, Object> notification = map("type", "NOTIFICATION", "data", map(
                "title", "Tienes pedidos esperando", "description", "Actívate para recibir pedidos cerca de ti",
                "button", "Activarme", "action", "activate"));
        // The Pair's first element is the model, cast below to the concrete model class the view
        // binds; a different model class there would fail the cast with ClassCastException. The
        // second element, the widget type number, is only printed.
        Pair<Object, Integer> notificationWidget = TroubleShootingMapper.buildWidget(notification, null);
        NotificationView notificationView = new NotificationView(app);
        notificationView.bind((com.valvavan.troubleshooting.models.NotificationWidgetModel) notificationWidget.getFirst());
        print("NOTIFICATION -> widget type " + notificationWidget.getSecond(), notificationView);

        Map<String, Object> balance = map("type", "BALANCE_STATUS", "data", map(
                "title", "Tu saldo", "description", "Efectivo recibido en pedidos", "button", "Pagar",
                "debt", -30, "cash_limit", -50, "no_orders_limit", -100, "action", "pay_points_view"));
        Pair<Object, Integer> balanceWidget = TroubleShootingMapper.buildWidget(balance, null);
        BalanceViewItem balanceView = new BalanceViewItem(app);
        balanceView.bind((com.valvavan.troubleshooting.models.BalanceWidgetModel) balanceWidget.getFirst());
        print("BALANCE_STATUS -> widget type " + balanceWidget.getSecond(), balanceView);

        System.out.println("== Components toolkit (createItemWidget, WidgetFactory) ==");
        // Both toolkit widgets share this one params map. Each spacing() call builds a new map, so
        // margin and padding are separate maps with the same entries.
        Map<String, Object> params = map("width", "match_parent", "height", "wrap_content",
                "margin", spacing(), "padding", spacing());
        WidgetFactory factory = new WidgetFactory();
        Map<String, Object> progress = map("type", "progress_bar", "params", params, "model", map("max", 100, "progress", 40));
        Map<String, Object> toggle = map("type", "switch", "params", params, "model", map(
                "text_on", "Activo", "text_off", "Inactivo", "show_text", true, "is_checked", true));
        for (Map<String, Object> widget : List.of(progress, toggle)) {
            Pair<Object, Integer> pair = createItemWidget(app, widget);
            // The two callbacks are Kotlin function types that return Unit, so from Java each
            // lambda must return kotlin.Unit.INSTANCE; here they do nothing else.
            GenericItemView<?> view = factory.onCreateViewForLinearWidget(app, pair, any -> kotlin.Unit.INSTANCE, any -> kotlin.Unit.INSTANCE);
            print(widget.get("type") + " -> widget type " + pair.getSecond(), view.getView());
        }
    }

    private static Map<String, Object> spacing() {
        return map("spacing_left", "medium", "spacing_top", "small", "spacing_right", "medium", "spacing_bottom", "small");
    }

    /**
     * Keys sit at even positions and values at the odd position after them, so map("max", 100,
     * "progress", 40) gives {max=100, progress=40}. An odd count of arguments throws
     * ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException. A repeated
     * key keeps its first position but takes the later value.
     */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static void print(String title, View view) {
        System.out.println(title);
        print(view, "  ");
    }

    private static void print(View view, String indent) {
        // A view's name is printed only when its id is set and positive. View.NO_ID is -1, so the
        // first test is also covered by the second.
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? " [" + safeName(view) + "]" : "";
        // Any TextView, including the switch, prints its text in quotes. A ProgressBar prints
        // progress/max, for example 40/100 for the progress_bar model above. Any other view prints
        // only its class name.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view instanceof ProgressBar ? " " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax() : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // Children are printed recursively, two more spaces in from their parent for each level.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String safeName(View view) {
        try {
            // getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for an
            // id that no resource defines, such as one made at run time. The numeric id is printed
            // then instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
