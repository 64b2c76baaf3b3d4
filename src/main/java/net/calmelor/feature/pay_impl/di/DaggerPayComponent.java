/*
 * Wires the pay feature's object graph. A builder collects the Application and a PayDependencies
 * source, and PayComponentImpl turns them into repositories, use cases, view models and fragment
 * fields when they are asked for. Every binding is reached through a SwitchingProvider whose
 * integer id picks one construction branch. Bindings that must live as long as the component are
 * wrapped in DoubleCheck, so their first result is cached and returned again afterwards. Fragments
 * call an inject$impl overload that fills their fields; most of them receive the one
 * PayViewModelFactory, which maps each view model class to its provider. No bound object is
 * created during construction: each appears only when a getter, an injection or another binding
 * first needs it.
 */
package net.calmelor.feature.pay_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.payments.PaymentClient;
import com.calmelor.payments.core.api.PaymentConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.balance_api.BalanceFeatureApi;
import net.calmelor.feature.pay_api.PayServiceApi;
import net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi;
import net.calmelor.feature.pay_impl.api.PayApiService;
import net.calmelor.feature.pay_impl.data.FiltersSettingsStorage;
import net.calmelor.feature.pay_impl.data.PayHelpTooltipViewer;
import net.calmelor.feature.pay_impl.data.builders.PaymentMethodBuilderImpl;
import net.calmelor.feature.pay_impl.data.builders.payLinkStateBuilder.PayLinkStateBuilderImpl;
import net.calmelor.feature.pay_impl.data.builders.sberPayStateBuilder.SberPayStateBuilderImpl;
import net.calmelor.feature.pay_impl.data.builders.sbpPayStateBuilder.SbpPayStateBuilderImpl;
import net.calmelor.feature.pay_impl.data.cache.PayPaymentDataCacheImpl;
import net.calmelor.feature.pay_impl.data.db.PayPlaceDao;
import net.calmelor.feature.pay_impl.data.db.PayPlacesDatabase;
import net.calmelor.feature.pay_impl.data.repository.PayPlacesRepository;
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepository;
import net.calmelor.feature.pay_impl.data.repository.pay.PayRepositoryImpl;
import net.calmelor.feature.pay_impl.data.repository.payMethod.PayMethodRepositoryImpl;
import net.calmelor.feature.pay_impl.data.source.method.PayMethodStorageImpl;
import net.calmelor.feature.pay_impl.data.source.places.PayPlacesSource;
import net.calmelor.feature.pay_impl.di.module.PayClientConfigModule;
import net.calmelor.feature.pay_impl.di.module.PayClientConfigModule_ProvidePaymentClientFactory;
import net.calmelor.feature.pay_impl.di.module.PayClientConfigModule_ProvidePaymentConfigurationFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideContextFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideGeoPositionUtilsFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideGetAccountListUseCaseFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvidePayApiServiceFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvidePayPaymentDataCacheFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvidePayPlacesDatabaseFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvidePayPlacesPayDaoFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideRemoteConfigFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.pay_impl.di.module.PayModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.pay_impl.domain.cancelAutoPay.CancelAutoPayUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.checkSberPayResult.CheckSberPayStateResultUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.connectAutoPay.ConnectAutoPayUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.contractType.GetContractTypesUseCase;
import net.calmelor.feature.pay_impl.domain.contractType.mapper.TabMapper;
import net.calmelor.feature.pay_impl.domain.getAutoPayInfo.GetAutoPayInfoUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.getBanks.GetBankListUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.getCardPayLink.GetCardPayLinkUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.getCurrentPaymentMethod.GetCurrentPaymentMethodUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.getPayMethods.GetAvailablePaymentMethodsUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.getPayState.GetPayStateUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCase;
import net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCase;
import net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.refreshPaymentMethod.RefreshAutoPayDataUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.showStatusViewer.RequiredStatusPayViewerUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.showStatusViewer.UpdateStatusPayViewerUseCaseImpl;
import net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCase;
import net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCaseImpl;
import net.calmelor.feature.pay_impl.presenter.domain.PayServiceApiImpl;
import net.calmelor.feature.pay_impl.presenter.factory.PayViewModelFactory;
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment;
import net.calmelor.feature.pay_impl.presenter.main.PayMainFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel;
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountFragment;
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountViewModel;
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendFragment;
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendViewModel;
import net.calmelor.feature.pay_impl.presenter.main.tabs.pages.PayPagesBuilder;
import net.calmelor.feature.pay_impl.presenter.methods.PayMethodsFragment;
import net.calmelor.feature.pay_impl.presenter.methods.PayMethodsFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodFragment;
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodViewModel;
import net.calmelor.feature.pay_impl.presenter.payplaces.GeoPositionViewModel;
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragment;
import net.calmelor.feature.pay_impl.presenter.payplaces.detail.PayPlacesDetailFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersFragment;
import net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersViewModel;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.PayPlacesMainFragment;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.PayPlacesMainFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListFragment;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListViewModel;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapFragment;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapViewModel;
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationFragment;
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationViewModel;
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragment;
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.sbp.SbpListViewModel;
import net.calmelor.feature.pay_impl.presenter.sbp.SbpPaymentWaitingFragment;
import net.calmelor.feature.pay_impl.presenter.sbp.SbpPaymentWaitingFragment_MembersInjector;
import net.calmelor.feature.pay_impl.presenter.sbp.SbpPaymentWaitingViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;
import net.calmelor.maps.utils.GeoPositionUtils;

