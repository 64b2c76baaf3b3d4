/*
 * Supplies MakeTestCallUseCaseImpl objects for Dagger. The TdCrmRepository provider given to
 * create is kept, and each get() takes a repository from it and builds a new use case via
 * newInstance.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;

public final class MakeTestCallUseCaseImpl_Factory implements Factory<MakeTestCallUseCaseImpl> {
  private final Provider<TdCrmRepository> tdCrmRepositoryProvider;

  private MakeTestCallUseCaseImpl_Factory(Provider<TdCrmRepository> tdCrmRepositoryProvider) {  
    this.tdCrmRepositoryProvider = tdCrmRepositoryProvider;
  }

  /**
   * Builds a new instance per call, and the repository is requested again each time rather than
   * stored.
   */
  @Override
  public MakeTestCallUseCaseImpl get() {  
    return newInstance(tdCrmRepositoryProvider.get());
  }

  public static MakeTestCallUseCaseImpl_Factory create(Provider<TdCrmRepository> tdCrmRepositoryProvider) {
    return new MakeTestCallUseCaseImpl_Factory(tdCrmRepositoryProvider);
  }

  public static MakeTestCallUseCaseImpl newInstance(TdCrmRepository tdCrmRepository) {
    return new MakeTestCallUseCaseImpl(tdCrmRepository);
  }

}
