/*
 * Dagger subcomponent for the payment feature. It combines eight modules under PaymentScope,
 * injects MpiActivity and PaySelectorFragment, and is built through its Factory.
 */
package com.calmelor.payments.di.component

import com.calmelor.payments.core.mpi.ui.MpiActivity
import com.calmelor.payments.di.MpiResultModule
import com.calmelor.payments.di.modules.CardModule
import com.calmelor.payments.di.modules.ConfiguratorModule
import com.calmelor.payments.di.modules.DatabaseModule
import com.calmelor.payments.di.modules.PaymentCardMpiPageViewerModule
import com.calmelor.payments.di.modules.PaymentHoldMpiPageViewerModule
import com.calmelor.payments.di.modules.PaymentManagerModule
import com.calmelor.payments.di.modules.ViewModelModule
import com.calmelor.payments.payselector.ui.PaySelectorFragment
import dagger.Subcomponent

/**
 * Bindings marked PaymentScope are created once for each instance of this component.
 */
@PaymentScope
@Subcomponent(
	modules = [
		DatabaseModule::class,
		CardModule::class,
		PaymentManagerModule::class,
		PaymentCardMpiPageViewerModule::class,
		PaymentHoldMpiPageViewerModule::class,
		ViewModelModule::class,
		MpiResultModule::class,
		ConfiguratorModule::class
	]
)
interface PaymentComponent {

	fun inject(mpiActivity: MpiActivity)
	fun inject(paySelectorFragment: PaySelectorFragment)

	/**
	 * create takes no arguments, so every dependency must come from the listed modules or from the
	 * parent component.
	 */
	@Subcomponent.Factory
	interface Factory {
		fun create(): PaymentComponent
	}
}
