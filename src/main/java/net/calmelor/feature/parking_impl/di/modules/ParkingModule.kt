/*
 * Binds the feature's view model factory and two use cases to their implementations, and supplies
 * device info, a resource provider and the advertising component API. The first two providers only
 * forward to CommonApi, and the advertising API comes from its proxy injector using the
 * Application.
 */
package net.calmelor.feature.parking_impl.di.modules

import android.app.Application

import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.analytics.DeviceInfo
import net.calmelor.common.ResourceProvider
import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_proxy_injector.AdvertisingFeatureProxyInjector
import net.calmelor.feature.parking_api.StopParkingServiceUseCase
import net.calmelor.feature.parking_impl.core.StopParkingServiceUseCaseImpl
import net.calmelor.feature.parking_impl.core.usecases.lastParking.SetLastWatchParkingUseCase
import net.calmelor.feature.parking_impl.core.usecases.lastParking.impl.SetLastWatchParkingUseCaseImpl
import net.calmelor.feature.parking_impl.di.components.ParkingFeature
import net.calmelor.feature.parking_impl.ui.ParkingViewModelFactory
import net.calmelor.library.core_common.di.CommonApi

@Module
internal interface ParkingModule {

    /**
     * Any request for the general ViewModelFactory type receives ParkingViewModelFactory through
     * this binding.
     */
    @Binds
    fun bindParkingVewModelFactory(factory: ParkingViewModelFactory): ViewModelFactory

    @Binds
    fun bindStopParkingServiceUseCase(useCase: StopParkingServiceUseCaseImpl): StopParkingServiceUseCase

    @Binds
    fun bindSetLastWatchParkingUseCase(useCase: SetLastWatchParkingUseCaseImpl): SetLastWatchParkingUseCase

    companion object {

        /**
         * Hands out CommonApi's DeviceInfo as the feature's DeviceInfo binding.
         */
        @Provides
        @ParkingFeature
        fun provideResultMapper(commonApi: CommonApi): DeviceInfo = commonApi.deviceInfo()

        /**
         * The resource provider is bound under the Extension subtype, so injection sites must ask
         * for ResourceProvider.Extension.
         */
        @Provides
        @ParkingFeature
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension {
            return commonApi.resourceProvider()
        }

        @Provides
        @ParkingFeature
        fun provideAdvertisingComponentApi(
            app: Application
        ): AdvertisingComponentApi {
            return AdvertisingFeatureProxyInjector.getFeature(app)
        }
    }
}
