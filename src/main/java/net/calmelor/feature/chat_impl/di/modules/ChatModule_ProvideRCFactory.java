/*
 * Builds a RemoteSettingsConfigManager from two inputs, the RemoteConfigApi and the AppConfig.
 * Both are resolved on each get() and passed to ChatModule.provideRC. This class holds no result
 * between calls.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

public final class ChatModule_ProvideRCFactory implements Factory<RemoteSettingsConfigManager> {
  private final ChatModule module;

  private final Provider<RemoteConfigApi> remoteConfigApiProvider;

  private final Provider<AppConfig> appConfigProvider;

  private ChatModule_ProvideRCFactory(ChatModule module, Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    this.module = module;
    this.remoteConfigApiProvider = remoteConfigApiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RemoteSettingsConfigManager get() {
    // remoteConfigApiProvider is resolved before appConfigProvider. If either throws, provideRC is
    // not called.
    return provideRC(module, remoteConfigApiProvider.get(), appConfigProvider.get());
  }

  public static ChatModule_ProvideRCFactory create(ChatModule module, Provider<RemoteConfigApi> remoteConfigApiProvider, Provider<AppConfig> appConfigProvider) {
    return new ChatModule_ProvideRCFactory(module, remoteConfigApiProvider, appConfigProvider);
  }

  /**
   * This static form is for callers that already hold both inputs. A null manager from the module
   * throws NullPointerException here.
   */
  public static RemoteSettingsConfigManager provideRC(ChatModule module, RemoteConfigApi remoteConfigApi, AppConfig appConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideRC(remoteConfigApi, appConfig));
  }
}
