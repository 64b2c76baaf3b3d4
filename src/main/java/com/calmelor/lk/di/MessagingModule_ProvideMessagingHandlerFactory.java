/*
 * Builds the MessagingHandler for the dependency graph from fifteen collaborators, ranging from
 * the Application and API services to analytics, logout, remote settings and preferences. The
 * static create method stores one Provider per collaborator without resolving anything. get
 * resolves every provider and forwards the values to the static provideMessagingHandler. That
 * method calls MessagingModule.provideMessagingHandler and throws rather than return null.
 */
package com.calmelor.lk.di;

import android.app.Application;
import android.content.Context;

import com.calmelor.lk.api.PublicApiService;
import com.calmelor.lk.model.notifications.GetNotificationsFeatureApiUseCase;
import com.calmelor.lk.navigator.screenInfo.LocalNotificationTypeCreator;
import com.calmelor.lk.services.messaging.handling.MessagingHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.peer_call_api.PeerCallApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.logout_api.LogoutFeatureApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class MessagingModule_ProvideMessagingHandlerFactory implements Factory<MessagingHandler> {
    /**
     * Module whose provideMessagingHandler does the actual construction; the same instance is used
     * for every get.
     */
    private final MessagingModule module;
    /**
     * The Application and a separate Context are resolved through their own bindings; the Context
     * is not derived from the Application here.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<Context> contextProvider;
    /**
     * Same PublicApiService type that AppApiServiceModule_ProvidePublicApiServiceFactory supplies.
     */
    private final Provider<PublicApiService> apiServiceProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<LocalNotificationSender> localNotificationSenderProvider;
    private final Provider<CallFeatureApi> callFeatureApiProvider;
    /**
     * Same PeerCallApi type that MessagingModule_ProvidePeerCallApiFactory supplies through
     * MessagingModule.providePeerCallApi.
     */
    private final Provider<PeerCallApi> peerCallApiProvider;
    private final Provider<AnalyticsApi> analyticsProvider;
    private final Provider<LogoutFeatureApi> logoutFeatureApiProvider;
    private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;
    /**
     * Supplies a GetNotificationsFeatureApiUseCase, passed to the module as the
     * notificationsFeatureApi argument.
     */
    private final Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider;
    private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;
    /**
     * Supplies a ResourceProvider.Extension, passed to the module as resourceExtension.
     */
    private final Provider<ResourceProvider.Extension> resourceProvider;
    private final Provider<LocalNotificationTypeCreator> localNotificationTypeCreatorProvider;
    private final Provider<AppPreferences> appPreferencesProvider;

    /**
     * Private, so create is the only way to obtain an instance; it only stores the providers, so
     * no collaborator is built until get runs.
     */
    private MessagingModule_ProvideMessagingHandlerFactory(MessagingModule module, Provider<Application> applicationProvider, Provider<Context> contextProvider, Provider<PublicApiService> apiServiceProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<LocalNotificationSender> localNotificationSenderProvider, Provider<CallFeatureApi> callFeatureApiProvider, Provider<PeerCallApi> peerCallApiProvider, Provider<AnalyticsApi> analyticsProvider, Provider<LogoutFeatureApi> logoutFeatureApiProvider, Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider, Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider, Provider<UserSessionFeatureApi> userSessionFeatureApiProvider, Provider<ResourceProvider.Extension> resourceProvider, Provider<LocalNotificationTypeCreator> localNotificationTypeCreatorProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.localNotificationSenderProvider = localNotificationSenderProvider;
        this.callFeatureApiProvider = callFeatureApiProvider;
        this.peerCallApiProvider = peerCallApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.logoutFeatureApiProvider = logoutFeatureApiProvider;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
        this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
        this.resourceProvider = resourceProvider;
        this.localNotificationTypeCreatorProvider = localNotificationTypeCreatorProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public MessagingHandler get() {
        // Java evaluates the arguments left to right, so providers are resolved in the order
        // listed. If one throws, the providers after it are not resolved and no handler is built.
        // Every get resolves all fifteen again and calls the module again, with no caching in this
        // class.
        return provideMessagingHandler(
                module,
                applicationProvider.get(),
                contextProvider.get(),
                apiServiceProvider.get(),
                deviceInfoProvider.get(),
                localNotificationSenderProvider.get(),
                callFeatureApiProvider.get(),
                peerCallApiProvider.get(),
                analyticsProvider.get(),
                logoutFeatureApiProvider.get(),
                remoteConfigManagerProvider.get(),
                notificationsFeatureApiProvider.get(),
                userSessionFeatureApiProvider.get(),
                resourceProvider.get(),
                localNotificationTypeCreatorProvider.get(),
                appPreferencesProvider.get());
    }

    /**
     * Arguments are positional and must follow the constructor's order. Each Provider has a
     * distinct type argument, so swapping two of them fails to compile rather than wiring the
     * wrong dependency.
     */
    public static MessagingModule_ProvideMessagingHandlerFactory create(
            MessagingModule module,
            Provider<Application> applicationProvider,
            Provider<Context> contextProvider,
            Provider<PublicApiService> apiServiceProvider,
            Provider<DeviceInfo> deviceInfoProvider,
            Provider<LocalNotificationSender> localNotificationSenderProvider,
            Provider<CallFeatureApi> callFeatureApiProvider,
            Provider<PeerCallApi> peerCallApiProvider,
            Provider<AnalyticsApi> analyticsProvider,
            Provider<LogoutFeatureApi> logoutFeatureApiProvider,
            Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
            Provider<GetNotificationsFeatureApiUseCase> notificationsFeatureApiProvider,
            Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
            Provider<ResourceProvider.Extension> resourceProvider,
            Provider<LocalNotificationTypeCreator> localNotificationTypeCreatorProvider,
            Provider<AppPreferences> appPreferencesProvider) {
        return new MessagingModule_ProvideMessagingHandlerFactory(module, applicationProvider, contextProvider, apiServiceProvider, deviceInfoProvider, localNotificationSenderProvider, callFeatureApiProvider, peerCallApiProvider, analyticsProvider, logoutFeatureApiProvider, remoteConfigManagerProvider, notificationsFeatureApiProvider, userSessionFeatureApiProvider, resourceProvider, localNotificationTypeCreatorProvider, appPreferencesProvider);
    }

    /**
     * Can be called directly with already resolved values, bypassing the providers; the parameter
     * order matches the module method one to one.
     */
    public static MessagingHandler provideMessagingHandler(
            MessagingModule module,
            Application application,
            Context context,
            PublicApiService apiService,
            DeviceInfo deviceInfo,
            LocalNotificationSender localNotificationSender,
            CallFeatureApi callFeatureApi,
            PeerCallApi peerCallApi,
            AnalyticsApi analyticsApi,
            LogoutFeatureApi logoutFeatureApi,
            RemoteSettingsConfigManager remoteConfigManager,
            GetNotificationsFeatureApiUseCase notificationsFeatureApi,
            UserSessionFeatureApi userSessionFeatureApi,
            ResourceProvider.Extension resourceExtension,
            LocalNotificationTypeCreator localNotificationTypeCreator,
            AppPreferences appPreferences) {
        // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
        // callers of get never receive a null handler.
        return Preconditions.checkNotNullFromProvides(
                module.provideMessagingHandler(
                        application,
                        context,
                        apiService,
                        deviceInfo,
                        localNotificationSender,
                        callFeatureApi,
                        peerCallApi,
                        analyticsApi,
                        logoutFeatureApi,
                        remoteConfigManager,
                        notificationsFeatureApi,
                        userSessionFeatureApi,
                        resourceExtension,
                        localNotificationTypeCreator,
                        appPreferences));
    }

}
