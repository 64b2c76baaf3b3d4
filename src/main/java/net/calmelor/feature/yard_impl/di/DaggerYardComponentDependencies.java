/*
 * Assembles one YardComponentDependencies object from twenty-two feature and library API objects
 * supplied by the caller. Each Builder setter stores one non-null API. build() then confirms that
 * every slot was filled and passes all of them to YardComponentDependenciesImpl, whose overridden
 * getters return the same references unchanged. Nothing is created, wrapped or cached along the
 * way, so the result is only as complete and as long-lived as what the caller passed in. Every
 * setter must be called before build(), though the order of the setter calls does not matter.
 */
package net.calmelor.feature.yard_impl.di;

import dagger.internal.Preconditions;

import net.calmelor.component.action_request_api.ActionRequestFeatureApi;
import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.component.app_review_api.AppReviewFeatureApi;
import net.calmelor.component.personalization_api.PersonalizationFeatureApi;
import net.calmelor.component.scheduler_api.SchedulerFeatureApi;
import net.calmelor.component.server_driven_ui_api.UiComponentsFeatureApi;
import net.calmelor.feature.call_api.CallFeatureApi;
import net.calmelor.feature.face_id_api.FaceIdFeatureApi;
import net.calmelor.feature.notifications_api.NotificationsFeatureApi;
import net.calmelor.feature.parental_control_api.ParentalControlFeatureApi;
import net.calmelor.feature.parking_api.ParkingFeatureApi;
import net.calmelor.feature.streets_api.StreetsFeatureApi;
import net.calmelor.feature.transport_card_api.TransportCardFeatureApi;
import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_share_video_api.YardShareVideoFeatureApi;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.di.CommonApi;
import net.calmelor.library.core_navigation.di.NavigationApi;
import net.calmelor.library.core_network.di.NetworkApi;
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.library.user_session_network_api.UserSessionNetworkFeatureApi;

/**
 * Host for the static builder() entry point. The implementation class is private, so outside code
 * only ever sees the YardComponentDependencies type that build() returns.
 */
@SuppressWarnings("unchecked")
public final class DaggerYardComponentDependencies {
  /**
   * The private constructor stops anyone creating this outer class, which exists only to hold
   * builder() and its nested types.
   */
  private DaggerYardComponentDependencies() {
  }

  /**
   * Each call returns a new Builder with every slot empty, so values set on one builder never
   * appear in another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Concrete dependencies object that only stores references. Any getter returns exactly the
   * instance given to the matching Builder setter, with no copy and no lazy lookup.
   */
  private static final class YardComponentDependenciesImpl extends YardComponentDependencies {
    /**
     * The twenty-two fields are final and assigned once in the constructor. Nothing reassigns
     * them, so the set of APIs cannot change after build() returns.
     */
    private final CommonApi commonApi;

    private final AnalyticsApi analyticsApi;

    private final NetworkApi networkApi;

    private final NavigationApi navigationApi;

    private final RemoteSettingsApi remoteSettingsApi;

    private final CallFeatureApi callFeatureApi;

    private final PersonalizationFeatureApi personalizationFeatureApi;

    private final AddressFeatureApi addressFeatureApi;

    private final StreetsFeatureApi streetsFeatureApi;

    private final ParkingFeatureApi parkingFeatureApi;

    private final UserSessionFeatureApi userSessionFeatureApi;

    private final TransportCardFeatureApi transportCardFeatureApi;

    private final NotificationsFeatureApi notificationsFeatureApi;

    private final FaceIdFeatureApi faceIdFeatureApi;

    private final YardDataFeatureApi yardDataFeatureApi;

    private final AppReviewFeatureApi appReviewFeatureApi;

    private final SchedulerFeatureApi schedulerFeatureApi;

    private final YardShareVideoFeatureApi yardShareVideoFeatureApi;

    private final UserSessionNetworkFeatureApi userSessionNetworkFeatureApi;

    private final ActionRequestFeatureApi actionRequestFeatureApi;

    private final ParentalControlFeatureApi parentalControlFeatureApi;

    private final UiComponentsFeatureApi uiComponentsFeatureApi;

    private final YardComponentDependenciesImpl yardComponentDependenciesImpl = this;

