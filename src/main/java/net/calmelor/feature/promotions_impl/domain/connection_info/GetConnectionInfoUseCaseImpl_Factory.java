/*
 * Supplies GetConnectionInfoUseCaseImpl instances through Dagger's Factory interface. The field is
 * named repositoryProvider, but its dependency is a PromotionCloudDataSource. get() resolves it on
 * each call, and newInstance() passes it to the constructor.
 */
package net.calmelor.feature.promotions_impl.domain.connection_info;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.data.repository.processing.datasource.PromotionCloudDataSource;

public final class GetConnectionInfoUseCaseImpl_Factory implements Factory<GetConnectionInfoUseCaseImpl> {
  private final Provider<PromotionCloudDataSource> repositoryProvider;

  private GetConnectionInfoUseCaseImpl_Factory(
      Provider<PromotionCloudDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConnectionInfoUseCaseImpl get() {
    // The data source is resolved here rather than in create(), so it is requested only when a use
    // case is actually needed.
    return newInstance(repositoryProvider.get());
  }

  public static GetConnectionInfoUseCaseImpl_Factory create(
      Provider<PromotionCloudDataSource> repositoryProvider) {
    return new GetConnectionInfoUseCaseImpl_Factory(repositoryProvider);
  }

  public static GetConnectionInfoUseCaseImpl newInstance(
      PromotionCloudDataSource repository) {
    return new GetConnectionInfoUseCaseImpl(repository);
  }
}
