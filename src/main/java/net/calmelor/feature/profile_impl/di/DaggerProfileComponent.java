/*
 * Builds and wires the profile feature's object graph from an Application and a
 * ProfileDependencies bundle. A caller gets a factory from factory(), whose create checks both
 * inputs and builds ProfileComponentImpl; its constructor runs initialize, which fills every
 * provider field before anything can be requested. Each provider is a SwitchingProvider whose
 * integer id picks one construction branch, and the DoubleCheck-wrapped ones cache their first
 * result for the life of the component while the rest build anew on each get. Fragments are filled
 * through the inject$impl overloads, and they reach their ViewModels through a
 * ProfileViewModelFactory backed by a class-to-provider map.
 */
package net.calmelor.feature.profile_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.component.advertising_api.AdvertisingComponentApi;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.feature.profile_api.interactor.ProfileFragmentInteractor;
import net.calmelor.feature.profile_impl.api.ProfileApiService;
import net.calmelor.feature.profile_impl.data.builders.impl.MenuItemsBuilderImpl;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideAdvertisingComponentApiFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideContextFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideDeviceInfoFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideNetworkClientApiFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideProfileApiServiceFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideProfileUtilsFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideRemoteConfigApiFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.profile_impl.di.module.ProfileFeatureModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.profile_impl.domain.scenario.impl.GetMenuItemsForMainScenarioImpl;
import net.calmelor.feature.profile_impl.domain.scenario.impl.GetMenuItemsForSettingsScenarioImpl;
import net.calmelor.feature.profile_impl.domain.usecases.impl.GetMenuItemsForMainUseCaseImpl;
import net.calmelor.feature.profile_impl.domain.usecases.impl.GetMenuItemsForSettingsUseCaseImpl;
import net.calmelor.feature.profile_impl.domain.usecases.impl.ProfileFragmentInteractorImpl;
import net.calmelor.feature.profile_impl.presenter.ProfileFragment;
import net.calmelor.feature.profile_impl.presenter.address.ProfileAddressFragment;
import net.calmelor.feature.profile_impl.presenter.address.ProfileAddressViewModel;
import net.calmelor.feature.profile_impl.presenter.address.ProfileAddressViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileFragment_MembersInjector;
import net.calmelor.feature.profile_impl.presenter.base.BaseProfileViewModel_MembersInjector;
import net.calmelor.feature.profile_impl.presenter.confirm_access_code.ConfirmAccessCodeViewModel;
import net.calmelor.feature.profile_impl.presenter.confirm_access_code.ConfirmAccessCodeViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.edit.ProfileEditFragment;
import net.calmelor.feature.profile_impl.presenter.edit.ProfileEditViewModel;
import net.calmelor.feature.profile_impl.presenter.edit.ProfileEditViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.factory.ProfileMenuItemsFactory;
import net.calmelor.feature.profile_impl.presenter.factory.ProfileViewModelFactory;
import net.calmelor.feature.profile_impl.presenter.grant_access.GrantAccessViewModel;
import net.calmelor.feature.profile_impl.presenter.grant_access.GrantAccessViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.grant_access.dialog.GrantAccessDialogBuilder;
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainFragment;
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainViewModel;
import net.calmelor.feature.profile_impl.presenter.main.ProfileMainViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.manage_address.ManageAddressViewModel;
import net.calmelor.feature.profile_impl.presenter.manage_address.ManageAddressViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.manage_address.dialog.ManageAddressDialogBuilder;
import net.calmelor.feature.profile_impl.presenter.manage_address.mapper.ProfileUiMapper;
import net.calmelor.feature.profile_impl.presenter.request_access_by_code.RequestAccessByCodeViewModel;
import net.calmelor.feature.profile_impl.presenter.request_access_by_code.RequestAccessByCodeViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.request_access_by_code.dialog.RequestAccessByCodeDialogBuilder;
import net.calmelor.feature.profile_impl.presenter.request_access_by_login.RequestAccessByLoginViewModel;
import net.calmelor.feature.profile_impl.presenter.request_access_by_login.RequestAccessByLoginViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.settings.ProfileSettingsFragment;
import net.calmelor.feature.profile_impl.presenter.settings.ProfileSettingsViewModel;
import net.calmelor.feature.profile_impl.presenter.settings.ProfileSettingsViewModel_Factory;
import net.calmelor.feature.profile_impl.presenter.sharing.SharingFragment;
import net.calmelor.feature.profile_impl.presenter.sharing.SharingViewModel;
import net.calmelor.feature.profile_impl.presenter.sharing.bottomsheet.SharingInfoBottomSheet;
import net.calmelor.feature.profile_impl.presenter.sharing.bottomsheet.SharingInfoBottomSheet_MembersInjector;
import net.calmelor.feature.profile_impl.presenter.utils.PersonalizationAddressToUiMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.CoroutinesModule;
import net.calmelor.library.core_common.CoroutinesModule_ProvideDefaultDispatcherFactory;
import net.calmelor.library.core_common.CoroutinesModule_ProvideIoDispatcherFactory;
import net.calmelor.library.core_common.app_info.AppInfoUtils;
import net.calmelor.library.core_common.preferences.AppPreferences;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_network.di.NetworkClientApi;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.core_remote_settings.di.RemoteConfigApi;

