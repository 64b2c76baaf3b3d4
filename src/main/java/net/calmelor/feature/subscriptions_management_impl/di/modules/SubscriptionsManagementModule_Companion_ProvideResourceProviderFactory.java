/*
 * Supplies a ResourceProvider.Extension taken from the CommonApi provided to it, via
 * SubscriptionsManagementModule.Companion.provideResourceProvider. It caches nothing, so each
 * get() reads the provider and calls the module again.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class SubscriptionsManagementModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private SubscriptionsManagementModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The CommonApi is resolved at call time rather than at construction.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static SubscriptionsManagementModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SubscriptionsManagementModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // Throws NullPointerException if the module yields null instead of returning it.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.provideResourceProvider(commonApi));
  }
}
