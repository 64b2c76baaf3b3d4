/*
 * Declares the feature's Dagger graph, which is built through the nested factory from an
 * Application and a TransportCardDependencies object and is itself the TransportCardFeatureApi
 * handed to other modules. Screens call the inject overload for their class, and their @Inject
 * members are filled from bindings in the two listed modules and from the properties exposed by
 * the dependencies object.
 */
package net.calmelor.feature.transport_card_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule
import net.calmelor.feature.transport_card_impl.di.module.TransportCardViewModelModule
import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcFragment
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcValidationFragment
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.BaseKeysActivationNfcFragment
import net.calmelor.feature.transport_card_impl.presenter.addingcard.AddTransportCardFragment
import net.calmelor.feature.transport_card_impl.presenter.addingcard.BaseKeysAddingCardFragment
import net.calmelor.feature.transport_card_impl.presenter.addressselection.IntercomAddressSelectionFragment
import net.calmelor.feature.transport_card_impl.presenter.detalization.TransportCardItemDetailsFragment
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.TransportCardDetailsBottomSheet
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainFragment
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheet
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.MoneyTransferBottomSheet
import net.calmelor.feature.transport_card_impl.presenter.nfccheck.KeysNfcCheckFragment

/**
 * Bindings marked with the TransportCardFeature scope are created once per component instance, so
 * they live as long as the provider keeps this component.
 */
@TransportCardFeature
@Component(
    modules = [
        TransportCardModule::class,
        TransportCardViewModelModule::class,
    ],
    dependencies = [TransportCardDependencies::class]
)
internal abstract class TransportCardComponent : TransportCardFeatureApi {

    @Component.Factory
    interface Factory {
        /**
         * The Application is bound straight into the graph, so any class here can inject it; the
         * dependencies object contributes only what its properties expose.
         */
        fun create(
            @BindsInstance application: Application,
            dependencies: TransportCardDependencies
        ): TransportCardComponent
    }

    /**
     * Dagger members injection fills only fields declared on the parameter's static type and its
     * supertypes. Base fragments and concrete screens therefore each get their own overload, and
     * passing a subclass to a base overload leaves the subclass's own fields empty.
     */
    internal abstract fun inject(target: BaseKeysFragment)

    internal abstract fun inject(target: AddKeyNfcFragment)

    internal abstract fun inject(target: AddKeyNfcValidationFragment)

    internal abstract fun inject(target: BaseKeysActivationNfcFragment)

    internal abstract fun inject(target: AddTransportCardFragment)

    internal abstract fun inject(target: BaseKeysAddingCardFragment)

    internal abstract fun inject(target: IntercomAddressSelectionFragment)

    internal abstract fun inject(target: TransportCardItemDetailsFragment)

    internal abstract fun inject(target: TransportCardDetailsBottomSheet)

    internal abstract fun inject(target: KeysNewMainFragment)

    internal abstract fun inject(target: AddTransportCardBottomSheet)

    internal abstract fun inject(target: MoneyTransferBottomSheet)

    internal abstract fun inject(target: KeysNfcCheckFragment)
}
