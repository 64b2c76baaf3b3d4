/*
 * Dagger component for the auto-pay feature: it exposes AutoPayFeatureApi, injects
 * AutoPaymentFragment, and is built by its factory from the Application and an
 * AutoPayDependencies.
 */
package net.calmelor.feature.auto_pay_impl.di.components

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.auto_pay_api.AutoPayFeatureApi
import net.calmelor.feature.auto_pay_impl.di.modules.AutoPayModule
import net.calmelor.feature.auto_pay_impl.presentation.AutoPaymentFragment

@AutoPayFeature
@Component(dependencies = [AutoPayDependencies::class], modules = [AutoPayModule::class])
interface AutoPayComponent : AutoPayFeatureApi {

	fun inject(fragment: AutoPaymentFragment)

	@Component.Factory
	interface Factory {
		// @BindsInstance makes the Application injectable inside the graph, and the dependencies
		// object supplies its properties as bindings.
		fun create(@BindsInstance app: Application, autoPayDependencies: AutoPayDependencies): AutoPayComponent
	}
}
