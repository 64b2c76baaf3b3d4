/*
 * Creates AuthGetConfirmDataUseCaseImpl for Dagger from a stored AuthRepository provider; each get
 * resolves the repository and wraps it in a new use case instance.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.domain.repository.AuthRepository;

public final class AuthGetConfirmDataUseCaseImpl_Factory implements Factory<AuthGetConfirmDataUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private AuthGetConfirmDataUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthGetConfirmDataUseCaseImpl get() {
    // Because the provider is read here on demand, whether the repository is shared depends on
    // that provider's binding, not on this factory.
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthGetConfirmDataUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthGetConfirmDataUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static AuthGetConfirmDataUseCaseImpl newInstance(AuthRepository authRepository) {
    return new AuthGetConfirmDataUseCaseImpl(authRepository);
  }
}
