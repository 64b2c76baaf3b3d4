/*
 * Registers every view model of this feature with Dagger so that each one can be looked up by its
 * class. Each abstract method pairs @Binds with @IntoMap and @ViewModelKey. Together they add one
 * entry to a multibound map whose values are typed as ViewModel and whose keys are the class named
 * in the annotation. No object is created here: Dagger builds each concrete view model from that
 * class's own binding, and code that injects the map picks an entry by class. The module takes
 * effect only when a Dagger component includes it, and all entries land in that component's single
 * map.
 */
package net.calmelor.feature.yard_impl.di.module

import androidx.lifecycle.ViewModel

import com.calmelor.di.core.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import net.calmelor.feature.yard_impl.presentation.access.YardAccessViewModel
import net.calmelor.feature.yard_impl.presentation.auth.call.YardAuthCallViewModel
import net.calmelor.feature.yard_impl.presentation.auth.call.code.YardAuthCallCodeViewModel
import net.calmelor.feature.yard_impl.presentation.auth.intercom.YardAuthIntercomViewModel
import net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog.YardAuthWSViewModel
import net.calmelor.feature.yard_impl.presentation.auth.nfc.YardAuthNfcViewModel
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsViewModel
import net.calmelor.feature.yard_impl.presentation.homecameras.update.HomeCameraUpdateViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.details.preload.IntercomPreloadViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.getaccess.YardGetIntercomAccessViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.YardGrantAccessViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input.YardInputAccessViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.list.YardIntercomListViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.main.YardMainIntercomsViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.shared.YardSharedIntercomViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.list.search.YardIntercomSearchViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsViewModel
import net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceViewModel
import net.calmelor.feature.yard_impl.presentation.main.YardMainViewModel
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingViewModel
import net.calmelor.feature.yard_impl.presentation.rootpage.YardViewModel
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.YandexSmartHomeViewModel
import net.calmelor.feature.yard_impl.presentation.video.YardVideoViewModel

/**
 * Dagger only reads the annotations on this abstract class and never instantiates it, so nothing
 * here runs at runtime. The class is internal, which limits direct inclusion to this Gradle
 * module, although the map it fills can be injected anywhere the including component reaches.
 */
