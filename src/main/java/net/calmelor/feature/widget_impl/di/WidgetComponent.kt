/*
 * Declares the feature's Dagger graph, scoped by WidgetFeature. It takes the core APIs through
 * WidgetDependencies and merges WidgetModule, UseCaseModule and ViewModelModule.
 * WidgetComponentProvider builds it once and exposes it as WidgetFeatureApi. The inject methods
 * fill the injected fields of the widget classes and BaseWidgetFragment.
 */
package net.calmelor.feature.widget_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.widget_api.WidgetFeatureApi
import net.calmelor.feature.widget_impl.balance.DWidget
import net.calmelor.feature.widget_impl.di.module.UseCaseModule
import net.calmelor.feature.widget_impl.di.module.ViewModelModule
import net.calmelor.feature.widget_impl.di.module.WidgetModule
import net.calmelor.feature.widget_impl.intercom.IntercomListWidget
import net.calmelor.feature.widget_impl.intercom.IntercomSingleWidget
import net.calmelor.feature.widget_impl.intercom.presenter.fragments.BaseWidgetFragment

@[WidgetFeature Component(
    dependencies = [WidgetDependencies::class],
    modules = [WidgetModule::class, UseCaseModule::class, ViewModelModule::class]
)]
internal abstract class WidgetComponent : WidgetFeatureApi {

    /**
     * Both application and dependencies must be supplied before build(), or Dagger's generated
     * builder throws IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun application(@BindsInstance application: Application): Builder
        fun dependencies(dependencies: WidgetDependencies): Builder
        fun build(): WidgetComponent
    }

    internal abstract fun inject(intercomListWidget: IntercomListWidget)
    internal abstract fun inject(intercomSingleWidget: IntercomSingleWidget)
    internal abstract fun inject(dWidget: DWidget)
    internal abstract fun inject(baseWidgetFragment: BaseWidgetFragment)
}
