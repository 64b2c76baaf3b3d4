/*
 * Supplies LoadGuestCodeUseCaseImpl instances: create wraps a TdCrmRepository provider, and every
 * get call resolves it and constructs a new use case through newInstance.
 */
package net.calmelor.feature.call_impl.crm.guestcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;

public final class LoadGuestCodeUseCaseImpl_Factory implements Factory<LoadGuestCodeUseCaseImpl> {
  private final Provider<TdCrmRepository> repositoryProvider;

  /**
   * Only reachable through create, which keeps factory construction in one place.
   */
  private LoadGuestCodeUseCaseImpl_Factory(Provider<TdCrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadGuestCodeUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadGuestCodeUseCaseImpl_Factory create(Provider<TdCrmRepository> repositoryProvider) {
    return new LoadGuestCodeUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository, so it does no provider lookup of its own.
   */
  public static LoadGuestCodeUseCaseImpl newInstance(TdCrmRepository repository) {
    return new LoadGuestCodeUseCaseImpl(repository);
  }
}
