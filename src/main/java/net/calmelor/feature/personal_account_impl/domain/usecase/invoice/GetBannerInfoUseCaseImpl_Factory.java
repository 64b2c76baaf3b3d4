/*
 * Builds GetBannerInfoUseCaseImpl objects for Dagger from a BalanceHistoryRepository: create keeps
 * the provider, get pulls a repository on each call, and newInstance hands it to the constructor.
 */
package net.calmelor.feature.personal_account_impl.domain.usecase.invoice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.personal_account_impl.domain.repository.BalanceHistoryRepository;

public final class GetBannerInfoUseCaseImpl_Factory implements Factory<GetBannerInfoUseCaseImpl> {
  private final Provider<BalanceHistoryRepository> repositoryProvider;

  private GetBannerInfoUseCaseImpl_Factory(
      Provider<BalanceHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBannerInfoUseCaseImpl get() {
    // A new use case is returned on every call, built around whatever repository the provider
    // yields.
    return newInstance(repositoryProvider.get());
  }

  public static GetBannerInfoUseCaseImpl_Factory create(
      Provider<BalanceHistoryRepository> repositoryProvider) {
    return new GetBannerInfoUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Static path for building the use case straight from a repository, bypassing the provider.
   */
  public static GetBannerInfoUseCaseImpl newInstance(BalanceHistoryRepository repository) {
    return new GetBannerInfoUseCaseImpl(repository);
  }
}
