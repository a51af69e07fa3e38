/*
 * Binds the three standard kotlinx dispatchers under separate qualifiers, because they share the
 * type CoroutineDispatcher. It also builds the application scope.
 */
package li.yapp.sdk.di

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Dispatchers and the application-wide scope (a supervisor job on the default dispatcher, so one
 * failing child does not cancel the others).
 */
class CoroutineModule {

    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Each call creates a separate scope with its own job. Children launched in it run on
     * Dispatchers.Default unless they name another dispatcher.
     */
    @ApplicationCoroutineScope
    fun provideApplicationCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
