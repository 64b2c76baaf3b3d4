/*
 * Supplies the Gson instance built by CoreAnalyticsModule.Companion. The input-free factory is a
 * lazily created singleton, while each get calls the companion anew.
 */
package net.calmelor.library.core_analytics.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreAnalyticsModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static CoreAnalyticsModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // Fails fast with NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(CoreAnalyticsModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    static final CoreAnalyticsModule_Companion_ProvideGsonFactory INSTANCE = new CoreAnalyticsModule_Companion_ProvideGsonFactory();
  }
}
