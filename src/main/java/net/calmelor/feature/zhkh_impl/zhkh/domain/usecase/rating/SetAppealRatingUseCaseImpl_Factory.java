/*
 * Supplies SetAppealRatingUseCaseImpl objects to Dagger, combining a RatingIncidentRepository with
 * a ResourceProvider.Extension. create stores providers for both, and each get resolves them and
 * passes the pair to newInstance, which builds a new use case.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepository;

public final class SetAppealRatingUseCaseImpl_Factory implements Factory<SetAppealRatingUseCaseImpl> {
  private final Provider<RatingIncidentRepository> ratingIncidentRepositoryProvider;

  /**
   * Holds a provider of the Extension type, though its name suggests the outer ResourceProvider
   * type.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private SetAppealRatingUseCaseImpl_Factory(
      Provider<RatingIncidentRepository> ratingIncidentRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    this.ratingIncidentRepositoryProvider = ratingIncidentRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public SetAppealRatingUseCaseImpl get() {
    // The repository provider is resolved before the resource provider, following Java's
    // left-to-right argument order.
    return newInstance(ratingIncidentRepositoryProvider.get(), resourceProvider.get());
  }

  public static SetAppealRatingUseCaseImpl_Factory create(
      Provider<RatingIncidentRepository> ratingIncidentRepositoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new SetAppealRatingUseCaseImpl_Factory(ratingIncidentRepositoryProvider, resourceProvider);
  }

  public static SetAppealRatingUseCaseImpl newInstance(
      RatingIncidentRepository ratingIncidentRepository, ResourceProvider.Extension resourceProvider) {
    return new SetAppealRatingUseCaseImpl(ratingIncidentRepository, resourceProvider);
  }
}
