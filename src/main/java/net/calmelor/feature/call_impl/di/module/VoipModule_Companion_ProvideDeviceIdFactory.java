/*
 * Supplies the device ID String by passing a Context to VoipModule.Companion.provideDeviceId,
 * resolving the context anew on every get.
 */
package net.calmelor.feature.call_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class VoipModule_Companion_ProvideDeviceIdFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  private VoipModule_Companion_ProvideDeviceIdFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(contextProvider.get());
  }

  public static VoipModule_Companion_ProvideDeviceIdFactory create(
      Provider<Context> contextProvider) {
    return new VoipModule_Companion_ProvideDeviceIdFactory(contextProvider);
  }

  public static String provideDeviceId(Context context) {
    // A null ID from the module throws NullPointerException, so consumers of this binding always
    // get a non-null string.
    return Preconditions.checkNotNullFromProvides(VoipModule.Companion.provideDeviceId(context));
  }
}
