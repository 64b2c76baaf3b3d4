/*
 * Declares the profile feature's Dagger graph. It combines the bindings of ProfileFeatureModule,
 * ProfileViewModelModule and CoroutinesModule with the objects exposed by a ProfileDependencies
 * instance and with the Application passed to its factory. ProfileComponentProvider builds one
 * instance through Factory and hands it out as ProfileFeatureApi. Fragments call the matching
 * inject overload to have their fields filled from that same instance.
 */
package net.calmelor.feature.profile_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.profile_api.ProfileFeatureApi
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule
import net.calmelor.feature.profile_impl.di.module.ProfileViewModelModule
import net.calmelor.feature.profile_impl.presenter.ProfileFragment
import net.calmelor.feature.profile_impl.presenter.address.ProfileAddressFragment
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment
import net.calmelor.feature.profile_impl.presenter.edit.ProfileEditFragment
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainFragment
import net.calmelor.feature.profile_impl.presenter.settings.ProfileSettingsFragment
import net.calmelor.feature.profile_impl.presenter.sharing.SharingFragment
import net.calmelor.feature.profile_impl.presenter.sharing.bottomsheet.SharingInfoBottomSheet
import net.calmelor.library.core_common.CoroutinesModule

@ProfileFeature
@Component(
    modules = [
        ProfileFeatureModule::class,
        ProfileViewModelModule::class,
        CoroutinesModule::class
    ],
    dependencies = [ProfileDependencies::class]
)
internal abstract class ProfileComponent : ProfileFeatureApi {

    internal abstract fun inject(fragment: ProfileMainFragment)

    internal abstract fun inject(fragment: ProfileSettingsFragment)

    internal abstract fun inject(fragment: ProfileEditFragment)

    /**
     * Kotlin picks an overload by the argument's static type. Injecting through this overload
     * fills only the fields declared in BaseProfileFragment and its supertypes, not fields that a
     * subclass adds.
     */
    internal abstract fun inject(fragment: BaseProfileFragment)

    internal abstract fun inject(fragment: SharingFragment)

    internal abstract fun inject(fragment: SharingInfoBottomSheet)

    internal abstract fun inject(fragment: ProfileFragment)

    internal abstract fun inject(fragment: ProfileAddressFragment)

    @Component.Factory
    interface Factory {
        // The Application becomes a binding of its own, which the Context, RemoteConfigApi and
        // AdvertisingComponentApi providers read.
        fun create(
            @BindsInstance application: Application,
            profileDependencies: ProfileDependencies
        ): ProfileComponent
    }
}
