/*
 * Supplies a ResourceProvider.Extension to the graph. It gets a CommonApi from its provider and
 * delegates to PersonalAccountModule.Companion.provideResourceProvider. The bound type is the
 * nested Extension, not ResourceProvider itself.
 */
package net.calmelor.feature.personal_account_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class PersonalAccountModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  /**
   * The same CommonApi type also feeds the ResultMapper factory in this package.
   */
  private final Provider<CommonApi> commonApiProvider;

  private PersonalAccountModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // Each call does a fresh provider lookup and module call, because nothing is cached in this
    // factory.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static PersonalAccountModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new PersonalAccountModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // Throws a NullPointerException instead of returning a null Extension.
    return Preconditions.checkNotNullFromProvides(PersonalAccountModule.Companion.provideResourceProvider(commonApi));
  }
}