/**
 * Holds no state of its own: the private constructor blocks instances, and factory() is the only
 * way in.
 */
public final class DaggerProfileComponent {
  private DaggerProfileComponent() {
  }

  /**
   * Returns a new stateless Factory each time; separate create calls on it yield separate
   * components that share no cached objects.
   */
  public static ProfileComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Each create call builds a new component with its own CoroutinesModule, so dispatchers and
   * cached singletons are never shared between two components.
   */
  private static final class Factory implements ProfileComponent.Factory {
    @Override
    public ProfileComponent create(Application context, ProfileDependencies profileDependencies) {
      // Both inputs are checked up front, so a null fails here with a NullPointerException rather
      // than later, deep inside some provider's get.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(profileDependencies);
      // The argument order differs from create's (module, dependencies, application) and must
      // match the ProfileComponentImpl constructor.
      return new ProfileComponentImpl(new CoroutinesModule(), profileDependencies, context);
    }
  }

  /**
   * Owns the provider fields and the helper builders; SwitchingProvider instances call back into
   * it for the fields and helpers they need at get time.
   */
  private static final class ProfileComponentImpl extends ProfileComponent {
    /**
     * Supplies the IO and default dispatchers to the ProfileMainViewModel and ProfileEditViewModel
     * branches; it is read at each get, not once.
     */
    private final CoroutinesModule coroutinesModule;

    /**
     * Source of all outside APIs; every read goes through checkNotNullFromComponent, so a getter
     * that returns null fails with a NullPointerException at the point of use, not at
     * construction.
     */
    private final ProfileDependencies profileDependencies;

    /**
     * Passed to AppConfig and to the RemoteConfigApi, Context and AdvertisingComponentApi
     * providers.
     */
    private final Application application;

    /**
     * Self-reference handed to every SwitchingProvider so the static nested class can reach this
     * instance's fields and helpers.
     */
    private final ProfileComponentImpl profileComponentImpl = this;

    /**
     * Unscoped provider for id 0; within this class it is read only once, when initialize wraps
     * it, so the interactor is reached through the cached wrapper below.
     */
    Provider<ProfileFragmentInteractorImpl> profileFragmentInteractorImplProvider;

    /**
     * DoubleCheck-wrapped, so profileFragmentInteractor() returns the same interactor for the
     * whole component.
     */
    Provider<ProfileFragmentInteractor> bindProfileNewFragmentInteractorProvider;

    Provider<RemoteConfigApi> provideRemoteConfigApiProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<NetworkClientApi> provideNetworkClientApiProvider;

    Provider<ProfileApiService> provideProfileApiServiceProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    /**
     * Left unscoped and passed as a Provider rather than an instance, so each consumer's get calls
     * getAnalyticsApi() on the dependencies again.
     */
    Provider<AnalyticsApi> getAnalyticsApiProvider;

    Provider<ProfileUtils> provideProfileUtilsProvider;

    /**
     * Every ViewModel provider field from here down is unscoped, so each get builds and
     * member-injects a new ViewModel.
     */
    Provider<ProfileMainViewModel> profileMainViewModelProvider;

    Provider<ProfileSettingsViewModel> profileSettingsViewModelProvider;

