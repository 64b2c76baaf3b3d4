/*
 * Supplies SendUserDataUseCaseImpl objects for Dagger, building a new one on each get() from
 * whatever TdCrmHelper the stored provider returns at that moment.
 */
package net.calmelor.feature.call_impl.crm;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendUserDataUseCaseImpl_Factory implements Factory<SendUserDataUseCaseImpl> {
  private final Provider<TdCrmHelper> tdCrmHelperProvider;

  private SendUserDataUseCaseImpl_Factory(Provider<TdCrmHelper> tdCrmHelperProvider) {  
    this.tdCrmHelperProvider = tdCrmHelperProvider;
  }

  @Override
  public SendUserDataUseCaseImpl get() {  
    return newInstance(tdCrmHelperProvider.get());
  }

  public static SendUserDataUseCaseImpl_Factory create(Provider<TdCrmHelper> tdCrmHelperProvider) {
    return new SendUserDataUseCaseImpl_Factory(tdCrmHelperProvider);
  }

  /**
   * Also callable directly when a TdCrmHelper is already at hand, skipping the provider.
   */
  public static SendUserDataUseCaseImpl newInstance(TdCrmHelper tdCrmHelper) {
    return new SendUserDataUseCaseImpl(tdCrmHelper);
  }

}
