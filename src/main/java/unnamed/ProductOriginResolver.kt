/*
 * Maps where a substitution product came from to an origin label, or to null for live changes and
 * unmatched origins.
 */
package unnamed

import com.valvavan.rennenia.ui.genericModel.order.ProductModel

abstract class ProductOriginResolver {
    fun resolveOrigin(
        isFromLiveChanges: Boolean,
        replaceProductForWhim: Boolean,
        substitutionProduct: ProductModel?
    ): String? {
        // Null is returned when no branch matches, including for a null substitution product,
        // because the safe calls then compare null.
        var origin: String? = null
        if (!isFromLiveChanges) {
            // A whim replacement takes precedence over the product's type origin.
            if (replaceProductForWhim) {
                origin = "whim"
            } else if (substitutionProduct?.typeOrigin == ProductModel.TypeOrigin.FROM_SCANNER) {
                origin = "scanner"
            } else if (substitutionProduct?.typeOrigin == ProductModel.TypeOrigin.FROM_SEEKER) {
                origin = "search"
            } else if (substitutionProduct?.typeOrigin == ProductModel.TypeOrigin.FROM_PREFERENCE) {
                origin = "preference"
            } else if (substitutionProduct?.typeOrigin == ProductModel.TypeOrigin.FROM_SUGGESTED) {
                origin = "suggested"
            }
        }
        return origin
    }
}
