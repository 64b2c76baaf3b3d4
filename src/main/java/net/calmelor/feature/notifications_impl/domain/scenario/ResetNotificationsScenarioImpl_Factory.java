/*
 * Builds ResetNotificationsScenarioImpl objects for a Dagger graph from a
 * CountNotificationsRepository provider and a NotificationRepository provider. create stores both,
 * get resolves them, and newInstance calls the scenario constructor, so each scenario holds
 * whatever repository references the providers return.
 */
package net.calmelor.feature.notifications_impl.domain.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;
import net.calmelor.feature.notifications_impl.domain.repository.NotificationRepository;

public final class ResetNotificationsScenarioImpl_Factory implements Factory<ResetNotificationsScenarioImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private final Provider<NotificationRepository> notificationsRepositoryProvider;

  private ResetNotificationsScenarioImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public ResetNotificationsScenarioImpl get() {
    // Resolves the count repository before the notification repository, and a new scenario comes
    // back on each call.
    return newInstance(countNotificationsRepositoryProvider.get(), notificationsRepositoryProvider.get());
  }

  public static ResetNotificationsScenarioImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider,
      Provider<NotificationRepository> notificationsRepositoryProvider) {
    return new ResetNotificationsScenarioImpl_Factory(countNotificationsRepositoryProvider, notificationsRepositoryProvider);
  }

  /**
   * Static path for callers holding both repositories; the count repository comes first, and
   * because the two types differ, swapping them fails at compile time.
   */
  public static ResetNotificationsScenarioImpl newInstance(
      CountNotificationsRepository countNotificationsRepository,
      NotificationRepository notificationsRepository) {
    return new ResetNotificationsScenarioImpl(countNotificationsRepository, notificationsRepository);
  }
}
