/*
 * Dagger component that builds the personalization feature graph from one Application and one
 * PersonalizationDependencies object, exposes PersonalizationFeatureApi, and injects four bottom
 * sheets. Callers can create it only through the Factory. The provider object in this package
 * calls the Factory once and keeps the result.
 */
package net.calmelor.component.personalization_impl.di.component

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import net.calmelor.component.personalization_api.PersonalizationFeatureApi
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule
import net.calmelor.component.personalization_impl.di.module.PersonalizationViewModelModule
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheet
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingBottomSheet
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheet
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAcceptBottomSheet

@Component(
    dependencies = [PersonalizationDependencies::class],
    modules = [PersonalizationFeatureModule::class, PersonalizationViewModelModule::class]
)
@Singleton
@PersonalizationFeature
internal abstract class PersonalizationComponent : PersonalizationFeatureApi {

    /**
     * Application is bound straight into the graph. The dependencies object's provision properties
     * become bindings that both modules can use.
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance application: Application,
            dependencies: PersonalizationDependencies
        ): PersonalizationComponent
    }

    /**
     * Member-injection entry points. Callers reach them through
     * PersonalizationComponentProvider.getComponent, because the public API type does not declare
     * them.
     */
    internal abstract fun inject(adaptationBottomSheetFragment: GrantAcceptBottomSheet)
    internal abstract fun inject(adaptationBottomSheetFragment: ChangeAddressBottomSheet)
    internal abstract fun inject(adaptationBottomSheetFragment: AddressAliasBottomSheet)
    internal abstract fun inject(adaptationBottomSheetFragment: AliasOnboardingBottomSheet)
}
