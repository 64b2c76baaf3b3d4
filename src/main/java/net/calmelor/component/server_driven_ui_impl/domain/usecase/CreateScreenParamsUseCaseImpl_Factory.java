/*
 * Builds a CreateScreenParamsUseCaseImpl from a DeviceInfo: get() resolves DeviceInfo from the
 * stored provider and passes it to newInstance.
 */
package net.calmelor.component.server_driven_ui_impl.domain.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;

public final class CreateScreenParamsUseCaseImpl_Factory implements Factory<CreateScreenParamsUseCaseImpl> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private CreateScreenParamsUseCaseImpl_Factory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public CreateScreenParamsUseCaseImpl get() {
    // DeviceInfo is looked up on each call, so every use case created here gets whatever that
    // provider returns at that moment.
    return newInstance(deviceInfoProvider.get());
  }

  public static CreateScreenParamsUseCaseImpl_Factory create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new CreateScreenParamsUseCaseImpl_Factory(deviceInfoProvider);
  }

  public static CreateScreenParamsUseCaseImpl newInstance(DeviceInfo deviceInfo) {
    // Always constructs a new use case.
    return new CreateScreenParamsUseCaseImpl(deviceInfo);
  }
}
