/*
 * Declares the feature's Dagger component, scoped by UserSessionNetworkFeature, which builds its
 * graph from UserSessionNetworkModule and its external UserSessionNetworkDependencies. The
 * component exposes UserSessionNetworkFeatureApi.
 */
package net.calmelor.library.user_session_network_impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi

@UserSessionNetworkFeature
@Component(
    modules = [UserSessionNetworkModule::class],
    dependencies = [UserSessionNetworkDependencies::class]
)
internal abstract class UserSessionNetworkComponent : UserSessionNetworkFeatureApi {
    /**
     * Dagger's generated builder requires both application and dependencies before build().
     */
    @Component.Builder
    interface Builder {
        fun application(@BindsInstance application: Application): Builder
        fun dependencies(dependencies: UserSessionNetworkDependencies): Builder
        fun build(): UserSessionNetworkComponent
    }
}
