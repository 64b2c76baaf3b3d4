/*
 * Supplies RefreshHandsetStatusUseCaseImpl instances: create captures a TdCrmRepository provider,
 * and each get call resolves that provider and passes the repository to newInstance, which runs
 * the constructor.
 */
package net.calmelor.feature.call_impl.crm.handset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;

public final class RefreshHandsetStatusUseCaseImpl_Factory implements Factory<RefreshHandsetStatusUseCaseImpl> {
  /**
   * Held unresolved so the repository is looked up only when get runs, not when the factory is
   * made.
   */
  private final Provider<TdCrmRepository> tdCrmRepositoryProvider;

  private RefreshHandsetStatusUseCaseImpl_Factory(Provider<TdCrmRepository> tdCrmRepositoryProvider) {
    this.tdCrmRepositoryProvider = tdCrmRepositoryProvider;
  }

  @Override
  public RefreshHandsetStatusUseCaseImpl get() {
    // Each call returns a new instance.
    return newInstance(tdCrmRepositoryProvider.get());
  }

  public static RefreshHandsetStatusUseCaseImpl_Factory create(
      Provider<TdCrmRepository> tdCrmRepositoryProvider) {
    return new RefreshHandsetStatusUseCaseImpl_Factory(tdCrmRepositoryProvider);
  }

  public static RefreshHandsetStatusUseCaseImpl newInstance(TdCrmRepository tdCrmRepository) {
    return new RefreshHandsetStatusUseCaseImpl(tdCrmRepository);
  }
}
