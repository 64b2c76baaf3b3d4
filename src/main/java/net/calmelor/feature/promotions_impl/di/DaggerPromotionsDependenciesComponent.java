/*
 * Assembles PromotionsDependenciesComponent from nine APIs that other modules supply. A caller
 * gets a Builder from builder, passes every API through its setter and then calls build. build
 * fails if any API was left unset; otherwise it hands all nine to a private implementation. That
 * implementation only stores the references and returns each one unchanged from its matching
 * getter, so the component creates no objects of its own.
 */
package net.calmelor.feature.promotions_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;

/**
 * The private constructor prevents instances; builder is the only way into this class.
 */
public final class DaggerPromotionsDependenciesComponent {
  private DaggerPromotionsDependenciesComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every field starts as null and stays null until its setter runs. build relies on that null to
   * detect a missing dependency.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NavigationApi navigationApi;

    private AddressFeatureApi addressFeatureApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NetworkApi networkApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private UiComponentsFeatureApi uiComponentsFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null can never reach build. Calling a
     * setter twice keeps only the last value. All nine setters follow this pattern.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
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

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder notificationsFeatureApi(
        NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder uiComponentsFeatureApi(
        UiComponentsFeatureApi uiComponentsFeatureApi) {
      this.uiComponentsFeatureApi = Preconditions.checkNotNull(uiComponentsFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(
        PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    /**
     * Checks all nine fields in declaration order and throws IllegalStateException naming the
     * first missing API class. For example, a builder given everything except networkApi passes
     * the first five checks and then fails on NetworkApi. The builder is not reset afterward, so
     * calling build again creates a second component around the same instances.
     */
    public PromotionsDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(uiComponentsFeatureApi, UiComponentsFeatureApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      return new PromotionsDependenciesComponentImpl(commonApi, analyticsApi, navigationApi, addressFeatureApi, remoteSettingsApi, networkApi, notificationsFeatureApi, uiComponentsFeatureApi, personalizationFeatureApi);
    }
  }

  /**
   * Keeps the nine APIs in final fields for the component's lifetime; no getter creates, wraps or
   * copies anything.
   */
  private static final class PromotionsDependenciesComponentImpl implements PromotionsDependenciesComponent {
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final PromotionsDependenciesComponentImpl promotionsDependenciesComponentImpl = this;

    private final NavigationApi navigationApi;

    private final AddressFeatureApi addressFeatureApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final NetworkApi networkApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final UiComponentsFeatureApi uiComponentsFeatureApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    /**
     * Performs no null checks of its own. Within this file it is called only from build, after
     * build's checks have passed.
     */
    PromotionsDependenciesComponentImpl(CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam, NavigationApi navigationApiParam,
        AddressFeatureApi addressFeatureApiParam, RemoteSettingsApi remoteSettingsApiParam,
        NetworkApi networkApiParam, NotificationsFeatureApi notificationsFeatureApiParam,
        UiComponentsFeatureApi uiComponentsFeatureApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam) {
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.navigationApi = navigationApiParam;
      this.addressFeatureApi = addressFeatureApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.networkApi = networkApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.uiComponentsFeatureApi = uiComponentsFeatureApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
    }

    /**
     * Returns the exact instance given to analyticsApi, so anyone using this component shares that
     * object with the code that built it.
     */
    @Override
    public AnalyticsApi getAnalytics() {
      return analyticsApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public UiComponentsFeatureApi getUiComponentsFeatureApi() {
      return uiComponentsFeatureApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      // Like the other eight getters, returns the same reference on every call, so repeated
      // lookups never produce a new API object.
      return personalizationFeatureApi;
    }
  }
}
