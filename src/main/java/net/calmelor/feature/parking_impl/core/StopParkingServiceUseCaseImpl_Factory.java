/*
 * Supplies StopParkingServiceUseCaseImpl objects to Dagger, each built from an Android Context
 * that is fetched from the stored provider on every get call.
 */
package net.calmelor.feature.parking_impl.core;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StopParkingServiceUseCaseImpl_Factory implements Factory<StopParkingServiceUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private StopParkingServiceUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StopParkingServiceUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StopParkingServiceUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new StopParkingServiceUseCaseImpl_Factory(contextProvider);
  }

  /**
   * Direct construction path that takes a Context supplied by the caller instead of one from the
   * provider.
   */
  public static StopParkingServiceUseCaseImpl newInstance(Context context) {
    return new StopParkingServiceUseCaseImpl(context);
  }
}
