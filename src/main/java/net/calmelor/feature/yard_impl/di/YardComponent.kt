/*
 * Declares the Dagger graph for the yard feature. Four modules and one YardDependencies instance
 * supply the objects, and the component injects them into the feature's fragments, dialogs, bottom
 * sheet and notification service. A caller creates it through Builder by passing the dependencies
 * and the Application, then hands each screen to the inject overload for that screen's own class.
 * Injection has to run before the screen reads any injected field. Because the class extends
 * YardFeatureApi, the built instance also acts as the feature's public API to other modules.
 */
package net.calmelor.feature.yard_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.yard_api.YardFeatureApi
import net.calmelor.feature.yard_impl.di.module.HomeCamerasModule
import net.calmelor.feature.yard_impl.di.module.ViewModelModule
import net.calmelor.feature.yard_impl.di.module.YardApiModule
import net.calmelor.feature.yard_impl.di.module.YardModule
import net.calmelor.feature.yard_impl.presentation.access.YardAccessFragment
import net.calmelor.feature.yard_impl.presentation.auth.call.YardAuthCallFragment
import net.calmelor.feature.yard_impl.presentation.auth.call.code.YardAuthCallCodeFragment
import net.calmelor.feature.yard_impl.presentation.auth.intercom.YardAuthIntercomFragment
import net.calmelor.feature.yard_impl.presentation.auth.intercom.dialog.YardWebSocketDialog
import net.calmelor.feature.yard_impl.presentation.auth.main.YardAuthMainFragment
import net.calmelor.feature.yard_impl.presentation.auth.nfc.YardAuthNfcFragment
import net.calmelor.feature.yard_impl.presentation.elevator.YardElevatorFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.HomeCamerasAddFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCameraWifiConnectFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasConnectedFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineFirstFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasLineSecondFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasResetFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectErrorFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasSelectFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasTariffsFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiFirstFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiQrCodeFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.add.pages.HomeCamerasWifiSecondFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.main.HomeCamerasMainFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.main.onboarding.HomeCameraOnboarding
import net.calmelor.feature.yard_impl.presentation.homecameras.pointofsales.PointsOfSalesFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.settings.HomeCamerasSettingsFragment
import net.calmelor.feature.yard_impl.presentation.homecameras.update.HomeCameraUpdateFragment
import net.calmelor.feature.yard_impl.presentation.intercom.YardIntercomFragment
import net.calmelor.feature.yard_impl.presentation.intercom.change_call_melody.YardChangeCallMelodyFragment
import net.calmelor.feature.yard_impl.presentation.intercom.details.IntercomDetailsFragment
import net.calmelor.feature.yard_impl.presentation.intercom.details.preload.IntercomPreloadFragment
import net.calmelor.feature.yard_impl.presentation.intercom.entry_codes.YardEntryCodesBottomSheet
import net.calmelor.feature.yard_impl.presentation.intercom.getaccess.YardGetIntercomAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.YardGrantAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.input.YardInputAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.permanent.YardPermanentAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.grantaccess.temporary.YardTemporaryAccessFragment
import net.calmelor.feature.yard_impl.presentation.intercom.list.YardIntercomListFragment
import net.calmelor.feature.yard_impl.presentation.intercom.list.preview.BaseIntercomPreviewFragment
import net.calmelor.feature.yard_impl.presentation.intercom.list.search.YardIntercomSearchFragment
import net.calmelor.feature.yard_impl.presentation.intercom.mainCard.IntercomMainCardFragment
import net.calmelor.feature.yard_impl.presentation.intercom.services.YardIntercomServicesFragment
import net.calmelor.feature.yard_impl.presentation.intercom.services.handset.YardIntercomHandsetFragment
import net.calmelor.feature.yard_impl.presentation.intercom.settings.YardIntercomSettingsFragment
import net.calmelor.feature.yard_impl.presentation.intercom.settings.openservice.YardIntercomOpenServiceFragment
import net.calmelor.feature.yard_impl.presentation.main.YardMainFragment
import net.calmelor.feature.yard_impl.presentation.parking.YardParkingFragment
import net.calmelor.feature.yard_impl.presentation.rootpage.YardFragment
import net.calmelor.feature.yard_impl.presentation.smart_home.SmartHomeFragment
import net.calmelor.feature.yard_impl.presentation.smart_home.yandex.YandexSmartHomeViewModel
import net.calmelor.feature.yard_impl.presentation.video.YardVideoListFragment
import net.calmelor.feature.yard_impl.service.NotificationOpenService

@Component(
    modules = [YardModule::class, YardApiModule::class, ViewModelModule::class, HomeCamerasModule::class],
    dependencies = [YardDependencies::class]
)
/**
 * The class is abstract and implements YardFeatureApi, so Dagger generates the bodies of the
 * provision methods that interface declares as well as the ones below. The members marked internal
 * stay hidden from code outside this module.
 */
@YardFeature
abstract class YardComponent : YardFeatureApi {

    // region Root

    // Ports
    internal abstract fun getYandexSmartHomeViewModel(): YandexSmartHomeViewModel

    // Root
    internal abstract fun inject(fragment: YardFragment)

    // region Main
    internal abstract fun inject(fragment: YardMainFragment)

