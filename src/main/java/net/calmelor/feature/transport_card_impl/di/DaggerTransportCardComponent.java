/*
 * Builds and wires the objects for the transport-card feature. A factory takes the Application and
 * an external dependencies object and returns a component that hands out API implementations and
 * fills the fields of fragments and bottom sheets. Every object comes from one nested provider
 * class that switches on an integer id. Ids wrapped with DoubleCheck are created once per
 * component and then reused, while the rest build a new instance on every get. The ViewModel
 * providers are collected into a class-keyed map that feeds one view-model factory, and fragments
 * receive that factory during injection.
 */
package net.calmelor.feature.transport_card_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.transport_card_api.KeysPaymentUtils;
import net.calmelor.feature.transport_card_api.RevokeHash;
import net.calmelor.feature.transport_card_api.StartYardAuth;
import net.calmelor.feature.transport_card_impl.di.api.RevokeHashImpl;
import net.calmelor.feature.transport_card_impl.di.api.StartYardAuthImpl;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideCardOperationDaoFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideContextFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideNonActivatedSmartKeyDaoFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideSbolPayApiServiceFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideSectionNavigatorFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideSmartKeysApiServiceFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideSmartKeysRepositoryFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideTransportCardDaoFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideTransportCardDatabaseFactory;
import net.calmelor.feature.transport_card_impl.di.module.TransportCardModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository;
import net.calmelor.feature.transport_card_impl.domain.api.SbolPayApiService;
import net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService;
import net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao;
import net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase;
import net.calmelor.feature.transport_card_impl.domain.database.TransportCardMigrationFactory;
import net.calmelor.feature.transport_card_impl.domain.usecases.GetCardHistoryUseCaseImpl;
import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment;
import net.calmelor.feature.transport_card_impl.presenter.BaseKeysFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.ActivationNfcViewModel;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcFragment;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcValidationFragment;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.AddKeyNfcValidationFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.BaseKeysActivationNfcFragment;
import net.calmelor.feature.transport_card_impl.presenter.activationnfc.BaseKeysActivationNfcFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.addingcard.AddTransportCardFragment;
import net.calmelor.feature.transport_card_impl.presenter.addingcard.AddTransportCardFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.addingcard.BaseKeysAddingCardFragment;
import net.calmelor.feature.transport_card_impl.presenter.addingcard.BaseKeysAddingCardFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.addingcard.KeysAddingCardViewModel;
import net.calmelor.feature.transport_card_impl.presenter.addresscheck.CheckAddressViewModel;
import net.calmelor.feature.transport_card_impl.presenter.addressselection.IntercomAddressSelectionFragment;
import net.calmelor.feature.transport_card_impl.presenter.addressselection.IntercomAddressSelectionFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.detalization.KeysDetalizationViewModel;
import net.calmelor.feature.transport_card_impl.presenter.detalization.TransportCardItemDetailsFragment;
import net.calmelor.feature.transport_card_impl.presenter.detalization.TransportCardItemDetailsFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.KeysPaymentViewModel;
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.TransportCardDetailsBottomSheet;
import net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.TransportCardDetailsBottomSheet_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainFragment;
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainFragment_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainViewModel;
import net.calmelor.feature.transport_card_impl.presenter.main.adapter.mapper.TransportCardItemsMapper;
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheet;
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheetViewModel;
import net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheet_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.main.delegates.AddressCheckDelegateImpl;
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.KeysMoneyTransferViewModel;
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.MoneyTransferBottomSheet;
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.MoneyTransferBottomSheet_MembersInjector;
import net.calmelor.feature.transport_card_impl.presenter.moneytransfer.adapter.mapper.ActivatedKeysMapper;
import net.calmelor.feature.transport_card_impl.presenter.nfccheck.KeysNfcCheckFragment;
import net.calmelor.feature.transport_card_impl.utils.KeysPaymentUtilsImpl;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerTransportCardComponent {
  // Private, so the only way in is factory() followed by create().
  private DaggerTransportCardComponent() {
  }

  // Factory holds no state, so any returned instance will do. Each create call builds a fully
  // separate graph with its own single instances, so two components also open two databases.
  public static TransportCardComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TransportCardComponent.Factory {
    @Override
    public TransportCardComponent create(Application application,
        TransportCardDependencies transportCardDependencies) {
      // Both arguments are checked here, before any provider exists, and a null throws
      // NullPointerException at once. Later code reads these references without checking them
      // again.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(transportCardDependencies);
      // The argument order is reversed compared with create's parameters, and the constructor
      // takes the dependencies first.
      return new TransportCardComponentImpl(transportCardDependencies, application);
    }
  }

  // Keeps every provider for the feature as a field and exposes the component's accessors and
  // injectors. Every provider field stays null until initialize runs inside the constructor.
  private static final class TransportCardComponentImpl extends TransportCardComponent {
    /**
     * Supplies the externally owned APIs (network client, remote settings, analytics, common,
     * navigation, notifications, address). SwitchingProvider reads them only on get and wraps each
     * read in checkNotNullFromComponent, so a null return fails at first use, not at creation.
     */
    private final TransportCardDependencies transportCardDependencies;

    /**
     * Used directly for AppConfig, the Context binding and the UserSessionFeatureApi binding.
     */
    private final Application application;

    /**
     * Self-reference handed to every SwitchingProvider, so each case can reach sibling provider
     * fields and helper methods.
     */
    private final TransportCardComponentImpl transportCardComponentImpl = this;

    /**
     * The provider fields are package-private and not final because initialize assigns them after
     * the constructor has stored the two arguments. Each one is assigned exactly once.
     */
    Provider<SmartKeysApiService> provideSmartKeysApiServiceProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    /**
     * Not wrapped in DoubleCheck, so every get calls getAnalytics() on the dependencies again.
     * Injectors and several ViewModels receive this Provider itself rather than a resolved
     * instance.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<Context> provideContextProvider;

    Provider<NonActivatedSmartKeyDao> provideNonActivatedSmartKeyDaoProvider;

    /**
     * Wrapped in DoubleCheck, so the database is opened only on the first get. The three DAO
     * providers all draw from this one instance.
     */
    Provider<TransportCardDatabase> provideTransportCardDatabaseProvider;

    Provider<TransportCardDao> provideTransportCardDaoProvider;

    Provider<CardOperationDao> provideCardOperationDaoProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<SmartKeysRepository> provideSmartKeysRepositoryProvider;

    /**
     * The ViewModel providers are not scoped, and each get constructs a new ViewModel. Keeping one
     * alive across configuration changes is left to whoever calls the view-model factory.
     */
    Provider<ActivationNfcViewModel> activationNfcViewModelProvider;

    Provider<KeysAddingCardViewModel> keysAddingCardViewModelProvider;

    Provider<CheckAddressViewModel> checkAddressViewModelProvider;

    Provider<KeysDetalizationViewModel> keysDetalizationViewModelProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<KeysNewMainViewModel> keysNewMainViewModelProvider;

    Provider<KeysMoneyTransferViewModel> keysMoneyTransferViewModelProvider;

    Provider<SbolPayApiService> provideSbolPayApiServiceProvider;

    Provider<KeysPaymentViewModel> keysPaymentViewModelProvider;

    Provider<AddTransportCardBottomSheetViewModel> addTransportCardBottomSheetViewModelProvider;

    /**
     * Scoped, so all fragments share one factory and one provider map.
     */
    Provider<TransportCardViewModelFactory> transportCardViewModelFactoryProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    TransportCardComponentImpl(TransportCardDependencies transportCardDependenciesParam,
        Application applicationParam) {
      this.transportCardDependencies = transportCardDependenciesParam;
      this.application = applicationParam;
      // Runs after both fields are set. Provider cases read transportCardDependencies and
      // application lazily, so those fields must be non-null before any get.
      initialize(transportCardDependenciesParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    StartYardAuthImpl startYardAuthImpl() {
      // Builds a new StartYardAuthImpl on each call, and every instance shares the single
      // SmartKeysApiService.
      return new StartYardAuthImpl(provideSmartKeysApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    RevokeHashImpl revokeHashImpl() {
      return new RevokeHashImpl(provideSmartKeysApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    AppConfig appConfig() {
      // Builds a new AppConfig on every call. RemoteSettingsConfigManager creation and each
      // KeysPaymentViewModel receive their own copy.
      return new AppConfig(application);
    }

    @SuppressWarnings("unchecked")
    KeysPaymentUtilsImpl keysPaymentUtilsImpl() {
      // A new instance on each call. The remote settings manager and API service it receives are
      // the scoped single instances.
      return new KeysPaymentUtilsImpl(provideRemoteSettingsConfigManagerProvider.get(), provideSmartKeysApiServiceProvider.get());
    }

    @SuppressWarnings("unchecked")
    GetCardHistoryUseCaseImpl getCardHistoryUseCaseImpl() {
      // Built fresh each time a KeysDetalizationViewModel is created, around the shared
      // repository.
      return new GetCardHistoryUseCaseImpl(provideSmartKeysRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    TransportCardItemsMapper transportCardItemsMapper() {
      // Both mappers are built fresh per ViewModel and share the one scoped
      // ResourceProvider.Extension.
      return new TransportCardItemsMapper(provideResourceProvider.get());
    }

    @SuppressWarnings("unchecked")
    ActivatedKeysMapper activatedKeysMapper() {
      return new ActivatedKeysMapper(provideResourceProvider.get());
    }

    @SuppressWarnings("unchecked")
    AddressCheckDelegateImpl addressCheckDelegateImpl() {
      // Built fresh for each AddTransportCardBottomSheetViewModel.
      return new AddressCheckDelegateImpl(provideSmartKeysApiServiceProvider.get(), provideRemoteSettingsConfigManagerProvider.get());
    }

    @SuppressWarnings("unchecked")
    ImmutableMap<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModelBuilder(
        ) {
      // Holds eight entries, one per ViewModel class, and the size hint matches that count. The
      // raw cast widens each typed provider to Provider<ViewModel>. Guava's build throws
      // IllegalArgumentException on a repeated key, so registering a class twice fails when the
      // factory is first created. Adding a ninth entry still works, and only the size hint would
      // be off.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(8).put(ActivationNfcViewModel.class, ((Provider) activationNfcViewModelProvider)).put(KeysAddingCardViewModel.class, ((Provider) keysAddingCardViewModelProvider)).put(CheckAddressViewModel.class, ((Provider) checkAddressViewModelProvider)).put(KeysDetalizationViewModel.class, ((Provider) keysDetalizationViewModelProvider)).put(KeysNewMainViewModel.class, ((Provider) keysNewMainViewModelProvider)).put(KeysMoneyTransferViewModel.class, ((Provider) keysMoneyTransferViewModelProvider)).put(KeysPaymentViewModel.class, ((Provider) keysPaymentViewModelProvider)).put(AddTransportCardBottomSheetViewModel.class, ((Provider) addTransportCardBottomSheetViewModelProvider)).build();
    }

    @SuppressWarnings("unchecked")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Map cast reinterprets the dagger.internal.Provider values as
      // javax.inject.Provider, which that interface extends. No entries are copied. Each call
      // builds a new map, but the only caller is the scoped factory binding, so this runs once per
      // component.
      return (Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>) (Map) mapOfClassOfAndProviderOfViewModelBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransportCardDependencies transportCardDependenciesParam,
        final Application applicationParam) {
      // The ids need not follow the field order, because they only select a switch case. The
      // database (8) is assigned before its DAO (7), and the repository (5) after its inputs.
      // Order matters only in that every field must be set before the first get, and no get
      // happens inside initialize.
      this.provideSmartKeysApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SmartKeysApiService>(transportCardComponentImpl, 0));
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(transportCardComponentImpl, 1));
      // Left unscoped, so the analytics object is fetched from the dependencies on each get rather
      // than cached here.
      this.getAnalyticsProvider = new SwitchingProvider<AnalyticsApi>(transportCardComponentImpl, 2);
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(transportCardComponentImpl, 6));
      this.provideTransportCardDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TransportCardDatabase>(transportCardComponentImpl, 8));
      this.provideNonActivatedSmartKeyDaoProvider = DoubleCheck.provider(new SwitchingProvider<NonActivatedSmartKeyDao>(transportCardComponentImpl, 7));
      this.provideTransportCardDaoProvider = DoubleCheck.provider(new SwitchingProvider<TransportCardDao>(transportCardComponentImpl, 9));
      this.provideCardOperationDaoProvider = DoubleCheck.provider(new SwitchingProvider<CardOperationDao>(transportCardComponentImpl, 10));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(transportCardComponentImpl, 11));
      // A first get triggers a chain: 5 resolves 6 (Context), 0 (API service), 7, which in turn
      // resolves 8 and opens the database, then 9, 10 and 11. All of them are then cached.
      this.provideSmartKeysRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SmartKeysRepository>(transportCardComponentImpl, 5));
      // The ViewModel providers are plain SwitchingProviders, and each get runs the constructor
      // case again.
      this.activationNfcViewModelProvider = new SwitchingProvider<ActivationNfcViewModel>(transportCardComponentImpl, 4);
      this.keysAddingCardViewModelProvider = new SwitchingProvider<KeysAddingCardViewModel>(transportCardComponentImpl, 12);
      this.checkAddressViewModelProvider = new SwitchingProvider<CheckAddressViewModel>(transportCardComponentImpl, 13);
      this.keysDetalizationViewModelProvider = new SwitchingProvider<KeysDetalizationViewModel>(transportCardComponentImpl, 14);
      // Scoped, so one UserSessionFeatureApi built from the Application is shared by every
      // injected fragment and KeysNewMainViewModel.
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(transportCardComponentImpl, 16));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(transportCardComponentImpl, 17));
      this.keysNewMainViewModelProvider = new SwitchingProvider<KeysNewMainViewModel>(transportCardComponentImpl, 15);
      this.keysMoneyTransferViewModelProvider = new SwitchingProvider<KeysMoneyTransferViewModel>(transportCardComponentImpl, 18);
      this.provideSbolPayApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<SbolPayApiService>(transportCardComponentImpl, 20));
      this.keysPaymentViewModelProvider = new SwitchingProvider<KeysPaymentViewModel>(transportCardComponentImpl, 19);
      this.addTransportCardBottomSheetViewModelProvider = new SwitchingProvider<AddTransportCardBottomSheetViewModel>(transportCardComponentImpl, 21);
      // The factory binding, id 3. Its first get builds the ViewModel map but creates no
      // ViewModel.
      this.transportCardViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<TransportCardViewModelFactory>(transportCardComponentImpl, 3));
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(transportCardComponentImpl, 22));
    }

    @Override
    public StartYardAuth startYardAuth() {
      // Each call returns a new StartYardAuthImpl, so callers should not rely on getting the same
      // instance back.
      return startYardAuthImpl();
    }

    @Override
    public RevokeHash revokeHash() {
      return revokeHashImpl();
    }

    @Override
    public KeysPaymentUtils getPaymentUtils() {
      // Each call returns a new KeysPaymentUtilsImpl.
      return keysPaymentUtilsImpl();
    }

    @Override
    public void inject$impl(BaseKeysActivationNfcFragment fragment) {
      // Each inject$impl overload passes the instance to a private helper that calls the members
      // injectors for that type. Overload resolution uses the static type, so a subclass passed as
      // its base type gets only the base fields.
      injectBaseKeysActivationNfcFragment(fragment);
    }

    @Override
    public void inject$impl(BaseKeysAddingCardFragment fragment) {
      injectBaseKeysAddingCardFragment(fragment);
    }

    @Override
    public void inject$impl(BaseKeysFragment fragment) {
      injectBaseKeysFragment(fragment);
    }

    @Override
    public void inject$impl(KeysNewMainFragment fragment) {
      injectKeysNewMainFragment(fragment);
    }

    @Override
    public void inject$impl(TransportCardItemDetailsFragment fragment) {
      injectTransportCardItemDetailsFragment(fragment);
    }

    @Override
    public void inject$impl(AddTransportCardFragment fragment) {
      injectAddTransportCardFragment(fragment);
    }

    @Override
    public void inject$impl(AddTransportCardBottomSheet sheet) {
      injectAddTransportCardBottomSheet(sheet);
    }

    @Override
    public void inject$impl(TransportCardDetailsBottomSheet sheet) {
      injectTransportCardDetailsBottomSheet(sheet);
    }

    @Override
    public void inject$impl(IntercomAddressSelectionFragment fragment) {
      injectIntercomAddressSelectionFragment(fragment);
    }

    @Override
    public void inject$impl(MoneyTransferBottomSheet sheet) {
      injectMoneyTransferBottomSheet(sheet);
    }

    @Override
    public void inject$impl(KeysNfcCheckFragment fragment) {
    }

    @Override
    public void inject$impl(AddKeyNfcFragment fragment) {
      injectAddKeyNfcFragment(fragment);
    }

    @Override
    public void inject$impl(AddKeyNfcValidationFragment fragment) {
      injectAddKeyNfcValidationFragment(fragment);
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private BaseKeysActivationNfcFragment injectBaseKeysActivationNfcFragment(
        BaseKeysActivationNfcFragment instance) {
      // Analytics is passed as a Provider, so the fragment resolves it later. The other three
      // values are resolved now, which forces the scoped factory, the user session API and the
      // remote settings manager into existence at first injection.
      BaseKeysActivationNfcFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      BaseKeysActivationNfcFragment_MembersInjector.injectFactory(instance, this.transportCardViewModelFactoryProvider.get());
      BaseKeysActivationNfcFragment_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      BaseKeysActivationNfcFragment_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private BaseKeysAddingCardFragment injectBaseKeysAddingCardFragment(
        BaseKeysAddingCardFragment instance) {
      // Receives no view-model factory, unlike the activation base fragment.
      BaseKeysAddingCardFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      BaseKeysAddingCardFragment_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      BaseKeysAddingCardFragment_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private BaseKeysFragment injectBaseKeysFragment(BaseKeysFragment instance) {
      // Only the analytics provider is injected for this base type.
      BaseKeysFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private KeysNewMainFragment injectKeysNewMainFragment(KeysNewMainFragment instance) {
      // The BaseKeysFragment injector runs first to fill the inherited analytics field, and then
      // the fragment's own fields are set. That makes KeysNewMainFragment a BaseKeysFragment
      // subtype.
      BaseKeysFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      KeysNewMainFragment_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      KeysNewMainFragment_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      KeysNewMainFragment_MembersInjector.injectResourceProvider(instance, this.provideResourceProvider.get());
      KeysNewMainFragment_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      KeysNewMainFragment_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private TransportCardItemDetailsFragment injectTransportCardItemDetailsFragment(
        TransportCardItemDetailsFragment instance) {
      // Same pattern: the inherited analytics field first, then this fragment's own fields.
      BaseKeysFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      TransportCardItemDetailsFragment_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      TransportCardItemDetailsFragment_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      TransportCardItemDetailsFragment_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private AddTransportCardFragment injectAddTransportCardFragment(
        AddTransportCardFragment instance) {
      // Only its own injector is used, so no analytics field is set for this fragment.
      AddTransportCardFragment_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      AddTransportCardFragment_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      AddTransportCardFragment_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private AddTransportCardBottomSheet injectAddTransportCardBottomSheet(
        AddTransportCardBottomSheet instance) {
      // All four values are the scoped instances shared with the other fragments.
      AddTransportCardBottomSheet_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      AddTransportCardBottomSheet_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      AddTransportCardBottomSheet_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      AddTransportCardBottomSheet_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private TransportCardDetailsBottomSheet injectTransportCardDetailsBottomSheet(
        TransportCardDetailsBottomSheet instance) {
      // Receives the shared factory, remote settings manager and navigator, but no user session
      // API.
      TransportCardDetailsBottomSheet_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      TransportCardDetailsBottomSheet_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      TransportCardDetailsBottomSheet_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private IntercomAddressSelectionFragment injectIntercomAddressSelectionFragment(
        IntercomAddressSelectionFragment instance) {
      // The address API is read from the dependencies on each injection and is not cached. A null
      // result throws at this point instead of leaving the field empty.
      IntercomAddressSelectionFragment_MembersInjector.injectAddressFeatureApi(instance, Preconditions.checkNotNullFromComponent(transportCardDependencies.getAddressFeatureApi()));
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private MoneyTransferBottomSheet injectMoneyTransferBottomSheet(
        MoneyTransferBottomSheet instance) {
      // Only the view-model factory is injected. The bottom sheet's ViewModel gets its API,
      // repository, mapper and analytics through the factory's case 18.
      MoneyTransferBottomSheet_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private AddKeyNfcFragment injectAddKeyNfcFragment(AddKeyNfcFragment instance) {
      // First the four inherited fields from the activation base injector, then its own. The
      // view-model factory is injected twice, through two different injectors, but both calls get
      // the same scoped instance.
      BaseKeysActivationNfcFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      BaseKeysActivationNfcFragment_MembersInjector.injectFactory(instance, this.transportCardViewModelFactoryProvider.get());
      BaseKeysActivationNfcFragment_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      BaseKeysActivationNfcFragment_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      AddKeyNfcFragment_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      AddKeyNfcFragment_MembersInjector.injectViewModelFactory(instance, this.transportCardViewModelFactoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    @SuppressWarnings("unchecked")
    private AddKeyNfcValidationFragment injectAddKeyNfcValidationFragment(
        AddKeyNfcValidationFragment instance) {
      // The inherited activation fields are set first. Only the section navigator is added as its
      // own field.
      BaseKeysActivationNfcFragment_MembersInjector.injectAnalytics(instance, getAnalyticsProvider);
      BaseKeysActivationNfcFragment_MembersInjector.injectFactory(instance, this.transportCardViewModelFactoryProvider.get());
      BaseKeysActivationNfcFragment_MembersInjector.injectUserSessionFeatureApi(instance, this.provideUserSessionFeatureApiProvider.get());
      BaseKeysActivationNfcFragment_MembersInjector.injectRemoteConfigManager(instance, this.provideRemoteSettingsConfigManagerProvider.get());
      AddKeyNfcValidationFragment_MembersInjector.injectSectionNavigator(instance, this.provideSectionNavigatorProvider.get());
      return instance;
    }

    /**
     * One class serves every binding. The id chosen in initialize decides which case get runs.
     * Each case builds a new object, and single-instance behaviour comes only from the DoubleCheck
     * wrapper placed around some instances.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final TransportCardComponentImpl transportCardComponentImpl;

      /**
       * The valid ids are 0 to 22. Each must match a case below.
       */
      private final int id;

      SwitchingProvider(TransportCardComponentImpl transportCardComponentImpl, int id) {
        this.transportCardComponentImpl = transportCardComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases reach other bindings through the component's provider fields, not by calling each
        // other, so scoped dependencies resolve to their cached instances.
        switch (id) {
          case 0: // net.calmelor.feature.transport_card_impl.domain.api.SmartKeysApiService 
          // Built from the network client in the dependencies. Case 20 builds the
          // SbolPayApiService from the same client.
          return (T) TransportCardModule_Companion_ProvideSmartKeysApiServiceFactory.provideSmartKeysApiService(Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getNetworkClientApi()));

          case 1: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // Also takes a freshly built AppConfig. Because this binding is scoped, that AppConfig
          // is created only once for it.
          return (T) TransportCardModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getRemoteSettingsApi()), transportCardComponentImpl.appConfig());

          case 2: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // The dependencies' analytics object is returned as-is, and a null throws
          // NullPointerException on the get.
          return (T) Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getAnalytics());

          case 3: // net.calmelor.feature.transport_card_impl.di.TransportCardViewModelFactory 
          // Receives the view-model map. With DoubleCheck around id 3, this runs once per
          // component.
          return (T) new TransportCardViewModelFactory(transportCardComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 4: // net.calmelor.feature.transport_card_impl.presenter.activationnfc.ActivationNfcViewModel 
          // Uses the scoped API service and repository, so several ViewModels share the same
          // repository.
          return (T) new ActivationNfcViewModel(transportCardComponentImpl.provideSmartKeysApiServiceProvider.get(), transportCardComponentImpl.provideSmartKeysRepositoryProvider.get());

          case 5: // net.calmelor.feature.transport_card_impl.domain.SmartKeysRepository 
          // Six inputs, all scoped: Context, API service, three DAOs and the result mapper. The
          // DAO inputs force the database open on the repository's first creation.
          return (T) TransportCardModule_Companion_ProvideSmartKeysRepositoryFactory.provideSmartKeysRepository(transportCardComponentImpl.provideContextProvider.get(), transportCardComponentImpl.provideSmartKeysApiServiceProvider.get(), transportCardComponentImpl.provideNonActivatedSmartKeyDaoProvider.get(), transportCardComponentImpl.provideTransportCardDaoProvider.get(), transportCardComponentImpl.provideCardOperationDaoProvider.get(), transportCardComponentImpl.provideResultMapperProvider.get());

          case 6: // android.content.Context 
          // Derived from the stored Application.
          return (T) TransportCardModule_Companion_ProvideContextFactory.provideContext(transportCardComponentImpl.application);

          case 7: // net.calmelor.feature.transport_card_impl.domain.database.NonActivatedSmartKeyDao 
          return (T) TransportCardModule_Companion_ProvideNonActivatedSmartKeyDaoFactory.provideNonActivatedSmartKeyDao(transportCardComponentImpl.provideTransportCardDatabaseProvider.get());

          case 8: // net.calmelor.feature.transport_card_impl.domain.database.TransportCardDatabase 
          // A new TransportCardMigrationFactory is made each time this case runs. Because the
          // binding is scoped, that happens once per component.
          return (T) TransportCardModule_Companion_ProvideTransportCardDatabaseFactory.provideTransportCardDatabase(transportCardComponentImpl.provideContextProvider.get(), new TransportCardMigrationFactory());

          case 9: // net.calmelor.feature.transport_card_impl.domain.database.TransportCardDao 
          // This DAO and the next both come from the single scoped database instance.
          return (T) TransportCardModule_Companion_ProvideTransportCardDaoFactory.provideTransportCardDao(transportCardComponentImpl.provideTransportCardDatabaseProvider.get());

          case 10: // net.calmelor.feature.transport_card_impl.domain.database.CardOperationDao 
          return (T) TransportCardModule_Companion_ProvideCardOperationDaoFactory.provideCardOperationDao(transportCardComponentImpl.provideTransportCardDatabaseProvider.get());

          case 11: // net.calmelor.library.core_common.mapper.ResultMapper 
          // Reads getCommonApi() from the dependencies. Case 17 reads it again on its own.
          return (T) TransportCardModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getCommonApi()));

          case 12: // net.calmelor.feature.transport_card_impl.presenter.addingcard.KeysAddingCardViewModel 
          // Analytics is passed as a Provider, so the ViewModel resolves it only when needed. The
          // other two arguments are shared instances.
          return (T) new KeysAddingCardViewModel(transportCardComponentImpl.getAnalyticsProvider, transportCardComponentImpl.provideSmartKeysApiServiceProvider.get(), transportCardComponentImpl.provideSmartKeysRepositoryProvider.get());

          case 13: // net.calmelor.feature.transport_card_impl.presenter.addresscheck.CheckAddressViewModel 
          return (T) new CheckAddressViewModel(transportCardComponentImpl.provideSmartKeysApiServiceProvider.get(), transportCardComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 14: // net.calmelor.feature.transport_card_impl.presenter.detalization.KeysDetalizationViewModel 
          // Also receives a new GetCardHistoryUseCaseImpl that wraps the same repository.
          return (T) new KeysDetalizationViewModel(transportCardComponentImpl.provideSmartKeysApiServiceProvider.get(), transportCardComponentImpl.provideSmartKeysRepositoryProvider.get(), transportCardComponentImpl.getCardHistoryUseCaseImpl(), transportCardComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 15: // net.calmelor.feature.transport_card_impl.presenter.main.KeysNewMainViewModel 
          // The notifications API is read from the dependencies each time the ViewModel is built,
          // and a null throws. The items mapper is new for each ViewModel.
          return (T) new KeysNewMainViewModel(transportCardComponentImpl.provideSmartKeysRepositoryProvider.get(), transportCardComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getNotificationsFeatureApi()), transportCardComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), transportCardComponentImpl.provideUserSessionFeatureApiProvider.get(), transportCardComponentImpl.transportCardItemsMapper());

          case 16: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          // Built from the Application, not from the dependencies object.
          return (T) TransportCardModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(transportCardComponentImpl.application);

          case 17: // net.calmelor.common.ResourceProvider.Extension 
          return (T) TransportCardModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getCommonApi()));

          case 18: // net.calmelor.feature.transport_card_impl.presenter.moneytransfer.KeysMoneyTransferViewModel 
          // Receives a new ActivatedKeysMapper and the analytics Provider itself.
          return (T) new KeysMoneyTransferViewModel(transportCardComponentImpl.provideSmartKeysApiServiceProvider.get(), transportCardComponentImpl.provideSmartKeysRepositoryProvider.get(), transportCardComponentImpl.activatedKeysMapper(), transportCardComponentImpl.getAnalyticsProvider);

          case 19: // net.calmelor.feature.transport_card_impl.presenter.detalization.bottomsheet.KeysPaymentViewModel 
          // The only ViewModel that uses the pay API service. It gets a new payment-utils object
          // and a new AppConfig on each construction, along with the shared repository, resources
          // and settings.
          return (T) new KeysPaymentViewModel(transportCardComponentImpl.keysPaymentUtilsImpl(), transportCardComponentImpl.provideSmartKeysRepositoryProvider.get(), transportCardComponentImpl.provideSbolPayApiServiceProvider.get(), transportCardComponentImpl.provideResourceProvider.get(), transportCardComponentImpl.appConfig(), transportCardComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), transportCardComponentImpl.getAnalyticsProvider);

          case 20: // net.calmelor.feature.transport_card_impl.domain.api.SbolPayApiService 
          // A separate scoped service built from the same network client as case 0.
          return (T) TransportCardModule_Companion_ProvideSbolPayApiServiceFactory.provideSbolPayApiService(Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getNetworkClientApi()));

          case 21: // net.calmelor.feature.transport_card_impl.presenter.main.bottomsheet.AddTransportCardBottomSheetViewModel 
          // Its address-check delegate is built fresh, but it wraps the shared API service and
          // remote settings manager.
          return (T) new AddTransportCardBottomSheetViewModel(transportCardComponentImpl.provideResourceProvider.get(), transportCardComponentImpl.addressCheckDelegateImpl());

          case 22: // net.calmelor.library.core_navigation.section.SectionNavigator 
          // Built from the navigation API in the dependencies. Because it is scoped, every
          // fragment receives the same navigator.
          return (T) TransportCardModule_Companion_ProvideSectionNavigatorFactory.provideSectionNavigator(Preconditions.checkNotNullFromComponent(transportCardComponentImpl.transportCardDependencies.getNavigationApi()));

          // Reached only if a SwitchingProvider was created with an id that has no case. Adding a
          // binding therefore needs both a field assignment in initialize and a matching case
          // here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
