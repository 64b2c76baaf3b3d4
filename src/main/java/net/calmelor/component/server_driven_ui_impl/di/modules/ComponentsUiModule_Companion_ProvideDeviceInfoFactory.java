/*
 * Supplies DeviceInfo by resolving a CommonApi from the stored provider and handing it to
 * ComponentsUiModule.Companion.provideDeviceInfo, then null-checking what comes back.
 */
package net.calmelor.component.server_driven_ui_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

public final class ComponentsUiModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private ComponentsUiModule_Companion_ProvideDeviceInfoFactory(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static ComponentsUiModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    // The constructor is private, so this is the only way to build the factory; the provider is
    // kept unresolved until get().
    return new ComponentsUiModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ComponentsUiModule.Companion.provideDeviceInfo(commonApi));
  }
}
