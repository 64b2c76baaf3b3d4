/*
 * Builds CheckSberPayStateResultUseCaseImpl instances for injection by resolving a PayRepository
 * from its provider and passing it to the constructor. create() wraps the provider, and get()
 * resolves it and constructs a fresh use case on every call.
 */
package net.calmelor.feature.pay_impl.domain.checkSberPayResult;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class CheckSberPayStateResultUseCaseImpl_Factory implements Factory<CheckSberPayStateResultUseCaseImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  private CheckSberPayStateResultUseCaseImpl_Factory(Provider<PayRepository> payRepositoryProvider) {
    this.payRepositoryProvider = payRepositoryProvider;
  }

  @Override
  public CheckSberPayStateResultUseCaseImpl get() {
    return newInstance(payRepositoryProvider.get());
  }

  public static CheckSberPayStateResultUseCaseImpl_Factory create(
      Provider<PayRepository> payRepositoryProvider) {
    return new CheckSberPayStateResultUseCaseImpl_Factory(payRepositoryProvider);
  }

  public static CheckSberPayStateResultUseCaseImpl newInstance(PayRepository payRepository) {
    // No null check is applied here, as a constructor call never yields null.
    return new CheckSberPayStateResultUseCaseImpl(payRepository);
  }
}