    // region Access
    internal abstract fun inject(fragment: YardAccessFragment)

    // region Auth
    internal abstract fun inject(fragment: YardAuthCallFragment)
    internal abstract fun inject(fragment: YardAuthCallCodeFragment)
    internal abstract fun inject(fragment: YardAuthIntercomFragment)
    /**
     * The parameter is named fragment but its type is the dialog class. Dagger ignores the name
     * and matches on the type alone.
     */
    internal abstract fun inject(fragment: YardWebSocketDialog)
    internal abstract fun inject(fragment: YardAuthMainFragment)
    internal abstract fun inject(fragment: YardAuthNfcFragment)

    // region Elevator
    internal abstract fun inject(fragment: YardElevatorFragment)

    // region HomeCameras
    // HomeCamerasAdd
    internal abstract fun inject(fragment: HomeCamerasAddFragment)
    internal abstract fun inject(fragment: HomeCameraWifiConnectFragment)
    internal abstract fun inject(fragment: HomeCamerasConnectedFragment)
    internal abstract fun inject(fragment: HomeCamerasLineFirstFragment)
    internal abstract fun inject(fragment: HomeCamerasLineSecondFragment)
    internal abstract fun inject(fragment: HomeCamerasResetFragment)
    internal abstract fun inject(fragment: HomeCamerasSelectErrorFragment)
    internal abstract fun inject(fragment: HomeCamerasSelectFragment)
    internal abstract fun inject(fragment: HomeCamerasTariffsFragment)
    internal abstract fun inject(fragment: HomeCamerasWifiFirstFragment)
    internal abstract fun inject(fragment: HomeCamerasWifiQrCodeFragment)
    internal abstract fun inject(fragment: HomeCamerasWifiSecondFragment)

    // HomeCamerasMain
    internal abstract fun inject(fragment: HomeCamerasMainFragment)
    /**
     * HomeCameraOnboarding is injected through the same graph as the main camera fragment, so it
     * gets the same module and dependency bindings.
     */
    internal abstract fun inject(fragment: HomeCameraOnboarding)

    // HomeCamerasPointOfSales
    internal abstract fun inject(fragment: PointsOfSalesFragment)

    // HomeCamerasSettings
    internal abstract fun inject(fragment: HomeCamerasSettingsFragment)

    // HomeCamerasUpdateFragment
    internal abstract fun inject(fragment: HomeCameraUpdateFragment)

    // region Intercom

    // Root
    internal abstract fun inject(fragment: YardIntercomFragment)

    // CallMelody
    internal abstract fun inject(fragment: YardChangeCallMelodyFragment)

    // Details
    internal abstract fun inject(fragment: IntercomDetailsFragment)

    // Preload
    internal abstract fun inject(fragment: IntercomPreloadFragment)

    // Entrance codes
    internal abstract fun inject(fragment: YardEntryCodesBottomSheet)

    // GetIntercomAccess
    internal abstract fun inject(fragment: YardGetIntercomAccessFragment)

    // Grant access
    internal abstract fun inject(fragment: YardGrantAccessFragment)
    /**
     * The input screen for granting access has its own overload here, separate from the overloads
     * for the permanent and temporary screens declared after it.
     */
    internal abstract fun inject(fragment: YardInputAccessFragment)

    // Permanent access
    internal abstract fun inject(fragment: YardPermanentAccessFragment)

    // Temporary access
    internal abstract fun inject(fragment: YardTemporaryAccessFragment)

    // List
    internal abstract fun inject(fragment: YardIntercomListFragment)

    // Preview
    internal abstract fun inject(fragment: BaseIntercomPreviewFragment)

    // Search
    internal abstract fun inject(fragment: YardIntercomSearchFragment)

    // MainCard
    internal abstract fun inject(fragment: IntercomMainCardFragment)

    // Services
    internal abstract fun inject(fragment: YardIntercomServicesFragment)

    // Services: Handset
    internal abstract fun inject(fragment: YardIntercomHandsetFragment)

    // Settings
    internal abstract fun inject(fragment: YardIntercomSettingsFragment)

    // Open service
    internal abstract fun inject(fragment: YardIntercomOpenServiceFragment)

    // region Parking
    internal abstract fun inject(fragment: YardParkingFragment)

    // region Smart home
    internal abstract fun inject(fragment: SmartHomeFragment)

    // region Video
    internal abstract fun inject(fragment: YardVideoListFragment)

    // Push Notifications
    internal abstract fun inject(service: NotificationOpenService)

    /**
     * Dagger generates the implementation of this builder. The order of the setter calls does not
     * matter, but both dependencies and application must be called before build.
     */
    @Component.Builder
    interface Builder {
        // Passes in the YardDependencies instance whose provision methods feed the graph. If build
        // runs without this call, the generated builder throws IllegalStateException.
        fun dependencies(dependencies: YardDependencies): Builder

        // @BindsInstance puts the given Application straight into the graph, so any binding in the
        // modules or screens can request Application. The parameter is non-null, so this call is
        // also required before build.
        @BindsInstance
        fun application(application: Application): Builder

        // Checks that every required input has been set and returns a new component. Each call
        // creates a separate graph instance, so scoped objects are not shared between two builds.
        fun build(): YardComponent
    }

    // endregion
}
