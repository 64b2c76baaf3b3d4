/*
 * Creates SendConfirmCodeUseCaseImpl for Dagger from a stored AuthRepository provider; each get
 * resolves the repository and builds a new use case from it.
 */
package net.calmelor.feature.auth_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.auth_impl.domain.repository.AuthRepository;

public final class SendConfirmCodeUseCaseImpl_Factory implements Factory<SendConfirmCodeUseCaseImpl> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private SendConfirmCodeUseCaseImpl_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public SendConfirmCodeUseCaseImpl get() {
    // Each call reads the provider again and returns a separate use case; this factory keeps no
    // instance between calls.
    return newInstance(authRepositoryProvider.get());
  }

  public static SendConfirmCodeUseCaseImpl_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new SendConfirmCodeUseCaseImpl_Factory(authRepositoryProvider);
  }

  public static SendConfirmCodeUseCaseImpl newInstance(AuthRepository authRepository) {
    return new SendConfirmCodeUseCaseImpl(authRepository);
  }
}
