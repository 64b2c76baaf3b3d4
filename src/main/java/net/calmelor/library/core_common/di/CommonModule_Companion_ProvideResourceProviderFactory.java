/*
 * Supplies a ResourceProvider.Extension built from an Android Context through
 * CommonModule.Companion.provideResourceProvider. get() resolves the Context provider on each call
 * and passes the result to the static provideResourceProvider, which rejects a null result.
 */
package net.calmelor.library.core_common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

/**
 * The bound type is the nested Extension type, so consumers must request
 * ResourceProvider.Extension, not ResourceProvider, to receive this value.
 */
public final class CommonModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<Context> contextProvider;

  private CommonModule_Companion_ProvideResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The Context is pulled at call time, so the Context provider decides which context backs each
    // returned value.
    return provideResourceProvider(contextProvider.get());
  }

  public static CommonModule_Companion_ProvideResourceProviderFactory create(
      Provider<Context> contextProvider) {
    return new CommonModule_Companion_ProvideResourceProviderFactory(contextProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(Context context) {
    // A null from the companion method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideResourceProvider(context));
  }
}
