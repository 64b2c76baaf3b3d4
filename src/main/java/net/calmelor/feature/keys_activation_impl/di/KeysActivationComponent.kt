/*
 * Dagger component for the keys activation feature. Its factory takes the Application and a
 * KeysActivationDependencies object, and its inject methods fill the injected fields of four
 * fragments and one bottom sheet. Because the class also implements KeysActivationFeatureApi, the
 * provider can return it as the public feature API.
 */
package net.calmelor.feature.keys_activation_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.keys_activation_api.KeysActivationFeatureApi
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationModule
import net.calmelor.feature.keys_activation_impl.di.module.KeysActivationViewModelModule
import net.calmelor.feature.keys_activation_impl.presenter.app.AppActivationFragment
import net.calmelor.feature.keys_activation_impl.presenter.intercom.IntercomActivationFragment
import net.calmelor.feature.keys_activation_impl.presenter.intercom.StepBottomSheet
import net.calmelor.feature.keys_activation_impl.presenter.nfc.NfcActivationFragment
import net.calmelor.feature.keys_activation_impl.presenter.selection.SelectionScreenFragment

/**
 * Bindings marked with KeysActivationFeature exist once per component instance, so they last until
 * the provider drops the component.
 */
@KeysActivationFeature
@Component(
    dependencies = [KeysActivationDependencies::class],
    modules = [KeysActivationModule::class, KeysActivationViewModelModule::class]
)
abstract class KeysActivationComponent : KeysActivationFeatureApi {

    internal abstract fun inject(fragment: AppActivationFragment)

    internal abstract fun inject(fragment: IntercomActivationFragment)

    internal abstract fun inject(bottomSheet: StepBottomSheet)

    internal abstract fun inject(fragment: NfcActivationFragment)

    internal abstract fun inject(fragment: SelectionScreenFragment)

    /**
     * The Application is bound as an instance so modules can request it. Dependencies needs no
     * annotation because it is listed as a component dependency whose getters become available
     * bindings.
     */
    @Component.Factory
    interface Factory {

        fun create(
            @BindsInstance application: Application,
            dependencies: KeysActivationDependencies
        ): KeysActivationComponent
    }
}
