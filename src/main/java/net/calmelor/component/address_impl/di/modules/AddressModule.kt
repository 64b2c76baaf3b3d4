/*
 * Wires the address feature's dependency graph for Dagger. The companion's @Provides methods
 * either build objects or take them from CommonApi and the simple-address component. The abstract
 * @Binds methods map each public interface to its Impl class, which has an @Inject constructor.
 * Providers marked @AddressFeature give one instance per component that carries that scope.
 * Unmarked ones run again on every injection.
 */
package net.calmelor.component.address_impl.di.modules

import android.app.Application
import android.content.Context

import com.calmelor.di.core.viewmodel.ViewModelFactory

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.ResourceProvider
import net.calmelor.common.data.ResultMapper as CoreResultMapper
import net.calmelor.component.address_api.AddressFragmentInteractor
import net.calmelor.component.address_api.AddressIntentCreator
import net.calmelor.component.address_impl.di.components.AddressFeature
import net.calmelor.component.address_impl.domain.mapper.AddressResultMapperImpl
import net.calmelor.component.address_impl.ui.AddressFragmentInteractorImpl
import net.calmelor.component.address_impl.ui.AddressIntentCreatorImpl
import net.calmelor.component.address_impl.ui.factory.AddressViewModelFactory
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_common.mapper.ResultMapper
import net.calmelor.maps.utils.GeoPositionUtils
import net.calmelor.simpleaddress.di.SimpleAddressComponentProvider
import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi

@Module
interface AddressModule {

    companion object {

        /**
         * Hands out the application's base context. The scope makes this one instance per
         * component, and GeoPositionUtils below is built from it.
         */
        @Provides
        @AddressFeature
        fun provideContext(
            app: Application
        ): Context = app.baseContext

        /**
         * Scoped, so every consumer in the component shares one GeoPositionUtils built from the
         * context above.
         */
        @Provides
        @AddressFeature
        fun provideGeoPositionUtils(
            context: Context
        ): GeoPositionUtils = GeoPositionUtils(context)

        /**
         * Unscoped, so each injection asks CommonApi again for the resource provider.
         */
        @Provides
        fun provideResourceProvider(commonApi: CommonApi): ResourceProvider.Extension = commonApi.resourceProvider()

        /**
         * Like the resource provider, the use case comes from CommonApi on every request rather
         * than being cached here.
         */
        @Provides
        fun provideGetAccountListUseCase(commonApi: CommonApi): GetAccountListUseCase = commonApi.accountsList()

        /**
         * Passes the application to SimpleAddressComponentProvider.initAndGet on each injection
         * and returns the feature API it yields.
         */
        @Provides
        fun provideSimpleAddress(app: Application): SimpleAddressFeatureApi =
            SimpleAddressComponentProvider.initAndGet(app)


        /**
         * The alias keeps the common data ResultMapper apart from the library ResultMapper bound
         * below; they are two separate bindings of different types.
         */
        @Provides
        fun provideCoreResultMapper(): CoreResultMapper = CoreResultMapper.Base()

    }

    /*Interactor*/
    @Binds
    fun bindAddressFragmentInteractor(
        interactor: AddressFragmentInteractorImpl
    ): AddressFragmentInteractor

    /*Intent Creator*/
    @Binds
    fun bindAddressIntentCreator(
        creator: AddressIntentCreatorImpl
    ): AddressIntentCreator

    /*ResultMapper*/
    @Binds
    fun bindResultMapper(mapper: AddressResultMapperImpl): ResultMapper

    /*ViewModel*/
    @Binds
    fun bindViewModelFactory(vmFactory: AddressViewModelFactory): ViewModelFactory
}
