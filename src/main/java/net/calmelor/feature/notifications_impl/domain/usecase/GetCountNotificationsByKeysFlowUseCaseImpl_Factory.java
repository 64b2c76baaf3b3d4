/*
 * Builds GetCountNotificationsByKeysFlowUseCaseImpl objects for Dagger from a
 * CountNotificationsRepository provider, like the other count use case factories that depend on
 * that repository. get resolves a repository and passes it to newInstance, which calls the
 * constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class GetCountNotificationsByKeysFlowUseCaseImpl_Factory implements Factory<GetCountNotificationsByKeysFlowUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private GetCountNotificationsByKeysFlowUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public GetCountNotificationsByKeysFlowUseCaseImpl get() {
    // Nothing is cached: each call returns a new use case, with the repository taken from the
    // provider at that moment.
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static GetCountNotificationsByKeysFlowUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new GetCountNotificationsByKeysFlowUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  public static GetCountNotificationsByKeysFlowUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new GetCountNotificationsByKeysFlowUseCaseImpl(countNotificationsRepository);
  }
}
