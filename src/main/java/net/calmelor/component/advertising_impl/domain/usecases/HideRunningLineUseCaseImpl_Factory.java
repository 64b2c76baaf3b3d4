/*
 * Creates a HideRunningLineUseCaseImpl over an AdvertisingRepository, resolved from its provider
 * when get() runs or supplied directly through newInstance.
 */
package net.calmelor.component.advertising_impl.domain.usecases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.advertising_impl.domain.repository.AdvertisingRepository;

public final class HideRunningLineUseCaseImpl_Factory implements Factory<HideRunningLineUseCaseImpl> {
  private final Provider<AdvertisingRepository> repositoryProvider;

  private HideRunningLineUseCaseImpl_Factory(Provider<AdvertisingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideRunningLineUseCaseImpl get() {
    // A new use case object is built on every get(); whether the repository is shared is decided
    // by the provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static HideRunningLineUseCaseImpl_Factory create(
      Provider<AdvertisingRepository> repositoryProvider) {
    return new HideRunningLineUseCaseImpl_Factory(repositoryProvider);
  }

  public static HideRunningLineUseCaseImpl newInstance(AdvertisingRepository repository) {
    return new HideRunningLineUseCaseImpl(repository);
  }
}
