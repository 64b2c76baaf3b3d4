/*
 * Exposes two injected coroutine dispatchers through the dispatcher provider interface, one as the
 * background dispatcher and one as the I/O dispatcher, and holds no other state.
 */
package net.calmelor.feature.tariffs_impl.data.mappers.impl

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import net.calmelor.feature.tariffs_impl.data.mappers.TariffRepositoryCoroutineDispatcherProvider
import net.calmelor.feature.tariffs_impl.di.TariffsFeature

@TariffsFeature
internal class TariffRepositoryCoroutineDispatcherProviderImpl @Inject constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher
) : TariffRepositoryCoroutineDispatcherProvider {

    override fun provideBackgroundDispatcher(): CoroutineDispatcher = defaultDispatcher

    override fun provideIODispatcher(): CoroutineDispatcher = ioDispatcher

}