    Provider<ProfileAddressViewModel> profileAddressViewModelProvider;

    Provider<ProfileEditViewModel> profileEditViewModelProvider;

    Provider<SharingViewModel> sharingViewModelProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    Provider<ManageAddressViewModel> manageAddressViewModelProvider;

    Provider<RequestAccessByCodeViewModel> requestAccessByCodeViewModelProvider;

    Provider<RequestAccessByLoginViewModel> requestAccessByLoginViewModelProvider;

    Provider<ConfirmAccessCodeViewModel> confirmAccessCodeViewModelProvider;

    Provider<GrantAccessViewModel> grantAccessViewModelProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<Context> provideContextProvider;

    Provider<AdvertisingComponentApi> provideAdvertisingComponentApiProvider;

    /**
     * Fields are set before initialize runs; that order matters only in that initialize itself
     * reads none of them, and the SwitchingProviders read them later, at get time.
     */
    ProfileComponentImpl(CoroutinesModule coroutinesModuleParam,
        ProfileDependencies profileDependenciesParam, Application applicationParam) {
      this.profileDependencies = profileDependenciesParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.application = applicationParam;
      // Must finish before any provider is used: until then the provider fields are null and any
      // get would throw.
      initialize(coroutinesModuleParam, profileDependenciesParam, applicationParam);
    }

    /**
     * Builds a new AppConfig on every call; nothing here caches it, so each consumer holds its own
     * instance.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * Chain for the main screen: scenario wraps the main use case, which wraps a new
     * MenuItemsBuilderImpl, the notifications API and a new ProfileMenuItemsFactory.
     */
    GetMenuItemsForMainScenarioImpl getMenuItemsForMainScenarioImpl() {
      return new GetMenuItemsForMainScenarioImpl(getMenuItemsForMainUseCaseImpl());
    }

    /**
     * Same chain as the main scenario but ending in the settings use case; the two chains share
     * only the cached ResourceProvider and RemoteConfigApi.
     */
    GetMenuItemsForSettingsScenarioImpl getMenuItemsForSettingsScenarioImpl() {
      return new GetMenuItemsForSettingsScenarioImpl(getMenuItemsForSettingsUseCaseImpl());
    }

    /**
     * Each of these small builders and mappers is created fresh per call and takes only the cached
     * ResourceProvider, so all of them see the same resources instance.
     */
    ManageAddressDialogBuilder manageAddressDialogBuilder() {
      return new ManageAddressDialogBuilder(provideResourceProvider.get());
    }

    PersonalizationAddressToUiMapper personalizationAddressToUiMapper() {
      return new PersonalizationAddressToUiMapper(provideResourceProvider.get());
    }

    ProfileUiMapper profileUiMapper() {
      return new ProfileUiMapper(provideResourceProvider.get());
    }

    /**
     * A new factory per call, but its map holds the same provider fields, so ViewModels still come
     * from the shared SwitchingProviders.
     */
    ProfileViewModelFactory profileViewModelFactory() {
      return new ProfileViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    RequestAccessByCodeDialogBuilder requestAccessByCodeDialogBuilder() {
      return new RequestAccessByCodeDialogBuilder(provideResourceProvider.get());
    }

    GrantAccessDialogBuilder grantAccessDialogBuilder() {
      return new GrantAccessDialogBuilder(provideResourceProvider.get());
    }

    /**
     * Combines the user-session API, a new AppConfig and the cached DeviceInfo; called once per
     * ProfileMainViewModel build.
     */
    AppInfoUtils appInfoUtils() {
      return new AppInfoUtils(Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()), appConfig(), provideDeviceInfoProvider.get());
    }

