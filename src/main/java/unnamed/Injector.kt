package unnamed

import android.content.Context

/**
 * Injects a support chat screen's fields through the support chat's graph, built from what the
 * application hands it.
 */
object Injector {
    fun inject(target: Any, context: Context) {
        SupportChatComponent.factory()
            .create((context.applicationContext as StateProvider).getInitialState() as ChatComponent.Dependencies)
            .androidInjector()
            .inject(target)
    }
}
