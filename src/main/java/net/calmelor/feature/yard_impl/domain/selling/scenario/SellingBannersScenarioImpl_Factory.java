/*
 * Supplies SellingBannersScenarioImpl to Dagger from five dependencies: the yard selling banner
 * use case, the internet selling banner use case, the main intercom use case, the access info use
 * case and the user session feature API. create captures the five providers. get() resolves each
 * of them once per call and hands the values to newInstance, which calls the constructor directly.
 * The factory keeps no state beyond the providers, so one factory can serve many get() calls.
 */
package net.calmelor.feature.yard_impl.domain.selling.scenario;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.selling.usecase.internetbanner.GetInternetSellingBannerUseCase;
import net.calmelor.feature.yard_impl.domain.selling.usecase.yardbanner.GetSellingBannerUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.auth.getaccessinfo.GetAccessInfoUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getmainintercom.GetMainIntercomUseCase;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class SellingBannersScenarioImpl_Factory implements Factory<SellingBannersScenarioImpl> {
  private final Provider<GetSellingBannerUseCase> getYardBannerProvider;

  private final Provider<GetInternetSellingBannerUseCase> getInternetBannerProvider;

  private final Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider;

  private final Provider<GetAccessInfoUseCase> yardAccessProvider;

  private final Provider<UserSessionFeatureApi> userSessionProvider;

  /**
   * Only reachable through create. Field names differ from the types they hold:
   * getYardBannerProvider holds a GetSellingBannerUseCase and yardAccessProvider holds a
   * GetAccessInfoUseCase. Match by type, not by name, when editing.
   */
  private SellingBannersScenarioImpl_Factory(
      Provider<GetSellingBannerUseCase> getYardBannerProvider,
      Provider<GetInternetSellingBannerUseCase> getInternetBannerProvider,
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider,
      Provider<GetAccessInfoUseCase> yardAccessProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    this.getYardBannerProvider = getYardBannerProvider;
    this.getInternetBannerProvider = getInternetBannerProvider;
    this.getMainIntercomUseCaseProvider = getMainIntercomUseCaseProvider;
    this.yardAccessProvider = yardAccessProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override
  public SellingBannersScenarioImpl get() {
    // Argument order here must follow the constructor order used in newInstance. Every call
    // re-queries all five providers, so a new scenario is built each time.
    return newInstance(
        getYardBannerProvider.get(),
        getInternetBannerProvider.get(),
        getMainIntercomUseCaseProvider.get(),
        yardAccessProvider.get(),
        userSessionProvider.get());
  }

  public static SellingBannersScenarioImpl_Factory create(
      Provider<GetSellingBannerUseCase> getYardBannerProvider,
      Provider<GetInternetSellingBannerUseCase> getInternetBannerProvider,
      Provider<GetMainIntercomUseCase> getMainIntercomUseCaseProvider,
      Provider<GetAccessInfoUseCase> yardAccessProvider,
      Provider<UserSessionFeatureApi> userSessionProvider) {
    return new SellingBannersScenarioImpl_Factory(getYardBannerProvider, getInternetBannerProvider, getMainIntercomUseCaseProvider, yardAccessProvider, userSessionProvider);
  }

  public static SellingBannersScenarioImpl newInstance(
      GetSellingBannerUseCase getYardBanner, GetInternetSellingBannerUseCase getInternetBanner,
      GetMainIntercomUseCase getMainIntercomUseCase, GetAccessInfoUseCase yardAccess,
      UserSessionFeatureApi userSession) {
    return new SellingBannersScenarioImpl(getYardBanner, getInternetBanner, getMainIntercomUseCase, yardAccess, userSession);
  }
}
