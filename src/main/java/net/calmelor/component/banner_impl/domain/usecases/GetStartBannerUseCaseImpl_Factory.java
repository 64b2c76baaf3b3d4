/*
 * Returns a new GetStartBannerUseCaseImpl on each get(), built from the StartBannerRepository that
 * the stored provider supplies at that time. create() is the only way to obtain the factory, and
 * newInstance serves callers who already have a repository.
 */
package net.calmelor.component.banner_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.domain.repository.StartBannerRepository;

public final class GetStartBannerUseCaseImpl_Factory implements Factory<GetStartBannerUseCaseImpl> {
  private final Provider<StartBannerRepository> repositoryProvider;

  private GetStartBannerUseCaseImpl_Factory(Provider<StartBannerRepository> repositoryProvider) {
    // The provider is stored instead of the repository, so the repository is looked up only when
    // get() runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStartBannerUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetStartBannerUseCaseImpl_Factory create(
      Provider<StartBannerRepository> repositoryProvider) {
    return new GetStartBannerUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetStartBannerUseCaseImpl newInstance(StartBannerRepository repository) {
    return new GetStartBannerUseCaseImpl(repository);
  }
}
