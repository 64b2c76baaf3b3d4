/*
 * Supplies LoadCityNotificationsUseCaseImpl instances through Dagger's Factory interface. The
 * factory holds a provider of CountNotificationsRepository that create receives and get consults
 * on each call. get resolves the repository and delegates to newInstance, which runs the
 * constructor directly.
 */
package net.calmelor.feature.notifications_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.notifications_impl.domain.repository.CountNotificationsRepository;

public final class LoadCityNotificationsUseCaseImpl_Factory implements Factory<LoadCityNotificationsUseCaseImpl> {
  private final Provider<CountNotificationsRepository> countNotificationsRepositoryProvider;

  private LoadCityNotificationsUseCaseImpl_Factory(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    this.countNotificationsRepositoryProvider = countNotificationsRepositoryProvider;
  }

  @Override
  public LoadCityNotificationsUseCaseImpl get() {
    // Each call yields a new use case object, because newInstance always uses new. Only the
    // repository may be reused, depending on what the provider returns.
    return newInstance(countNotificationsRepositoryProvider.get());
  }

  public static LoadCityNotificationsUseCaseImpl_Factory create(
      Provider<CountNotificationsRepository> countNotificationsRepositoryProvider) {
    return new LoadCityNotificationsUseCaseImpl_Factory(countNotificationsRepositoryProvider);
  }

  public static LoadCityNotificationsUseCaseImpl newInstance(
      CountNotificationsRepository countNotificationsRepository) {
    return new LoadCityNotificationsUseCaseImpl(countNotificationsRepository);
  }
}
