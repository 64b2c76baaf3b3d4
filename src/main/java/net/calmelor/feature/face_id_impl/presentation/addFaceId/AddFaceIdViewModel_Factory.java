/*
 * Creates AddFaceIdViewModel instances. create keeps providers for the add-face-id use case, the
 * remote settings manager and the resource extension, and each get call resolves all three and
 * passes them to newInstance, which calls the view-model constructor. Unlike the fragment
 * injectors, nothing here is handed on as a provider, so every dependency is resolved when the
 * view model is built.
 */
package net.calmelor.feature.face_id_impl.presentation.addFaceId;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.face_id_impl.domain.usesases.AddFaceIdUseCase;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class AddFaceIdViewModel_Factory implements Factory<AddFaceIdViewModel> {
  private final Provider<AddFaceIdUseCase> addFaceIdUseCaseProvider;

  private final Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private AddFaceIdViewModel_Factory(Provider<AddFaceIdUseCase> addFaceIdUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.addFaceIdUseCaseProvider = addFaceIdUseCaseProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AddFaceIdViewModel get() {
    // Every call builds a fresh view model and calls get on each provider once; whether those
    // calls return shared instances depends on how the providers were bound.
    return newInstance(addFaceIdUseCaseProvider.get(), remoteConfigManagerProvider.get(), resourceProvider.get());
  }

  public static AddFaceIdViewModel_Factory create(
      Provider<AddFaceIdUseCase> addFaceIdUseCaseProvider,
      Provider<RemoteSettingsConfigManager> remoteConfigManagerProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new AddFaceIdViewModel_Factory(addFaceIdUseCaseProvider, remoteConfigManagerProvider, resourceProvider);
  }

  /**
   * Static, so the view model can be built from concrete dependencies without going through any
   * provider.
   */
  public static AddFaceIdViewModel newInstance(AddFaceIdUseCase addFaceIdUseCase,
      RemoteSettingsConfigManager remoteConfigManager, ResourceProvider.Extension resourceProvider) {
    return new AddFaceIdViewModel(addFaceIdUseCase, remoteConfigManager, resourceProvider);
  }
}
