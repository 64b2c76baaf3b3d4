/*
 * Builds NotificationsSettingsViewModel from profile utilities, analytics, the user session API,
 * the SetUserNotificationChannels use case, the GetNotification, GetPhone and GetEmail use cases,
 * and the remote settings manager. create stores one provider per dependency. get resolves seven
 * of them at call time and forwards the analytics provider itself, and newInstance passes
 * everything to the constructor in the same order. Each get call constructs a fresh view model;
 * whether its dependencies are shared depends on how the supplied providers are scoped.
 */
package net.calmelor.feature.notifications_impl.presenter.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.notifications_impl.domain.usecase.SetUserNotificationChannelsUseCase;
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetEmailUseCase;
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetNotificationUseCase;
import net.calmelor.feature.notifications_impl.presenter.settings.usecases.GetPhoneUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class NotificationsSettingsViewModel_Factory implements Factory<NotificationsSettingsViewModel> {
  private final Provider<ProfileUtils> profileProvider;

  /**
   * This is the only field passed through unresolved; the view model receives it as a
   * javax.inject.Provider.
   */
  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider<SetUserNotificationChannelsUseCase> setUserNotificationChannelsUseCaseProvider;

  private final Provider<GetNotificationUseCase> getNotificationUseCaseProvider;

  private final Provider<GetPhoneUseCase> getPhoneUseCaseProvider;

  private final Provider<GetEmailUseCase> getEmailUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  /**
   * Private, so creation goes through create. The parameters follow the view model constructor's
   * order, which get and newInstance also keep.
   */
  private NotificationsSettingsViewModel_Factory(Provider<ProfileUtils> profileProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SetUserNotificationChannelsUseCase> setUserNotificationChannelsUseCaseProvider,
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<GetPhoneUseCase> getPhoneUseCaseProvider,
      Provider<GetEmailUseCase> getEmailUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.setUserNotificationChannelsUseCaseProvider = setUserNotificationChannelsUseCaseProvider;
    this.getNotificationUseCaseProvider = getNotificationUseCaseProvider;
    this.getPhoneUseCaseProvider = getPhoneUseCaseProvider;
    this.getEmailUseCaseProvider = getEmailUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public NotificationsSettingsViewModel get() {
    // Providers are invoked left to right, each once per call, and an exception from any of them
    // stops construction before the view model exists. Because analyticsProvider is not resolved,
    // AnalyticsApi is not requested while the view model is built.
    return newInstance(profileProvider.get(), analyticsProvider, userSessionFeatureApiProvider.get(), setUserNotificationChannelsUseCaseProvider.get(), getNotificationUseCaseProvider.get(), getPhoneUseCaseProvider.get(), getEmailUseCaseProvider.get(), remoteConfigManagerProvider.get());
  }

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public static NotificationsSettingsViewModel_Factory create(
      Provider<ProfileUtils> profileProvider, Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider<SetUserNotificationChannelsUseCase> setUserNotificationChannelsUseCaseProvider,
      Provider<GetNotificationUseCase> getNotificationUseCaseProvider,
      Provider<GetPhoneUseCase> getPhoneUseCaseProvider,
      Provider<GetEmailUseCase> getEmailUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider) {
    return new NotificationsSettingsViewModel_Factory(profileProvider, analyticsProvider, userSessionFeatureApiProvider, setUserNotificationChannelsUseCaseProvider, getNotificationUseCaseProvider, getPhoneUseCaseProvider, getEmailUseCaseProvider, remoteConfigManagerProvider);
  }

  /**
   * Callers with resolved dependencies can build the view model here directly. The analytics
   * argument still has to be a provider, so a fixed instance must be wrapped in one.
   */
  public static NotificationsSettingsViewModel newInstance(ProfileUtils profile,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      UserSessionFeatureApi userSessionFeatureApi,
      SetUserNotificationChannelsUseCase setUserNotificationChannels,
      GetNotificationUseCase getNotification, GetPhoneUseCase getPhone, GetEmailUseCase getEmail,
      RemoteSettingsConfigManager remoteConfigManager) {
    return new NotificationsSettingsViewModel(profile, analyticsProvider, userSessionFeatureApi, setUserNotificationChannels, getNotification, getPhone, getEmail, remoteConfigManager);
  }
}
