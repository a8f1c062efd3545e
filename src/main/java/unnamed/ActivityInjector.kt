/*
 * Declares an inject overload for BaseActivity and three specific activities; Kotlin picks the
 * overload from the argument's static type.
 */
package unnamed

import com.valvavan.rennenia.ui.BaseActivity
import com.valvavan.rennenia.ui.activities.ActivateUserActivity
import com.valvavan.rennenia.ui.activities.history.OrderDetailHistoryActivity
import com.valvavan.rennenia.ui.activities.home.MainActivity

interface ActivityInjector {

  fun inject(activity: BaseActivity)
  fun inject(activity: OrderDetailHistoryActivity)
  fun inject(activity: MainActivity)
  fun inject(activity: ActivateUserActivity)

}
