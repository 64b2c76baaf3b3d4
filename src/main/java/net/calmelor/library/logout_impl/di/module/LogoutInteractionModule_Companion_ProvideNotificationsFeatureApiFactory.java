/*
 * Derives a NotificationsFeatureApi from the Android Application. On each get() the Application is
 * taken from the provider and handed to
 * LogoutInteractionModule.Companion.provideNotificationsFeatureApi. The result matches the input
 * type of the notification data cleaner factory. The static method can be used with an Application
 * already in hand.
 */
package net.calmelor.library.logout_impl.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;

public final class LogoutInteractionModule_Companion_ProvideNotificationsFeatureApiFactory implements Factory<NotificationsFeatureApi> {
  private final Provider<Application> applicationProvider;

  private LogoutInteractionModule_Companion_ProvideNotificationsFeatureApiFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationsFeatureApi get() {
    // The lookup happens at call time rather than in the constructor, and it is repeated on every
    // get().
    return provideNotificationsFeatureApi(applicationProvider.get());
  }

  public static LogoutInteractionModule_Companion_ProvideNotificationsFeatureApiFactory create(
      Provider<Application> applicationProvider) {
    return new LogoutInteractionModule_Companion_ProvideNotificationsFeatureApiFactory(applicationProvider);
  }

  public static NotificationsFeatureApi provideNotificationsFeatureApi(Application application) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(LogoutInteractionModule.Companion.provideNotificationsFeatureApi(application));
  }
}
