/*
 * Dagger component for the address feature. It assembles the database, network, repository,
 * view-model and address modules under the AddressFeature scope. It receives the outside network
 * and common APIs through AddressDependencies and injects the feature's activity, fragments and
 * sheet dialogs.
 */
package net.calmelor.component.address_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.address_api.AddressFeatureApi
import net.calmelor.component.address_impl.di.modules.AddressModule
import net.calmelor.component.address_impl.di.modules.DataBaseModule
import net.calmelor.component.address_impl.di.modules.NetworkModule
import net.calmelor.component.address_impl.di.modules.RepositoryModule
import net.calmelor.component.address_impl.di.modules.ViewModelModules
import net.calmelor.component.address_impl.ui.AddressActivity
import net.calmelor.component.address_impl.ui.AddressFragment
import net.calmelor.component.address_impl.ui.AddressSelectorPageFragment
import net.calmelor.component.address_impl.ui.page.list.AddressPageFragment
import net.calmelor.component.address_impl.ui.sheets.AddressSheetDialog
import net.calmelor.component.address_impl.ui.sheets.FlatSheetDialog

@AddressFeature
@Component(
    modules = [
        DataBaseModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        ViewModelModules::class,
        AddressModule::class
    ],
    dependencies = [
        AddressDependencies::class
    ]
)
/**
 * Extends AddressFeatureApi, so the built component itself is what the provider hands out as the
 * feature's public API.
 */
internal abstract class AddressComponent : AddressFeatureApi {

    /**
     * Both application and dependencies must be set before build, or the generated builder throws.
     */
    @Component.Builder
    interface Builder {

        fun build(): AddressComponent

        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(dependencies: AddressDependencies): Builder
    }

    /**
     * Each overload fills the injected fields of that one UI class, so the overload must match the
     * concrete type being injected.
     */
    internal abstract fun inject(activity: AddressActivity)

    internal abstract fun inject(fragment: AddressFragment)

    internal abstract fun inject(fragment: AddressSelectorPageFragment)

    internal abstract fun inject(fragment: AddressPageFragment)

    internal abstract fun inject(fragment: AddressSheetDialog)

    internal abstract fun inject(fragment: FlatSheetDialog)
}
