package unnamed

import dagger.android.AndroidInjector

interface AppComponent : CoreComponent, InteractorComponent.InteractorFactory,
    AndroidInjector<AppModule> {

    /**
     * Takes the application module, then build creates the component.
     */
    interface Builder {
        fun setApplication(application: AppModule): Builder
        fun build(): AppComponent
    }

}
