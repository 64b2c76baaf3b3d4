/*
 * Supplies RatingIncidentRepositoryImpl objects to Dagger, pairing a RatingIncidentApiService
 * provider with the same AppealDao type that the appeal repository factory uses. create stores
 * both providers. Each get() takes one value from each and hands them to newInstance, which calls
 * the repository constructor.
 */
package net.calmelor.feature.zhkh_impl.zhkh.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.data.dto.database.dao.AppealDao;
import net.calmelor.feature.zhkh_impl.zhkh.data.dto.network.service.RatingIncidentApiService;

public final class RatingIncidentRepositoryImpl_Factory implements Factory<RatingIncidentRepositoryImpl> {
  private final Provider<RatingIncidentApiService> apiServiceProvider;

  private final Provider<AppealDao> appealDaoProvider;

  private RatingIncidentRepositoryImpl_Factory(Provider<RatingIncidentApiService> apiServiceProvider,
      Provider<AppealDao> appealDaoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appealDaoProvider = appealDaoProvider;
  }

  @Override
  public RatingIncidentRepositoryImpl get() {
    // The API service is resolved before the DAO. This matches the constructor's parameter order,
    // which newInstance passes through unchanged.
    return newInstance(apiServiceProvider.get(), appealDaoProvider.get());
  }

  public static RatingIncidentRepositoryImpl_Factory create(Provider<RatingIncidentApiService> apiServiceProvider,
      Provider<AppealDao> appealDaoProvider) {
    return new RatingIncidentRepositoryImpl_Factory(apiServiceProvider, appealDaoProvider);
  }

  public static RatingIncidentRepositoryImpl newInstance(RatingIncidentApiService apiService,
      AppealDao appealDao) {
    return new RatingIncidentRepositoryImpl(apiService, appealDao);
  }
}
