/*
 * Declares the Dagger graph for the installments screen. It joins the bindings of
 * InstallmentsModule with the APIs that InstallmentsDependencies offers, and is created once
 * through its Factory.
 */
package net.calmelor.feature.installments_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.installments_api.InstallmentsFeatureApi
import net.calmelor.feature.installments_impl.di.modules.InstallmentsModule
import net.calmelor.feature.installments_impl.presentation.InstallmentsFragment
import net.calmelor.feature.installments_impl.presentation.InstallmentsViewModel

@Component(
    modules = [InstallmentsModule::class],
    dependencies = [InstallmentsDependencies::class]
)
@InstallmentsFeature
internal interface InstallmentsComponent : InstallmentsFeatureApi {

    /**
     * Hands the view model straight out of the graph.
     */
    fun getInstallmentsViewModel(): InstallmentsViewModel

    fun inject(fragment: InstallmentsFragment)

    @Component.Factory
    interface Factory {
        // The Application is bound as an instance, so bindings in the graph can request it
        // directly.
        fun create(
            @BindsInstance application: Application,
            dependencies: InstallmentsDependencies
        ): InstallmentsComponent
    }
}
