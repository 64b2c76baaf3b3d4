/*
 * Supplies CreateGuestCodeUseCaseImpl instances through the Factory interface: create wraps a
 * TdCrmRepository provider, and each get call resolves that provider and passes the result to
 * newInstance.
 */
package net.calmelor.feature.call_impl.crm.guestcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;

public final class CreateGuestCodeUseCaseImpl_Factory implements Factory<CreateGuestCodeUseCaseImpl> {
  private final Provider<TdCrmRepository> repositoryProvider;

  private CreateGuestCodeUseCaseImpl_Factory(Provider<TdCrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateGuestCodeUseCaseImpl get() {
    // A new use case is built on every call, and whether they share one repository depends on what
    // the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static CreateGuestCodeUseCaseImpl_Factory create(Provider<TdCrmRepository> repositoryProvider) {
    return new CreateGuestCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static CreateGuestCodeUseCaseImpl newInstance(TdCrmRepository repository) {
    return new CreateGuestCodeUseCaseImpl(repository);
  }
}
