/*
 * Supplies UpdatePaymentMethodsUseCaseImpl objects to Dagger from a PayRepository provider; each
 * get resolves the provider and passes the repository to newInstance, which calls the constructor,
 * so every call yields a new use case.
 */
package net.calmelor.feature.pay_impl.domain.updatePaymentMethods;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

@SuppressWarnings("all")
public final class UpdatePaymentMethodsUseCaseImpl_Factory implements Factory<UpdatePaymentMethodsUseCaseImpl> {
  private final Provider<PayRepository> repositoryProvider;

  private UpdatePaymentMethodsUseCaseImpl_Factory(Provider<PayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdatePaymentMethodsUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * This is the only way to build the factory, since the constructor is private; the provider is
   * stored here and not called.
   */
  public static UpdatePaymentMethodsUseCaseImpl_Factory create(
      Provider<PayRepository> repositoryProvider) {
    return new UpdatePaymentMethodsUseCaseImpl_Factory(repositoryProvider);
  }

  public static UpdatePaymentMethodsUseCaseImpl newInstance(PayRepository repository) {
    return new UpdatePaymentMethodsUseCaseImpl(repository);
  }
}
