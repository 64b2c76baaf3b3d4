/*
 * Supplies DeleteGuestCodeUseCaseImpl instances: create stores a TdCrmRepository provider, and
 * each get resolves it and hands the repository to newInstance, which calls the constructor.
 */
package net.calmelor.feature.call_impl.crm.guestcode;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;

public final class DeleteGuestCodeUseCaseImpl_Factory implements Factory<DeleteGuestCodeUseCaseImpl> {
  private final Provider<TdCrmRepository> repositoryProvider;

  /**
   * Private, so callers obtain the factory only through create.
   */
  private DeleteGuestCodeUseCaseImpl_Factory(Provider<TdCrmRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteGuestCodeUseCaseImpl get() {
    // Returns a new object each time rather than caching one.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteGuestCodeUseCaseImpl_Factory create(Provider<TdCrmRepository> repositoryProvider) {
    return new DeleteGuestCodeUseCaseImpl_Factory(repositoryProvider);
  }

  public static DeleteGuestCodeUseCaseImpl newInstance(TdCrmRepository repository) {
    return new DeleteGuestCodeUseCaseImpl(repository);
  }
}
