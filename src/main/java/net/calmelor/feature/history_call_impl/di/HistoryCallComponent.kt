/*
 * Defines the feature's Dagger graph, scoped to HistoryFeature, which is built from HistoryModule,
 * ViewModelModule and an externally supplied HistoryCallDependencies. The builder needs both the
 * dependencies object and the Application before build(). The built component doubles as the
 * public HistoryCallFeatureApi, and its inject methods fill the fields of the history screen and
 * its full-screen dialog.
 */
package net.calmelor.feature.history_call_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.feature.history_call_api.HistoryCallFeatureApi
import net.calmelor.feature.history_call_impl.di.module.HistoryModule
import net.calmelor.feature.history_call_impl.di.module.ViewModelModule
import net.calmelor.feature.history_call_impl.presenter.history.IntercomHistoryFragment
import net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen.HistoryFullScreenDialog

@HistoryFeature
@Component(
    modules = [
        HistoryModule::class,
        ViewModelModule::class
    ],
    dependencies = [
        HistoryCallDependencies::class,
    ]
)
internal abstract class HistoryCallComponent : HistoryCallFeatureApi {

    /**
     * Both setters must be called before build(); Dagger's generated build() fails on a missing
     * dependencies instance, while the Application is bound as an instance so modules can request
     * it directly.
     */
    @Component.Builder
    interface Builder {

        fun dependencies(dependencies: HistoryCallDependencies): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): HistoryCallComponent

    }

    /**
     * Overloads are chosen by parameter type, so each screen class needs its own inject method to
     * have its fields populated.
     */
    internal abstract fun inject(fragment: IntercomHistoryFragment)

    internal abstract fun inject(fragment: HistoryFullScreenDialog)

}
