/*
 * Collects ten API objects from other parts of the app through a builder and packs them into one
 * TechSupportComponentDependencies instance that returns each of them through a getter. Each
 * setter rejects null at once through Dagger's Preconditions.checkNotNull. build() then checks
 * that all ten were set before it constructs the private implementation, so a missing setter call
 * fails when the object is built rather than when a getter is first used. The builder's fields
 * change until build() is called. The resulting object holds final references and does no further
 * work. Setters may be called in any order, and calling one twice keeps the later value.
 */
package net.calmelor.feature.tech_support_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.yard_api.YardFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Only a holder for the static builder() entry point; the private constructor below means this
 * outer class is never instantiated.
 */
public final class DaggerTechSupportComponentDependencies {
  private DaggerTechSupportComponentDependencies() {
  }

  /**
   * Each call returns a fresh Builder with every field null, so two builds never share half-filled
   * state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A field that is still null means "not set yet"; build() relies on that to detect a missing
   * dependency.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private RemoteSettingsApi remoteSettingsApi;

    private NavigationApi navigationApi;

    private YardFeatureApi yardFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private UiComponentsFeatureApi uiComponentsFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private Builder() {
    }

    /**
     * A null argument throws NullPointerException before assignment, so an earlier value stays in
     * place; returning this lets calls chain, and every setter below follows the same pattern.
     */
    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder yardFeatureApi(YardFeatureApi yardFeatureApi) {
      this.yardFeatureApi = Preconditions.checkNotNull(yardFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(
        PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder uiComponentsFeatureApi(UiComponentsFeatureApi uiComponentsFeatureApi) {
      this.uiComponentsFeatureApi = Preconditions.checkNotNull(uiComponentsFeatureApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    /**
     * Checks run top to bottom and the first null field throws IllegalStateException naming its
     * class; for example, with only commonApi and analyticsApi set, it fails on NetworkApi and
     * reports nothing about the rest.
     */
    public TechSupportComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(yardFeatureApi, YardFeatureApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(uiComponentsFeatureApi, UiComponentsFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      // Every constructor parameter has a distinct type, so passing the arguments in the wrong
      // order would not compile; the builder keeps its references, so calling build() again yields
      // a second object holding the same instances.
      return new TechSupportComponentDependenciesImpl(commonApi, analyticsApi, networkApi, remoteSettingsApi, navigationApi, yardFeatureApi, personalizationFeatureApi, notificationsFeatureApi, uiComponentsFeatureApi, userSessionFeatureApi);
    }
  }

  /**
   * Reachable only through Builder.build(), which guarantees that every reference passed in is
   * non-null.
   */
  private static final class TechSupportComponentDependenciesImpl extends TechSupportComponentDependencies {
    private final TechSupportComponentDependenciesImpl techSupportComponentDependenciesImpl = this;

    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NetworkApi networkApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final YardFeatureApi yardFeatureApi;

    private final NavigationApi navigationApi;
    private final PersonalizationFeatureApi personalizationFeatureApi;
    private final NotificationsFeatureApi notificationsFeatureApi;
    private final UiComponentsFeatureApi uiComponentsFeatureApi;
    private final UserSessionFeatureApi userSessionFeatureApi;

    /**
     * Stores the arguments without checking them again; the assignment order differs from the
     * parameter order, but each field is matched by name, so the order has no effect.
     */
    TechSupportComponentDependenciesImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam, NetworkApi networkApiParam,
                                         RemoteSettingsApi remoteSettingsApiParam, NavigationApi navigationApiParam,
                                         YardFeatureApi yardFeatureApiParam, PersonalizationFeatureApi personalizationFeatureApiParam,
                                         NotificationsFeatureApi notificationsFeatureApiParam, UiComponentsFeatureApi uiComponentsFeatureApiParam,
                                         UserSessionFeatureApi userSessionFeatureApiParam) {

      this.analyticsApi = analyticsApiParam;
      this.commonApi = commonApiParam;
      this.networkApi = networkApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.yardFeatureApi = yardFeatureApiParam;

      this.navigationApi = navigationApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.uiComponentsFeatureApi = uiComponentsFeatureApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
    }


    /**
     * Each getter returns the stored reference itself, so repeated calls give the same instance
     * that was passed to the builder.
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
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public YardFeatureApi getYardFeatureApi() {
      return yardFeatureApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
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
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }
  }
}
