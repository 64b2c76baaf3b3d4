/*
 * Supplies TdSipActualizerImpl objects for Dagger. create keeps a TdCrmHelper provider, and each
 * get() builds a new actualizer from the helper that provider returns at that time.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TdSipActualizerImpl_Factory implements Factory<TdSipActualizerImpl> {
  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  private TdSipActualizerImpl_Factory(Provider<TdCrmHelper> tdCrmHelperProvider) {  
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  /**
   * Each call does one provider lookup and one construction, and nothing is reused between calls.
   */
  @Override
  public TdSipActualizerImpl get() {  
    return newInstance(tdCrmHelperProvider.get());
  }

  public static TdSipActualizerImpl_Factory create(Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new TdSipActualizerImpl_Factory(tdCrmHelperProvider);
  }

  public static TdSipActualizerImpl newInstance(TdCrmHelper tdCrmHelper) {
    return new TdSipActualizerImpl(tdCrmHelper);
  }

}
