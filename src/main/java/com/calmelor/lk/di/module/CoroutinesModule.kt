/*
 * Binds three CoroutineDispatcher values from kotlinx.coroutines, so injection sites select Main,
 * IO or Default by qualifier annotation, since the type alone is the same for all three.
 */
package com.calmelor.lk.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import net.calmelor.library.core_common.DefaultDispatcher
import net.calmelor.library.core_common.IODispatcher
import net.calmelor.library.core_common.MainDispatcher

/**
 * Диспетчеры корутин приложения, каждый под своим квалификатором.
 */
@Module
class CoroutinesModule {

    /**
     * Dispatchers.Main runs on the Android main thread, so work dispatched through this binding
     * must not block.
     */
    @MainDispatcher
    @Provides
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @IODispatcher
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @DefaultDispatcher
    @Provides
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default
}
