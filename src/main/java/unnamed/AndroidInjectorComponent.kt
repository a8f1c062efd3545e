/*
 * Declares a component contract that exposes a dispatching Android injector, built from a parent
 * component through its nested factory.
 */
package unnamed

import dagger.android.DispatchingAndroidInjector

interface AndroidInjectorComponent {

    val androidInjector: DispatchingAndroidInjector<Any>

    interface Factory {
        fun create(parentComponent: ParentComponent): AndroidInjectorComponent
    }

    interface ParentComponent
}