    /**
     * Built anew for every use case; menu contents depend on resources, remote config, app config
     * and the user session.
     */
    MenuItemsBuilderImpl menuItemsBuilderImpl() {
      return new MenuItemsBuilderImpl(provideResourceProvider.get(), provideRemoteConfigApiProvider.get(), appConfig(), Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
    }

    ProfileMenuItemsFactory profileMenuItemsFactory() {
      return new ProfileMenuItemsFactory(provideResourceProvider.get());
    }

    /**
     * The main and settings use cases take the same three inputs; only their class differs, so
     * menu differences come from the use case itself.
     */
    GetMenuItemsForMainUseCaseImpl getMenuItemsForMainUseCaseImpl() {
      return new GetMenuItemsForMainUseCaseImpl(menuItemsBuilderImpl(), Preconditions.checkNotNullFromComponent(profileDependencies.getNotificationsFeatureApi()), profileMenuItemsFactory());
    }

    GetMenuItemsForSettingsUseCaseImpl getMenuItemsForSettingsUseCaseImpl() {
      return new GetMenuItemsForSettingsUseCaseImpl(menuItemsBuilderImpl(), Preconditions.checkNotNullFromComponent(profileDependencies.getNotificationsFeatureApi()), profileMenuItemsFactory());
    }

    /**
     * Ten entries, one per ViewModel class, matching the expected size of ten. Guava's builder
     * throws IllegalArgumentException on a duplicate key at build(), so registering a class twice
     * fails when a fragment is injected rather than when the component is built.
     */
    ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      // Raw casts let each typed provider go into a map whose value type is Provider of ViewModel;
      // the map is rebuilt on every call but reuses the same provider fields.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(10).put(ProfileMainViewModel.class, (Provider) profileMainViewModelProvider).put(ProfileSettingsViewModel.class, (Provider) profileSettingsViewModelProvider).put(ProfileAddressViewModel.class, (Provider) profileAddressViewModelProvider).put(ProfileEditViewModel.class, (Provider) profileEditViewModelProvider).put(SharingViewModel.class, (Provider) sharingViewModelProvider).put(ManageAddressViewModel.class, (Provider) manageAddressViewModelProvider).put(RequestAccessByCodeViewModel.class, (Provider) requestAccessByCodeViewModelProvider).put(RequestAccessByLoginViewModel.class, (Provider) requestAccessByLoginViewModelProvider).put(ConfirmAccessCodeViewModel.class, (Provider) confirmAccessCodeViewModelProvider).put(GrantAccessViewModel.class, (Provider) grantAccessViewModelProvider).build();
    }

