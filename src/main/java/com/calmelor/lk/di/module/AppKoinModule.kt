/*
 * Declares, through Koin annotations, three singletons: bottom-sheet lookup, notification data
 * handling and notification service handling. It includes DaggerBridgeKoinModule so that module's
 * definitions load together with these. The parameters of the provider methods are resolved from
 * the Koin graph, not from Dagger.
 */
package com.calmelor.lk.di.module

import android.content.Context

import com.calmelor.lk.navigator.bottom.GetBottomSheetUseCaseImpl

import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManagerImpl
import net.calmelor.feature.yard_impl.domain.featureapi.intercom.NotificationServiceManagerImpl
import net.calmelor.library.core_navigation.presenter.GetBottomSheetUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module(includes = [(DaggerBridgeKoinModule::class)])
class AppKoinModule {

    @Single
    fun provideGetBottomSheetUseCase(): GetBottomSheetUseCase = GetBottomSheetUseCaseImpl()

    /**
     * NotificationDataManagerImpl is handed the user-session API, so this singleton can only be
     * created when Koin can resolve a UserSessionFeatureApi.
     */
    @Single
    fun provideNotificationDataManager(
        userSessionFeatureApi: UserSessionFeatureApi
    ): NotificationDataManager = NotificationDataManagerImpl(userSessionFeatureApi)

    @Single
    fun provideNotificationServiceManager(
        context: Context
    ): NotificationServiceManager = NotificationServiceManagerImpl(context)

}
