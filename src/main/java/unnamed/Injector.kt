package unnamed

import android.content.Context
import dagger.android.HasAndroidInjector

/**
 * Injects a screen's fields through the application's dagger-android injector.
 */
object Injector {
    fun inject(target: Any, context: Context) {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(target)
    }
}
