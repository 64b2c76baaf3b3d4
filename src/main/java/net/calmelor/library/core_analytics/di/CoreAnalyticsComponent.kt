/*
 * Builds the analytics object graph once per process and hands callers its AnalyticsApi view.
 * Callers pass the Application and a CoreAnalyticsDependencies provider, and the graph combines
 * the analytics and network modules.
 */
package net.calmelor.library.core_analytics.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import net.calmelor.library.core_network.di.NetworkApi

@Singleton
@Component(
    dependencies = [CoreAnalyticsDependencies::class],
    modules = [CoreAnalyticsModule::class, NetworkModule::class]
)
abstract class CoreAnalyticsComponent : AnalyticsApi {
    /**
     * Nested component whose generated implementation can supply CoreAnalyticsDependencies from a
     * NetworkApi.
     */
    @Component(
        dependencies = [NetworkApi::class]
    )
    @Singleton
    interface CoreAnalyticsDependenciesComponent : CoreAnalyticsDependencies

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun coreAnalyticsDependencies(analyticsDependencies: CoreAnalyticsDependencies): Builder
        fun build(): CoreAnalyticsComponent
    }

    companion object {
        @Volatile
        private var component: CoreAnalyticsComponent? = null

        /**
         * Only the first call's arguments are used; later calls return the existing component and
         * ignore app and analyticsDependencies.
         */
        fun initAndGet(
            app: Application,
            analyticsDependencies: CoreAnalyticsDependencies
        ): AnalyticsApi {
            // Double-checked locking: the outer check skips the lock once the component is built,
            // and the inner check stops two racing threads from each building a graph. Volatile
            // makes the written reference visible to other threads.
            if (component == null) {
                synchronized(CoreAnalyticsComponent::class.java) {
                    if (component == null) {
                        component = DaggerCoreAnalyticsComponent.builder()
                            .application(app)
                            .coreAnalyticsDependencies(analyticsDependencies)
                            .build()
                    }
                }
            }
            return component!!
        }
    }
}