    /**
     * Called from Builder.build() only after every argument has passed the builder checks. The
     * constructor does no null checks of its own, so any other caller would have to guarantee
     * non-null values itself. Parameters are positional, and build() passes them in the same order
     * they are declared here.
     */
    YardComponentDependenciesImpl(CommonApi commonApiParam, AnalyticsApi analyticsApiParam,
        NetworkApi networkApiParam, NavigationApi navigationApiParam,
        RemoteSettingsApi remoteSettingsApiParam, CallFeatureApi callFeatureApiParam,
        PersonalizationFeatureApi personalizationFeatureApiParam,
        AddressFeatureApi addressFeatureApiParam, StreetsFeatureApi streetsFeatureApiParam,
        ParkingFeatureApi parkingFeatureApiParam, UserSessionFeatureApi userSessionFeatureApiParam,
        TransportCardFeatureApi transportCardFeatureApiParam,
        NotificationsFeatureApi notificationsFeatureApiParam, FaceIdFeatureApi faceIdFeatureApiParam,
        YardDataFeatureApi yardDataFeatureApiParam, AppReviewFeatureApi appReviewFeatureApiParam,
        SchedulerFeatureApi schedulerFeatureApiParam,
        YardShareVideoFeatureApi yardShareVideoFeatureApiParam,
        UserSessionNetworkFeatureApi userSessionNetworkFeatureApiParam,
        ActionRequestFeatureApi actionRequestFeatureApiParam,
        ParentalControlFeatureApi parentalControlFeatureApiParam,
        UiComponentsFeatureApi uiComponentsFeatureApiParam) {
      // These are plain assignments. No method is called on any passed API during construction, so
      // none of them needs to be ready for use yet.
      this.commonApi = commonApiParam;
      this.analyticsApi = analyticsApiParam;
      this.networkApi = networkApiParam;
      this.navigationApi = navigationApiParam;
      this.remoteSettingsApi = remoteSettingsApiParam;
      this.callFeatureApi = callFeatureApiParam;
      this.personalizationFeatureApi = personalizationFeatureApiParam;
      this.addressFeatureApi = addressFeatureApiParam;
      this.streetsFeatureApi = streetsFeatureApiParam;
      this.parkingFeatureApi = parkingFeatureApiParam;
      this.userSessionFeatureApi = userSessionFeatureApiParam;
      this.transportCardFeatureApi = transportCardFeatureApiParam;
      this.notificationsFeatureApi = notificationsFeatureApiParam;
      this.faceIdFeatureApi = faceIdFeatureApiParam;
      this.yardDataFeatureApi = yardDataFeatureApiParam;
      this.appReviewFeatureApi = appReviewFeatureApiParam;
      this.schedulerFeatureApi = schedulerFeatureApiParam;
      this.yardShareVideoFeatureApi = yardShareVideoFeatureApiParam;
      this.userSessionNetworkFeatureApi = userSessionNetworkFeatureApiParam;
      this.actionRequestFeatureApi = actionRequestFeatureApiParam;
      this.parentalControlFeatureApi = parentalControlFeatureApiParam;
      this.uiComponentsFeatureApi = uiComponentsFeatureApiParam;
    }

    /**
     * The method name drops the Api suffix but still returns the analyticsApi field. The getter
     * names are fixed by the YardComponentDependencies overrides, not by the field names.
     */
    @Override
    public AnalyticsApi getAnalytics() {
      // This can never be null, because both the Builder setter and build() reject a null
      // analyticsApi.
      return analyticsApi;
    }

    /**
     * Like every getter in this class, this returns the stored reference directly, so repeated
     * calls give the identical CommonApi instance rather than a new one.
     */
    @Override
    public CommonApi getCommonApi() {
      return commonApi;
    }

    @Override
    public NetworkApi getNetworkApi() {
      return networkApi;
    }

    @Override
    public NavigationApi getNavigationApi() {
      return navigationApi;
    }

    @Override
    public RemoteSettingsApi getRemoteSettingsApi() {
      return remoteSettingsApi;
    }

    @Override
    public CallFeatureApi getCallFeatureApi() {
      return callFeatureApi;
    }

