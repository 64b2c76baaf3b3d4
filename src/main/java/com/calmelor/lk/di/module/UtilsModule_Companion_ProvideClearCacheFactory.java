/*
 * Returns a Kotlin Function0<Unit> that the UtilsModule companion builds from a Context. get()
 * resolves the Context and delegates to the static provideClearCache, which rejects a null
 * function.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UtilsModule_Companion_ProvideClearCacheFactory implements Factory<Function0<Unit>> {
  private final Provider<Context> contextProvider;

  private UtilsModule_Companion_ProvideClearCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Function0<Unit> get() {
    // The function object is returned and not invoked, so calling get() does not run it. The
    // caller decides when to call invoke().
    return provideClearCache(contextProvider.get());
  }

  public static UtilsModule_Companion_ProvideClearCacheFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_Companion_ProvideClearCacheFactory(contextProvider);
  }

  public static Function0<Unit> provideClearCache(Context context) {
    // A null function from the companion becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideClearCache(context));
  }
}
