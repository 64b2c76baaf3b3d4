/*
 * Supplies DeviceInfo by resolving a CommonApi on each get() and passing it to
 * CustomizationModule.Companion.provideDeviceInfo.
 */
package net.calmelor.component.customization_impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.library.core_common.di.CommonApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizationModule_Companion_ProvideDeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<CommonApi> commonApiProvider;

  private CustomizationModule_Companion_ProvideDeviceInfoFactory(
      Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(commonApiProvider.get());
  }

  public static CustomizationModule_Companion_ProvideDeviceInfoFactory create(
      Provider<CommonApi> commonApiProvider) {
    return new CustomizationModule_Companion_ProvideDeviceInfoFactory(commonApiProvider);
  }

  // checkNotNullFromProvides turns a null result from the module method into a
  // NullPointerException, so callers of get() never receive null. The static form lets code that
  // already holds a CommonApi call it without creating a factory.
  public static DeviceInfo provideDeviceInfo(CommonApi commonApi) {
    return Preconditions.checkNotNullFromProvides(CustomizationModule.Companion.provideDeviceInfo(commonApi));
  }
}
