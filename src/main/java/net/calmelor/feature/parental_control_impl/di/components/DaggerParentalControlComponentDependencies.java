/*
 * Collects eight feature and library APIs into one ParentalControlComponentDependencies. The
 * builder gathers them through setters that reject null, and build insists that all eight were
 * set. The resulting object returns the stored values from its getters. getRemoteConfigApi is the
 * exception: it does work on each call, asking RemoteSettingsApi for its RemoteConfigApi.
 */
package net.calmelor.feature.parental_control_impl.di.components;

import dagger.internal.Preconditions;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

public final class DaggerParentalControlComponentDependencies {
  private DaggerParentalControlComponentDependencies() {
  }

  /**
   * Each call starts a new builder with nothing set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters can be called in any order and repeated, and the last value wins. The only validation
   * on any value is the null check.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkClientApi networkClientApi;

    private NavigationApi navigationApi;

    private AddressFeatureApi addressFeatureApi;

    private AppReviewFeatureApi appReviewFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // Passing null throws NullPointerException immediately rather than at build.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder networkClientApi(NetworkClientApi networkClientApi) {
      this.networkClientApi = Preconditions.checkNotNull(networkClientApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder addressFeatureApi(AddressFeatureApi addressFeatureApi) {
      this.addressFeatureApi = Preconditions.checkNotNull(addressFeatureApi);
      return this;
    }

    public Builder appReviewFeatureApi(AppReviewFeatureApi appReviewFeatureApi) {
      this.appReviewFeatureApi = Preconditions.checkNotNull(appReviewFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public ParentalControlComponentDependencies build() {
      // These checks run in a fixed order. When several values are missing, the
      // IllegalStateException names the first one in this list, for example CommonApi before
      // AnalyticsApi.
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkClientApi, NetworkClientApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(appReviewFeatureApi, AppReviewFeatureApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      // Builder state is not cleared, so calling build again gives a second holder that shares the
      // same eight objects.
      return new ParentalControlComponentDependenciesImpl(commonApi, analyticsApi, remoteSettingsApi, networkClientApi, navigationApi, addressFeatureApi, appReviewFeatureApi, personalizationFeatureApi);
    }
  }

  /**
   * Every field is final and set once in the constructor. Getters return the stored objects as
   * they are.
   */
  private static final class ParentalControlComponentDependenciesImpl implements ParentalControlComponentDependencies {
    private final ParentalControlComponentDependenciesImpl parentalControlComponentDependenciesImpl =
        this;

    private final AnalyticsApi analyticsApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final AppReviewFeatureApi appReviewFeatureApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final NetworkClientApi networkClientApi;

    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final AddressFeatureApi addressFeatureApi;

    /**
     * The constructor only assigns fields, so the order of the assignments below has no effect.
     */
    ParentalControlComponentDependenciesImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NetworkClientApi networkClientApiParam, NavigationApi navigationApiParam,
        AddressFeatureApi addressFeatureApiParam, AppReviewFeatureApi appReviewFeatureApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam) {
      this.analyticsApi = analyticsApiParam;
      this.networkClientApi = networkClientApiParam;
      this.commonApi = commonApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.appReviewFeatureApi = appReviewFeatureApiParam;
      this.addressFeatureApi = addressFeatureApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
    }

    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    /**
     * This returns the object passed to networkClientApi. The component reads it when building its
     * ParentalControlApiService.
     */
    @Override
    public NetworkClientApi getOkHttpClient() {
      return networkClientApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public RemoteConfigApi getRemoteConfigApi() {
      // The value is not stored. Each call delegates to RemoteSettingsApi, and a null answer
      // throws NullPointerException instead of being passed on.
      return Preconditions.checkNotNullFromComponent(remoteSettingsApi.getRemoteConfigApi());
    }

    @Override
    public AppReviewFeatureApi getAppReviewFeatureApi() {
      return appReviewFeatureApi;
    }

    @Override
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    /**
     * The component reads this in three places: profile utils, the users-on-address use case and
     * fragment injection.
     */
    @Override
    public PersonalizationFeatureApi getPersonalizationFeature() {
      return personalizationFeatureApi;
    }
  }
}
