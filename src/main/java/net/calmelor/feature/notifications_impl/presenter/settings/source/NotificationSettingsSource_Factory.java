/*
 * Builds NotificationSettingsSource objects. get asks apiServiceProvider for a
 * NotificationsServiceWithApiResult and hands it to newInstance, which calls the source
 * constructor. create is the only way to obtain the factory, because its constructor is private.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.data.network.NotificationsServiceWithApiResult;

public final class NotificationSettingsSource_Factory implements Factory<NotificationSettingsSource> {
  private final Provider<NotificationsServiceWithApiResult> apiServiceProvider;

  private NotificationSettingsSource_Factory(
      Provider<NotificationsServiceWithApiResult> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public NotificationSettingsSource get() {
    // Each get makes a new source, even when the provider keeps returning the same service
    // instance.
    return newInstance(apiServiceProvider.get());
  }

  public static NotificationSettingsSource_Factory create(
      Provider<NotificationsServiceWithApiResult> apiServiceProvider) {
    return new NotificationSettingsSource_Factory(apiServiceProvider);
  }

  /**
   * Callers that already hold a service can build a source here without going through any
   * provider.
   */
  public static NotificationSettingsSource newInstance(
      NotificationsServiceWithApiResult apiService) {
    return new NotificationSettingsSource(apiService);
  }
}
