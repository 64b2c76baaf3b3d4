/*
 * Registers the view models of the promotions connection flow in a Dagger multibound map. Each
 * entry is keyed by the class given to ViewModelKey and maps to the concrete instance, upcast to
 * ViewModel. Whatever injects this map can create any of these view models by looking up its
 * class. Each binding only aliases one type to another, so every listed view model must itself be
 * obtainable from the graph, for example through an @Inject constructor.
 */
package net.calmelor.feature.promotions_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.address.AddressConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.confirm.ConfirmConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.date.DateConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.ChoiceOfEquipmentViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentDetailViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.PlanningViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningViewModelNew
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment.NewChoiceOfEquipmentViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection.QuickConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.processing.pages.tariffs.TariffsConnectionViewModel
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsViewModel

@Module
abstract class PromotionsViewModelModule {

    /**
     * The parameter type is the implementation that gets bound, and the return type ViewModel is
     * the value type of the map. Changing the return type would move the entry out of the map that
     * ViewModel consumers inject.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ConnectionPageViewModel::class)
    abstract fun bindConnectionPageViewModel(viewModel: ConnectionPageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddressConnectionViewModel::class)
    abstract fun bindAddressConnectionViewModel(viewModel: AddressConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChoiceOfEquipmentViewModel::class)
    internal abstract fun bindChoiceOfEquipmentViewModel(viewModel: ChoiceOfEquipmentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TariffsConnectionViewModel::class)
    abstract fun bindTariffsConnectionViewModel(viewModel: TariffsConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProcessingConnectionViewModel::class)
    abstract fun bindProcessingConnectionViewModel(viewModel: ProcessingConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DateConnectionViewModel::class)
    abstract fun bindDateConnectionViewModel(viewModel: DateConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConfirmConnectionViewModel::class)
    abstract fun bindConfirmConnectionViewModel(viewModel: ConfirmConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(QuickConnectionViewModel::class)
    abstract fun bindQuickConnectionViewModel(viewModel: QuickConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EquipmentDetailViewModel::class)
    abstract fun bindEquipmentDetailViewModel(viewModel: EquipmentDetailViewModel): ViewModel

    /**
     * NewConfirmConnectionViewModel and ConfirmConnectionViewModel are separate classes with
     * separate keys, so both stay in the map side by side.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewConfirmConnectionViewModel::class)
    abstract fun bindNewConfirmConnectionViewModel(viewModel: NewConfirmConnectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PlanningViewModel::class)
    internal abstract fun bindPlanningViewModel(viewModel: PlanningViewModel): ViewModel

    /**
     * PlanningViewModelNew has its own key next to PlanningViewModel, so which one a screen
     * receives depends only on the class it asks for.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlanningViewModelNew::class)
    internal abstract fun bindPlanningViewModelNew(viewModel: PlanningViewModelNew): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(OrderSettingsViewModel::class)
    internal abstract fun bindOrderSettings(viewModel: OrderSettingsViewModel): ViewModel

    /**
     * This entry coexists with the ChoiceOfEquipmentViewModel binding in the same way, because the
     * two keys differ.
     */
    @Binds
    @IntoMap
    @ViewModelKey(NewChoiceOfEquipmentViewModel::class)
    abstract fun bindNewChoiceOfEquipmentViewModel(viewModel: NewChoiceOfEquipmentViewModel): ViewModel
}
