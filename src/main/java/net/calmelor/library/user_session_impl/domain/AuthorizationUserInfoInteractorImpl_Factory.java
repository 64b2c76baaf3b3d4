/*
 * Supplies AuthorizationUserInfoInteractorImpl instances through Dagger's Factory interface. The
 * factory holds only a provider, and get resolves it and hands the repository to newInstance.
 */
package net.calmelor.library.user_session_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.user_session_impl.data.repositories.AuthorizationUserInfoRepository;

public final class AuthorizationUserInfoInteractorImpl_Factory implements Factory<AuthorizationUserInfoInteractorImpl> {
  private final Provider<AuthorizationUserInfoRepository> repositoryProvider;

  private AuthorizationUserInfoInteractorImpl_Factory(
      Provider<AuthorizationUserInfoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthorizationUserInfoInteractorImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static AuthorizationUserInfoInteractorImpl_Factory create(
      Provider<AuthorizationUserInfoRepository> repositoryProvider) {
    // The constructor is private, so this static method is the only way to obtain the factory; it
    // stores the provider without calling it.
    return new AuthorizationUserInfoInteractorImpl_Factory(repositoryProvider);
  }

  public static AuthorizationUserInfoInteractorImpl newInstance(
      AuthorizationUserInfoRepository repository) {
    // Returns a new interactor on every call, and callers that already hold a repository can use
    // it directly without a provider.
    return new AuthorizationUserInfoInteractorImpl(repository);
  }
}
