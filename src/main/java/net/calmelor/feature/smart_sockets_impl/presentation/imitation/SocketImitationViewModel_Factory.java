/*
 * Produces SocketImitationViewModel objects, which depend only on the device editing use case.
 * create wraps the use-case provider in a new factory. get resolves the provider on each request
 * and calls newInstance, which constructs the view model, so every get returns a separate view
 * model.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.imitation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase;

public final class SocketImitationViewModel_Factory implements Factory<SocketImitationViewModel> {
  private final Provider<EditSmartDeviceUseCase> editSmartDeviceUseCaseProvider;

  private SocketImitationViewModel_Factory(
      Provider<EditSmartDeviceUseCase> editSmartDeviceUseCaseProvider) {
    this.editSmartDeviceUseCaseProvider = editSmartDeviceUseCaseProvider;
  }

  @Override
  public SocketImitationViewModel get() {
    // The use case is requested on each call, so whether several view models share one use-case
    // object depends on the provider's scoping.
    return newInstance(editSmartDeviceUseCaseProvider.get());
  }

  public static SocketImitationViewModel_Factory create(
      Provider<EditSmartDeviceUseCase> editSmartDeviceUseCaseProvider) {
    return new SocketImitationViewModel_Factory(editSmartDeviceUseCaseProvider);
  }

  public static SocketImitationViewModel newInstance(EditSmartDeviceUseCase editSmartDeviceUseCase) {
    return new SocketImitationViewModel(editSmartDeviceUseCase);
  }
}
