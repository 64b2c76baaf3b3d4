/*
 * Produces EquipmentDetailViewModel instances for Dagger from five providers: an add-equipment use
 * case, a credit-state updater, a resource extension, a tracking API and a remote settings
 * manager. create captures the providers, and get() resolves each one once, in that order, before
 * newInstance invokes the view model constructor. No provider reaches the view model unresolved,
 * so every dependency is fetched when a view model is requested. Each get() yields a new view
 * model.
 */
package net.calmelor.feature.promotions_impl.presenter.processing.pages.equipment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.promotions_impl.domain.processing.AddEquipmentUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateCreditStateUseCase;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class EquipmentDetailViewModel_Factory implements Factory<EquipmentDetailViewModel> {
  private final Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider;

  private final Provider<UpdateCreditStateUseCase> updateCreditStateUseCaseProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<TrackApi> trackApiProvider;

  /**
   * Resolved in get() like the other four, so the view model holds a RemoteSettingsConfigManager
   * object rather than a lazily resolved provider.
   */
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private EquipmentDetailViewModel_Factory(
      Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider,
      Provider<UpdateCreditStateUseCase> updateCreditStateUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<TrackApi> trackApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.addEquipmentUseCaseProvider = addEquipmentUseCaseProvider;
    this.updateCreditStateUseCaseProvider = updateCreditStateUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.trackApiProvider = trackApiProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public EquipmentDetailViewModel get() {
    // Left-to-right argument evaluation fixes the lookup order, from the add-equipment provider to
    // the remote settings provider. A provider that throws prevents both the later lookups and
    // construction.
    return newInstance(addEquipmentUseCaseProvider.get(), updateCreditStateUseCaseProvider.get(), resourceProvider.get(), trackApiProvider.get(), remoteSettingsConfigManagerProvider.get());
  }

  /**
   * Only way to get a factory, since the constructor is private. The providers are stored but not
   * called here.
   */
  public static EquipmentDetailViewModel_Factory create(
      Provider<AddEquipmentUseCase> addEquipmentUseCaseProvider,
      Provider<UpdateCreditStateUseCase> updateCreditStateUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider, Provider<TrackApi> trackApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new EquipmentDetailViewModel_Factory(addEquipmentUseCaseProvider, updateCreditStateUseCaseProvider, resourceProvider, trackApiProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Runs the view model constructor on resolved objects, so it can also be used without any
   * provider, for example with hand-built dependencies.
   */
  public static EquipmentDetailViewModel newInstance(
      AddEquipmentUseCase addEquipmentUseCase,
      UpdateCreditStateUseCase updateCreditStateUseCase,
      ResourceProvider.Extension resourceProvider, TrackApi trackApi,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new EquipmentDetailViewModel(addEquipmentUseCase, updateCreditStateUseCase, resourceProvider, trackApi, remoteSettingsConfigManager);
  }
}
