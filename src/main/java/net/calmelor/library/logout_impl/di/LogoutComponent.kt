/*
 * Declares the Dagger component for the logout feature, exposed to other modules as
 * LogoutFeatureApi. Its graph merges three modules with the bindings from a LogoutDependencies
 * object. The builder needs both the Application, which the module providers use to reach other
 * features, and that dependencies object before build() is called.
 */
package net.calmelor.library.logout_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.library.logout_api.LogoutFeatureApi
import net.calmelor.library.logout_impl.di.module.ClearDataModule
import net.calmelor.library.logout_impl.di.module.LogoutInteractionModule
import net.calmelor.library.logout_impl.di.module.LogoutModule

@LogoutFeature
@Component(
    modules = [
        LogoutModule::class,
        ClearDataModule::class,
        LogoutInteractionModule::class
    ],
    dependencies = [
        LogoutDependencies::class
    ]
)
internal abstract class LogoutComponent : LogoutFeatureApi {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(application: Application): Builder

        fun dependencies(
            dependencies: LogoutDependencies
        ): Builder

        fun build(): LogoutComponent
    }
}
