/*
 * Builds a new CloseSellingBannerUseCaseImpl on every get(), giving it the SellingBannerRepository
 * that repositoryProvider returns at that moment. newInstance offers the same construction to
 * callers that already hold a repository.
 */
package net.calmelor.component.banner_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.domain.repository.SellingBannerRepository;

public final class CloseSellingBannerUseCaseImpl_Factory implements Factory<CloseSellingBannerUseCaseImpl> {
  private final Provider<SellingBannerRepository> repositoryProvider;

  private CloseSellingBannerUseCaseImpl_Factory(
      Provider<SellingBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseSellingBannerUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CloseSellingBannerUseCaseImpl_Factory create(
      Provider<SellingBannerRepository> repositoryProvider) {
    return new CloseSellingBannerUseCaseImpl_Factory(repositoryProvider);
  }

  public static CloseSellingBannerUseCaseImpl newInstance(SellingBannerRepository repository) {
    // Unlike the module-method factories, no null check is applied here; the repository is passed
    // as received.
    return new CloseSellingBannerUseCaseImpl(repository);
  }
}
