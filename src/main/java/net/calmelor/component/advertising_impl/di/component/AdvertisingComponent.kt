/*
 * Declares the Dagger graph for the advertising feature. It combines the bindings of
 * AdvertisingModule with the outside services exposed by AdvertisingDependencies, and is scoped
 * with AdvertisingFeature, so scoped bindings exist once per component instance. Callers build it
 * through the factory, then either pull view models from the getters or inject fields into the two
 * fragments.
 */
package net.calmelor.component.advertising_impl.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.advertising_api.AdvertisingComponentApi
import net.calmelor.component.advertising_impl.di.module.AdvertisingModule
import net.calmelor.component.advertising_impl.presentation.banner.AdvertisingBannerViewModel
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.AdvertisingBottomSheetViewModel
import net.calmelor.component.advertising_impl.presentation.bottom_sheet.fragment.AdvertisingBottomSheetFragment
import net.calmelor.component.advertising_impl.presentation.main.AdvertisingViewModel
import net.calmelor.component.advertising_impl.presentation.on_boarding.fragment.AdvertisingOnBoardingFragment
import net.calmelor.component.advertising_impl.presentation.running_line.RunningLineViewModel

@AdvertisingFeature
@Component(
    modules = [AdvertisingModule::class],
    dependencies = [AdvertisingDependencies::class]
)
interface AdvertisingComponent :
    AdvertisingComponentApi {

    fun getAdvertisingViewModel(): AdvertisingViewModel

    fun getAdvertisingBannerViewModel(): AdvertisingBannerViewModel

    fun getRunningLineViewModel(): RunningLineViewModel

    fun getAdvertisingBottomSheetViewModel(): AdvertisingBottomSheetViewModel


    fun inject(advertisingOnBoardingFragment: AdvertisingOnBoardingFragment)
    fun inject(advertisingBottomSheetFragment: AdvertisingBottomSheetFragment)

    @Component.Factory
    interface Factory {
        // @BindsInstance makes the Application itself injectable inside the graph, while
        // dependencies supplies the component dependency declared above.
        fun create(
            @BindsInstance application: Application,
            dependencies: AdvertisingDependencies
        ): AdvertisingComponent
    }
}
