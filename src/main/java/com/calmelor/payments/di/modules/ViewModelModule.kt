/*
 * Registers the MPI and pay-selector ViewModels into a Dagger map keyed by their class, so a map
 * of ViewModel providers can be injected.
 */
package com.calmelor.payments.di.modules

import androidx.lifecycle.ViewModel
import com.calmelor.di.core.viewmodel.ViewModelKey
import com.calmelor.payments.core.mpi.ui.MpiViewModel
import com.calmelor.payments.payselector.ui.PaySelectorViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class ViewModelModule {

	@ViewModelKey(MpiViewModel::class)
	@Binds
	@IntoMap
	abstract fun bindMpiViewModel(viewModel: MpiViewModel): ViewModel

	@ViewModelKey(PaySelectorViewModel::class)
	@Binds
	@IntoMap
	abstract fun bindPaySelectorViewModel(viewModel: PaySelectorViewModel): ViewModel
}
