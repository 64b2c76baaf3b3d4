/*
 * Builds NotificationSettingsRepository objects for Dagger. create wraps a provider of
 * NotificationSettingsSource, and each get call pulls a source from that provider and passes it to
 * newInstance, which calls the repository constructor directly.
 */
package net.calmelor.feature.notifications_impl.presenter.settings.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.presenter.settings.source.NotificationSettingsSource;

public final class NotificationSettingsRepository_Factory implements Factory<NotificationSettingsRepository> {
  private final Provider<NotificationSettingsSource> sourceProvider;

  private NotificationSettingsRepository_Factory(
      Provider<NotificationSettingsSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NotificationSettingsRepository get() {
    // This factory caches nothing, so every get returns a new repository. Whether the source is
    // reused depends only on how sourceProvider is scoped.
    return newInstance(sourceProvider.get());
  }

  public static NotificationSettingsRepository_Factory create(
      Provider<NotificationSettingsSource> sourceProvider) {
    return new NotificationSettingsRepository_Factory(sourceProvider);
  }

  public static NotificationSettingsRepository newInstance(NotificationSettingsSource source) {
    return new NotificationSettingsRepository(source);
  }
}
