/*
 * Supplies a ResourceProvider.Extension, which is the nested Extension type and not
 * ResourceProvider itself. It does this by calling ChatModule.provideResourceProvider with the
 * resolved CommonApi. Both the resolution and the module call repeat on every get().
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.di.CommonApi;

/**
 * Only requests for ResourceProvider.Extension are met by this factory; a request for plain
 * ResourceProvider is not.
 */
public final class ChatModule_ProvideResourceProviderFactory implements Factory<ResourceProvider.Extension> {
  private final ChatModule module;

  private final Provider<CommonApi> commonApiProvider;

  private ChatModule_ProvideResourceProviderFactory(ChatModule module, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public ResourceProvider.Extension get() {
    return provideResourceProvider(module, commonApiProvider.get());
  }

  public static ChatModule_ProvideResourceProviderFactory create(ChatModule module, Provider<CommonApi> commonApiProvider) {
    return new ChatModule_ProvideResourceProviderFactory(module, commonApiProvider);
  }

  public static ResourceProvider.Extension provideResourceProvider(ChatModule module, CommonApi commonApi) {
    // A null result from the module throws NullPointerException and never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideResourceProvider(commonApi));
  }
}