@Module
internal abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(YandexSmartHomeViewModel::class)
    abstract fun bindYandexSmartHomeViewModel(viewModel: YandexSmartHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardViewModel::class)
    abstract fun bindYardViewModel(viewModel: YardViewModel): ViewModel

    /**
     * The return type must stay ViewModel. A method returning the concrete type would contribute
     * to a map with a different value type, and that entry would not appear in the map the rest of
     * this module fills.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PointsOfSalesViewModel::class)
    abstract fun bindPointsOfSalesViewModel(viewModel: PointsOfSalesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomViewModel::class)
    abstract fun bindYardIntercomViewModel(viewModel: YardIntercomViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardParkingViewModel::class)
    abstract fun bindYardParkingViewModel(viewModel: YardParkingViewModel): ViewModel

    /**
     * View models used by dialogs, such as this one from the dialog package, go into the same map
     * as screen view models. Dagger does not distinguish where a map entry is later requested.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YardAuthWSViewModel::class)
    abstract fun bindYardAuthWSViewModel(viewModel: YardAuthWSViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardAuthCallViewModel::class)
    abstract fun bindYardAuthCallViewModel(viewModel: YardAuthCallViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardAuthIntercomViewModel::class)
    abstract fun bindYardAuthIntercomViewModel(viewModel: YardAuthIntercomViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardAuthNfcViewModel::class)
    abstract fun bindYardAuthNfcViewModel(viewModel: YardAuthNfcViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardAccessViewModel::class)
    abstract fun bindYardAccessViewModel(viewModel: YardAccessViewModel): ViewModel

    /**
     * The order of these methods has no effect. Dagger builds the map from all contributions at
     * once, so code must not rely on entry order.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomListViewModel::class)
    abstract fun bindYardIntercomListViewModel(viewModel: YardIntercomListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardMainViewModel::class)
    abstract fun bindYardMainViewModel(viewModel: YardMainViewModel): ViewModel

    /**
     * Each key may appear only once across all modules that contribute to this map in a component.
     * Binding the same class twice, here or in another module, is a duplicate map key error at
     * compile time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeCamerasMainViewModel::class)
    abstract fun bindHomeCamerasMainViewModel(viewModel: HomeCamerasMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeCamerasAddViewModel::class)
    abstract fun bindHomeCamerasAddViewModel(viewModel: HomeCamerasAddViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeCameraUpdateViewModel::class)
    abstract fun bindHomeCameraUpdateViewModel(viewModel: HomeCameraUpdateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeCamerasSettingsViewModel::class)
    abstract fun bindHomeCamerasSettingsViewModel(viewModel: HomeCamerasSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardGrantAccessViewModel::class)
    abstract fun bindYardGrantAccessViewModel(viewModel: YardGrantAccessViewModel): ViewModel

    /**
     * None of these methods carries a scope annotation. Whether a view model instance is shared or
     * freshly created therefore follows the binding of the concrete class and the consumer of the
     * map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YardTemporaryAccessViewModel::class)
    abstract fun bindYardTemporaryAccessViewModel(viewModel: YardTemporaryAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardInputAccessViewModel::class)
    abstract fun bindYardInputAccessViewModel(viewModel: YardInputAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardPermanentAccessViewModel::class)
    abstract fun bindYardPermanentAccessViewModel(viewModel: YardPermanentAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomSearchViewModel::class)
    abstract fun bindYardIntercomSearchViewModel(viewModel: YardIntercomSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntercomDetailsViewModel::class)
    abstract fun bindIntercomDetailsViewModel(viewModel: IntercomDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomSettingsViewModel::class)
    abstract fun bindYardIntercomSettingsViewModel(viewModel: YardIntercomSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomOpenServiceViewModel::class)
    abstract fun bindYardIntercomOpenServiceViewModel(viewModel: YardIntercomOpenServiceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardChangeCallMelodyViewModel::class)
    abstract fun bindChangeCallMelodyViewModel(viewModel: YardChangeCallMelodyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomHandsetViewModel::class)
    abstract fun bindYardIntercomHandsetViewModel(viewModel: YardIntercomHandsetViewModel): ViewModel

    /**
     * To add a view model, import it and add another abstract method with the same three
     * annotations, taking the concrete class and returning ViewModel. No other wiring in this
     * module is needed.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntercomPreloadViewModel::class)
    abstract fun bindIntercomPreloadViewModel(viewModel: IntercomPreloadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntercomMainCardViewModel::class)
    abstract fun bindIntercomMainCardViewModel(viewModel: IntercomMainCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardGetIntercomAccessViewModel::class)
    abstract fun bindYardGetIntercomAccessViewModel(viewModel: YardGetIntercomAccessViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardSharedIntercomViewModel::class)
    abstract fun bindYardSharedIntercomViewModel(viewModel: YardSharedIntercomViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardMainIntercomsViewModel::class)
    abstract fun bindYardMainIntercomsViewModel(viewModel: YardMainIntercomsViewModel): ViewModel

    /**
     * Package depth, like the nested call.code package here, does not matter. Only the class
     * object used as the key identifies the entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YardAuthCallCodeViewModel::class)
    abstract fun bindYardAuthCallCodeViewModel(viewModel: YardAuthCallCodeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardElevatorViewModel::class)
    abstract fun bindYardElevatorViewModel(viewModel: YardElevatorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardVideoViewModel::class)
    abstract fun bindYardVideoViewModel(viewModel: YardVideoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YardEntryCodesViewModel::class)
    abstract fun bindYardEntryCodesViewModel(viewModel: YardEntryCodesViewModel): ViewModel

    /**
     * Removing one of these methods removes only that key from the map. Code that later asks for
     * that class finds no entry, and Dagger raises no compile error for the missing key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(YardIntercomServicesViewModel::class)
    abstract fun bindYardIntercomServicesViewModel(viewModel: YardIntercomServicesViewModel): ViewModel
}
