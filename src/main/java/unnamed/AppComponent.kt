/*
 * Declares the application-wide component, combining several component interfaces with injection
 * into ValvavanApplication; the nested Builder must receive the application before build is
 * called.
 */
package unnamed

import com.valvavan.rennenia.ui.ValvavanApplication
import dagger.android.AndroidInjector

interface AppComponent : CoreComponent, ApplicationComponent, InteractorComponent.InteractorFactory,
    AndroidInjector<ValvavanApplication>, AppStateComponent.Dependencies {

    /**
     * Takes the application, then build creates the component.
     */
    interface Builder {
        fun setApplication(application: ValvavanApplication): Builder
        fun build(): AppComponent
    }

}
