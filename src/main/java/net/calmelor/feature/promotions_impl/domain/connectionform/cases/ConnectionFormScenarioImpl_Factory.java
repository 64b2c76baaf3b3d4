/*
 * Assembles ConnectionFormScenarioImpl from seven dependencies for Dagger's Factory contract.
 * These are the use cases for loading banners and planning data, for sending and for updating the
 * connection form, the user session network API, PlanningDao and the personalization API. create()
 * is the only way to build the factory because the constructor is private, and it only stores
 * providers. get() resolves all seven providers and forwards the results to newInstance(), which
 * calls the scenario constructor. newInstance() also serves callers that already hold the concrete
 * dependencies.
 */
package net.calmelor.feature.promotions_impl.domain.connectionform.cases;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.promotions_impl.data.db.PlanningDao;
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.LoadPlanningUseCase;
import net.calmelor.feature.promotions_impl.domain.address.cases.interfaces.SendConnectionFormUseCase;
import net.calmelor.feature.promotions_impl.domain.connectionform.cases.interfaces.LoadBannersUseCase;
import net.calmelor.feature.promotions_impl.domain.processing.UpdateConnectionFormUseCase;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

public final class ConnectionFormScenarioImpl_Factory implements Factory<ConnectionFormScenarioImpl> {
  /**
   * The seven providers are final fields, kept unresolved until get() runs. They are declared in
   * the same order as the scenario constructor's parameters.
   */
  private final Provider<LoadBannersUseCase> loadBannersUseCaseProvider;

  private final Provider<LoadPlanningUseCase> loadPlanningUseCaseProvider;

  private final Provider<SendConnectionFormUseCase> sendConnectionFormUseCaseProvider;

  private final Provider<UpdateConnectionFormUseCase> updateConnectionFormUseCaseProvider;

  private final Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider;

  private final Provider<PlanningDao> planningDaoProvider;

  private final Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider;

  private ConnectionFormScenarioImpl_Factory(
      Provider<LoadBannersUseCase> loadBannersUseCaseProvider,
      Provider<LoadPlanningUseCase> loadPlanningUseCaseProvider,
      Provider<SendConnectionFormUseCase> sendConnectionFormUseCaseProvider,
      Provider<UpdateConnectionFormUseCase> updateConnectionFormUseCaseProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<PlanningDao> planningDaoProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    this.loadBannersUseCaseProvider = loadBannersUseCaseProvider;
    this.loadPlanningUseCaseProvider = loadPlanningUseCaseProvider;
    this.sendConnectionFormUseCaseProvider = sendConnectionFormUseCaseProvider;
    this.updateConnectionFormUseCaseProvider = updateConnectionFormUseCaseProvider;
    this.userSessionNetworkFeatureApiProvider = userSessionNetworkFeatureApiProvider;
    this.planningDaoProvider = planningDaoProvider;
    this.personalizationFeatureApiProvider = personalizationFeatureApiProvider;
  }

  @Override
  public ConnectionFormScenarioImpl get() {
    // Arguments are evaluated left to right, so the four use cases are resolved first, then the
    // session API, the DAO and the personalization API. If any provider throws, the remaining
    // providers are not queried and no scenario is built.
    return newInstance(loadBannersUseCaseProvider.get(), loadPlanningUseCaseProvider.get(), sendConnectionFormUseCaseProvider.get(), updateConnectionFormUseCaseProvider.get(), userSessionNetworkFeatureApiProvider.get(), planningDaoProvider.get(), personalizationFeatureApiProvider.get());
  }

  public static ConnectionFormScenarioImpl_Factory create(
      Provider<LoadBannersUseCase> loadBannersUseCaseProvider,
      Provider<LoadPlanningUseCase> loadPlanningUseCaseProvider,
      Provider<SendConnectionFormUseCase> sendConnectionFormUseCaseProvider,
      Provider<UpdateConnectionFormUseCase> updateConnectionFormUseCaseProvider,
      Provider<UserSessionNetworkFeatureApi> userSessionNetworkFeatureApiProvider,
      Provider<PlanningDao> planningDaoProvider,
      Provider<PersonalizationFeatureApi> personalizationFeatureApiProvider) {
    return new ConnectionFormScenarioImpl_Factory(loadBannersUseCaseProvider, loadPlanningUseCaseProvider, sendConnectionFormUseCaseProvider, updateConnectionFormUseCaseProvider, userSessionNetworkFeatureApiProvider, planningDaoProvider, personalizationFeatureApiProvider);
  }

  public static ConnectionFormScenarioImpl newInstance(LoadBannersUseCase loadBannersUseCase,
      LoadPlanningUseCase loadPlanningUseCase,
      SendConnectionFormUseCase sendConnectionFormUseCase,
      UpdateConnectionFormUseCase updateConnectionFormUseCase,
      UserSessionNetworkFeatureApi userSessionNetworkFeatureApi, PlanningDao planningDao,
      PersonalizationFeatureApi personalizationFeatureApi) {
    // The argument order here must match the scenario constructor's parameter list. Adding a
    // dependency means updating the fields, the constructor, create(), get() and this method
    // together, keeping the same position in each.
    return new ConnectionFormScenarioImpl(loadBannersUseCase, loadPlanningUseCase, sendConnectionFormUseCase, updateConnectionFormUseCase, userSessionNetworkFeatureApi, planningDao, personalizationFeatureApi);
  }
}
