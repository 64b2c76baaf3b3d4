/*
 * Provides the three standard coroutine dispatchers. Each sits under its own qualifier, so
 * consumers ask for Default, IO or Main by annotation rather than by type alone. All three are
 * scoped to the scheduler component.
 */
package net.calmelor.component.scheduler_impl.di.modules

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import net.calmelor.component.scheduler_impl.di.components.SchedulerFeature

@Module
class CoroutinesModule {

    @SchedulerFeature
    @Provides
    @DefaultDispatcher
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @SchedulerFeature
    @Provides
    @IODispatcher
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @SchedulerFeature
    @Provides
    @MainDispatcher
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
