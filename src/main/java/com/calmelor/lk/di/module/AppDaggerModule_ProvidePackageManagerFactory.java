/*
 * Obtains a PackageManager by giving the module's providePackageManager the Context from
 * contextProvider. It caches nothing, so every get() repeats the lookup, and a null result raises
 * a NullPointerException rather than being injected.
 */
package com.calmelor.lk.di.module;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppDaggerModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final AppDaggerModule module;

  /**
   * The Context source; its result goes straight to the module on each get().
   */
  private final Provider<Context> contextProvider;

  private AppDaggerModule_ProvidePackageManagerFactory(AppDaggerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static AppDaggerModule_ProvidePackageManagerFactory create(AppDaggerModule module,
      Provider<Context> contextProvider) {
    return new AppDaggerModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  public static PackageManager providePackageManager(AppDaggerModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePackageManager(context));
  }
}
