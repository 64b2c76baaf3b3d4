/*
 * Supplies the ResourceProvider.Extension binding: the nested Extension type, not ResourceProvider
 * itself, is what this factory produces, obtained by passing CommonApi to
 * AutoPayModule.Companion.provideResourceProvider and checked for null.
 */
package net.calmelor.feature.auto_pay_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class AutoPayModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private AutoPayModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Resolves CommonApi on each call; a null from the module method surfaces as
    // NullPointerException from the static helper below.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static AutoPayModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new AutoPayModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(AutoPayModule.Companion.provideResourceProvider(commonApi));
  }
}
