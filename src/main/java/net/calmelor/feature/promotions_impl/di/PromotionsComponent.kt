/*
 * Declares the Dagger component for the promotions feature, scoped with PromotionsFeature so that
 * scoped bindings exist once per component instance. It receives the Application as a bound
 * instance and a PromotionsDependencies that supplies the outside APIs. It builds its graph from
 * PromotionsModule and PromotionsViewModelModule. Because it implements PromotionsFeatureApi, the
 * component itself is what callers of the provider receive. The internal inject methods fill the
 * @Inject fields of the feature's fragments.
 */
package net.calmelor.feature.promotions_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.feature.promotions_api.PromotionsFeatureApi
import net.calmelor.feature.promotions_impl.di.module.PromotionsModule
import net.calmelor.feature.promotions_impl.di.module.PromotionsViewModelModule
import net.calmelor.feature.promotions_impl.presenter.processing.ConnectionPageFragment
import net.calmelor.feature.promotions_impl.presenter.processing.ProcessingConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment.EquipmentDetailFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.PlanningFragment
import net.calmelor.feature.promotions_impl.presenter.processing.pages.info.composable.PlanningFragmentNew
import net.calmelor.feature.promotions_impl.presenter.processing.pages.new_confirm.NewConfirmConnectionFragment
import net.calmelor.feature.promotions_impl.presenter.settings.OrderSettingsFragment

@PromotionsFeature
@Component(
    dependencies = [PromotionsDependencies::class],
    modules = [PromotionsModule::class, PromotionsViewModelModule::class]
)
abstract class PromotionsComponent : PromotionsFeatureApi {

    /**
     * The generated builder needs both application and dependencies; calling build without either
     * one makes Dagger throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: Application): Builder

        fun dependencies(dependencies: PromotionsDependencies): Builder

        fun build(): PromotionsComponent
    }

    internal abstract fun inject(connectionPageFragment: ConnectionPageFragment)

    internal abstract fun inject(processingConnectionFragment: ProcessingConnectionFragment)

    /**
     * Dagger picks the overload by parameter type, so this one injects EquipmentDetailFragment
     * whatever its parameter is called.
     */
    internal abstract fun inject(planningFragment: EquipmentDetailFragment)

    internal abstract fun inject(planningFragment: PlanningFragment)

    internal abstract fun inject(fragment: PlanningFragmentNew)

    internal abstract fun inject(fragment: NewConfirmConnectionFragment)

    internal abstract fun inject(orderSettingsFragment: OrderSettingsFragment)
}
