/*
 * Supplies CallStateUpdaterImpl objects for Dagger from a TdCrmHelper provider held since create.
 * Every get() fetches a TdCrmHelper and constructs a new updater through newInstance.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CallStateUpdaterImpl_Factory implements Factory<CallStateUpdaterImpl> {
  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  private CallStateUpdaterImpl_Factory(Provider<TdCrmHelper> tdCrmHelperProvider) {  
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  @Override
  public CallStateUpdaterImpl get() {  
    return newInstance(tdCrmHelperProvider.get());
  }

  public static CallStateUpdaterImpl_Factory create(Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new CallStateUpdaterImpl_Factory(tdCrmHelperProvider);
  }

  /**
   * The construction path shared by get() and by callers that already hold a TdCrmHelper.
   */
  public static CallStateUpdaterImpl newInstance(TdCrmHelper tdCrmHelper) {
    return new CallStateUpdaterImpl(tdCrmHelper);
  }

}
