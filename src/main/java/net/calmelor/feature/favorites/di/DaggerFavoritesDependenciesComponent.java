/*
 * Collects the eleven feature and library APIs the favorites feature needs and exposes them
 * through the FavoritesDependenciesComponent getters. Callers get a Builder from builder(), call
 * every setter, then call build(). build refuses to proceed while any setter has not been called.
 * The resulting FavoritesDependenciesComponentImpl only stores the references it was given and
 * returns each one unchanged from its getter, so every call returns the same instance.
 */
package net.calmelor.feature.favorites.di;

import dagger.internal.Preconditions;

import net.calmelor.component.customization_api.CustomizationFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.feature.home_chat_api.HomeChatFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.promotions_api.PromotionsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerFavoritesDependenciesComponent {
  private DaggerFavoritesDependenciesComponent() {
  }

  /**
   * Each call starts a fresh Builder with every field null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields stay null until their setter runs, and calling a setter twice keeps only the last
   * value.
   */
  public static final class Builder {
    private RemoteSettingsApi remoteSettingsApi;

    private PromotionsFeatureApi promotionsFeatureApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private CommonApi commonApi;

    private ServicesLibraryApi servicesLibraryApi;

    private AnalyticsApi analyticsApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private CustomizationFeatureApi customizationFeatureApi;

    private NavigationApi navigationApi;

    private HomeChatFeatureApi homeChatFeatureApi;

    private Builder() {
    }

    /**
     * Every setter rejects null at once with a NullPointerException and returns this, so calls can
     * be chained in any order.
     */
    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    /**
     * This value is read back through getPromotionFeatureApi in the built component.
     */
    public Builder promotionsFeatureApi(PromotionsFeatureApi promotionsFeatureApi) {
      this.promotionsFeatureApi = Preconditions.checkNotNull(promotionsFeatureApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(
        PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder servicesLibraryApi(ServicesLibraryApi servicesLibraryApi) {
      this.servicesLibraryApi = Preconditions.checkNotNull(servicesLibraryApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder customizationFeatureApi(CustomizationFeatureApi customizationFeatureApi) {
      this.customizationFeatureApi = Preconditions.checkNotNull(customizationFeatureApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder homeChatFeatureApi(HomeChatFeatureApi homeChatFeatureApi) {
      this.homeChatFeatureApi = Preconditions.checkNotNull(homeChatFeatureApi);
      return this;
    }

    /**
     * Checks all eleven fields in declaration order, and the first one still null throws an
     * IllegalStateException naming its class. A builder missing several APIs therefore reports
     * only the first of them; if both CommonApi and NavigationApi are missing, CommonApi is
     * reported.
     */
    public FavoritesDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(promotionsFeatureApi, PromotionsFeatureApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(servicesLibraryApi, ServicesLibraryApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(customizationFeatureApi, CustomizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(homeChatFeatureApi, HomeChatFeatureApi.class);
      // The arguments must follow the constructor's parameter order, which differs from both the
      // builder's field order and the impl's field order. Keep that order when adding an API.
      return new FavoritesDependenciesComponentImpl(remoteSettingsApi, promotionsFeatureApi, notificationsFeatureApi, personalizationFeatureApi, commonApi, servicesLibraryApi, analyticsApi, userSessionFeatureApi, customizationFeatureApi, navigationApi, homeChatFeatureApi);
    }
  }

  /**
   * An immutable holder: every field is final and assigned once in the constructor.
   */
  private static final class FavoritesDependenciesComponentImpl implements FavoritesDependenciesComponent {
    private final RemoteSettingsApi remoteSettingsApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final CommonApi commonApi;

    private final ServicesLibraryApi servicesLibraryApi;

    private final AnalyticsApi analyticsApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final NavigationApi navigationApi;

    private final CustomizationFeatureApi customizationFeatureApi;

    private final FavoritesDependenciesComponentImpl favoritesDependenciesComponentImpl = this;

    private final PromotionsFeatureApi promotionsFeatureApi;

    private final HomeChatFeatureApi homeChatFeatureApi;

    /**
     * Each parameter is assigned to its field by name. The order of the assignments has no effect
     * because no field is read during construction.
     */
    FavoritesDependenciesComponentImpl(RemoteSettingsApi remoteSettingsApiParam,
        PromotionsFeatureApi promotionsFeatureApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam, CommonApi commonApiParam,
        ServicesLibraryApi servicesLibraryApiParam, AnalyticsApi analyticsApiParam,
        UserSessionFeatureApi userSessionFeatureApiParam,
        CustomizationFeatureApi customizationFeatureApiParam, NavigationApi navigationApiParam,
        HomeChatFeatureApi homeChatFeatureApiParam) {
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
      this.commonApi = commonApiParam;
      this.servicesLibraryApi = servicesLibraryApiParam;
      this.analyticsApi = analyticsApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.navigationApi = navigationApiParam;
      this.customizationFeatureApi = customizationFeatureApiParam;
      this.promotionsFeatureApi = promotionsFeatureApiParam;
      this.homeChatFeatureApi = homeChatFeatureApiParam;


    }

    /**
     * Getters return the stored reference without copying or null checks; build has already
     * ensured none of them is null.
     */
    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    /**
     * Backs the promotionsFeatureApi builder setter, despite the different method name.
     */
    @Override
    public PromotionsFeatureApi getPromotionFeatureApi() {
      return promotionsFeatureApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public ServicesLibraryApi getServicesLibraryApi() {
      return servicesLibraryApi;
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public CustomizationFeatureApi getCustomizationFeatureApi() {
      return customizationFeatureApi;
    }

    @Override
    public HomeChatFeatureApi getHomeChatFeatureApi() {
      return homeChatFeatureApi;
    }
  }
}
