/*
 * Supplies the IO and background coroutine dispatchers that the tariff repository runs work on.
 */
package net.calmelor.feature.tariffs_impl.data.mappers

import kotlinx.coroutines.CoroutineDispatcher

interface TariffRepositoryCoroutineDispatcherProvider {
    fun provideIODispatcher(): CoroutineDispatcher
    fun provideBackgroundDispatcher(): CoroutineDispatcher
}
