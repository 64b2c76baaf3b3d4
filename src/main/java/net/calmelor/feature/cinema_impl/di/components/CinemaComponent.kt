/*
 * Declares the feature's Dagger component, which is also the object handed out as
 * CinemaFeatureApi. Its factory binds the Application as an instance and takes the
 * CinemaDependencies bridge. Its bindings come from CinemaModule under the CinemaFeature scope.
 */
package net.calmelor.feature.cinema_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.cinema_api.CinemaFeatureApi
import net.calmelor.feature.cinema_impl.di.modules.CinemaModule
import net.calmelor.feature.cinema_impl.presenter.base.CinemaBaseFragment
import net.calmelor.feature.cinema_impl.presenter.main.InfoFragment
import net.calmelor.feature.cinema_impl.presenter.phone.InputPhoneBottomSheetFragment
import net.calmelor.feature.cinema_impl.presenter.subscriptions.SubscriptionsFragment

@Component(dependencies = [CinemaDependencies::class], modules = [CinemaModule::class])
@CinemaFeature
internal abstract class CinemaComponent : CinemaFeatureApi {

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application, dependencies: CinemaDependencies): CinemaComponent
    }

    abstract fun inject(fragment: CinemaBaseFragment)
    abstract fun inject(fragment: InfoFragment)
    abstract fun inject(fragment: InputPhoneBottomSheetFragment)
    abstract fun inject(fragment: SubscriptionsFragment)
}
