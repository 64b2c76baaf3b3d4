/*
 * Obtains a UserEmailsLoader from the CommonApi via
 * SubscriptionsSellingModule.Companion.provideUserEmailsLoader; CommonApi is the same input type
 * the resource-provider factory in this package reads.
 */
package net.calmelor.feature.subscriptions_selling_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_common.useremails.UserEmailsLoader;

public final class SubscriptionsSellingModule_Companion_ProvideUserEmailsLoaderFactory implements Factory<UserEmailsLoader> {
  private final Provider<CommonApi> commonApiProvider;

  private SubscriptionsSellingModule_Companion_ProvideUserEmailsLoaderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  /**
   * Each call resolves CommonApi again and invokes the module method; this factory keeps no loader
   * between calls.
   */
  @Override
  public UserEmailsLoader get() {
    return provideUserEmailsLoader(commonApiProvider.get());
  }

  public static SubscriptionsSellingModule_Companion_ProvideUserEmailsLoaderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new SubscriptionsSellingModule_Companion_ProvideUserEmailsLoaderFactory(commonApiProvider);
  }

  /**
   * Static so it can be used without a factory; a null loader from the module fails with a
   * NullPointerException.
   */
  public static UserEmailsLoader provideUserEmailsLoader(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsSellingModule.Companion.provideUserEmailsLoader(commonApi));
  }
}
