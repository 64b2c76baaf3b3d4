/*
 * Supplies HandsetStatusImpl objects backed by a TdCrmRepository: create holds the repository
 * provider, and get resolves it and builds the object through newInstance.
 */
package net.calmelor.feature.call_impl.crm.handset;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository;

public final class HandsetStatusImpl_Factory implements Factory<HandsetStatusImpl> {
  private final Provider<TdCrmRepository> tdCrmRepositoryProvider;

  private HandsetStatusImpl_Factory(Provider<TdCrmRepository> tdCrmRepositoryProvider) {
    this.tdCrmRepositoryProvider = tdCrmRepositoryProvider;
  }

  @Override
  public HandsetStatusImpl get() {
    // Nothing is cached here, so each call builds a new HandsetStatusImpl.
    return newInstance(tdCrmRepositoryProvider.get());
  }

  public static HandsetStatusImpl_Factory create(Provider<TdCrmRepository> tdCrmRepositoryProvider) {
    return new HandsetStatusImpl_Factory(tdCrmRepositoryProvider);
  }

  /**
   * Shared by get and by callers that already hold a repository.
   */
  public static HandsetStatusImpl newInstance(TdCrmRepository tdCrmRepository) {
    return new HandsetStatusImpl(tdCrmRepository);
  }
}
