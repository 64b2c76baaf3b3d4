/*
 * Supplies a no-argument function returning Unit, built from a Context. get() resolves the Context
 * from the stored provider on every call and hands it to
 * SynchronizationModule.Companion.provideClearCache.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideClearCacheFactory implements Factory<Function0<Unit>> {
  private final Provider<Context> contextProvider;

  private SynchronizationModule_Companion_ProvideClearCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<Unit> get() {
    // This only obtains the function and never invokes it; running it is left to whoever receives
    // it.
    return provideClearCache(contextProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideClearCacheFactory create(
      Provider<Context> contextProvider) {
    return new SynchronizationModule_Companion_ProvideClearCacheFactory(contextProvider);
  }

  public static Function0<Unit> provideClearCache(Context context) {
    // Throws NullPointerException if the module returns null instead of a function.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideClearCache(context));
  }
}
