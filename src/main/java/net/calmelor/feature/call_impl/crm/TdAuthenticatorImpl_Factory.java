/*
 * Supplies TdAuthenticatorImpl objects for Dagger. create keeps a TdCrmHelper provider, and each
 * get() fetches a helper and constructs a new authenticator through newInstance.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TdAuthenticatorImpl_Factory implements Factory<TdAuthenticatorImpl> {
  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  private TdAuthenticatorImpl_Factory(Provider<TdCrmHelper> tdCrmHelperProvider) {  
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  /**
   * Nothing is cached, so two calls yield two distinct TdAuthenticatorImpl objects.
   */
  @Override
  public TdAuthenticatorImpl get() {  
    return newInstance(tdCrmHelperProvider.get());
  }

  public static TdAuthenticatorImpl_Factory create(Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new TdAuthenticatorImpl_Factory(tdCrmHelperProvider);
  }

  public static TdAuthenticatorImpl newInstance(TdCrmHelper tdCrmHelper) {
    return new TdAuthenticatorImpl(tdCrmHelper);
  }

}
