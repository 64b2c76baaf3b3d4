/*
 * Supplies a UserEmailsLoader taken from the CommonApi provided to it, via
 * SubscriptionsManagementModule.Companion.provideUserEmailsLoader. It uses the same CommonApi
 * input type as the ResourceProvider factory and, like it, caches nothing.
 */
package net.calmelor.feature.subscriptions_management_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.useremails.UserEmailsLoader;

public final class SubscriptionsManagementModule_Companion_ProvideUserEmailsLoaderFactory implements Factory<UserEmailsLoader> {
  private final Provider<CommonApi> commonApiProvider;

  private SubscriptionsManagementModule_Companion_ProvideUserEmailsLoaderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public UserEmailsLoader get() {
    // Resolves the CommonApi on each call, so the factory can exist before that dependency is
    // available.
    return provideUserEmailsLoader(commonApiProvider.get());
  }

  public static SubscriptionsManagementModule_Companion_ProvideUserEmailsLoaderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SubscriptionsManagementModule_Companion_ProvideUserEmailsLoaderFactory(commonApiProvider);
  }

  public static UserEmailsLoader provideUserEmailsLoader(CommonApi commonApi) {
    // A null loader from the module becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(SubscriptionsManagementModule.Companion.provideUserEmailsLoader(commonApi));
  }
}
