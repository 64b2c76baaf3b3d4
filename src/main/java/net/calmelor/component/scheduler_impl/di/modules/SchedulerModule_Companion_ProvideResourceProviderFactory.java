/*
 * Supplies ResourceProvider.Extension to Dagger by passing the CommonApi from its provider to the
 * static SchedulerModule.Companion.provideResourceProvider. No module instance is stored, because
 * the method lives on the Companion.
 */
package net.calmelor.component.scheduler_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class SchedulerModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private SchedulerModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // CommonApi is resolved on each call, and the factory does not cache the result.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static SchedulerModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SchedulerModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // A null extension from the Companion method throws here.
    return Preconditions.checkNotNullFromProvides(SchedulerModule.Companion.provideResourceProvider(commonApi));
  }
}