    /**
     * Hands the map out under the javax.inject.Provider value type that ProfileViewModelFactory
     * takes.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The double raw cast only changes the static type; the map and its providers are the same
      // objects the builder method returned.
      return (Map) ((Map)mapOfClassOfAndProviderOfViewModelBuilder());
    }

    /**
     * Built per fragment injection from the cached Context and the user-session API.
     */
    AppPreferences appPreferences() {
      return new AppPreferences(provideContextProvider.get(), Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
    }

    /**
     * Each field is paired with a fixed SwitchingProvider id; the id, not the order of these
     * statements, decides what get builds, so changing an id sends that field to another branch of
     * the switch.
     */
    private void initialize(final CoroutinesModule coroutinesModuleParam,
        final ProfileDependencies profileDependenciesParam, final Application applicationParam) {
      // Assigns the raw id 0 provider and wraps it in one expression; DoubleCheck caches the first
      // interactor so later gets return it.
      this.bindProfileNewFragmentInteractorProvider = DoubleCheck.provider((Provider) (this.profileFragmentInteractorImplProvider = new SwitchingProvider<ProfileFragmentInteractorImpl>(profileComponentImpl, 0)));
      this.provideRemoteConfigApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider<RemoteConfigApi>(profileComponentImpl, 2));
      this.provideResourceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<ResourceProvider.Extension>(profileComponentImpl, 3));
      // NetworkClientApi (id 5) is set before ProfileApiService (id 4), though both read each
      // other only at get time, so this order is not required.
      this.provideNetworkClientApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider<NetworkClientApi>(profileComponentImpl, 5));
      this.provideProfileApiServiceProvider = DoubleCheck.provider((Provider) new SwitchingProvider<ProfileApiService>(profileComponentImpl, 4));
      this.provideDeviceInfoProvider = DoubleCheck.provider((Provider) new SwitchingProvider<DeviceInfo>(profileComponentImpl, 6));
      // Not wrapped: every get calls getAnalyticsApi() again, so whatever that getter returns on
      // each call is what consumers receive.
      this.getAnalyticsApiProvider = new SwitchingProvider<AnalyticsApi>(profileComponentImpl, 7);
      // Cached ProfileUtils, shared by all ten ViewModels through their base member injection.
      this.provideProfileUtilsProvider = DoubleCheck.provider((Provider) new SwitchingProvider<ProfileUtils>(profileComponentImpl, 8));
      // Id 1 builds ProfileMainViewModel; ViewModel ids are not contiguous with field order, for
      // example 13 comes after 14 here.
      this.profileMainViewModelProvider = new SwitchingProvider<ProfileMainViewModel>(profileComponentImpl, 1);
      this.profileSettingsViewModelProvider = new SwitchingProvider<ProfileSettingsViewModel>(profileComponentImpl, 9);
      this.profileAddressViewModelProvider = new SwitchingProvider<ProfileAddressViewModel>(profileComponentImpl, 10);
      this.profileEditViewModelProvider = new SwitchingProvider<ProfileEditViewModel>(profileComponentImpl, 11);
      this.sharingViewModelProvider = new SwitchingProvider<SharingViewModel>(profileComponentImpl, 12);
      // RemoteSettingsConfigManager (id 14) is cached, so every ManageAddressViewModel shares one
      // manager.
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider((Provider) new SwitchingProvider<RemoteSettingsConfigManager>(profileComponentImpl, 14));
      this.manageAddressViewModelProvider = new SwitchingProvider<ManageAddressViewModel>(profileComponentImpl, 13);
      this.requestAccessByCodeViewModelProvider = new SwitchingProvider<RequestAccessByCodeViewModel>(profileComponentImpl, 15);
      this.requestAccessByLoginViewModelProvider = new SwitchingProvider<RequestAccessByLoginViewModel>(profileComponentImpl, 16);
      this.confirmAccessCodeViewModelProvider = new SwitchingProvider<ConfirmAccessCodeViewModel>(profileComponentImpl, 17);
      this.grantAccessViewModelProvider = new SwitchingProvider<GrantAccessViewModel>(profileComponentImpl, 18);
      this.provideSectionNavigatorProvider = DoubleCheck.provider((Provider) new SwitchingProvider<SectionNavigator>(profileComponentImpl, 19));
      // Context and AdvertisingComponentApi are both derived from the Application and cached, so
      // fragments all share the same instances.
      this.provideContextProvider = DoubleCheck.provider((Provider) new SwitchingProvider<Context>(profileComponentImpl, 20));
      this.provideAdvertisingComponentApiProvider = DoubleCheck.provider((Provider) new SwitchingProvider<AdvertisingComponentApi>(profileComponentImpl, 21));
    }

    /**
     * Returns the cached interactor; the first call creates it.
     */
    @Override
    public ProfileFragmentInteractor profileFragmentInteractor() {
      return bindProfileNewFragmentInteractorProvider.get();
    }

    @Override
    public void inject$impl(ProfileFragment fragment) {
    }

    /**
     * The base-class overload sets the same seven members as the subclass overloads below.
     */
    @Override
    public void inject$impl(BaseProfileFragment baseProfileFragment) {
      injectBaseProfileFragment(baseProfileFragment);
    }

    @Override
    public void inject$impl(ProfileAddressFragment profileAddressFragment) {
      injectProfileAddressFragment(profileAddressFragment);
    }

    @Override
    public void inject$impl(ProfileSettingsFragment profileSettingsFragment) {
      injectProfileSettingsFragment(profileSettingsFragment);
    }

    @Override
    public void inject$impl(ProfileMainFragment profileMainFragment) {
      injectProfileMainFragment(profileMainFragment);
    }

    @Override
    public void inject$impl(ProfileEditFragment profileEditFragment) {
      injectProfileEditFragment(profileEditFragment);
    }

    @Override
    public void inject$impl(SharingFragment sharingFragment) {
      injectSharingFragment(sharingFragment);
    }

    @Override
    public void inject$impl(SharingInfoBottomSheet sharingInfoBottomSheet) {
      injectSharingInfoBottomSheet(sharingInfoBottomSheet);
    }

    /**
     * Sets the four base members that every profile ViewModel has; it runs after the constructor,
     * so these members are not yet set while the constructor runs.
     */
    private ProfileMainViewModel injectProfileMainViewModel(ProfileMainViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      // The analytics provider itself is injected, not its value, so the ViewModel resolves
      // analytics lazily on each get.
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      // ProfileUtils comes from the cached provider, so all ViewModels of this component hold the
      // same instance.
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    /**
     * Same four base members as for the main ViewModel; ten near-identical methods exist because
     * each takes its own concrete type.
     */
    private ProfileSettingsViewModel injectProfileSettingsViewModel(
        ProfileSettingsViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private ProfileAddressViewModel injectProfileAddressViewModel(ProfileAddressViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private ProfileEditViewModel injectProfileEditViewModel(ProfileEditViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private ManageAddressViewModel injectManageAddressViewModel(ManageAddressViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private RequestAccessByCodeViewModel injectRequestAccessByCodeViewModel(
        RequestAccessByCodeViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private RequestAccessByLoginViewModel injectRequestAccessByLoginViewModel(
        RequestAccessByLoginViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private ConfirmAccessCodeViewModel injectConfirmAccessCodeViewModel(
        ConfirmAccessCodeViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    private GrantAccessViewModel injectGrantAccessViewModel(GrantAccessViewModel instance) {
      BaseProfileViewModel_MembersInjector.injectPersonalizationFeatureApiInject(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectLogoutFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getLogoutFeatureApi()));
      BaseProfileViewModel_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider);
      BaseProfileViewModel_MembersInjector.injectProfile(instance, provideProfileUtilsProvider.get());
      return instance;
    }

    /**
     * Sets seven members in a fixed sequence; each fragment overload below repeats it for its
     * concrete type.
     */
    private BaseProfileFragment injectBaseProfileFragment(BaseProfileFragment instance) {
      BaseProfileFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileFragment_MembersInjector.injectUserSessionFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
      // Each injection gets a new ProfileViewModelFactory; for example, asking it for
      // ProfileMainViewModel reaches id 1, which builds a new ViewModel with its dependencies and
      // then fills its four base members.
      BaseProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      // SectionNavigator is cached, so every fragment navigates through the same instance.
      BaseProfileFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      // A new AppPreferences per injected fragment, built from the shared Context.
      BaseProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      BaseProfileFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getAddressFeatureApi()));
      BaseProfileFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    private ProfileAddressFragment injectProfileAddressFragment(ProfileAddressFragment instance) {
      BaseProfileFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileFragment_MembersInjector.injectUserSessionFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
      BaseProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      BaseProfileFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      BaseProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      BaseProfileFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getAddressFeatureApi()));
      BaseProfileFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    private ProfileSettingsFragment injectProfileSettingsFragment(
        ProfileSettingsFragment instance) {
      BaseProfileFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileFragment_MembersInjector.injectUserSessionFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
      BaseProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      BaseProfileFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      BaseProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      BaseProfileFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getAddressFeatureApi()));
      BaseProfileFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    private ProfileMainFragment injectProfileMainFragment(ProfileMainFragment instance) {
      BaseProfileFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileFragment_MembersInjector.injectUserSessionFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
      BaseProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      BaseProfileFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      BaseProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      BaseProfileFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getAddressFeatureApi()));
      BaseProfileFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    private ProfileEditFragment injectProfileEditFragment(ProfileEditFragment instance) {
      BaseProfileFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileFragment_MembersInjector.injectUserSessionFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
      BaseProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      BaseProfileFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      BaseProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      BaseProfileFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getAddressFeatureApi()));
      BaseProfileFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    private SharingFragment injectSharingFragment(SharingFragment instance) {
      BaseProfileFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getPersonalizationFeatureApi()));
      BaseProfileFragment_MembersInjector.injectUserSessionFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getUserSessionFeatureApi()));
      BaseProfileFragment_MembersInjector.injectViewModelFactory(instance, profileViewModelFactory());
      BaseProfileFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      BaseProfileFragment_MembersInjector.injectAppPreferences(instance, appPreferences());
      BaseProfileFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(profileDependencies.getAddressFeatureApi()));
      BaseProfileFragment_MembersInjector.injectAdvertisingComponentApi(instance, provideAdvertisingComponentApiProvider.get());
      return instance;
    }

    /**
     * The bottom sheet receives only the analytics provider and none of the base fragment members.
     */
    private SharingInfoBottomSheet injectSharingInfoBottomSheet(SharingInfoBottomSheet instance) {
      SharingInfoBottomSheet_MembersInjector.injectAnalytics(instance, getAnalyticsApiProvider);
      return instance;
    }

    /**
     * One class stands in for every binding: the int id chosen in initialize selects a switch
     * branch, and all lookups go back through the component so cached wrappers are reused.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ProfileComponentImpl profileComponentImpl;

      /**
       * Valid ids are 0 through 21; anything else reaches the default branch and throws.
       */
      private final int id;

      SwitchingProvider(ProfileComponentImpl profileComponentImpl, int id) {
        this.profileComponentImpl = profileComponentImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is sound only while each id is paired with a field of the matching type
       * in initialize.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Branches run on each get; for cached bindings the DoubleCheck wrapper ensures a branch
        // runs once per component.
        switch (id) {
          case 0: // net.calmelor.feature.profile_impl.domain.usecases.impl.ProfileFragmentInteractorImpl 
          // No constructor arguments; the instance is cached by the wrapper in initialize.
          return (T) new ProfileFragmentInteractorImpl();

          case 1: // net.calmelor.feature.profile_impl.presenter.main.ProfileMainViewModel 
          // Pulls eleven arguments: IO and default dispatchers, user session, cached remote
          // config, resources and API service, synchronization, notifications, a new AppInfoUtils,
          // a new main menu scenario and a new AppConfig; base members are then injected.
          return (T) profileComponentImpl.injectProfileMainViewModel(ProfileMainViewModel_Factory.newInstance(CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(profileComponentImpl.coroutinesModule), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher(profileComponentImpl.coroutinesModule), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi()), profileComponentImpl.provideRemoteConfigApiProvider.get(), profileComponentImpl.provideResourceProvider.get(), profileComponentImpl.provideProfileApiServiceProvider.get(), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getSynchronizationFeatureApi()), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getNotificationsFeatureApi()), profileComponentImpl.appInfoUtils(), profileComponentImpl.getMenuItemsForMainScenarioImpl(), profileComponentImpl.appConfig()));

          case 2: // net.calmelor.library.core_remote_settings.di.RemoteConfigApi 
          // Derived from the Application alone; cached by its wrapper.
          return (T) ProfileFeatureModule_Companion_ProvideRemoteConfigApiFactory.provideRemoteConfigApi(profileComponentImpl.application);

          case 3: // net.calmelor.common.ResourceProvider.Extension 
          // ResourceProvider.Extension comes from the common API; as the most widely used cached
          // binding, a null getCommonApi() fails here on first use.
          return (T) ProfileFeatureModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getCommonApi()));

          case 4: // net.calmelor.feature.profile_impl.api.ProfileApiService 
          // Reads the NetworkClientApi provider, so the first ProfileApiService request also
          // creates the network client API if not yet cached.
          return (T) ProfileFeatureModule_Companion_ProvideProfileApiServiceFactory.provideProfileApiService(profileComponentImpl.provideNetworkClientApiProvider.get());

          case 5: // net.calmelor.library.core_network.di.NetworkClientApi 
          // Wraps the network API from the dependencies; cached, so ProfileApiService is built
          // from a single instance.
          return (T) ProfileFeatureModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getNetworkApi()));

          case 6: // net.calmelor.analytics.DeviceInfo 
          // DeviceInfo is also derived from the common API, the same source as the resource
          // provider.
          return (T) ProfileFeatureModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getCommonApi()));

          case 7: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Returned directly from the dependencies without a module method; uncached, so the
          // getter runs on every get.
          return (T) Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getAnalyticsApi());

          case 8: // net.calmelor.component.personalization_api.utils.ProfileUtils 
          // Combines the user session with the cached resources; both must be available at first
          // use.
          return (T) ProfileFeatureModule_Companion_ProvideProfileUtilsFactory.provideProfileUtils(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi()), profileComponentImpl.provideResourceProvider.get());

          case 9: // net.calmelor.feature.profile_impl.presenter.settings.ProfileSettingsViewModel 
          // Six constructor arguments, including the settings menu scenario and the user-devices
          // API; base members follow.
          return (T) profileComponentImpl.injectProfileSettingsViewModel(ProfileSettingsViewModel_Factory.newInstance(profileComponentImpl.provideRemoteConfigApiProvider.get(), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getSynchronizationFeatureApi()), profileComponentImpl.getMenuItemsForSettingsScenarioImpl(), profileComponentImpl.appConfig(), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi()), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserDevicesFeatureApi())));

          case 10: // net.calmelor.feature.profile_impl.presenter.address.ProfileAddressViewModel 
          // Takes nothing in its constructor; everything it has comes from the base member
          // injection.
          return (T) profileComponentImpl.injectProfileAddressViewModel(ProfileAddressViewModel_Factory.newInstance());

          case 11: // net.calmelor.feature.profile_impl.presenter.edit.ProfileEditViewModel 
          // Needs only the IO dispatcher, user session and synchronization API beyond the base
          // members.
          return (T) profileComponentImpl.injectProfileEditViewModel(ProfileEditViewModel_Factory.newInstance(CoroutinesModule_ProvideIoDispatcherFactory.provideIoDispatcher(profileComponentImpl.coroutinesModule), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi()), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getSynchronizationFeatureApi())));

          case 12: // net.calmelor.feature.profile_impl.presenter.sharing.SharingViewModel 
          // Built with new and skips base member injection, so it does not get ProfileUtils or the
          // logout API; analytics arrives as a provider.
          return (T) new SharingViewModel(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getPersonalizationFeatureApi()), profileComponentImpl.personalizationAddressToUiMapper(), profileComponentImpl.getAnalyticsApiProvider);

          case 13: // net.calmelor.feature.profile_impl.presenter.manage_address.ManageAddressViewModel 
          // Takes a new ProfileUiMapper and dialog builder plus the cached
          // RemoteSettingsConfigManager, which this branch may create on first use.
          return (T) profileComponentImpl.injectManageAddressViewModel(ManageAddressViewModel_Factory.newInstance(profileComponentImpl.profileUiMapper(), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi()), profileComponentImpl.manageAddressDialogBuilder(), profileComponentImpl.provideRemoteSettingsConfigManagerProvider.get()));

          case 14: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Built from the remote-settings API and a new AppConfig; cached so later
          // ManageAddressViewModels reuse it.
          return (T) ProfileFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getRemoteSettingsApi()), profileComponentImpl.appConfig());

          case 15: // net.calmelor.feature.profile_impl.presenter.request_access_by_code.RequestAccessByCodeViewModel 
          // Takes the cached resources and a new dialog builder; base members are then injected.
          return (T) profileComponentImpl.injectRequestAccessByCodeViewModel(RequestAccessByCodeViewModel_Factory.newInstance(profileComponentImpl.provideResourceProvider.get(), profileComponentImpl.requestAccessByCodeDialogBuilder()));

          case 16: // net.calmelor.feature.profile_impl.presenter.request_access_by_login.RequestAccessByLoginViewModel 
          // No constructor arguments; like id 10 it depends on base member injection for its
          // state.
          return (T) profileComponentImpl.injectRequestAccessByLoginViewModel(RequestAccessByLoginViewModel_Factory.newInstance());

          case 17: // net.calmelor.feature.profile_impl.presenter.confirm_access_code.ConfirmAccessCodeViewModel 
          // Needs only the user-session API.
          return (T) profileComponentImpl.injectConfirmAccessCodeViewModel(ConfirmAccessCodeViewModel_Factory.newInstance(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi())));

          case 18: // net.calmelor.feature.profile_impl.presenter.grant_access.GrantAccessViewModel 
          // Takes a new dialog builder and the user-session API.
          return (T) profileComponentImpl.injectGrantAccessViewModel(GrantAccessViewModel_Factory.newInstance(profileComponentImpl.grantAccessDialogBuilder(), Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getUserSessionFeatureApi())));

          case 19: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // Built from the navigation API; cached, so every fragment gets the same navigator.
          return (T) ProfileFeatureModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(profileComponentImpl.profileDependencies.getNavigationApi()));

          case 20: // android.content.Context 
          // Context is obtained from the Application; cached, and used by AppPreferences.
          return (T) ProfileFeatureModule_Companion_ProvideContextFactory.provideContext(profileComponentImpl.application);

          case 21: // net.calmelor.component.advertising_api.AdvertisingComponentApi 
          // Also derived from the Application and cached for all fragment injections.
          return (T) ProfileFeatureModule_Companion_ProvideAdvertisingComponentApiFactory.provideAdvertisingComponentApi(profileComponentImpl.application);

          // Reached only by an id outside 0 to 21; the AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
