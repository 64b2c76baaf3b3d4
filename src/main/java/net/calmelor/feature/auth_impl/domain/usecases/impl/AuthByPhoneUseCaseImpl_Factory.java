/*
 * Creates AuthByPhoneUseCaseImpl for Dagger from a stored AuthRepository provider; each get
 * resolves the repository and builds a new use case around it.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.domain.repository.AuthRepository;

public final class AuthByPhoneUseCaseImpl_Factory implements Factory<AuthByPhoneUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private AuthByPhoneUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthByPhoneUseCaseImpl get() {
    // No use case is cached: each call reads the provider and constructs a fresh instance through
    // newInstance.
    return newInstance(authRepositoryProvider.get());
  }

  public static AuthByPhoneUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthByPhoneUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static AuthByPhoneUseCaseImpl newInstance(AuthRepository authRepository) {
    return new AuthByPhoneUseCaseImpl(authRepository);
  }
}
