/*
 * Dagger graph for the tariff sale and change screens, built through its Builder from the
 * Application and a TariffsDependencies instance, and combining the bindings of TariffsModule and
 * TariffsUIModule. It serves as the public TariffsFeatureApi and also injects the feature's
 * fragments. Bindings under the TariffsFeature scope live as long as one component instance, so
 * every fragment injected from that instance shares them.
 */
package net.calmelor.feature.tariffs_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.tariffs_api.TariffsFeatureApi
import net.calmelor.feature.tariffs_impl.di.module.TariffsModule
import net.calmelor.feature.tariffs_impl.di.module.TariffsUIModule
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.DetailsArchiveFragment
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.ArchiveManagementFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.TariffsRootFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.active.ActiveTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.AvailableTariffsFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.ConnectTariffFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect.ConnectTariffMainFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available.AvailableTariffMainFragment
import net.calmelor.feature.tariffs_impl.presentation.tariffs.recommended.RecommendedTariffsFragment

/**
 * Dagger компонент функционала продажи/смены тарифов
 */
@[TariffsFeature Component(
    dependencies = [TariffsDependencies::class],
    modules = [
        TariffsModule::class,
        TariffsUIModule::class
    ]
)]
internal abstract class TariffsComponent : TariffsFeatureApi {

    /**
     * Dagger's generated build() throws IllegalStateException if either required input was not
     * set.
     */
    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: Application): Builder

        /**
         * Each provision method of TariffsDependencies becomes a binding usable by the modules and
         * by the injected fragments.
         */
        fun dependencies(dependencies: TariffsDependencies): Builder

        fun build(): TariffsComponent
    }

    internal abstract fun inject(tariffsRootFragment: TariffsRootFragment)
    internal abstract fun inject(activeTariffsFragment: ActiveTariffsFragment)
    internal abstract fun inject(availableTariffsFragment: AvailableTariffsFragment)
    internal abstract fun inject(activeTariffsFragment: ConnectTariffFragment)
    internal abstract fun inject(connectTariffMainFragment: ConnectTariffMainFragment)
    internal abstract fun inject(availableTariffMainFragment: AvailableTariffMainFragment)
    internal abstract fun inject(recommendedTariffsFragment: RecommendedTariffsFragment)
    internal abstract fun inject(archiveManagementFragment: ArchiveManagementFragment)
    internal abstract fun inject(detailActiveTariffsFragment: DetailsArchiveFragment)

}