public final class DaggerPayComponent {
  /**
   * The private constructor leaves builder() as the only way in, so every component goes through
   * the builder's null and completeness checks.
   */
  private DaggerPayComponent() {
  }

  /**
   * Each call returns a fresh Builder. Components built from different builders share nothing, so
   * each one has its own cached repository, database, view model factory and other singletons.
   */
  public static PayComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two required inputs until build(). Both setters return the builder so calls can be
   * chained in any order.
   */
  private static final class Builder implements PayComponent.Builder {
    private Application application;

    private PayDependencies payDependencies;

    @Override
    public Builder application(Application application) {
      // checkNotNull throws a NullPointerException at once on a null argument, so a null
      // Application never reaches build() as if it had been set.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(PayDependencies payDependencies) {
      // Same immediate null rejection as the Application setter. The dependency object is kept as
      // given and queried later, each time a binding needs one of its APIs.
      this.payDependencies = Preconditions.checkNotNull(payDependencies);
      return this;
    }

    @Override
    public PayComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing type when a
      // setter was never called. Both inputs must be set before build() succeeds.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(payDependencies, PayDependencies.class);
      // A new PayClientConfigModule is created on every build. Calling build() twice on one
      // builder gives two components that share the same Application and dependencies but cache
      // separate instances of every scoped binding.
      return new PayComponentImpl(new PayClientConfigModule(), payDependencies, application);
    }
  }

  /**
   * Holds every provider of the graph as a field. The SwitchingProviders read those fields only
   * inside get(), so one binding can depend on another regardless of the order in which their
   * fields were assigned. The exception is the DoubleCheck wrappers, described in initialize.
   */
  private static final class PayComponentImpl extends PayComponent {
    private final PayClientConfigModule payClientConfigModule;

    private final PayDependencies payDependencies;

    /**
     * Self-reference handed to each SwitchingProvider. Field initializers run before the
     * constructor body, so it is already set when initialize and initialize2 create the providers.
     */
    private final PayComponentImpl payComponentImpl = this;

    private final Application application;

    /**
     * These package-private fields are read by SwitchingProvider.get(). A field wrapped in
     * DoubleCheck yields one shared instance per component. A bare SwitchingProvider field builds
     * a new object on every get().
     */
    Provider<PayApiService> providePayApiServiceProvider;

    Provider<PayServiceApiImpl> payServiceApiImplProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteConfigProvider;

    Provider<PaymentConfig> providePaymentConfigurationProvider;

    Provider<PaymentClient> providePaymentClientProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<BalanceFeatureApi> getBalanceFeatureApiProvider;

    Provider<PayRepositoryImpl> payRepositoryImplProvider;

    /**
     * Only this interface-typed field is cached. Its Impl provider underneath is bare, so every
     * consumer must go through this field to share the single PayRepositoryImpl.
     */
    Provider<PayRepository> bindPayRepositoryProvider;

    Provider<PayPaymentDataCacheImpl> payPaymentDataCacheImplProvider;

    Provider<PayPaymentDataCacheApi> providePayPaymentDataCacheProvider;

    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<Context> provideContextProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<SharedPayViewModel> sharedPayViewModelProvider;

    Provider<PayFriendViewModel> payFriendViewModelProvider;

    Provider<PayAccountViewModel> payAccountViewModelProvider;

    Provider<PayQRCodeGenerationViewModel> payQRCodeGenerationViewModelProvider;

    Provider<PayPlacesDatabase> providePayPlacesDatabaseProvider;

    Provider<PayPlaceDao> providePayPlacesPayDaoProvider;

    Provider<LoadPayPlacesUseCaseImpl> loadPayPlacesUseCaseImplProvider;

    Provider<LoadPayPlacesUseCase> bindLoadPayPlacesUseCaseProvider;

    Provider<GetPayPlacesUseCaseImpl> getPayPlacesUseCaseImplProvider;

    Provider<GetPayPlacesUseCase> bindGetPayPlacesUseCaseProvider;

    Provider<PayPlacesListViewModel> payPlacesListViewModelProvider;

    Provider<GetUserAddressUseCaseImpl> getUserAddressUseCaseImplProvider;

    Provider<GetUserAddressUseCase> bindGetUserAddressUseCaseProvider;

    Provider<PayPlacesMapViewModel> payPlacesMapViewModelProvider;

    Provider<PayPlacesFiltersViewModel> payPlacesFiltersViewModelProvider;

    Provider<GeoPositionUtils> provideGeoPositionUtilsProvider;

    Provider<GeoPositionViewModel> geoPositionViewModelProvider;

    Provider<SbpListViewModel> sbpListViewModelProvider;

    Provider<SbpPaymentWaitingViewModel> sbpPaymentWaitingViewModelProvider;

    Provider<PayMethodViewModel> payMethodViewModelProvider;

    Provider<PayViewModelFactory> payViewModelFactoryProvider;

    /**
     * The three inputs are stored before the initializers run. The initializers only create
     * provider objects and no binding runs here, so no get() can observe unset fields while the
     * component is under construction.
     */
    PayComponentImpl(PayClientConfigModule payClientConfigModuleParam, PayDependencies payDependenciesParam, Application applicationParam) {
      this.payDependencies = payDependenciesParam;
      this.payClientConfigModule = payClientConfigModuleParam;
      this.application = applicationParam;
      initialize(payClientConfigModuleParam, payDependenciesParam, applicationParam);
      initialize2(payClientConfigModuleParam, payDependenciesParam, applicationParam);

    }

    /**
     * Builds a new AppConfig on every call. Its only caller is case 4, which is cached, so in
     * practice one AppConfig is made per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * The methods from here to sectionNavigator() are unscoped: every call builds a new object.
     * Where they need the pay repository they all reach the same cached instance through
     * bindPayRepositoryProvider.
     */
    GetAutoPayInfoUseCaseImpl getAutoPayInfoUseCaseImpl() {
      return new GetAutoPayInfoUseCaseImpl(bindPayRepositoryProvider.get());
    }

    /**
     * Each call builds a new storage over the shared Context, so every PayMethodRepositoryImpl
     * below gets its own storage object.
     */
    PayMethodStorageImpl payMethodStorageImpl() {
      return new PayMethodStorageImpl(provideContextProvider.get());
    }

    /**
     * Builds a new storage each time through payMethodStorageImpl(), so two method repositories
     * never share a storage instance.
     */
    PayMethodRepositoryImpl payMethodRepositoryImpl() {
      return new PayMethodRepositoryImpl(payMethodStorageImpl());
    }

    /**
     * Both inputs are cached providers, so every builder made here wraps the same resource
     * provider and user session API, while the builder objects themselves are distinct.
     */
    PaymentMethodBuilderImpl paymentMethodBuilderImpl() {
      return new PaymentMethodBuilderImpl(provideResourceProvider.get(), provideUserSessionFeatureApiProvider.get());
    }

    /**
     * One call builds four new objects: a GetAutoPayInfoUseCaseImpl, a PayMethodRepositoryImpl
     * with its own PayMethodStorageImpl, and a PaymentMethodBuilderImpl. All of them that need the
     * pay repository receive the single cached one.
     */
    GetCurrentPaymentMethodUseCaseImpl getCurrentPaymentMethodUseCaseImpl() {
      return new GetCurrentPaymentMethodUseCaseImpl(getAutoPayInfoUseCaseImpl(), payMethodRepositoryImpl(), paymentMethodBuilderImpl(), bindPayRepositoryProvider.get());
    }

    /**
     * Makes two separate GetAutoPayInfoUseCaseImpl objects per call: one passed directly, one
     * built inside getCurrentPaymentMethodUseCaseImpl(). Both wrap the same PayRepository, so they
     * see the same repository state.
     */
    GetPayStateUseCaseImpl getPayStateUseCaseImpl() {
      return new GetPayStateUseCaseImpl(bindPayRepositoryProvider.get(), getAutoPayInfoUseCaseImpl(), getCurrentPaymentMethodUseCaseImpl(), provideRemoteConfigProvider.get());
    }

    /**
     * Like the other single-repository use cases below, it is new per call but shares the cached
     * PayRepository.
     */
    CancelAutoPayUseCaseImpl cancelAutoPayUseCaseImpl() {
      return new CancelAutoPayUseCaseImpl(bindPayRepositoryProvider.get());
    }

    RefreshAutoPayDataUseCaseImpl refreshAutoPayDataUseCaseImpl() {
      return new RefreshAutoPayDataUseCaseImpl(bindPayRepositoryProvider.get());
    }

    PayLinkStateBuilderImpl payLinkStateBuilderImpl() {
      return new PayLinkStateBuilderImpl(provideResourceProvider.get());
    }

    SberPayStateBuilderImpl sberPayStateBuilderImpl() {
      return new SberPayStateBuilderImpl(provideResourceProvider.get());
    }

    GetCardPayLinkUseCaseImpl getCardPayLinkUseCaseImpl() {
      return new GetCardPayLinkUseCaseImpl(bindPayRepositoryProvider.get());
    }

    CheckSberPayStateResultUseCaseImpl checkSberPayStateResultUseCaseImpl() {
      return new CheckSberPayStateResultUseCaseImpl(bindPayRepositoryProvider.get());
    }

    ConnectAutoPayUseCaseImpl connectAutoPayUseCaseImpl() {
      return new ConnectAutoPayUseCaseImpl(bindPayRepositoryProvider.get());
    }

    /**
     * Both the tab mapper and the contract-types use case read from the same cached
     * ResourceProvider.Extension and are rebuilt for each friend view model.
     */
    TabMapper tabMapper() {
      return new TabMapper(provideResourceProvider.get());
    }

    GetContractTypesUseCase getContractTypesUseCase() {
      return new GetContractTypesUseCase(provideResourceProvider.get());
    }

    /**
     * Queries getCommonApi() on every call. checkNotNullFromComponent throws a
     * NullPointerException if the dependency returns null, which surfaces when a
     * PayFriendViewModel is built rather than when the component is.
     */
    GetAccountListUseCase getAccountListUseCase() {
      return PayModule_Companion_ProvideGetAccountListUseCaseFactory.provideGetAccountListUseCase(Preconditions.checkNotNullFromComponent(payDependencies.getCommonApi()));
    }

    /**
     * A new viewer is made for each use case. PayAccountViewModel therefore gets two distinct
     * viewers, one inside the required-status use case and one inside the update-status use case,
     * both over the shared Context.
     */
    PayHelpTooltipViewer payHelpTooltipViewer() {
      return new PayHelpTooltipViewer(provideContextProvider.get());
    }

    RequiredStatusPayViewerUseCaseImpl requiredStatusPayViewerUseCaseImpl() {
      return new RequiredStatusPayViewerUseCaseImpl(payHelpTooltipViewer());
    }

    UpdateStatusPayViewerUseCaseImpl updateStatusPayViewerUseCaseImpl() {
      return new UpdateStatusPayViewerUseCaseImpl(payHelpTooltipViewer());
    }

    /**
     * Each call creates a separate FiltersSettingsStorage. The list, map and filters view models
     * each hold their own instance, all built on the one cached Context.
     */
    FiltersSettingsStorage filtersSettingsStorage() {
      return new FiltersSettingsStorage(provideContextProvider.get());
    }

    /**
     * A new source per call. The PayApiService it wraps is cached, so every source talks through
     * the same service instance.
     */
    PayPlacesSource payPlacesSource() {
      return new PayPlacesSource(providePayApiServiceProvider.get());
    }

    /**
     * A new repository per call on the shared DAO. LoadPayPlacesUseCaseImpl,
     * GetPayPlacesUseCaseImpl and GetUserAddressUseCaseImpl are each cached, and each calls this
     * once. That gives three repository objects, each with its own PayPlacesSource, all reading
     * and writing through one PayPlaceDao.
     */
    PayPlacesRepository payPlacesRepository() {
      return new PayPlacesRepository(providePayPlacesPayDaoProvider.get(), payPlacesSource());
    }

    GetBankListUseCaseImpl getBankListUseCaseImpl() {
      return new GetBankListUseCaseImpl(bindPayRepositoryProvider.get());
    }

    SbpPayStateBuilderImpl sbpPayStateBuilderImpl() {
      return new SbpPayStateBuilderImpl(provideResourceProvider.get());
    }

    /**
     * Like getCurrentPaymentMethodUseCaseImpl, it assembles a fresh auto-pay use case and payment
     * method builder per call around the shared repository.
     */
    GetAvailablePaymentMethodsUseCaseImpl getAvailablePaymentMethodsUseCaseImpl() {
      return new GetAvailablePaymentMethodsUseCaseImpl(getAutoPayInfoUseCaseImpl(), paymentMethodBuilderImpl(), bindPayRepositoryProvider.get());
    }

    /**
     * Expected size 11 matches the eleven put calls. Guava's build() throws an
     * IllegalArgumentException on a repeated key, so listing a view model class twice fails when
     * the factory is first created. The raw casts let each typed provider sit under the ViewModel
     * value type. The providers are bare, so each lookup through the map yields a new view model.
     */
    ImmutableMap<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(11).put(SharedPayViewModel.class, (javax.inject.Provider) sharedPayViewModelProvider).put(PayFriendViewModel.class, (javax.inject.Provider) payFriendViewModelProvider).put(PayAccountViewModel.class, (javax.inject.Provider) payAccountViewModelProvider).put(PayQRCodeGenerationViewModel.class, (javax.inject.Provider) payQRCodeGenerationViewModelProvider).put(PayPlacesListViewModel.class, (javax.inject.Provider) payPlacesListViewModelProvider).put(PayPlacesMapViewModel.class, (javax.inject.Provider) payPlacesMapViewModelProvider).put(PayPlacesFiltersViewModel.class, (javax.inject.Provider) payPlacesFiltersViewModelProvider).put(GeoPositionViewModel.class, (javax.inject.Provider) geoPositionViewModelProvider).put(SbpListViewModel.class, (javax.inject.Provider) sbpListViewModelProvider).put(SbpPaymentWaitingViewModel.class, (javax.inject.Provider) sbpPaymentWaitingViewModelProvider).put(PayMethodViewModel.class, (javax.inject.Provider) payMethodViewModelProvider).build();
    }

    /**
     * Exposes the builder result as a plain Map. Its only caller is case 11, which is cached, so
     * the map is built once per component.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return mapOfClassOfAndProviderOfViewModelBuilder();
    }

    /**
     * Builds a new SectionNavigator from getNavigationApi() on each injection that needs one. A
     * null navigation API throws a NullPointerException at injection time.
     */
    SectionNavigator sectionNavigator() {
      return PayModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(payDependencies.getNavigationApi()));
    }

    /**
     * Split across two methods only to keep each one small. Together they assign every provider
     * field before the constructor returns.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PayClientConfigModule payClientConfigModuleParam,
        final PayDependencies payDependenciesParam, final Application applicationParam) {
      // The ids are not in field order. That is harmless, because a SwitchingProvider resolves its
      // dependencies only when get() runs, by which time all fields are set.
      this.providePayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PayApiService>(payComponentImpl, 1));
      this.payServiceApiImplProvider = DoubleCheck.provider(new SwitchingProvider<PayServiceApiImpl>(payComponentImpl, 0));
      this.provideRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(payComponentImpl, 4));
      this.providePaymentConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<PaymentConfig>(payComponentImpl, 3));
      this.providePaymentClientProvider = DoubleCheck.provider(new SwitchingProvider<PaymentClient>(payComponentImpl, 2));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(payComponentImpl, 8));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(payComponentImpl, 9));
      // Left bare, so each get() asks the dependencies again. The provider object itself, not a
      // resolved value, is handed to PayRepositoryImpl in case 7, which defers the balance API
      // lookup until the repository asks for it.
      this.getBalanceFeatureApiProvider = new SwitchingProvider<>(payComponentImpl, 10);
      this.payRepositoryImplProvider = new SwitchingProvider<>(payComponentImpl, 7);
      // DoubleCheck.provider captures the current value of payRepositoryImplProvider. The
      // preceding line must therefore run first, or the wrapper would hold an unassigned field.
      // The same ordering rule applies to every bind*Provider line here and in initialize2.
      this.bindPayRepositoryProvider = DoubleCheck.provider((Provider) payRepositoryImplProvider);
      this.payPaymentDataCacheImplProvider = DoubleCheck.provider(new SwitchingProvider<PayPaymentDataCacheImpl>(payComponentImpl, 6));
      this.providePayPaymentDataCacheProvider = DoubleCheck.provider(new SwitchingProvider<PayPaymentDataCacheApi>(payComponentImpl, 5));
      // Bare provider: nothing is cached here, and consumers are handed this provider object so
      // they fetch analytics from the dependencies only when they call it.
      this.getAnalyticsProvider = new SwitchingProvider<>(payComponentImpl, 13);
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(payComponentImpl, 14));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(payComponentImpl, 15));
      // The view model providers are bare, so each get() builds a new view model with newly
      // assembled use cases. Sharing across screens therefore has to come from the caller's
      // ViewModel storage, not from this component.
      this.sharedPayViewModelProvider = new SwitchingProvider<>(payComponentImpl, 12);
      this.payFriendViewModelProvider = new SwitchingProvider<>(payComponentImpl, 16);
      this.payAccountViewModelProvider = new SwitchingProvider<>(payComponentImpl, 17);
      this.payQRCodeGenerationViewModelProvider = new SwitchingProvider<>(payComponentImpl, 18);
      // The database is cached, and the DAO on the next line is cached on top of it. The first DAO
      // request opens the database once, and later requests reuse both.
      this.providePayPlacesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PayPlacesDatabase>(payComponentImpl, 22));
      this.providePayPlacesPayDaoProvider = DoubleCheck.provider(new SwitchingProvider<PayPlaceDao>(payComponentImpl, 21));
      this.loadPayPlacesUseCaseImplProvider = new SwitchingProvider<>(payComponentImpl, 20);
      // Wraps the Impl provider assigned on the line above. One LoadPayPlacesUseCaseImpl is shared
      // by the list and map view models.
      this.bindLoadPayPlacesUseCaseProvider = DoubleCheck.provider((Provider) loadPayPlacesUseCaseImplProvider);
      this.getPayPlacesUseCaseImplProvider = new SwitchingProvider<>(payComponentImpl, 23);
      this.bindGetPayPlacesUseCaseProvider = DoubleCheck.provider((Provider) getPayPlacesUseCaseImplProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PayClientConfigModule payClientConfigModuleParam,
        final PayDependencies payDependenciesParam, final Application applicationParam) {
      this.payPlacesListViewModelProvider = new SwitchingProvider<>(payComponentImpl, 19);
      this.getUserAddressUseCaseImplProvider = new SwitchingProvider<>(payComponentImpl, 25);
      // Same rule as the other bind wrappers: the Impl provider must be assigned on the previous
      // line before it is wrapped.
      this.bindGetUserAddressUseCaseProvider = DoubleCheck.provider((Provider) getUserAddressUseCaseImplProvider);
      this.payPlacesMapViewModelProvider = new SwitchingProvider<>(payComponentImpl, 24);
      this.payPlacesFiltersViewModelProvider = new SwitchingProvider<>(payComponentImpl, 26);
      // Cached, so every GeoPositionViewModel built by case 27 receives the same GeoPositionUtils.
      this.provideGeoPositionUtilsProvider = DoubleCheck.provider(new SwitchingProvider<GeoPositionUtils>(payComponentImpl, 28));
      this.geoPositionViewModelProvider = new SwitchingProvider<>(payComponentImpl, 27);
      this.sbpListViewModelProvider = new SwitchingProvider<>(payComponentImpl, 29);
      this.sbpPaymentWaitingViewModelProvider = new SwitchingProvider<>(payComponentImpl, 30);
      this.payMethodViewModelProvider = new SwitchingProvider<>(payComponentImpl, 31);
      // Cached, so all fragments injected by this component receive one factory. When case 11
      // first runs, it reads every view model provider field, and all of those were assigned
      // above.
      this.payViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<PayViewModelFactory>(payComponentImpl, 11));
    }

    /**
     * The first call runs case 0, which in turn triggers case 1 to build the cached PayApiService.
     * Later calls return the same PayServiceApiImpl.
     */
    @Override
    public PayServiceApi payServiceApi() {
      return payServiceApiImplProvider.get();
    }

    /**
     * The first call resolves a chain of cached bindings: case 2 needs the PaymentConfig (case 3),
     * which needs the RemoteSettingsConfigManager (case 4), which reads the remote config API and
     * a new AppConfig. Each link is built once.
     */
    @Override
    public PaymentClient getPaymentClient() {
      return providePaymentClientProvider.get();
    }

    /**
     * The first call goes from case 5 to case 6, which in turn resolves the cached PayRepository
     * (case 7) and user session API (case 9).
     */
    @Override
    public PayPaymentDataCacheApi paymentDataCache() {
      return providePayPaymentDataCacheProvider.get();
    }

    /**
     * Each inject$impl overload delegates to a private injector and discards the returned
     * fragment. Overload resolution on the static fragment type picks which set of fields is
     * filled.
     */
    @Override
    public void inject$impl(PayAccountFragment fragment) {
      injectPayAccountFragment(fragment);
    }

    @Override
    public void inject$impl(PayFriendFragment fragment) {
      injectPayFriendFragment(fragment);
    }

    @Override
    public void inject$impl(PayMainFragment fragment) {
      injectPayMainFragment(fragment);
    }

    @Override
    public void inject$impl(PayMethodsFragment fragment) {
      injectPayMethodsFragment(fragment);
    }

    @Override
    public void inject$impl(PayQRCodeGenerationFragment fragment) {
      injectPayQRCodeGenerationFragment(fragment);
    }

    @Override
    public void inject$impl(PayPlacesDetailFragment fragment) {
      injectPayPlacesDetailFragment(fragment);
    }

    @Override
    public void inject$impl(PayPlacesFiltersFragment fragment) {
      injectPayPlacesFiltersFragment(fragment);
    }

    @Override
    public void inject$impl(PayPlacesMainFragment fragment) {
      injectPayPlacesMainFragment(fragment);
    }

    @Override
    public void inject$impl(PayPlacesListFragment fragment) {
      injectPayPlacesListFragment(fragment);
    }

    @Override
    public void inject$impl(PayPlacesMapFragment fragment) {
      injectPayPlacesMapFragment(fragment);
    }

    @Override
    public void inject$impl(SbpListFragment fragment) {
      injectSbpListFragment(fragment);
    }

    @Override
    public void inject$impl(PayMethodFragment fragment) {
      injectPayMethodFragment(fragment);
    }

    @Override
    public void inject$impl(SbpPaymentWaitingFragment fragment) {
      injectSbpPaymentWaitingFragment(fragment);
    }

    private PayAccountFragment injectPayAccountFragment(PayAccountFragment instance) {
      // The same cached factory instance is injected into every fragment that takes one, for as
      // long as the component lives.
      PayAccountFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      PayAccountFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      // Fetched straight from the dependencies on each injection. A null result throws a
      // NullPointerException here, before the fragment receives any of its later fields.
      PayAccountFragment_MembersInjector.injectPersonalizationFeatureApi(instance, Preconditions.checkNotNullFromComponent(payDependencies.getPersonalizationFeatureApi()));
      return instance;
    }

    private PayFriendFragment injectPayFriendFragment(PayFriendFragment instance) {
      PayFriendFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      PayFriendFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      PayFriendFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private PayMainFragment injectPayMainFragment(PayMainFragment instance) {
      PayMainFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      // A new PayPagesBuilder is created for every injection. It is the only value in this
      // component built by a no-argument constructor with no provider behind it.
      PayMainFragment_MembersInjector.injectPayPagesBuilder(instance, new PayPagesBuilder());
      PayMainFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private PayMethodsFragment injectPayMethodsFragment(PayMethodsFragment instance) {
      // The analytics provider object itself is injected, not an AnalyticsApi value, so the
      // fragment resolves analytics only when it calls get().
      PayMethodsFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      // Resolving the cached remote config here may be the first request for it. If so, case 4
      // runs during this injection and reads the remote config API and AppConfig.
      PayMethodsFragment_MembersInjector.injectRemoteConfigManager(instance, provideRemoteConfigProvider.get());
      PayMethodsFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private PayQRCodeGenerationFragment injectPayQRCodeGenerationFragment(
        PayQRCodeGenerationFragment instance) {
      PayQRCodeGenerationFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    private PayPlacesDetailFragment injectPayPlacesDetailFragment(PayPlacesDetailFragment instance) {
      // Receives only the analytics provider. Unlike most fragments here it gets no view model
      // factory.
      PayPlacesDetailFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    private PayPlacesFiltersFragment injectPayPlacesFiltersFragment(
        PayPlacesFiltersFragment instance) {
      PayPlacesFiltersFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    private PayPlacesMainFragment injectPayPlacesMainFragment(PayPlacesMainFragment instance) {
      PayPlacesMainFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    private PayPlacesListFragment injectPayPlacesListFragment(PayPlacesListFragment instance) {
      PayPlacesListFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    private PayPlacesMapFragment injectPayPlacesMapFragment(PayPlacesMapFragment instance) {
      PayPlacesMapFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    private SbpListFragment injectSbpListFragment(SbpListFragment instance) {
      SbpListFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    private PayMethodFragment injectPayMethodFragment(PayMethodFragment instance) {
      PayMethodFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      PayMethodFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigator());
      return instance;
    }

    private SbpPaymentWaitingFragment injectSbpPaymentWaitingFragment(
        SbpPaymentWaitingFragment instance) {
      SbpPaymentWaitingFragment_MembersInjector.injectFactory(instance, payViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Single Provider class for every binding. The id chosen in initialize selects the branch in
     * get(), and the component reference gives each branch access to the other providers, the
     * dependencies and the application.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PayComponentImpl payComponentImpl;

      private final int id;

      SwitchingProvider(PayComponentImpl payComponentImpl, int id) {
        this.payComponentImpl = payComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The ids 0 to 31 are each assigned to exactly one provider field. Any other id reaches
        // the default branch.
        switch (id) {
          case 0: // net.calmelor.feature.pay_impl.presenter.domain.PayServiceApiImpl 
          // Case 0 resolves the cached PayApiService from case 1, so the service API and every
          // repository share one PayApiService.
          return (T) new PayServiceApiImpl(payComponentImpl.providePayApiServiceProvider.get());

          case 1: // net.calmelor.feature.pay_impl.api.PayApiService 
          // getOkHttpClient() is called each time this branch runs. The branch is cached, so for
          // this binding that happens once per component. A null client throws a
          // NullPointerException.
          return (T) PayModule_Companion_ProvidePayApiServiceFactory.providePayApiService(Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getOkHttpClient()));

          case 2: // com.calmelor.payments.PaymentClient 
          // Resolving the PaymentConfig first triggers cases 3 and 4 if they have not run.
          // getOkHttpClient() is called again here, separately from case 1.
          return (T) PayClientConfigModule_ProvidePaymentClientFactory.providePaymentClient(payComponentImpl.payClientConfigModule, payComponentImpl.application, payComponentImpl.providePaymentConfigurationProvider.get(), Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getOkHttpClient()));

          case 3: // com.calmelor.payments.core.api.PaymentConfig 
          return (T) PayClientConfigModule_ProvidePaymentConfigurationFactory.providePaymentConfiguration(payComponentImpl.payClientConfigModule, payComponentImpl.provideRemoteConfigProvider.get());

          case 4: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // appConfig() builds a new AppConfig from the application. Because this branch is
          // cached, the remote config manager is created once, together with that single
          // AppConfig.
          return (T) PayModule_Companion_ProvideRemoteConfigFactory.provideRemoteConfig(Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getRemoteConfigApi()), payComponentImpl.appConfig());

          case 5: // net.calmelor.feature.pay_api.cache.PayPaymentDataCacheApi 
          return (T) PayModule_Companion_ProvidePayPaymentDataCacheFactory.providePayPaymentDataCache(payComponentImpl.payPaymentDataCacheImplProvider.get());

          case 6: // net.calmelor.feature.pay_impl.data.cache.PayPaymentDataCacheImpl 
          // Both arguments come from cached providers, so the cache shares the repository instance
          // used by the view models and use cases.
          return (T) new PayPaymentDataCacheImpl(payComponentImpl.bindPayRepositoryProvider.get(), payComponentImpl.provideUserSessionFeatureApiProvider.get());

          case 7: // net.calmelor.feature.pay_impl.data.repository.pay.PayRepositoryImpl 
          // The balance provider is passed unresolved. getBalanceFeatureApi() is therefore not
          // called when the repository is built, only when the repository calls get() on it.
          return (T) new PayRepositoryImpl(payComponentImpl.providePayApiServiceProvider.get(), payComponentImpl.provideResultMapperProvider.get(), payComponentImpl.provideUserSessionFeatureApiProvider.get(), payComponentImpl.getBalanceFeatureApiProvider);

          case 8: // net.calmelor.library.core_common.mapper.ResultMapper 
          return (T) PayModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getCommonApi()));

          case 9: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) PayModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(payComponentImpl.application);

          case 10: // net.calmelor.feature.balance_api.BalanceFeatureApi 
          // Returns the dependency's object as is. A null result throws a NullPointerException at
          // each get(), since this binding is not cached.
          return (T) Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getBalanceFeatureApi());

          case 11: // net.calmelor.feature.pay_impl.presenter.factory.PayViewModelFactory 
          // Reads every view model provider field through the map method. The resulting factory is
          // cached, so the map is built only on this first run.
          return (T) new PayViewModelFactory(payComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 12: // net.calmelor.feature.pay_impl.presenter.main.SharedPayViewModel 
          // Each get() builds a new SharedPayViewModel plus a fresh set of use cases and builders.
          // For example, PaymentMethodBuilderImpl appears twice: once passed directly and once
          // inside getPayStateUseCaseImpl() by way of getCurrentPaymentMethodUseCaseImpl(). All of
          // them share the cached repository, remote config and resource provider.
          return (T) new SharedPayViewModel(payComponentImpl.getAnalyticsProvider, payComponentImpl.provideUserSessionFeatureApiProvider.get(), payComponentImpl.getPayStateUseCaseImpl(), payComponentImpl.cancelAutoPayUseCaseImpl(), payComponentImpl.paymentMethodBuilderImpl(), payComponentImpl.refreshAutoPayDataUseCaseImpl(), payComponentImpl.payLinkStateBuilderImpl(), payComponentImpl.sberPayStateBuilderImpl(), payComponentImpl.getCardPayLinkUseCaseImpl(), payComponentImpl.provideRemoteConfigProvider.get(), payComponentImpl.checkSberPayStateResultUseCaseImpl(), payComponentImpl.connectAutoPayUseCaseImpl(), payComponentImpl.provideResourceProvider.get(), payComponentImpl.bindPayRepositoryProvider.get());

          case 13: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // Not cached: every call on the analytics provider reaches getAnalytics() again and
          // throws a NullPointerException on null.
          return (T) Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getAnalytics());

          case 14: // android.content.Context 
          return (T) PayModule_Companion_ProvideContextFactory.provideContext(payComponentImpl.application);

          case 15: // net.calmelor.common.ResourceProvider.Extension 
          // Cached at the field, so getCommonApi() is queried once for the resource provider. The
          // result mapper (case 8) and the account list use case query it separately.
          return (T) PayModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getCommonApi()));

          case 16: // net.calmelor.feature.pay_impl.presenter.main.tabs.friend.PayFriendViewModel 
          return (T) new PayFriendViewModel(payComponentImpl.getAnalyticsProvider, payComponentImpl.tabMapper(), payComponentImpl.getContractTypesUseCase(), payComponentImpl.getAccountListUseCase());

          case 17: // net.calmelor.feature.pay_impl.presenter.main.tabs.account.PayAccountViewModel 
          // The personalization API is fetched directly from the dependencies, as in the account
          // fragment injector, and a null result throws here.
          return (T) new PayAccountViewModel(payComponentImpl.getAnalyticsProvider, payComponentImpl.provideUserSessionFeatureApiProvider.get(), Preconditions.checkNotNullFromComponent(payComponentImpl.payDependencies.getPersonalizationFeatureApi()), payComponentImpl.requiredStatusPayViewerUseCaseImpl(), payComponentImpl.updateStatusPayViewerUseCaseImpl());

          case 18: // net.calmelor.feature.pay_impl.presenter.qrcodegeneration.PayQRCodeGenerationViewModel 
          return (T) new PayQRCodeGenerationViewModel(payComponentImpl.getAnalyticsProvider, payComponentImpl.providePayApiServiceProvider.get());

          case 19: // net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesListViewModel 
          // The load and get use cases are cached and are the same instances that
          // PayPlacesMapViewModel receives. The FiltersSettingsStorage is new for this view model.
          return (T) new PayPlacesListViewModel(payComponentImpl.filtersSettingsStorage(), payComponentImpl.bindLoadPayPlacesUseCaseProvider.get(), payComponentImpl.bindGetPayPlacesUseCaseProvider.get());

          case 20: // net.calmelor.feature.pay_impl.domain.payPlaces.LoadPayPlacesUseCaseImpl 
          return (T) new LoadPayPlacesUseCaseImpl(payComponentImpl.payPlacesRepository());

          case 21: // net.calmelor.feature.pay_impl.data.db.PayPlaceDao 
          // The DAO depends on the cached database from case 22, so the first DAO request also
          // creates the database through the Context.
          return (T) PayModule_Companion_ProvidePayPlacesPayDaoFactory.providePayPlacesPayDao(payComponentImpl.providePayPlacesDatabaseProvider.get());

          case 22: // net.calmelor.feature.pay_impl.data.db.PayPlacesDatabase 
          return (T) PayModule_Companion_ProvidePayPlacesDatabaseFactory.providePayPlacesDatabase(payComponentImpl.provideContextProvider.get());

          case 23: // net.calmelor.feature.pay_impl.domain.payPlaces.GetPayPlacesUseCaseImpl 
          return (T) new GetPayPlacesUseCaseImpl(payComponentImpl.payPlacesRepository());

          case 24: // net.calmelor.feature.pay_impl.presenter.payplaces.main.tabs.PayPlacesMapViewModel 
          // Shares the cached load and get use cases with the list view model and adds the cached
          // user address use case, which has its own PayPlacesRepository on the same DAO.
          return (T) new PayPlacesMapViewModel(payComponentImpl.filtersSettingsStorage(), payComponentImpl.bindGetUserAddressUseCaseProvider.get(), payComponentImpl.bindLoadPayPlacesUseCaseProvider.get(), payComponentImpl.bindGetPayPlacesUseCaseProvider.get());

          case 25: // net.calmelor.feature.pay_impl.domain.userAddress.GetUserAddressUseCaseImpl 
          return (T) new GetUserAddressUseCaseImpl(payComponentImpl.payPlacesRepository());

          case 26: // net.calmelor.feature.pay_impl.presenter.payplaces.filters.PayPlacesFiltersViewModel 
          // Gets its own FiltersSettingsStorage object, distinct from the ones held by the list
          // and map view models.
          return (T) new PayPlacesFiltersViewModel(payComponentImpl.filtersSettingsStorage(), payComponentImpl.getAnalyticsProvider);

          case 27: // net.calmelor.feature.pay_impl.presenter.payplaces.GeoPositionViewModel 
          // GeoPositionUtils is cached, so repeated geo view models reuse it while the view model
          // itself is new each time.
          return (T) new GeoPositionViewModel(payComponentImpl.provideGeoPositionUtilsProvider.get(), payComponentImpl.getAnalyticsProvider);

          case 28: // net.calmelor.maps.utils.GeoPositionUtils 
          return (T) PayModule_Companion_ProvideGeoPositionUtilsFactory.provideGeoPositionUtils(payComponentImpl.provideContextProvider.get());

          case 29: // net.calmelor.feature.pay_impl.presenter.sbp.SbpListViewModel 
          // A new bank list use case and SBP state builder are created per view model. Both rest
          // on the cached repository and resource provider.
          return (T) new SbpListViewModel(payComponentImpl.getBankListUseCaseImpl(), payComponentImpl.getAnalyticsProvider, payComponentImpl.sbpPayStateBuilderImpl());

          case 30: // net.calmelor.feature.pay_impl.presenter.sbp.SbpPaymentWaitingViewModel 
          return (T) new SbpPaymentWaitingViewModel(payComponentImpl.getAnalyticsProvider);

          case 31: // net.calmelor.feature.pay_impl.presenter.paymethod.PayMethodViewModel 
          // Builds two PaymentMethodBuilderImpl objects per view model: one inside
          // getAvailablePaymentMethodsUseCaseImpl() and one passed directly. Both wrap the same
          // cached resource provider and user session API.
          return (T) new PayMethodViewModel(payComponentImpl.getAvailablePaymentMethodsUseCaseImpl(), payComponentImpl.paymentMethodBuilderImpl(), payComponentImpl.getAnalyticsProvider);

          // The AssertionError carries the unknown id, so a provider created with an id that has
          // no branch fails on its first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
