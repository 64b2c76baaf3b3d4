/*
 * Assembles PlanningInfoRepositoryImpl from a result mapper, the promotion API service, the
 * planning DAO and the user session API. The factory holds one provider per dependency. On get()
 * it pulls one value from each in turn and hands them to the constructor through newInstance(), so
 * each call yields a separate repository object.
 */
package net.calmelor.feature.promotions_impl.data.repository.planninginfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.promotions_impl.api.PromotionApiService;
import net.calmelor.feature.promotions_impl.data.db.PlanningDao;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class PlanningInfoRepositoryImpl_Factory implements Factory<PlanningInfoRepositoryImpl> {
  /**
   * Stored providers stay unresolved until get(); constructing the factory does not touch the
   * mapper, API, DAO or session.
   */
  private final Provider<ResultMapper> resultMapperProvider;

  private final Provider<PromotionApiService> apiProvider;

  private final Provider<PlanningDao> planningDaoProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private PlanningInfoRepositoryImpl_Factory(Provider<ResultMapper> resultMapperProvider,
      Provider<PromotionApiService> apiProvider, Provider<PlanningDao> planningDaoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.resultMapperProvider = resultMapperProvider;
    this.apiProvider = apiProvider;
    this.planningDaoProvider = planningDaoProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  @Override
  public PlanningInfoRepositoryImpl get() {
    // The four providers are read in the order the repository constructor takes them, starting
    // with the result mapper, then the API, the DAO and the session API.
    return newInstance(resultMapperProvider.get(), apiProvider.get(), planningDaoProvider.get(), userSessionFeatureApiProvider.get());
  }

  public static PlanningInfoRepositoryImpl_Factory create(Provider<ResultMapper> resultMapperProvider,
      Provider<PromotionApiService> apiProvider, Provider<PlanningDao> planningDaoProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new PlanningInfoRepositoryImpl_Factory(resultMapperProvider, apiProvider, planningDaoProvider, userSessionFeatureApiProvider);
  }

  /**
   * Direct construction path shared by get() and any caller holding ready dependencies; it adds
   * nothing beyond calling the constructor.
   */
  public static PlanningInfoRepositoryImpl newInstance(ResultMapper resultMapper, PromotionApiService api,
      PlanningDao planningDao, UserSessionFeatureApi userSessionFeatureApi) {
    return new PlanningInfoRepositoryImpl(resultMapper, api, planningDao, userSessionFeatureApi);
  }
}
