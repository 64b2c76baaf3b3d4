/*
 * Supplies TdLogoutIteractorImpl objects for Dagger, constructing a new one on every get() from
 * the TdCrmHelper the stored provider returns.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TdLogoutIteractorImpl_Factory implements Factory<TdLogoutIteractorImpl> {
  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  private TdLogoutIteractorImpl_Factory(Provider<TdCrmHelper> tdCrmHelperProvider) {  
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  @Override
  public TdLogoutIteractorImpl get() {  
    return newInstance(tdCrmHelperProvider.get());
  }

  /**
   * The only way to obtain this factory, since its constructor is private. The provider is stored
   * here but not called.
   */
  public static TdLogoutIteractorImpl_Factory create(Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new TdLogoutIteractorImpl_Factory(tdCrmHelperProvider);
  }

  public static TdLogoutIteractorImpl newInstance(TdCrmHelper tdCrmHelper) {
    return new TdLogoutIteractorImpl(tdCrmHelper);
  }

}
