/*
 * Supplies SetCountNotificationsUseCaseImpl instances backed by a CountNotificationsRepository.
 * The factory stores the provider passed to create. On each get it resolves a repository and
 * passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class SetCountNotificationsUseCaseImpl_Factory implements Factory<SetCountNotificationsUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private SetCountNotificationsUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public SetCountNotificationsUseCaseImpl get() {
    // No instance is cached here: two get calls give two distinct use case objects. They may still
    // share one repository if the provider returns the same one.
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static SetCountNotificationsUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new SetCountNotificationsUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  public static SetCountNotificationsUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new SetCountNotificationsUseCaseImpl(countNotificationsRepository);
  }
}
