/*
 * Produces GetPlanningInfoUseCaseImpl backed by a PromotionCloudDataSource. The factory keeps a
 * provider for the data source, get resolves it once per call, and newInstance hands it to the use
 * case constructor.
 */
package net.calmelor.feature.promotions_impl.domain.planninginfo.cases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource;

public final class GetPlanningInfoUseCaseImpl_Factory implements Factory<GetPlanningInfoUseCaseImpl> {
  private final Provider<PromotionCloudDataSource> dataSourceProvider;

  private GetPlanningInfoUseCaseImpl_Factory(Provider<PromotionCloudDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GetPlanningInfoUseCaseImpl get() {
    // A new use case is built on each call. Only the data source may be shared, depending on its
    // binding.
    return newInstance(dataSourceProvider.get());
  }

  public static GetPlanningInfoUseCaseImpl_Factory create(
      Provider<PromotionCloudDataSource> dataSourceProvider) {
    return new GetPlanningInfoUseCaseImpl_Factory(dataSourceProvider);
  }

  public static GetPlanningInfoUseCaseImpl newInstance(
      PromotionCloudDataSource dataSource) {
    return new GetPlanningInfoUseCaseImpl(dataSource);
  }
}
