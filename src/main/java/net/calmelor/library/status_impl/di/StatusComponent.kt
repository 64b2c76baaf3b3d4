/*
 * Dagger component that is itself the StatusFeatureApi, built from StatusModule and the core APIs
 * in StatusDependencies.
 */
package net.calmelor.library.status_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.library.status_api.StatusFeatureApi

@StatusFeature
@Component(
    dependencies = [StatusDependencies::class],
    modules = [StatusModule::class]
)
internal abstract class StatusComponent : StatusFeatureApi {

    /**
     * Both inputs must be supplied before build() or Dagger's builder throws.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(app: Application): Builder
        fun dependencies(dependencies: StatusDependencies): Builder
        fun build(): StatusComponent
    }
}
