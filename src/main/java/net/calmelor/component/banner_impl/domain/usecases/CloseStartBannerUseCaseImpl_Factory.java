/*
 * Every get() constructs a fresh CloseStartBannerUseCaseImpl around the StartBannerRepository that
 * repositoryProvider returns at that time. The factory can only be obtained through create(), and
 * its provider stays fixed for the factory's lifetime.
 */
package net.calmelor.component.banner_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.domain.repository.StartBannerRepository;

public final class CloseStartBannerUseCaseImpl_Factory implements Factory<CloseStartBannerUseCaseImpl> {
  private final Provider<StartBannerRepository> repositoryProvider;

  private CloseStartBannerUseCaseImpl_Factory(Provider<StartBannerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseStartBannerUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static CloseStartBannerUseCaseImpl_Factory create(
      Provider<StartBannerRepository> repositoryProvider) {
    return new CloseStartBannerUseCaseImpl_Factory(repositoryProvider);
  }

  public static CloseStartBannerUseCaseImpl newInstance(StartBannerRepository repository) {
    // The repository reaches the constructor as given, with no null check here.
    return new CloseStartBannerUseCaseImpl(repository);
  }
}
