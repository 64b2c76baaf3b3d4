/*
 * Supplies SmartDeviceUiCreator objects built around a ResourceProvider.Extension drawn from the
 * provider handed to create.
 */
package net.calmelor.feature.smart_sockets_impl.domain.data.factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class SmartDeviceUiCreator_Factory implements Factory<SmartDeviceUiCreator> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SmartDeviceUiCreator_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SmartDeviceUiCreator get() {
    // The extension is fetched at each get call, not when the factory is built, so the creator
    // receives whatever the provider yields at that moment.
    return newInstance(resourceProvider.get());
  }

  public static SmartDeviceUiCreator_Factory create(Provider<ResourceProvider.Extension> resourceProvider) {
    return new SmartDeviceUiCreator_Factory(resourceProvider);
  }

  public static SmartDeviceUiCreator newInstance(ResourceProvider.Extension resourceProvider) {
    return new SmartDeviceUiCreator(resourceProvider);
  }
}
