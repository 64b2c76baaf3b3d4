/*
 * Builds AddressUserInfoInteractorImpl objects for Dagger. create wraps a repository provider in a
 * factory, and each get call asks that provider for a repository and passes it to newInstance,
 * which calls the constructor.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.AddressUserInfoRepository;

public final class AddressUserInfoInteractorImpl_Factory implements Factory<AddressUserInfoInteractorImpl> {
  /**
   * Read only inside get, so the repository is looked up on each request rather than when the
   * factory is made.
   */
  private final Provider<AddressUserInfoRepository> repositoryProvider;

  private AddressUserInfoInteractorImpl_Factory(
      Provider<AddressUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddressUserInfoInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AddressUserInfoInteractorImpl_Factory create(
      Provider<AddressUserInfoRepository> repositoryProvider) {
    return new AddressUserInfoInteractorImpl_Factory(repositoryProvider);
  }

  public static AddressUserInfoInteractorImpl newInstance(AddressUserInfoRepository repository) {
    return new AddressUserInfoInteractorImpl(repository);
  }
}
