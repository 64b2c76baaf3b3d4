/*
 * Defines the Dagger graph for the scheduler feature. The factory takes the Application as a bound
 * instance plus a SchedulerDependencies object, whose exposed properties become bindings for the
 * six listed modules. The component itself implements SchedulerFeatureApi, so the built graph is
 * what callers of that API receive. It also injects the two scheduler fragments.
 */
package net.calmelor.component.scheduler_impl.di.components

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.scheduler_api.SchedulerFeatureApi
import net.calmelor.component.scheduler_impl.di.modules.CoroutinesModule
import net.calmelor.component.scheduler_impl.di.modules.DatabaseModule
import net.calmelor.component.scheduler_impl.di.modules.SchedulerApiModule
import net.calmelor.component.scheduler_impl.di.modules.SchedulerConfigModule
import net.calmelor.component.scheduler_impl.di.modules.SchedulerModule
import net.calmelor.component.scheduler_impl.di.modules.ViewModelModule
import net.calmelor.component.scheduler_impl.ui.details.ScheduleDetailsFragment
import net.calmelor.component.scheduler_impl.ui.main.SchedulerFragment

@Component(
    dependencies = [SchedulerDependencies::class],
    modules = [DatabaseModule::class, ViewModelModule::class, CoroutinesModule::class, SchedulerModule::class, SchedulerConfigModule::class, SchedulerApiModule::class]
)
@SchedulerFeature
internal abstract class SchedulerComponent :SchedulerFeatureApi{

    internal abstract fun inject(fragment: SchedulerFragment)
    internal abstract fun inject(fragment: ScheduleDetailsFragment)

    @Component.Factory
    interface Factory {

        // Both arguments are required, and the Application becomes injectable as itself anywhere
        // in the graph.
        fun create(

            @BindsInstance
            application: Application,

            dependencies: SchedulerDependencies
        ): SchedulerComponent
    }
}
