/*
 * Supplies the Android Context and the local data source, and binds the cleaner and two updater
 * interfaces. Context and UserSessionLocalDataSource are scoped to @UserSessionFeature, so one
 * component shares a single data source built from the Application's base context. The Application
 * itself comes from the builder's @BindsInstance.
 */
package net.calmelor.library.user_session_impl.di.module

import android.app.Application
import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.Clear
import net.calmelor.library.user_session_api.UserSessionNetworkUpdater
import net.calmelor.library.user_session_api.UserSessionUpdater
import net.calmelor.library.user_session_impl.data.datasource.UserSessionLocalDataSource
import net.calmelor.library.user_session_impl.di.UserSessionFeature
import net.calmelor.library.user_session_impl.domain.UserSessionDataCleanerImpl
import net.calmelor.library.user_session_impl.domain.UserSessionNetworkUpdaterImpl
import net.calmelor.library.user_session_impl.domain.UserSessionUpdaterImpl

@Module
internal interface UserSessionModule {

    companion object {

        @Provides
        @UserSessionFeature
        fun provideContext(
            app: Application
        ): Context = app.baseContext

        @Provides
        @UserSessionFeature
        fun provideUserSession(
            context: Context
        ): UserSessionLocalDataSource = UserSessionLocalDataSource(
            context
        )
    }

    /**
     * Exposes UserSessionDataCleanerImpl under the generic Clear type, so the component's Clear
     * binding clears user info.
     */
    @Binds
    fun bindsUserSessionDataCleaner(
        impl: UserSessionDataCleanerImpl
    ): Clear

    @Binds
    fun bindsUserSessionNetworkUpdater(
        impl: UserSessionNetworkUpdaterImpl
    ): UserSessionNetworkUpdater

    @Binds
    fun bindsUserSessionUpdater(
        impl: UserSessionUpdaterImpl
    ): UserSessionUpdater
}
