/*
 * Supplies DeleteSubscriptionUseCaseImpl objects to Dagger from one CinemaRepository provider,
 * which create stores and get reads on each call before delegating to newInstance.
 */
package net.calmelor.feature.cinema_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.cinema_impl.data.repository.CinemaRepository;

public final class DeleteSubscriptionUseCaseImpl_Factory implements Factory<DeleteSubscriptionUseCaseImpl> {
  private final Provider<CinemaRepository> repositoryProvider;

  private DeleteSubscriptionUseCaseImpl_Factory(Provider<CinemaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSubscriptionUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSubscriptionUseCaseImpl_Factory create(
      Provider<CinemaRepository> repositoryProvider) {
    return new DeleteSubscriptionUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Direct construction path used by get and by any caller that already has a repository; the
   * repository is passed on without a null check.
   */
  public static DeleteSubscriptionUseCaseImpl newInstance(CinemaRepository repository) {
    return new DeleteSubscriptionUseCaseImpl(repository);
  }
}