    @Override
    public PersonalizationFeatureApi getPersonalizationFeatureApi() {
      return personalizationFeatureApi;
    }

    @Override
    public AddressFeatureApi getAddressFeatureApi() {
      return addressFeatureApi;
    }

    @Override
    public StreetsFeatureApi getStreetsFeatureApi() {
      return streetsFeatureApi;
    }

    @Override
    public ParkingFeatureApi getParkingFeatureApi() {
      return parkingFeatureApi;
    }

    @Override
    public UserSessionFeatureApi getUserSessionFeatureApi() {
      return userSessionFeatureApi;
    }

    @Override
    public TransportCardFeatureApi getTransportCardFeatureApi() {
      return transportCardFeatureApi;
    }

    @Override
    public NotificationsFeatureApi getNotificationsFeatureApi() {
      return notificationsFeatureApi;
    }

    @Override
    public FaceIdFeatureApi getFaceIdFeatureApi() {
      return faceIdFeatureApi;
    }

    @Override
    public YardDataFeatureApi getYardDataFeatureApi() {
      return yardDataFeatureApi;
    }

    @Override
    public AppReviewFeatureApi getAppReviewFeatureApi() {
      return appReviewFeatureApi;
    }

    @Override
    public SchedulerFeatureApi getSchedulerFeatureApi() {
      return schedulerFeatureApi;
    }

    @Override
    public YardShareVideoFeatureApi getYardShareVideoFeatureApi() {
      return yardShareVideoFeatureApi;
    }

    @Override
    public UserSessionNetworkFeatureApi getUserSessionNetworkFeatureApi() {
      return userSessionNetworkFeatureApi;
    }

    @Override
    public ActionRequestFeatureApi getActionRequestFeatureApi() {
      return actionRequestFeatureApi;
    }

    @Override
    public ParentalControlFeatureApi getParentalControlFeatureApi() {
      return parentalControlFeatureApi;
    }

    /**
     * This is the last of the twenty-two overrides. An API added to this chain needs a field, a
     * constructor parameter and a getter here, plus a Builder field, a setter and a build() check;
     * otherwise build() cannot pass it on.
     */
    @Override
    public UiComponentsFeatureApi getUiComponentsFeatureApi() {
      return uiComponentsFeatureApi;
    }
  }

  /**
   * Mutable collector for the twenty-two APIs. Its fields start as null, and null is how build()
   * detects an API that was never supplied.
   */
  public static final class Builder {
    private CommonApi commonApi;

    private AnalyticsApi analyticsApi;

    private NetworkApi networkApi;

    private NavigationApi navigationApi;

    private RemoteSettingsApi remoteSettingsApi;

    private CallFeatureApi callFeatureApi;

    private PersonalizationFeatureApi personalizationFeatureApi;

    private AddressFeatureApi addressFeatureApi;

    private StreetsFeatureApi streetsFeatureApi;

    private ParkingFeatureApi parkingFeatureApi;

    private UserSessionFeatureApi userSessionFeatureApi;

    private TransportCardFeatureApi transportCardFeatureApi;

    private NotificationsFeatureApi notificationsFeatureApi;

    private FaceIdFeatureApi faceIdFeatureApi;

    private YardDataFeatureApi yardDataFeatureApi;

    private AppReviewFeatureApi appReviewFeatureApi;

    private SchedulerFeatureApi schedulerFeatureApi;

    private YardShareVideoFeatureApi yardShareVideoFeatureApi;

    private UserSessionNetworkFeatureApi userSessionNetworkFeatureApi;

    private ActionRequestFeatureApi actionRequestFeatureApi;

    private ParentalControlFeatureApi parentalControlFeatureApi;

    private UiComponentsFeatureApi uiComponentsFeatureApi;

    /**
     * The constructor is private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Each setter rejects null at once through Preconditions.checkNotNull, which throws
     * NullPointerException, so a null fails at the call site rather than later in build(). Calling
     * a setter again replaces the earlier value, so the last call wins.
     */
    public Builder commonApi(CommonApi commonApi) {
      // checkNotNull returns its argument when that argument is non-null, so the check and the
      // assignment happen in one step.
      this.commonApi = Preconditions.checkNotNull(commonApi);
      return this;
    }

