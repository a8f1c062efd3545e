package unnamed;

import android.view.View;

import com.valvavan.rennenia.viewModels.SaleType;

/**
 * Binding adapters of layout/activity_add_manually_product.xml: the units part shows for a product sold by units,
 * the weight part for a weighed one.
 */
public final class SaleTypeBindingAdapter {

    private SaleTypeBindingAdapter() {
    }

    public static void bindUnityLayout(View view, SaleType saleType) {
        view.setVisibility(saleType == SaleType.UNITS ? View.VISIBLE : View.GONE);
    }

    public static void bindWeightLayout(View view, SaleType saleType) {
        view.setVisibility(saleType == SaleType.WEIGHT ? View.VISIBLE : View.GONE);
    }
}
