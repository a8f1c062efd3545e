package unnamed

import android.content.Intent
import com.valvavan.base.models.toBundle

/**
 * A result's parameters as the extras of an Intent (BaseActivity.close).
 */
fun Map<String, Any>.toIntent(): Intent = Intent().putExtras(toBundle())
