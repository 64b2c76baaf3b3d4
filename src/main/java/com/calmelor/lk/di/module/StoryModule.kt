/*
 * Provides the stories feature's repository, event observer and per-request client data. The
 * repository and observer are singletons. StoryClientData is unscoped, so its session and device
 * values are read again at each injection.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.api.TrackStoriesApiService
import com.calmelor.lk.ui.stories.StoriesEventObserver
import com.calmelor.lk.ui.stories.StoriesRemoteRepositoryImpl
import com.calmelor.lk.ui.stories.StoryClientData
import com.calmelor.lk.ui.stories.source.StoriesRemoteSource
import com.calmelor.lk.ui.views.OfflineFragmentImpl
import com.calmelor.stories.browser.OfflineFragment

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import net.calmelor.analytics.DeviceInfo
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.user_session_api.UserSessionFeatureApi

@Module
class StoryModule {

    /**
     * The concrete type is provided here; StoryModuleBinder exposes it under its interface.
     */
    @Provides
    @Singleton
    fun provideStoriesRemoteRepositoryImpl(
        source: StoriesRemoteSource,
    ): StoriesRemoteRepositoryImpl = StoriesRemoteRepositoryImpl(source)

    /**
     * Pairs the tracking API service with analytics in one shared observer.
     */
    @Provides
    @Singleton
    fun provideEventModule(
        trackStoriesApiService: TrackStoriesApiService,
        analytics: AnalyticsApi,
    ): StoriesEventObserver = StoriesEventObserver(trackStoriesApiService, analytics)

    /**
     * Requires an active session, since it reads the bearer token, userId and profileId at
     * injection time. The endpoint comes from the "endpoints.all" system property and falls back
     * to a built-in default address. A new OfflineFragmentImpl is created on each call.
     */
    @Provides
    fun provideStoryClientData(
        userSessionFeatureApi: UserSessionFeatureApi,
        deviceInfo: DeviceInfo,
        appConfig: AppConfig
    ): StoryClientData = StoryClientData(
        userSessionFeatureApi.authorizationUserInfo().bearerToken,
        appConfig.packageName,
        deviceInfo.appVersion,
        System.getProperty("endpoints.all") ?: "https://stories.example/",
        OfflineFragmentImpl() as OfflineFragment,
        userSessionFeatureApi.userSessionInfo().userId,
        userSessionFeatureApi.profileInfo().profileId
    )
}
