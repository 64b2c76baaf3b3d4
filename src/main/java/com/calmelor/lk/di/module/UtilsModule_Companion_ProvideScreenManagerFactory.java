/*
 * Supplies a ScreenManager to Dagger: get() resolves a Context from its provider and passes it to
 * UtilsModule.Companion.provideScreenManager, and a null result is rejected before it reaches the
 * caller.
 */
package com.calmelor.lk.di.module;

import android.content.Context;

import com.calmelor.lk.util.ScreenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilsModule_Companion_ProvideScreenManagerFactory implements Factory<ScreenManager> {
  private final Provider<Context> contextProvider;

  private UtilsModule_Companion_ProvideScreenManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenManager get() {
    // Nothing is cached, so each call resolves the Context again and re-runs the module method.
    return provideScreenManager(contextProvider.get());
  }

  public static UtilsModule_Companion_ProvideScreenManagerFactory create(
      Provider<Context> contextProvider) {
    return new UtilsModule_Companion_ProvideScreenManagerFactory(contextProvider);
  }

  /**
   * Static route for callers that already hold a Context; checkNotNullFromProvides throws
   * NullPointerException if the module returns null.
   */
  public static ScreenManager provideScreenManager(Context context) {
    return Preconditions.checkNotNullFromProvides(UtilsModule.Companion.provideScreenManager(context));
  }
}
