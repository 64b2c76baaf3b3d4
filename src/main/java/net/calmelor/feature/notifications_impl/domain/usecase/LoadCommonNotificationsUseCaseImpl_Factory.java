/*
 * Makes LoadCommonNotificationsUseCaseImpl objects. create stores a CountNotificationsRepository
 * provider, and get resolves a repository from it and passes it to newInstance. The constructor is
 * private, so code outside obtains the factory only through create.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class LoadCommonNotificationsUseCaseImpl_Factory implements Factory<LoadCommonNotificationsUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private LoadCommonNotificationsUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public LoadCommonNotificationsUseCaseImpl get() {
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static LoadCommonNotificationsUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new LoadCommonNotificationsUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  /**
   * newInstance needs no provider, so code that already holds a repository can build the use case
   * directly. get is one caller of it and returns a fresh object each time.
   */
  public static LoadCommonNotificationsUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new LoadCommonNotificationsUseCaseImpl(countNotificationsRepository);
  }
}
