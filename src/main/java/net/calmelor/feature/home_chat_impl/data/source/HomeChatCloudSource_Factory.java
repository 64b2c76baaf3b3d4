/*
 * Creates a HomeChatCloudSource around a HomeChatApiService taken from a provider. Each get asks
 * the provider once and wraps the result in a new source, while newInstance skips the provider
 * when an api is already at hand.
 */
package net.calmelor.feature.home_chat_impl.data.source;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_impl.api.HomeChatApiService;

public final class HomeChatCloudSource_Factory implements Factory<HomeChatCloudSource> {
  private final Provider<HomeChatApiService> apiProvider;

  private HomeChatCloudSource_Factory(Provider<HomeChatApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeChatCloudSource get() {
    return newInstance(apiProvider.get());
  }

  public static HomeChatCloudSource_Factory create(Provider<HomeChatApiService> apiProvider) {
    return new HomeChatCloudSource_Factory(apiProvider);
  }

  public static HomeChatCloudSource newInstance(HomeChatApiService api) {
    return new HomeChatCloudSource(api);
  }
}
