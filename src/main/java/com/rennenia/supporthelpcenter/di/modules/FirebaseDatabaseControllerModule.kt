/*
 * Provides Dagger with the ItemConnector<Long> binding: a FirebaseDatabaseControllerImpl that
 * wraps the injected DatabaseReferenceController and a lambda turning each node's raw value into a
 * Long.
 */
package com.rennenia.supporthelpcenter.di.modules

import com.rennenia.firebasedatabase.FirebaseDatabaseControllerImpl
import dagger.Module
import dagger.Provides
import unnamed.DatabaseReferenceController
import unnamed.ItemConnector

@Module
object FirebaseDatabaseControllerModule {

    /**
     * A new instance is built on each injection because the method has no scope annotation. The
     * lambda ignores its String? key argument.
     */
    @Provides
    fun providesFirebaseSimpleController(databaseReferenceController: DatabaseReferenceController): ItemConnector<Long> =
        FirebaseDatabaseControllerImpl(
            databaseReferenceController,
            { _: String?, value: Any? ->
                // Unread counter of the node, 0 when missing or not a number
                ((value as? HashMap<*, *>)?.get("unreads") as? Long) ?: 0L
            }
        )
}
