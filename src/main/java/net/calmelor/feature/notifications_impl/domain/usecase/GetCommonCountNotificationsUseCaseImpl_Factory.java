/*
 * Builds GetCommonCountNotificationsUseCaseImpl objects for Dagger from a
 * CountNotificationsRepository provider. create stores the provider, and get resolves a repository
 * from it and passes it to newInstance, which calls the use case constructor.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class GetCommonCountNotificationsUseCaseImpl_Factory implements Factory<GetCommonCountNotificationsUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private GetCommonCountNotificationsUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public GetCommonCountNotificationsUseCaseImpl get() {
    // Each call asks the provider again and constructs a new use case, so two results share a
    // repository only if the provider returns the same object both times.
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static GetCommonCountNotificationsUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new GetCommonCountNotificationsUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  public static GetCommonCountNotificationsUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new GetCommonCountNotificationsUseCaseImpl(countNotificationsRepository);
  }
}
