/*
 * Dagger component that implements the public UserSessionFeatureApi, so each accessor of that
 * interface is satisfied from the three listed modules and from UserSessionDependencies. Its
 * builder must receive both the Application and the dependencies object before build(); Dagger's
 * generated builder rejects a missing one with IllegalStateException.
 */
package net.calmelor.library.user_session_impl.di

import android.app.Application

import dagger.BindsInstance
import dagger.Component

import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_impl.di.module.InfoInteractorsModule
import net.calmelor.library.user_session_impl.di.module.RepositoryModule
import net.calmelor.library.user_session_impl.di.module.UserSessionModule

@UserSessionFeature
@Component(
    dependencies = [
        UserSessionDependencies::class
    ],
    modules = [
        UserSessionModule::class,
        RepositoryModule::class,
        InfoInteractorsModule::class
    ]
)
internal abstract class UserSessionComponent : UserSessionFeatureApi {

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun application(app: Application): Builder

        fun dependencies(dependencies: UserSessionDependencies): Builder

        fun build(): UserSessionComponent
    }
}
