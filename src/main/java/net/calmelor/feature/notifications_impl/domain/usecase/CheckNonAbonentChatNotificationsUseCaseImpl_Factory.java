/*
 * Builds CheckNonAbonentChatNotificationsUseCaseImpl objects for Dagger from a
 * CountNotificationsRepository provider. create captures the provider, and get resolves a
 * repository from it and passes it to newInstance, which calls the use case constructor with it as
 * the only argument.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class CheckNonAbonentChatNotificationsUseCaseImpl_Factory implements Factory<CheckNonAbonentChatNotificationsUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private CheckNonAbonentChatNotificationsUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public CheckNonAbonentChatNotificationsUseCaseImpl get() {
    // The repository is fetched anew on each call and not kept by the factory, so each returned
    // use case holds whatever repository the provider gives at that time.
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static CheckNonAbonentChatNotificationsUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new CheckNonAbonentChatNotificationsUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  public static CheckNonAbonentChatNotificationsUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new CheckNonAbonentChatNotificationsUseCaseImpl(countNotificationsRepository);
  }
}