    /**
     * Returning this lets the calls chain, as in builder().commonApi(c).analyticsApi(a), before
     * ending with build().
     */
    public Builder analyticsApi(AnalyticsApi analyticsApi) {
      this.analyticsApi = Preconditions.checkNotNull(analyticsApi);
      return this;
    }

    public Builder networkApi(NetworkApi networkApi) {
      this.networkApi = Preconditions.checkNotNull(networkApi);
      return this;
    }

    public Builder navigationApi(NavigationApi navigationApi) {
      this.navigationApi = Preconditions.checkNotNull(navigationApi);
      return this;
    }

    public Builder remoteSettingsApi(RemoteSettingsApi remoteSettingsApi) {
      this.remoteSettingsApi = Preconditions.checkNotNull(remoteSettingsApi);
      return this;
    }

    public Builder callFeatureApi(CallFeatureApi callFeatureApi) {
      this.callFeatureApi = Preconditions.checkNotNull(callFeatureApi);
      return this;
    }

    public Builder personalizationFeatureApi(PersonalizationFeatureApi personalizationFeatureApi) {
      this.personalizationFeatureApi = Preconditions.checkNotNull(personalizationFeatureApi);
      return this;
    }

    public Builder addressFeatureApi(AddressFeatureApi addressFeatureApi) {
      this.addressFeatureApi = Preconditions.checkNotNull(addressFeatureApi);
      return this;
    }

    public Builder streetsFeatureApi(StreetsFeatureApi streetsFeatureApi) {
      this.streetsFeatureApi = Preconditions.checkNotNull(streetsFeatureApi);
      return this;
    }

    public Builder parkingFeatureApi(ParkingFeatureApi parkingFeatureApi) {
      this.parkingFeatureApi = Preconditions.checkNotNull(parkingFeatureApi);
      return this;
    }

    public Builder userSessionFeatureApi(UserSessionFeatureApi userSessionFeatureApi) {
      this.userSessionFeatureApi = Preconditions.checkNotNull(userSessionFeatureApi);
      return this;
    }

    public Builder transportCardFeatureApi(TransportCardFeatureApi transportCardFeatureApi) {
      this.transportCardFeatureApi = Preconditions.checkNotNull(transportCardFeatureApi);
      return this;
    }

    public Builder notificationsFeatureApi(NotificationsFeatureApi notificationsFeatureApi) {
      this.notificationsFeatureApi = Preconditions.checkNotNull(notificationsFeatureApi);
      return this;
    }

    public Builder faceIdFeatureApi(FaceIdFeatureApi faceIdFeatureApi) {
      this.faceIdFeatureApi = Preconditions.checkNotNull(faceIdFeatureApi);
      return this;
    }

    public Builder yardDataFeatureApi(YardDataFeatureApi yardDataFeatureApi) {
      this.yardDataFeatureApi = Preconditions.checkNotNull(yardDataFeatureApi);
      return this;
    }

    public Builder appReviewFeatureApi(AppReviewFeatureApi appReviewFeatureApi) {
      this.appReviewFeatureApi = Preconditions.checkNotNull(appReviewFeatureApi);
      return this;
    }

    public Builder schedulerFeatureApi(SchedulerFeatureApi schedulerFeatureApi) {
      this.schedulerFeatureApi = Preconditions.checkNotNull(schedulerFeatureApi);
      return this;
    }

    public Builder yardShareVideoFeatureApi(YardShareVideoFeatureApi yardShareVideoFeatureApi) {
      this.yardShareVideoFeatureApi = Preconditions.checkNotNull(yardShareVideoFeatureApi);
      return this;
    }

    public Builder userSessionNetworkFeatureApi(
        UserSessionNetworkFeatureApi userSessionNetworkFeatureApi) {
      this.userSessionNetworkFeatureApi = Preconditions.checkNotNull(userSessionNetworkFeatureApi);
      return this;
    }

    public Builder actionRequestFeatureApi(ActionRequestFeatureApi actionRequestFeatureApi) {
      this.actionRequestFeatureApi = Preconditions.checkNotNull(actionRequestFeatureApi);
      return this;
    }

