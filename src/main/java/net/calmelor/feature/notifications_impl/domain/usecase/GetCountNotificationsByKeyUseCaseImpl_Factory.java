/*
 * Builds GetCountNotificationsByKeyUseCaseImpl objects for Dagger from a
 * CountNotificationsRepository provider. create captures the provider, and get resolves a
 * repository and passes it to newInstance, which calls the use case constructor with that single
 * argument.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class GetCountNotificationsByKeyUseCaseImpl_Factory implements Factory<GetCountNotificationsByKeyUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private GetCountNotificationsByKeyUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public GetCountNotificationsByKeyUseCaseImpl get() {
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static GetCountNotificationsByKeyUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new GetCountNotificationsByKeyUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already available. get goes through here, so
   * a constructor change needs only this call and get's argument list updated.
   */
  public static GetCountNotificationsByKeyUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new GetCountNotificationsByKeyUseCaseImpl(countNotificationsRepository);
  }
}
