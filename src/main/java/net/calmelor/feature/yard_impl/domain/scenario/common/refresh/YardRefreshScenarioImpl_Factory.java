/*
 * Builds YardRefreshScenarioImpl objects on demand for Dagger and keeps one Provider for each of
 * the scenario's eight constructor dependencies. Those dependencies cover the video list, parking,
 * intercom and shared intercom refreshes, entrance uid saving, the call feature API, the user
 * session API and access info. The constructor is private, so the static create method is the only
 * way to obtain a factory. get then resolves every provider and hands the values to newInstance,
 * which calls the scenario constructor. The fields are final and never reassigned, so one factory
 * can serve any number of get calls.
 */
package net.calmelor.feature.yard_impl.domain.scenario.common.refresh;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshintercom.RefreshIntercomDataUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.refreshsharedintercom.RefreshSharedIntercomDataUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.parking.refreshparking.RefreshParkingDataUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.saveEntranceUid.SaveEntranceUidUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.video.refreshlistwithgroup.RefreshVideoListWithGroupUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Dagger's Factory contract is met by the get method, and the eight final provider fields are the
 * factory's whole state.
 */
public final class YardRefreshScenarioImpl_Factory implements Factory<YardRefreshScenarioImpl> {
  /**
   * Supplies the RefreshVideoListWithGroupUseCase that becomes the first argument of the scenario
   * constructor.
   */
  private final Provider<RefreshVideoListWithGroupUseCase> refreshVideoListWithGroupGroupsDataProvider;

  private final Provider<RefreshParkingDataUseCase> refreshParkingDataProvider;

  private final Provider<CallFeatureApi> callFeatureApiProvider;

  private final Provider<RefreshIntercomDataUseCase> refreshIntercomDataUseCaseProvider;

  private final Provider<SaveEntranceUidUseCase> saveEntranceUidUseCaseProvider;

  private final Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomDataUseCaseProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  private final Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider;

  /**
   * Because it is private, instances come only from create; the providers are stored as given with
   * no null check, so a null provider only fails later, when get dereferences it.
   */
  private YardRefreshScenarioImpl_Factory(
      Provider<RefreshVideoListWithGroupUseCase> refreshVideoListWithGroupGroupsDataProvider,
      Provider<RefreshParkingDataUseCase> refreshParkingDataProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<RefreshIntercomDataUseCase> refreshIntercomDataUseCaseProvider,
      Provider<SaveEntranceUidUseCase> saveEntranceUidUseCaseProvider,
      Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomDataUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider) {
    this.refreshVideoListWithGroupGroupsDataProvider = refreshVideoListWithGroupGroupsDataProvider;
    this.refreshParkingDataProvider = refreshParkingDataProvider;
    this.callFeatureApiProvider = callFeatureApiProvider;
    this.refreshIntercomDataUseCaseProvider = refreshIntercomDataUseCaseProvider;
    this.saveEntranceUidUseCaseProvider = saveEntranceUidUseCaseProvider;
    this.refreshSharedIntercomDataUseCaseProvider = refreshSharedIntercomDataUseCaseProvider;
    this.userSessionProvider = userSessionProvider;
    this.accessInfoUseCaseProvider = accessInfoUseCaseProvider;
  }

  /**
   * Each call asks every provider for one value, in the same order as the scenario constructor's
   * parameters, since Java evaluates arguments left to right; every call returns a new
   * YardRefreshScenarioImpl, and whether the dependencies themselves are shared depends on what
   * each provider returns.
   */
  @Override
  public YardRefreshScenarioImpl get() {
    return newInstance(
        refreshVideoListWithGroupGroupsDataProvider.get(),
        refreshParkingDataProvider.get(),
        callFeatureApiProvider.get(),
        refreshIntercomDataUseCaseProvider.get(),
        saveEntranceUidUseCaseProvider.get(),
        refreshSharedIntercomDataUseCaseProvider.get(),
        userSessionProvider.get(),
        accessInfoUseCaseProvider.get());
  }

  /**
   * Wraps the eight providers in a new factory; each call returns a distinct factory, even for
   * identical arguments.
   */
  public static YardRefreshScenarioImpl_Factory create(
      Provider<RefreshVideoListWithGroupUseCase> refreshVideoListWithGroupGroupsDataProvider,
      Provider<RefreshParkingDataUseCase> refreshParkingDataProvider,
      Provider<CallFeatureApi> callFeatureApiProvider,
      Provider<RefreshIntercomDataUseCase> refreshIntercomDataUseCaseProvider,
      Provider<SaveEntranceUidUseCase> saveEntranceUidUseCaseProvider,
      Provider<RefreshSharedIntercomDataUseCase> refreshSharedIntercomDataUseCaseProvider,
      Provider<UserSessionFeatureApi> userSessionProvider,
      Provider<GetAccessInfoUseCase> accessInfoUseCaseProvider) {
    return new YardRefreshScenarioImpl_Factory(
        refreshVideoListWithGroupGroupsDataProvider,
        refreshParkingDataProvider,
        callFeatureApiProvider,
        refreshIntercomDataUseCaseProvider,
        saveEntranceUidUseCaseProvider,
        refreshSharedIntercomDataUseCaseProvider,
        userSessionProvider,
        accessInfoUseCaseProvider);
  }

  /**
   * Builds the scenario directly from dependencies that are already resolved, skipping the
   * providers; get delegates here so that construction happens in one place.
   */
  public static YardRefreshScenarioImpl newInstance(
      RefreshVideoListWithGroupUseCase refreshVideoListWithGroupUseCase,
      RefreshParkingDataUseCase refreshParkingDataUseCase, CallFeatureApi callFeatureApi,
      RefreshIntercomDataUseCase refreshIntercomDataUseCase,
      SaveEntranceUidUseCase saveEntranceUidUseCase,
      RefreshSharedIntercomDataUseCase refreshSharedIntercomDataUseCase,
      UserSessionFeatureApi userSessionFeatureApi, GetAccessInfoUseCase getAccessInfoUseCase) {
    // Arguments are passed by position in parameter order, so any reordering of the scenario
    // constructor must be mirrored here.
    return new YardRefreshScenarioImpl(refreshVideoListWithGroupUseCase, refreshParkingDataUseCase, callFeatureApi, refreshIntercomDataUseCase, saveEntranceUidUseCase, refreshSharedIntercomDataUseCase, userSessionFeatureApi, getAccessInfoUseCase);
  }
}
