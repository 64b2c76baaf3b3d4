/*
 * Creates AuthByLoginUseCaseImpl for Dagger from a stored AuthRepository provider; each get
 * resolves the repository and builds a new use case from it.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.domain.repository.AuthRepository;

public final class AuthByLoginUseCaseImpl_Factory implements Factory<AuthByLoginUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private AuthByLoginUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthByLoginUseCaseImpl get() {
    // The repository is fetched on every call, so the use case receives whatever instance that
    // provider's binding yields at that moment.
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthByLoginUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthByLoginUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static AuthByLoginUseCaseImpl newInstance(AuthRepository authRepository) {
    return new AuthByLoginUseCaseImpl(authRepository);
  }
}
