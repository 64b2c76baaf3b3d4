/*
 * Supplies a HomeChatApiService to the dependency graph. get() asks the stored provider for an
 * HttpClientFactory and passes it to the static provide method, which delegates to
 * HomeChatModule.Companion. The factory keeps no instance of its own, so each get() resolves the
 * client factory again and calls the module method again.
 */
package net.calmelor.feature.home_chat_impl.di.module;

import com.calmelor.api.http.HttpClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.home_chat_impl.api.HomeChatApiService;

public final class HomeChatModule_Companion_ProvideHomeChatApiServiceFactory implements Factory<HomeChatApiService> {
  private final Provider<HttpClientFactory> httpClientFactoryProvider;

  private HomeChatModule_Companion_ProvideHomeChatApiServiceFactory(
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    this.httpClientFactoryProvider = httpClientFactoryProvider;
  }

  @Override
  public HomeChatApiService get() {
    return provideHomeChatApiService(httpClientFactoryProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory. The provider is
   * stored here but not resolved; the HttpClientFactory is fetched lazily, on each get().
   */
  public static HomeChatModule_Companion_ProvideHomeChatApiServiceFactory create(
      Provider<HttpClientFactory> httpClientFactoryProvider) {
    return new HomeChatModule_Companion_ProvideHomeChatApiServiceFactory(httpClientFactoryProvider);
  }

  public static HomeChatApiService provideHomeChatApiService(
      HttpClientFactory httpClientFactory) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing service
    // fails here rather than later at its first use.
    return Preconditions.checkNotNullFromProvides(HomeChatModule.Companion.provideHomeChatApiService(httpClientFactory));
  }
}
