/*
 * Assembles a PayOfferDependenciesComponent from three externally supplied APIs: navigation,
 * common and analytics. Callers obtain a Builder, set each API through its setter and then call
 * build. The resulting component's getters simply return the stored objects, with no wrapping or
 * extra work beyond the fields.
 */
package net.calmelor.component.pay_offer_impl.di.component;

import dagger.internal.Preconditions;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;

public final class DaggerPayOfferDependenciesComponent {
  private DaggerPayOfferDependenciesComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NavigationApi navigationApi;

    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private Builder() {
    }

    /**
     * Each setter rejects null immediately and returns the builder for chaining. Calling a setter
     * twice keeps the last value.
     */
    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder commonApi(CommonApi commonApi) {
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    /**
     * build throws IllegalStateException naming the missing class if any of the three setters was
     * never called. The checks run in the order navigation, common, analytics, so
     * builder().build() alone fails on NavigationApi first.
     */
    public PayOfferDependenciesComponent build() {
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      return new PayOfferDependenciesComponentImpl(navigationApi, commonApi, analyticsApi);
    }
  }

  private static final class PayOfferDependenciesComponentImpl implements PayOfferDependenciesComponent {
    private final AnalyticsApi analyticsApi;

    private final CommonApi commonApi;

    private final NavigationApi navigationApi;

    private final PayOfferDependenciesComponentImpl payOfferDependenciesComponentImpl = this;

    /**
     * The constructor parameter order is navigation, common, analytics, which differs from the
     * field declaration order. build passes the values in this constructor order.
     */
    PayOfferDependenciesComponentImpl(NavigationApi navigationApiParam, CommonApi commonApiParam,
        AnalyticsApi analyticsApiParam) {
      this.navigationApi = navigationApiParam;
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public AnalyticsApi getAnalyticsApi() {
      return analyticsApi;
    }


  }
}
