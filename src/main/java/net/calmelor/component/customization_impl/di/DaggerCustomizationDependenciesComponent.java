/*
 * Collects the five feature APIs the customization module depends on and exposes them through
 * CustomizationDependenciesComponent getters. Callers obtain a Builder, set every API, then call
 * build(). Each setter rejects null at once, and build() refuses to proceed while any of the five
 * is unset, so a built component always returns non-null values. The implementation only stores
 * and returns these references and creates nothing else.
 */
package net.calmelor.component.customization_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.services_api.ServicesLibraryApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCustomizationDependenciesComponent {
  private DaggerCustomizationDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called more than once and the last value wins; each returns the same builder so
  // calls can be chained.
  public static final class Builder {
    private CommonApi commonApi;

    private ServicesLibraryApi servicesLibraryApi;

    private AnalyticsApi analyticsApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private Builder() {
    }

    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull throws a NullPointerException for a null argument, so no setter can put a
      // null into the builder's state.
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

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException naming the class of any unset field.
     * The checks run in the listed order, so if both commonApi and analyticsApi are unset, the
     * error reports CommonApi.
     */
    public CustomizationDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(servicesLibraryApi, ServicesLibraryApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      return new CustomizationDependenciesComponentImpl(commonApi, servicesLibraryApi, analyticsApi, notificationsFeatureApi, userSessionFeatureApi);
    }
  }

  // Holds the five references passed by build() unchanged, and each getter returns the same object
  // on every call.
  private static final class CustomizationDependenciesComponentImpl implements CustomizationDependenciesComponent {
    private final CustomizationDependenciesComponentImpl customizationDependenciesComponentImpl = this;

    private final CommonApi commonApi;

    private final ServicesLibraryApi servicesLibraryApi;

    private final AnalyticsApi analyticsApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    CustomizationDependenciesComponentImpl(CommonApi commonApi,
        ServicesLibraryApi servicesLibraryApi, AnalyticsApi analyticsApi,
        NotificationsFeatureApi notificationsFeatureApi, UserSessionFeatureApi userSessionFeatureApi) {
      this.commonApi = commonApi;
      this.servicesLibraryApi = servicesLibraryApi;
      this.analyticsApi = analyticsApi;
      this.notificationsFeatureApi = notificationsFeatureApi;
      this.userSessionFeatureApi = userSessionFeatureApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    /**
     * Returns the value set through servicesLibraryApi(). The getter and the builder method have
     * different names but refer to the one ServicesLibraryApi.
     */
    @Override
    public ServicesLibraryApi getServicesFeatureApi() {
      return servicesLibraryApi;
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }
  }
}
