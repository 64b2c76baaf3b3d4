/*
 * Creates SocketEditorViewModel objects from three use-case providers, covering device list
 * updates, device deletion and device editing. create keeps the providers, and they are resolved
 * only inside get. get passes their values to newInstance, the single place that calls the view
 * model's constructor. A change to that constructor's parameters has to be made in both
 * newInstance and get.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.editor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.DeleteSmartDeviceUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.EditSmartDeviceUseCase;
import net.calmelor.feature.smart_sockets_impl.domain.useCases.sockets.UpdateSmartDevicesListUseCase;

public final class SocketEditorViewModel_Factory implements Factory<SocketEditorViewModel> {
  /**
   * Holding providers rather than use cases lets each get obtain its dependencies at request time.
   * Whether they are shared instances depends on how the providers are scoped.
   */
  private final Provider<UpdateSmartDevicesListUseCase> updateSmartDeviceListUseCaseProvider;

  private final Provider<DeleteSmartDeviceUseCase> deleteSmartDeviceUseCaseProvider;

  private final Provider<EditSmartDeviceUseCase> editSmartDeviceUseCaseProvider;

  private SocketEditorViewModel_Factory(
      Provider<UpdateSmartDevicesListUseCase> updateSmartDeviceListUseCaseProvider,
      Provider<DeleteSmartDeviceUseCase> deleteSmartDeviceUseCaseProvider,
      Provider<EditSmartDeviceUseCase> editSmartDeviceUseCaseProvider) {
    this.updateSmartDeviceListUseCaseProvider = updateSmartDeviceListUseCaseProvider;
    this.deleteSmartDeviceUseCaseProvider = deleteSmartDeviceUseCaseProvider;
    this.editSmartDeviceUseCaseProvider = editSmartDeviceUseCaseProvider;
  }

  @Override
  public SocketEditorViewModel get() {
    // The arguments follow the constructor order: list update, then delete, then edit. Each has a
    // distinct type, so a swap here fails to compile.
    return newInstance(updateSmartDeviceListUseCaseProvider.get(), deleteSmartDeviceUseCaseProvider.get(), editSmartDeviceUseCaseProvider.get());
  }

  public static SocketEditorViewModel_Factory create(
      Provider<UpdateSmartDevicesListUseCase> updateSmartDeviceListUseCaseProvider,
      Provider<DeleteSmartDeviceUseCase> deleteSmartDeviceUseCaseProvider,
      Provider<EditSmartDeviceUseCase> editSmartDeviceUseCaseProvider) {
    return new SocketEditorViewModel_Factory(updateSmartDeviceListUseCaseProvider, deleteSmartDeviceUseCaseProvider, editSmartDeviceUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three use cases build a view model without providers.
   */
  public static SocketEditorViewModel newInstance(
      UpdateSmartDevicesListUseCase updateSmartDeviceListUseCase,
      DeleteSmartDeviceUseCase deleteSmartDeviceUseCase,
      EditSmartDeviceUseCase editSmartDeviceUseCase) {
    return new SocketEditorViewModel(updateSmartDeviceListUseCase, deleteSmartDeviceUseCase, editSmartDeviceUseCase);
  }
}
