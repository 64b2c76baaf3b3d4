/*
 * Supplies ProcessingInfo to Dagger from two providers: a ConnectionAddressHandler and an Android
 * Context. get resolves both on each call, handler first, and passes them to newInstance, so every
 * call builds a new ProcessingInfo.
 */
package net.calmelor.feature.promotions_impl.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.domain.address.ConnectionAddressHandler;

public final class ProcessingInfo_Factory implements Factory<ProcessingInfo> {
  private final Provider<ConnectionAddressHandler> addressHandlerProvider;

  private final Provider<Context> contextProvider;

  private ProcessingInfo_Factory(Provider<ConnectionAddressHandler> addressHandlerProvider,
      Provider<Context> contextProvider) {
    this.addressHandlerProvider = addressHandlerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProcessingInfo get() {
    // The handler provider is called before the context provider. If either one throws, no
    // ProcessingInfo is created.
    return newInstance(addressHandlerProvider.get(), contextProvider.get());
  }

  public static ProcessingInfo_Factory create(
      Provider<ConnectionAddressHandler> addressHandlerProvider,
      Provider<Context> contextProvider) {
    return new ProcessingInfo_Factory(addressHandlerProvider, contextProvider);
  }

  public static ProcessingInfo newInstance(ConnectionAddressHandler addressHandler,
      Context context) {
    return new ProcessingInfo(addressHandler, context);
  }
}
