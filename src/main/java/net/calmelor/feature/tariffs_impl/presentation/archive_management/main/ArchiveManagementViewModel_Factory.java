/*
 * Builds ArchiveManagementViewModel instances from seven providers. On each get() it resolves six
 * of them into instances and passes the analytics provider through unresolved, so the view model
 * obtains AnalyticsApi only when it asks for it. Nothing is cached, so repeated get() calls yield
 * distinct view models with freshly requested dependencies. The constructor is private, so create
 * is the public way to obtain the factory, and newInstance is the one place the view model's
 * constructor is called.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tariffs_impl.domain.usecases.DeleteArchiveServiceUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveManagementInfoUseCase;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.alerts.ArchiveManagementDialogStateBuilder;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.main.item_builder.ArchiveManagementUiBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;

public final class ArchiveManagementViewModel_Factory implements Factory<ArchiveManagementViewModel> {
  /**
   * Fields mirror the constructor's parameter order, which is also the order newInstance passes to
   * the view model. Keep all three in step when adding or removing a dependency.
   */
  private final Provider<GetArchiveManagementInfoUseCase> getArchiveManagementInfoUseCaseProvider;

  private final Provider<ArchiveManagementUiBuilder> archiveManagementUiBuilderProvider;

  private final Provider<DeleteArchiveServiceUseCase> deleteArchiveServiceUseCaseProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  /**
   * Holds the ArchiveManagementDialogStateBuilder, a different type from the detail screen's
   * DialogStateBuilder despite the shared field name.
   */
  private final Provider<ArchiveManagementDialogStateBuilder> dialogStateBuilderProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  /**
   * Resolved once per get() and passed on as an instance, unlike the analytics provider.
   */
  private final Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider;

  private ArchiveManagementViewModel_Factory(
      Provider<GetArchiveManagementInfoUseCase> getArchiveManagementInfoUseCaseProvider,
      Provider<ArchiveManagementUiBuilder> archiveManagementUiBuilderProvider,
      Provider<DeleteArchiveServiceUseCase> deleteArchiveServiceUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ArchiveManagementDialogStateBuilder> dialogStateBuilderProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    this.getArchiveManagementInfoUseCaseProvider = getArchiveManagementInfoUseCaseProvider;
    this.archiveManagementUiBuilderProvider = archiveManagementUiBuilderProvider;
    this.deleteArchiveServiceUseCaseProvider = deleteArchiveServiceUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.dialogStateBuilderProvider = dialogStateBuilderProvider;
    this.analyticsApiProvider = analyticsApiProvider;
    this.remoteSettingsConfigManagerProvider = remoteSettingsConfigManagerProvider;
  }

  @Override
  public ArchiveManagementViewModel get() {
    // Every argument except analytics is resolved here, in field order. analyticsApiProvider goes
    // in as a provider because newInstance expects a javax.inject.Provider, and this
    // dagger.internal.Provider is passed to it as it is.
    return newInstance(getArchiveManagementInfoUseCaseProvider.get(), archiveManagementUiBuilderProvider.get(), deleteArchiveServiceUseCaseProvider.get(), resourceProvider.get(), dialogStateBuilderProvider.get(), analyticsApiProvider, remoteSettingsConfigManagerProvider.get());
  }

  /**
   * Stores the seven providers without resolving any of them; resolution waits for each get()
   * call.
   */
  public static ArchiveManagementViewModel_Factory create(
      Provider<GetArchiveManagementInfoUseCase> getArchiveManagementInfoUseCaseProvider,
      Provider<ArchiveManagementUiBuilder> archiveManagementUiBuilderProvider,
      Provider<DeleteArchiveServiceUseCase> deleteArchiveServiceUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ArchiveManagementDialogStateBuilder> dialogStateBuilderProvider,
      Provider<AnalyticsApi> analyticsApiProvider,
      Provider<RemoteSettingsConfigManager> remoteSettingsConfigManagerProvider) {
    return new ArchiveManagementViewModel_Factory(getArchiveManagementInfoUseCaseProvider, archiveManagementUiBuilderProvider, deleteArchiveServiceUseCaseProvider, resourceProvider, dialogStateBuilderProvider, analyticsApiProvider, remoteSettingsConfigManagerProvider);
  }

  /**
   * Takes analytics as a provider and the other six dependencies as ready instances, and forwards
   * all seven unchanged to the ArchiveManagementViewModel constructor.
   */
  public static ArchiveManagementViewModel newInstance(
      GetArchiveManagementInfoUseCase getArchiveManagementInfoUseCase,
      ArchiveManagementUiBuilder archiveManagementUiBuilder,
      DeleteArchiveServiceUseCase deleteArchiveServiceUseCase,
      ResourceProvider.Extension resourceProvider,
      ArchiveManagementDialogStateBuilder dialogStateBuilder,
      javax.inject.Provider<AnalyticsApi> analyticsApi,
      RemoteSettingsConfigManager remoteSettingsConfigManager) {
    return new ArchiveManagementViewModel(getArchiveManagementInfoUseCase, archiveManagementUiBuilder, deleteArchiveServiceUseCase, resourceProvider, dialogStateBuilder, analyticsApi, remoteSettingsConfigManager);
  }
}
