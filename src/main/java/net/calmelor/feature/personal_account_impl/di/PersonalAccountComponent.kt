/*
 * Dagger component for the feature, built from PersonalAccountModule plus the
 * PersonalAccountDependencies passed in. Because it extends PersonalAccountFeatureApi, Dagger's
 * generated class implements that API for other modules. Fragments and bottom sheets call the
 * matching inject method to fill their @Inject members. The builder needs both the dependencies
 * and the Application before build.
 */
package net.calmelor.feature.personal_account_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.personal_account_api.PersonalAccountFeatureApi
import net.calmelor.feature.personal_account_impl.di.modules.PersonalAccountModule
import net.calmelor.feature.personal_account_impl.presentation.balance.PersonalBalanceFragment
import net.calmelor.feature.personal_account_impl.presentation.main_screen.PersonalAccountFragment
import net.calmelor.feature.personal_account_impl.presentation.outcomes.InvoiceDetailFragment
import net.calmelor.feature.personal_account_impl.presentation.outcomes.bottomsheet.DateBottomSheet
import net.calmelor.feature.personal_account_impl.presentation.promised_payment.PromisedPaymentFragment
import net.calmelor.feature.personal_account_impl.presentation.service_management.ServiceManagementFragment
import net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.ServiceInfoBottomSheet

/**
 * Bindings marked with this scope are created once per component instance. A new component, as
 * after a provider reset, creates them again.
 */
@PersonalAccountFeature
@Component(
    modules = [PersonalAccountModule::class],
    dependencies = [PersonalAccountDependencies::class]
)
abstract class PersonalAccountComponent : PersonalAccountFeatureApi {

    /**
     * internal keeps these inject methods hidden from other modules, which see only
     * PersonalAccountFeatureApi.
     */
    internal abstract fun inject(fragment: PersonalAccountFragment)

    internal abstract fun inject(fragment: PersonalBalanceFragment)

    internal abstract fun inject(fragment: InvoiceDetailFragment)

    internal abstract fun inject(bottomSheet: DateBottomSheet)

    internal abstract fun inject(fragment: PromisedPaymentFragment)

    internal abstract fun inject(fragment: ServiceManagementFragment)

    internal abstract fun inject(bottomSheet: ServiceInfoBottomSheet)

    @Component.Builder
    interface Builder {

        // Required: Dagger's generated build throws IllegalStateException if this was not set.
        fun dependencies(dependencies: PersonalAccountDependencies): Builder

        // Binds the Application directly, so anything in the graph can inject it. It too must be
        // set before build.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): PersonalAccountComponent
    }
}