    public Builder parentalControlFeatureApi(ParentalControlFeatureApi parentalControlFeatureApi) {
      this.parentalControlFeatureApi = Preconditions.checkNotNull(parentalControlFeatureApi);
      return this;
    }

    /**
     * This is the last setter. Once all twenty-two have been called, their order has no effect on
     * what build() produces.
     */
    public Builder uiComponentsFeatureApi(UiComponentsFeatureApi uiComponentsFeatureApi) {
      this.uiComponentsFeatureApi = Preconditions.checkNotNull(uiComponentsFeatureApi);
      return this;
    }

    /**
     * The checks run in a fixed order and stop at the first empty slot, where
     * Preconditions.checkBuilderRequirement throws IllegalStateException naming that class. For
     * example, if only commonApi and networkApi were never set, the error names CommonApi. After
     * commonApi is supplied, the next build() names NetworkApi. Nothing is constructed until all
     * twenty-two checks pass.
     */
    public YardComponentDependencies build() {
      Preconditions.checkBuilderRequirement(commonApi, CommonApi.class);
      Preconditions.checkBuilderRequirement(analyticsApi, AnalyticsApi.class);
      Preconditions.checkBuilderRequirement(networkApi, NetworkApi.class);
      Preconditions.checkBuilderRequirement(navigationApi, NavigationApi.class);
      Preconditions.checkBuilderRequirement(remoteSettingsApi, RemoteSettingsApi.class);
      Preconditions.checkBuilderRequirement(callFeatureApi, CallFeatureApi.class);
      // Each check pairs a field with its own class, so the exception text shows exactly which
      // setter was skipped.
      Preconditions.checkBuilderRequirement(personalizationFeatureApi, PersonalizationFeatureApi.class);
      Preconditions.checkBuilderRequirement(addressFeatureApi, AddressFeatureApi.class);
      Preconditions.checkBuilderRequirement(streetsFeatureApi, StreetsFeatureApi.class);
      Preconditions.checkBuilderRequirement(parkingFeatureApi, ParkingFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionFeatureApi, UserSessionFeatureApi.class);
      Preconditions.checkBuilderRequirement(transportCardFeatureApi, TransportCardFeatureApi.class);
      Preconditions.checkBuilderRequirement(notificationsFeatureApi, NotificationsFeatureApi.class);
      Preconditions.checkBuilderRequirement(faceIdFeatureApi, FaceIdFeatureApi.class);
      Preconditions.checkBuilderRequirement(yardDataFeatureApi, YardDataFeatureApi.class);
      Preconditions.checkBuilderRequirement(appReviewFeatureApi, AppReviewFeatureApi.class);
      Preconditions.checkBuilderRequirement(schedulerFeatureApi, SchedulerFeatureApi.class);
      Preconditions.checkBuilderRequirement(yardShareVideoFeatureApi, YardShareVideoFeatureApi.class);
      Preconditions.checkBuilderRequirement(userSessionNetworkFeatureApi, UserSessionNetworkFeatureApi.class);
      Preconditions.checkBuilderRequirement(actionRequestFeatureApi, ActionRequestFeatureApi.class);
      Preconditions.checkBuilderRequirement(parentalControlFeatureApi, ParentalControlFeatureApi.class);
      // This is the final check. Reaching the next line means every slot holds a non-null API.
      Preconditions.checkBuilderRequirement(uiComponentsFeatureApi, UiComponentsFeatureApi.class);
      // The builder keeps its references after this call, so calling build() again yields a
      // second, separate dependencies object that shares the same API instances. Later setter
      // calls do not affect objects already built, because the constructor copies each reference
      // into a final field.
      return new YardComponentDependenciesImpl(commonApi, analyticsApi, networkApi, navigationApi, remoteSettingsApi, callFeatureApi, personalizationFeatureApi, addressFeatureApi, streetsFeatureApi, parkingFeatureApi, userSessionFeatureApi, transportCardFeatureApi, notificationsFeatureApi, faceIdFeatureApi, yardDataFeatureApi, appReviewFeatureApi, schedulerFeatureApi, yardShareVideoFeatureApi, userSessionNetworkFeatureApi, actionRequestFeatureApi, parentalControlFeatureApi, uiComponentsFeatureApi);
    }
  }
}
