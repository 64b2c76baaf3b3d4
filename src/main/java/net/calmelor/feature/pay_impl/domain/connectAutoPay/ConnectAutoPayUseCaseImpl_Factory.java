/*
 * Builds ConnectAutoPayUseCaseImpl instances for injection: get() resolves a PayRepository and
 * hands it to newInstance, which calls the constructor. The factory holds only the repository
 * provider, so each get() returns a new use case, and newInstance can be called directly with a
 * repository.
 */
package net.calmelor.feature.pay_impl.domain.connectAutoPay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;

public final class ConnectAutoPayUseCaseImpl_Factory implements Factory<ConnectAutoPayUseCaseImpl> {
  private final Provider<PayRepository> repositoryProvider;

  private ConnectAutoPayUseCaseImpl_Factory(Provider<PayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConnectAutoPayUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConnectAutoPayUseCaseImpl_Factory create(
      Provider<PayRepository> repositoryProvider) {
    return new ConnectAutoPayUseCaseImpl_Factory(repositoryProvider);
  }

  public static ConnectAutoPayUseCaseImpl newInstance(PayRepository repository) {
    return new ConnectAutoPayUseCaseImpl(repository);
  }
}
