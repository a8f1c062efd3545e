package unnamed

import android.app.Activity

object HelpCenterHelper {
    /**
     * Inyecta [clazz] con el componente de HelpCenter creado a partir del estado inicial de la aplicación.
     */
    fun Activity.startHelpCenter(clazz: Any) {
        // The application must implement HelpCenterComponentProvider; a new component is built on
        // every call.
        DaggerHelpCenterComponent.factory()
            .appInitialState((application as HelpCenterComponentProvider).initialState)
            .build()
            .inject(clazz)
    }
}
