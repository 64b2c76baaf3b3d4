/*
 * Supplies GetAppealRatingUseCaseImpl objects to Dagger from a RatingIncidentRepository provider.
 * The constructor is private, so create is the only entry, and get resolves the provider and calls
 * newInstance.
 */
package net.calmelor.feature.zhkh_impl.zhkh.domain.usecase.rating;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.repository.RatingIncidentRepository;

public final class GetAppealRatingUseCaseImpl_Factory implements Factory<GetAppealRatingUseCaseImpl> {
  private final Provider<RatingIncidentRepository> ratingIncidentRepositoryProvider;

  private GetAppealRatingUseCaseImpl_Factory(
      Provider<RatingIncidentRepository> ratingIncidentRepositoryProvider) {
    this.ratingIncidentRepositoryProvider = ratingIncidentRepositoryProvider;
  }

  @Override
  public GetAppealRatingUseCaseImpl get() {
    // The provider is resolved on every call, so if it hands out distinct repositories, each use
    // case gets its own.
    return newInstance(ratingIncidentRepositoryProvider.get());
  }

  public static GetAppealRatingUseCaseImpl_Factory create(
      Provider<RatingIncidentRepository> ratingIncidentRepositoryProvider) {
    return new GetAppealRatingUseCaseImpl_Factory(ratingIncidentRepositoryProvider);
  }

  /**
   * Takes the resolved repository directly and simply calls the constructor.
   */
  public static GetAppealRatingUseCaseImpl newInstance(
      RatingIncidentRepository ratingIncidentRepository) {
    return new GetAppealRatingUseCaseImpl(ratingIncidentRepository);
  }
}
