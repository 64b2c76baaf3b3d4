/*
 * Dagger component for the action-request feature: it takes the external dependency bundle and the
 * Application, builds its graph from the two feature modules, and injects the two request
 * fragments.
 */
package net.calmelor.component.action_request_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.component.action_request_api.ActionRequestFeatureApi
import net.calmelor.component.action_request_impl.di.module.ActionRequestModule
import net.calmelor.component.action_request_impl.di.module.ActionRequestViewModelModule
import net.calmelor.component.action_request_impl.presentation.autostart.RequestAutostartFragment
import net.calmelor.component.action_request_impl.presentation.notification.RequestNotificationFragment

@Component(
    dependencies = [ActionRequestDependencies::class],
    modules = [
        ActionRequestModule::class,
        ActionRequestViewModelModule::class,
    ]
)
/**
 * Bindings scoped with this annotation in the modules share one instance per component.
 */
@ActionRequestFeature
internal abstract class ActionRequestComponent : ActionRequestFeatureApi {

    /**
     * The generated build() fails if dependencies was never supplied; application is bound
     * directly so modules can inject Application.
     */
    @Component.Builder
    internal interface Builder {
        fun dependencies(dependencies: ActionRequestDependencies): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ActionRequestComponent
    }

    /**
     * Fragments call these to receive their injected fields, so the component must already be
     * built.
     */
    internal abstract fun inject(fragment: RequestNotificationFragment)
    internal abstract fun inject(fragment: RequestAutostartFragment)

}
