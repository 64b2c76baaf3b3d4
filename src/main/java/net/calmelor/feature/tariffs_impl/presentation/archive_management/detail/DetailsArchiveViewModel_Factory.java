/*
 * Builds DetailsArchiveViewModel instances from seven providers. Each get() resolves five of them
 * at once and passes the ui-builder and analytics providers through unresolved, so the view model
 * decides when, and how often, to obtain those two. Nothing is cached here: every get() call
 * constructs a new view model with freshly requested dependencies. The constructor is private, so
 * create is the only way to obtain the factory, and newInstance is the single place the view
 * model's constructor is called.
 */
package net.calmelor.feature.tariffs_impl.presentation.archive_management.detail;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.tariffs_impl.domain.usecases.ChangeArchiveTariffUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailServiceUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetArchiveDetailTariffUseCase;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.alerts.DialogStateBuilder;
import net.calmelor.feature.tariffs_impl.presentation.archive_management.detail.item_builder.DetailsArchiveUiBuilder;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class DetailsArchiveViewModel_Factory implements Factory<DetailsArchiveViewModel> {
  /**
   * Field order matches the parameter order used by the constructor, create and newInstance; keep
   * all of them aligned when adding or removing a dependency.
   */
  private final Provider<GetArchiveDetailTariffUseCase> getArchiveDetailTariffUseCaseProvider;

  private final Provider<DetailsArchiveUiBuilder> detailsArchiveUiBuilderProvider;

  private final Provider<DialogStateBuilder> dialogStateBuilderProvider;

  private final Provider<ChangeArchiveTariffUseCase> changeArchiveTariffUseCaseProvider;

  private final Provider<GetArchiveDetailServiceUseCase> getArchiveDetailServiceUseCaseProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private DetailsArchiveViewModel_Factory(
      Provider<GetArchiveDetailTariffUseCase> getArchiveDetailTariffUseCaseProvider,
      Provider<DetailsArchiveUiBuilder> detailsArchiveUiBuilderProvider,
      Provider<DialogStateBuilder> dialogStateBuilderProvider,
      Provider<ChangeArchiveTariffUseCase> changeArchiveTariffUseCaseProvider,
      Provider<GetArchiveDetailServiceUseCase> getArchiveDetailServiceUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    this.getArchiveDetailTariffUseCaseProvider = getArchiveDetailTariffUseCaseProvider;
    this.detailsArchiveUiBuilderProvider = detailsArchiveUiBuilderProvider;
    this.dialogStateBuilderProvider = dialogStateBuilderProvider;
    this.changeArchiveTariffUseCaseProvider = changeArchiveTariffUseCaseProvider;
    this.getArchiveDetailServiceUseCaseProvider = getArchiveDetailServiceUseCaseProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DetailsArchiveViewModel get() {
    // The ui builder and analytics arguments go in as providers, not values, because newInstance
    // declares them as javax.inject.Provider. The dagger.internal.Provider fields are accepted
    // there as they are, so calling get() on them here would not match those parameter types.
    return newInstance(getArchiveDetailTariffUseCaseProvider.get(), detailsArchiveUiBuilderProvider, dialogStateBuilderProvider.get(), changeArchiveTariffUseCaseProvider.get(), getArchiveDetailServiceUseCaseProvider.get(), resourceProvider.get(), analyticsProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static DetailsArchiveViewModel_Factory create(
      Provider<GetArchiveDetailTariffUseCase> getArchiveDetailTariffUseCaseProvider,
      Provider<DetailsArchiveUiBuilder> detailsArchiveUiBuilderProvider,
      Provider<DialogStateBuilder> dialogStateBuilderProvider,
      Provider<ChangeArchiveTariffUseCase> changeArchiveTariffUseCaseProvider,
      Provider<GetArchiveDetailServiceUseCase> getArchiveDetailServiceUseCaseProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<AnalyticsApi> analyticsProvider) {
    return new DetailsArchiveViewModel_Factory(getArchiveDetailTariffUseCaseProvider, detailsArchiveUiBuilderProvider, dialogStateBuilderProvider, changeArchiveTariffUseCaseProvider, getArchiveDetailServiceUseCaseProvider, resourceProvider, analyticsProvider);
  }

  /**
   * Takes the ui builder and analytics as javax.inject.Provider so the view model can request them
   * later, and the other five as ready instances. It can be used without a factory when the
   * dependencies are already at hand.
   */
  public static DetailsArchiveViewModel newInstance(
      GetArchiveDetailTariffUseCase getArchiveDetailTariffUseCase,
      javax.inject.Provider<DetailsArchiveUiBuilder> detailsArchiveUiBuilderProvider,
      DialogStateBuilder dialogStateBuilder, ChangeArchiveTariffUseCase changeArchiveTariffUseCase,
      GetArchiveDetailServiceUseCase getArchiveDetailServiceUseCase,
      ResourceProvider.Extension resourceProvider, javax.inject.Provider<AnalyticsApi> analytics) {
    return new DetailsArchiveViewModel(getArchiveDetailTariffUseCase, detailsArchiveUiBuilderProvider, dialogStateBuilder, changeArchiveTariffUseCase, getArchiveDetailServiceUseCase, resourceProvider, analytics);
  }
}
