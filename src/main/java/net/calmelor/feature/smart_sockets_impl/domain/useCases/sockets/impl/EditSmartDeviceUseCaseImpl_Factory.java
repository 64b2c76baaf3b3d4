/*
 * Supplies EditSmartDeviceUseCaseImpl objects to Dagger by resolving SmartDeviceRepository through
 * a provider and passing it to the constructor.
 */
package net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.SmartDeviceRepository;

public final class EditSmartDeviceUseCaseImpl_Factory implements Factory<EditSmartDeviceUseCaseImpl> {
  private final Provider<SmartDeviceRepository> repositoryProvider;

  private EditSmartDeviceUseCaseImpl_Factory(Provider<SmartDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditSmartDeviceUseCaseImpl get() {
    // Whether the repository is shared between use cases depends on the provider's own scoping,
    // since this factory keeps no repository of its own.
    return newInstance(repositoryProvider.get());
  }

  public static EditSmartDeviceUseCaseImpl_Factory create(
      Provider<SmartDeviceRepository> repositoryProvider) {
    return new EditSmartDeviceUseCaseImpl_Factory(repositoryProvider);
  }

  public static EditSmartDeviceUseCaseImpl newInstance(SmartDeviceRepository repository) {
    return new EditSmartDeviceUseCaseImpl(repository);
  }
}
