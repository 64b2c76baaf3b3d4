/*
 * Supplies the ResourceProvider.Extension type, not ResourceProvider itself, by handing a
 * CommonApi to WidgetModule.Companion.provideResourceProvider. Each get() reads commonApiProvider
 * afresh, so the scoping of that provider decides whether the same CommonApi is reused.
 */
package net.calmelor.feature.widget_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class WidgetModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private WidgetModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static WidgetModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new WidgetModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * Null from the module is rejected here with a NullPointerException, so callers of get() never
   * receive null.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(WidgetModule.Companion.provideResourceProvider(commonApi));
  }
}
