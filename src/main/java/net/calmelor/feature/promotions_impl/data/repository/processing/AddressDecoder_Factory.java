/*
 * Creates AddressDecoder objects, each bound to a Context drawn from the stored provider when
 * get() runs; create() makes a new factory per call.
 */
package net.calmelor.feature.promotions_impl.data.repository.processing;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressDecoder_Factory implements Factory<AddressDecoder> {
  private final Provider<Context> contextProvider;

  private AddressDecoder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressDecoder get() {
    // The Context is resolved per call, so the provider's scoping decides whether decoders share
    // one context.
    return newInstance(contextProvider.get());
  }

  public static AddressDecoder_Factory create(Provider<Context> contextProvider) {
    return new AddressDecoder_Factory(contextProvider);
  }

  public static AddressDecoder newInstance(Context context) {
    return new AddressDecoder(context);
  }
}
