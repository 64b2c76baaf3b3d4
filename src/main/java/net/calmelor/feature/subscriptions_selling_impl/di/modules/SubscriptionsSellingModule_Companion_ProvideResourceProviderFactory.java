/*
 * Supplies a ResourceProvider.Extension, the nested type rather than ResourceProvider itself, by
 * passing the CommonApi from its provider to
 * SubscriptionsSellingModule.Companion.provideResourceProvider.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class SubscriptionsSellingModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private SubscriptionsSellingModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * Delegates on every call without keeping the result, so the CommonApi is resolved again each
   * time.
   */
  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(commonApiProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SubscriptionsSellingModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  /**
   * A null from the module is turned into a NullPointerException here.
   */
  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.provideResourceProvider(commonApi));
  }
}
