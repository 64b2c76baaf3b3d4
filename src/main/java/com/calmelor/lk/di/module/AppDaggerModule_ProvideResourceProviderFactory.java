/*
 * Supplies a ResourceProvider.Extension, the nested type and not ResourceProvider itself, built
 * from a CommonApi: get() resolves CommonApi through its provider and passes it to the module's
 * provideResourceProvider.
 */
package com.calmelor.lk.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class AppDaggerModule_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final AppDaggerModule module;

  /**
   * The only dependency here is CommonApi, not the Application, so a binding for CommonApi must
   * exist in the graph for this factory to work.
   */
  private final Provider<CommonApi> commonApiProvider;

  private AppDaggerModule_ProvideResourceProviderFactory(AppDaggerModule module,
      Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // CommonApi is fetched on each call, and the module builds the Extension again each time.
    return provideResourceProvider(module, commonApiProvider.get());
  }

  public static AppDaggerModule_ProvideResourceProviderFactory create(AppDaggerModule module,
      Provider<CommonApi> commonApiProvider) {
    return new AppDaggerModule_ProvideResourceProviderFactory(module, commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(AppDaggerModule module, CommonApi commonApi) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideResourceProvider(commonApi));
  }
}
