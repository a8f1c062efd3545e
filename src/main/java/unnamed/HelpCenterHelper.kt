package unnamed

import android.app.Activity

object HelpCenterHelper {
    /**
     * Inyecta [clazz] con el componente de HelpCenter creado a partir del estado inicial de la aplicación.
     */
    fun startHelpCenter(activity: Activity, clazz: Any) {
        // The application must implement StateProvider; a new component is built on every call.
        DaggerHelpCenterComponent.factory()
            .create((activity.application as StateProvider).getInitialState() as HelpCenterComponent.Dependencies)
            .androidInjector()
            .inject(clazz)
    }
}
