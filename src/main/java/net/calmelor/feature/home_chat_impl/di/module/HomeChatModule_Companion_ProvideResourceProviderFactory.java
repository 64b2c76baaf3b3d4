/*
 * Exposes a ResourceProvider.Extension to the graph by passing a CommonApi to
 * HomeChatModule.Companion. The returned type is the Extension, not ResourceProvider itself, even
 * though the method names say provideResourceProvider.
 */
package net.calmelor.feature.home_chat_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

public final class HomeChatModule_Companion_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final Provider<CommonApi> commonApiProvider;

  private HomeChatModule_Companion_ProvideResourceProviderFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    // The CommonApi provider is queried on each call, so any scoping comes from that provider and
    // the module method, not from this class.
    return provideResourceProvider(commonApiProvider.get());
  }

  public static HomeChatModule_Companion_ProvideResourceProviderFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new HomeChatModule_Companion_ProvideResourceProviderFactory(commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(CommonApi commonApi) {
    // A null result from the module method throws here, so consumers never receive a null
    // extension.
    return Preconditions.checkNotNullFromProvides(HomeChatModule.Companion.provideResourceProvider(commonApi));
  }
}
