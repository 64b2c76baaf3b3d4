/*
 * Obtains DeviceInfo by passing the resolved CommonApi to ChatModule.provideDeviceInfo. The
 * CommonApi provider is asked again on each get(), and nothing is cached here.
 */
package net.calmelor.feature.chat_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class ChatModule_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final ChatModule module;

  private final Provider<CommonApi> commonApiProvider;

  private ChatModule_ProvideDeviceInfoFactory(ChatModule module, Provider<CommonApi> commonApiProvider) {
    this.module = module;
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(module, commonApiProvider.get());
  }

  public static ChatModule_ProvideDeviceInfoFactory create(ChatModule module, Provider<CommonApi> commonApiProvider) {
    return new ChatModule_ProvideDeviceInfoFactory(module, commonApiProvider);
  }

  /**
   * This static form is for callers that already hold the CommonApi. A null result from the module
   * throws NullPointerException instead of reaching the caller.
   */
  public static DeviceInfo provideDeviceInfo(ChatModule module, CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInfo(commonApi));
  }
}
