/*
 * Supplies a ResourceProvider.Extension taken from CommonApi. Each get() resolves CommonApi from
 * its provider and passes it to SynchronizationModule.Companion.provideResourceProvider. The
 * static method does the same for a CommonApi the caller already holds, which lets both paths
 * share one null check.
 */
package net.calmelor.feature.synchronization_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SynchronizationModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private SynchronizationModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // No instance is kept here; every get() goes through the provider and the module again.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static SynchronizationModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SynchronizationModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // Throws NullPointerException if CommonApi yields no extension through the module.
    return Preconditions.checkNotNullFromProvides(SynchronizationModule.Companion.provideResourceProvider(commonApi));
  }
}
