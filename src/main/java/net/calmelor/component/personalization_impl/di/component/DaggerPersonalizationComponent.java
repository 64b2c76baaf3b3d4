/*
 * Builds and wires the personalization feature's object graph. A factory null-checks the
 * Application and the external PersonalizationDependencies, then builds one component that owns a
 * set of lazily resolved provider fields. Each field holds a SwitchingProvider that, on get(),
 * picks its constructor or module call by an integer id and pulls that object's inputs from
 * sibling provider fields of the same component. Fields wrapped in DoubleCheck keep one instance
 * per component; the others build a new object on every get(). Public accessors hand out use
 * cases, interactors and managers, and the inject$impl methods fill fields of four bottom sheets,
 * mostly with a ViewModel factory backed by a class-to-provider map.
 */
package net.calmelor.component.personalization_impl.di.component;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.component.personalization_api.usecase.AddressAliasBottomSheetInteractor;
import net.calmelor.component.personalization_api.usecase.ChangeAddressBottomSheetInteractor;
import net.calmelor.component.personalization_api.usecase.ChangeRoleUseCase;
import net.calmelor.component.personalization_api.usecase.CheckRoleUseCase;
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByCodeUseCase;
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByLoginUseCase;
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByOwnerUseCase;
import net.calmelor.component.personalization_api.usecase.ContractAccessBottomSheet;
import net.calmelor.component.personalization_api.usecase.DeleteRoleUseCase;
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase;
import net.calmelor.component.personalization_api.usecase.GetAllManagedAccessesUseCase;
import net.calmelor.component.personalization_api.usecase.GetConfirmedProfilesAccessGroupUseCase;
import net.calmelor.component.personalization_api.usecase.GetCurrentAccessUseCase;
import net.calmelor.component.personalization_api.usecase.GetCurrentAliasUseCase;
import net.calmelor.component.personalization_api.usecase.GetManageAccessListUseCase;
import net.calmelor.component.personalization_api.usecase.GetManagedAccessesUseCase;
import net.calmelor.component.personalization_api.usecase.GetNotConfirmedProfilesAccessGroupUseCase;
import net.calmelor.component.personalization_api.usecase.GetPersonalizationRequestsScenario;
import net.calmelor.component.personalization_api.usecase.GetProfileUseCase;
import net.calmelor.component.personalization_api.usecase.GetSharedRoleUseCase;
import net.calmelor.component.personalization_api.usecase.GetUserStatusUseCase;
import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase;
import net.calmelor.component.personalization_api.usecase.GrantAcceptBottomSheetInteractor;
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase;
import net.calmelor.component.personalization_api.usecase.LoadUserStatusUseCase;
import net.calmelor.component.personalization_api.usecase.ProfileManager;
import net.calmelor.component.personalization_api.usecase.RequestRoleUseCase;
import net.calmelor.component.personalization_api.usecase.UpdateProfileUseCase;
import net.calmelor.component.personalization_api.utils.ProfileUtils;
import net.calmelor.component.personalization_impl.data.api.PersonalizationApiService;
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDao;
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase;
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationStatusDao;
import net.calmelor.component.personalization_impl.data.localdb.factory.PersonalizationDatabaseMigrationsFactoryImpl;
import net.calmelor.component.personalization_impl.data.mappers.ManagedRolesMapperImpl;
import net.calmelor.component.personalization_impl.data.mappers.ProfileAccessMapperImpl;
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository;
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepositoryImpl;
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorage;
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorageImpl;
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorage;
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorageImpl;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideAnalyticsFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideContextFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideNavigationApiFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvidePersonalizationApiFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvidePersonalizationDaoFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvidePersonalizationDatabaseFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvidePersonalizationStatusDaoFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideProfileUtilsFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideResultMapperFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationFeatureModule_Companion_ProvideUserSessionFeatureApiFactory;
import net.calmelor.component.personalization_impl.di.module.PersonalizationViewModelFactory;
import net.calmelor.component.personalization_impl.domain.get_current_alias_flow.GetCurrentAliasUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.manager.ProfileManagerImpl;
import net.calmelor.component.personalization_impl.domain.scenario.GetPersonalizationRequestsScenarioImpl;
import net.calmelor.component.personalization_impl.domain.usecases.GetSharedRoleUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.GetUserStatusUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.LoadUserStatusUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.changerole.ChangeRoleUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.checkrole.CheckRoleUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.cleardb.ClearDBUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.confirmrolebycode.ConfirmRoleByCodeUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.confirmrolebylogin.ConfirmRoleByLoginUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.confirmrolebyowner.ConfirmRoleByOwnerUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.deleterole.DeleteRoleUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCase;
import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getaddresses.GetAddressesListUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getallmanagedaccess.GetAllManagedAccessesUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getconfirmedgroup.GetConfirmedProfilesAccessGroupUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccess.GetCurrentAccessUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getmanageaccesslist.GetManageAccessListUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getmanagedaccesses.GetManagedAccessesUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getnotconfirmedgroup.GetNotConfirmedProfilesAccessGroupUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests.GetPersonalizationRequestsUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getprofile.GetProfileUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.getusersonaddress.GetUsersOnAddressUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.loadaddresses.LoadPersonalizationAddressesUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.requestrole.RequestRoleUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCase;
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCaseImpl;
import net.calmelor.component.personalization_impl.domain.usecases.updateprofile.UpdateProfileUseCaseImpl;
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheet;
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheetInteractorImpl;
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheet_MembersInjector;
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasViewModel;
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingBottomSheet;
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingBottomSheet_MembersInjector;
import net.calmelor.component.personalization_impl.presentation.address_alias.onboarding.AliasOnboardingViewModel;
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheet;
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheetInteractorImpl;
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheetViewModel;
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheet_MembersInjector;
import net.calmelor.component.personalization_impl.presentation.contractaccessbottomsheet.ContractAccessBottomSheetImpl;
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAcceptBottomSheet;
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAcceptBottomSheetInteractorImpl;
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAcceptBottomSheet_MembersInjector;
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAccessViewModel;
import net.calmelor.component.personalization_impl.presentation.grantaccess.PersonalizationAddressToAddressActionMapper;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_analytics.di.TrackApi;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

/**
 * Holds only the static entry point. The private constructor below keeps the holder itself from
 * being instantiated.
 */
public final class DaggerPersonalizationComponent {
  private DaggerPersonalizationComponent() {
  }

  /**
   * Returns a new Factory on each call. Factory holds no state, so the per-component caches
   * (database, repository, profile manager and the rest) exist once per create() call, not once
   * per process.
   */
  public static PersonalizationComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Bridges the public PersonalizationComponent.Factory contract to the private implementation. It
   * validates both inputs and passes them on.
   */
  private static final class Factory implements PersonalizationComponent.Factory {
    @Override
    public PersonalizationComponent create(Application application,
        PersonalizationDependencies personalizationDependencies) {
      // Both arguments are kept and only dereferenced later, inside providers. Rejecting null here
      // makes the failure appear at creation time rather than inside some unrelated get() long
      // afterwards.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(personalizationDependencies);
      // The constructor takes the dependencies first and the application second, the reverse of
      // create()'s parameter order. Keep this in mind when changing either signature.
      return new PersonalizationComponentImpl(personalizationDependencies, application);
    }
  }

  /**
   * Holds every binding of the feature graph as a provider field. It implements the accessors and
   * injectors declared by PersonalizationComponent by reading those fields.
   */
  private static final class PersonalizationComponentImpl extends PersonalizationComponent {
    /**
     * Self reference handed to every SwitchingProvider so that get() can read sibling provider
     * fields at call time. Those fields are read lazily, so the order of assignment inside
     * initialize does not matter; what matters is that all are set before the first get().
     */
    private final PersonalizationComponentImpl personalizationComponentImpl = this;

    /**
     * Source of all external APIs: network, common, remote settings, analytics, navigation,
     * notifications, calls, services and user-session networking. Each getter is wrapped in
     * checkNotNullFromComponent, so a null return throws NullPointerException at the moment the
     * dependent object is first built, not at component creation.
     */
    private final PersonalizationDependencies personalizationDependencies;

    /**
     * Read by the Context and UserSessionFeatureApi module calls (ids 4 and 5), by appConfig() and
     * by ProfileManagerImpl (id 16).
     */
    private final Application application;

    /**
     * Memoized Context, used by the database (id 3) and by the alias onboarding storage (id 20).
     */
    Provider<Context> provideContextProvider;

    /**
     * One database per component. Both DAOs (ids 2 and 8) and ClearDBUseCaseImpl receive this same
     * instance.
     */
    Provider<PersonalizationDatabase> providePersonalizationDatabaseProvider;

    Provider<PersonalizationDao> providePersonalizationDaoProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    /**
     * Left unwrapped and read only through bindPersonalizationStorageProvider. A direct get() here
     * would build a second PersonalizationStorageImpl with its own mapper.
     */
    Provider<PersonalizationStorageImpl> personalizationStorageImplProvider;

    Provider<PersonalizationStorage> bindPersonalizationStorageProvider;

    Provider<PersonalizationApiService> providePersonalizationApiProvider;

    Provider<ResultMapper> provideResultMapperProvider;

    Provider<PersonalizationStatusDao> providePersonalizationStatusDaoProvider;

    /**
     * Same pattern as the storage: the implementation provider is not cached, and the cached
     * instance lives only behind bindPersonalizationRepositoryProvider.
     */
    Provider<PersonalizationRepositoryImpl> personalizationRepositoryImplProvider;

    /**
     * The single repository shared by every use case this component builds. Nearly every use case
     * either builds its implementation or passes through a binding whose implementation is built
     * directly on this one instance.
     */
    Provider<PersonalizationRepository> bindPersonalizationRepositoryProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<ProfileUtils> provideProfileUtilsProvider;

    Provider<GetCurrentAliasUseCaseImpl> getCurrentAliasUseCaseImplProvider;

    Provider<GetCurrentAliasUseCase> bindGetCurrentAliasUseCaseProvider;

    Provider<RemoteSettingsConfigManager> provideRemoteSettingsConfigManagerProvider;

    /**
     * Not memoized. Each get() calls getAnalyticsApi() on the dependencies again and null-checks
     * the result, so consumers see whatever that getter returns at that moment.
     */
    Provider<AnalyticsApi> getAnalyticsApiProvider;

    Provider<TrackApi> provideAnalyticsProvider;

    Provider<SectionNavigator> provideNavigationApiProvider;

    /**
     * Memoized ProfileManagerImpl. It is returned by getProfileManager() and also injected into
     * ChangeAddressBottomSheetViewModel, so both see one object.
     */
    Provider<ProfileManagerImpl> profileManagerImplProvider;

    Provider<AddressAliasBottomSheetInteractorImpl> addressAliasBottomSheetInteractorImplProvider;

    Provider<AddressAliasBottomSheetInteractor> bindAddressAliasBottomSheetImplProvider;

    Provider<AliasOnboardingStorageImpl> aliasOnboardingStorageImplProvider;

    Provider<AliasOnboardingStorage> bindAliasOnboardingStorageProvider;

    /**
     * The four view model provider fields are not memoized, so each get() yields a fresh view
     * model. Keeping one view model per screen is left to whoever calls the ViewModel factory.
     */
    Provider<ChangeAddressBottomSheetViewModel> changeAddressBottomSheetViewModelProvider;

    Provider<PersonalizationViewModelFactory> personalizationViewModelFactoryProvider;

    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    Provider<GrantAccessViewModel> grantAccessViewModelProvider;

    Provider<GetCurrentAliasByUserIdUseCaseImpl> getCurrentAliasByUserIdUseCaseImplProvider;

    Provider<GetCurrentAliasByUserIdUseCase> bindGetCurrentAliasByUserIdUseCaseProvider;

    Provider<SetApiAliasUseCaseImpl> setApiAliasUseCaseImplProvider;

    Provider<SetApiAliasUseCase> bindSetApiAliasUseCaseProvider;

    Provider<AddressAliasViewModel> addressAliasViewModelProvider;

    Provider<AliasOnboardingViewModel> aliasOnboardingViewModelProvider;

    /**
     * Sets the two plain fields first and then every provider field. No provider runs during
     * construction, so a finished component has resolved nothing yet.
     */
    PersonalizationComponentImpl(
        PersonalizationDependencies personalizationDependenciesParam,
        Application applicationParam) {
      this.application = applicationParam;
      this.personalizationDependencies = personalizationDependenciesParam;
      // Both initialization passes must complete before the constructor returns. A provider field
      // still null at that point would make the first get() that touches it throw
      // NullPointerException inside a SwitchingProvider branch.
      initialize(personalizationDependenciesParam, applicationParam);
      initialize2(personalizationDependenciesParam, applicationParam);
    }

    /**
     * Each call returns a new ChangeRoleUseCaseImpl, but every instance gets the same repository
     * because its provider is memoized. The very first use-case call anywhere triggers
     * construction of the data chain behind the repository: storage, DAO, database, API service,
     * result mapper and status DAO.
     */
    ChangeRoleUseCaseImpl changeRoleUseCaseImpl() {
      return new ChangeRoleUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    /**
     * Receives the same memoized database instance that both DAOs came from, not a separate copy.
     */
    ClearDBUseCaseImpl clearDBUseCaseImpl() {
      return new ClearDBUseCaseImpl(providePersonalizationDatabaseProvider.get());
    }

    /**
     * The builder methods from here down to loadUserStatusUseCaseImpl follow one rule: each builds
     * a new wrapper per call around the one shared repository. They are not cached, so their
     * identity differs between calls.
     */
    CheckRoleUseCaseImpl checkRoleUseCaseImpl() {
      return new CheckRoleUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    DeleteRoleUseCaseImpl deleteRoleUseCaseImpl() {
      return new DeleteRoleUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    RequestRoleUseCaseImpl requestRoleUseCaseImpl() {
      return new RequestRoleUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetCurrentAccessUseCaseImpl getCurrentAccessUseCaseImpl() {
      return new GetCurrentAccessUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetConfirmedProfilesAccessGroupUseCaseImpl getConfirmedProfilesAccessGroupUseCaseImpl(
        ) {
      return new GetConfirmedProfilesAccessGroupUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetNotConfirmedProfilesAccessGroupUseCaseImpl getNotConfirmedProfilesAccessGroupUseCaseImpl(
        ) {
      return new GetNotConfirmedProfilesAccessGroupUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetProfileUseCaseImpl getProfileUseCaseImpl() {
      return new GetProfileUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetPersonalizationRequestsUseCaseImpl getPersonalizationRequestsUseCaseImpl() {
      return new GetPersonalizationRequestsUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetPersonalizationRequestsScenarioImpl getPersonalizationRequestsScenarioImpl() {
      // Combines three inputs. The first is the memoized user session API. The second is the
      // notifications API, read straight from the dependencies on every call, which throws
      // NullPointerException here if the getter returns null. The third is a freshly built
      // requests use case, itself holding the shared repository.
      return new GetPersonalizationRequestsScenarioImpl(provideUserSessionFeatureApiProvider.get(), Preconditions.checkNotNullFromComponent(personalizationDependencies.getNotificationsFeatureApi()), getPersonalizationRequestsUseCaseImpl());
    }

    GetUsersOnAddressUseCaseImpl getUsersOnAddressUseCaseImpl() {
      return new GetUsersOnAddressUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetManageAccessListUseCaseImpl getManageAccessListUseCaseImpl() {
      return new GetManageAccessListUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetManagedAccessesUseCaseImpl getManagedAccessesUseCaseImpl() {
      return new GetManagedAccessesUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetAllManagedAccessesUseCaseImpl getAllManagedAccessesUseCaseImpl() {
      return new GetAllManagedAccessesUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    ConfirmRoleByOwnerUseCaseImpl confirmRoleByOwnerUseCaseImpl() {
      return new ConfirmRoleByOwnerUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    ConfirmRoleByLoginUseCaseImpl confirmRoleByLoginUseCaseImpl() {
      return new ConfirmRoleByLoginUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    ConfirmRoleByCodeUseCaseImpl confirmRoleByCodeUseCaseImpl() {
      return new ConfirmRoleByCodeUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetAddressesListUseCaseImpl getAddressesListUseCaseImpl() {
      return new GetAddressesListUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetSharedRoleUseCaseImpl getSharedRoleUseCaseImpl() {
      return new GetSharedRoleUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    LoadPersonalizationAddressesUseCaseImpl loadPersonalizationAddressesUseCaseImpl() {
      return new LoadPersonalizationAddressesUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    UpdateProfileUseCaseImpl updateProfileUseCaseImpl() {
      return new UpdateProfileUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    GetUserStatusUseCaseImpl getUserStatusUseCaseImpl() {
      return new GetUserStatusUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    LoadUserStatusUseCaseImpl loadUserStatusUseCaseImpl() {
      return new LoadUserStatusUseCaseImpl(bindPersonalizationRepositoryProvider.get());
    }

    /**
     * Builds a new AppConfig from the application on each call. In this code only id 12 calls it,
     * and id 12 is memoized, so one AppConfig is built per component.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    ContractAccessBottomSheetImpl contractAccessBottomSheetImpl() {
      // Returns a new object per call, but all four inputs are memoized singletons. The TrackApi
      // comes from id 13, which wraps the AnalyticsApi once.
      return new ContractAccessBottomSheetImpl(provideUserSessionFeatureApiProvider.get(), provideRemoteSettingsConfigManagerProvider.get(), provideAnalyticsProvider.get(), provideNavigationApiProvider.get());
    }

    /**
     * Supplies the key-to-provider table that id 18 turns into PersonalizationViewModelFactory.
     * The fields are read when this method runs, which is only after initialization because id 18
     * runs only on get().
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Holds four entries, one per view model class. The raw casts let the concretely typed
      // provider fields serve as Provider<ViewModel> values. ImmutableMap.of throws
      // IllegalArgumentException if a key repeats, so adding a view model means adding a new,
      // distinct class key and its provider in the same call.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ChangeAddressBottomSheetViewModel.class, (Provider) changeAddressBottomSheetViewModelProvider, GrantAccessViewModel.class, (Provider) grantAccessViewModelProvider, AddressAliasViewModel.class, (Provider) addressAliasViewModelProvider, AliasOnboardingViewModel.class, (Provider) aliasOnboardingViewModelProvider);
    }

    /**
     * First pass of field setup. Each SwitchingProvider gets an id that names its branch in get().
     * Wrapping in DoubleCheck.provider caches the first result, so later get() calls return that
     * same object.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PersonalizationDependencies personalizationDependenciesParam,
        final Application applicationParam) {
      // Id 4 builds the Context. The cached wrapper means id 3 and id 20 receive one shared
      // Context.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(personalizationComponentImpl, 4));
      this.providePersonalizationDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizationDatabase>(personalizationComponentImpl, 3));
      this.providePersonalizationDaoProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizationDao>(personalizationComponentImpl, 2));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(personalizationComponentImpl, 5));
      // The implementation provider (id 1) stays unwrapped, and the next line caches only the
      // interface binding. Storage is therefore built once, provided callers go through
      // bindPersonalizationStorageProvider.
      this.personalizationStorageImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 1);
      this.bindPersonalizationStorageProvider = DoubleCheck.provider((Provider) personalizationStorageImplProvider);
      this.providePersonalizationApiProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizationApiService>(personalizationComponentImpl, 6));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(personalizationComponentImpl, 7));
      this.providePersonalizationStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<PersonalizationStatusDao>(personalizationComponentImpl, 8));
      // Id 0 builds the repository from storage, API service, a new ManagedRolesMapperImpl, result
      // mapper and status DAO. All of these except the mapper are cached, so one repository ties
      // them together.
      this.personalizationRepositoryImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 0);
      this.bindPersonalizationRepositoryProvider = DoubleCheck.provider((Provider) personalizationRepositoryImplProvider);
      // Ids 10 and 9 are assigned out of numeric order. Ids only select switch branches when get()
      // runs, so neither the numbering nor this line order has to follow dependency order.
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(personalizationComponentImpl, 10));
      this.provideProfileUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ProfileUtils>(personalizationComponentImpl, 9));
      this.getCurrentAliasUseCaseImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 11);
      this.bindGetCurrentAliasUseCaseProvider = DoubleCheck.provider((Provider) getCurrentAliasUseCaseImplProvider);
      this.provideRemoteSettingsConfigManagerProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(personalizationComponentImpl, 12));
      // Id 14 is deliberately left unwrapped. Id 13 on the next line reads it once when the cached
      // TrackApi is first built; other readers (bottom sheets, view models) call it anew each
      // time.
      this.getAnalyticsApiProvider = new SwitchingProvider<>(personalizationComponentImpl, 14);
      this.provideAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<TrackApi>(personalizationComponentImpl, 13));
      this.provideNavigationApiProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(personalizationComponentImpl, 15));
      // Caches ProfileManagerImpl. The change-role and load-addresses use cases it receives are
      // built once, at its first get(), and stay with it for the component's lifetime.
      this.profileManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<ProfileManagerImpl>(personalizationComponentImpl, 16));
      this.addressAliasBottomSheetInteractorImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 17);
      this.bindAddressAliasBottomSheetImplProvider = DoubleCheck.provider((Provider) addressAliasBottomSheetInteractorImplProvider);
      // The alias onboarding storage impl (id 20) is built only through the cached binding on the
      // next line. ChangeAddressBottomSheetViewModel and AliasOnboardingViewModel therefore share
      // one storage object.
      this.aliasOnboardingStorageImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 20);
      this.bindAliasOnboardingStorageProvider = DoubleCheck.provider((Provider) aliasOnboardingStorageImplProvider);
      // Id 19 is an uncached view model provider. It is also the first of the four values placed
      // in the view model map.
      this.changeAddressBottomSheetViewModelProvider = new SwitchingProvider<>(personalizationComponentImpl, 19);
    }

    /**
     * Second pass of field setup. It completes the remaining bindings: the view model factory, the
     * grant, alias and onboarding view models, and the two alias use cases.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final PersonalizationDependencies personalizationDependenciesParam,
        final Application applicationParam) {
      // Id 18 builds the ViewModel factory from mapOfClassOfAndProviderOfViewModel(). Because the
      // next line caches it, the map is built once and every bottom sheet receives the same
      // factory.
      this.personalizationViewModelFactoryProvider = new SwitchingProvider<>(personalizationComponentImpl, 18);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) personalizationViewModelFactoryProvider);
      this.grantAccessViewModelProvider = new SwitchingProvider<>(personalizationComponentImpl, 21);
      // Ids 23 and 24 are each built behind a cached binding. AddressAliasViewModel instances
      // therefore share one alias lookup use case and one alias setter, both on the shared
      // repository.
      this.getCurrentAliasByUserIdUseCaseImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 23);
      this.bindGetCurrentAliasByUserIdUseCaseProvider = DoubleCheck.provider((Provider) getCurrentAliasByUserIdUseCaseImplProvider);
      this.setApiAliasUseCaseImplProvider = new SwitchingProvider<>(personalizationComponentImpl, 24);
      this.bindSetApiAliasUseCaseProvider = DoubleCheck.provider((Provider) setApiAliasUseCaseImplProvider);
      // Id 22, like id 25 below, stays uncached because it is a view model provider placed in the
      // factory's map.
      this.addressAliasViewModelProvider = new SwitchingProvider<>(personalizationComponentImpl, 22);
      this.aliasOnboardingViewModelProvider = new SwitchingProvider<>(personalizationComponentImpl, 25);
    }

    /**
     * The accessors from here to loadUserStatusUseCase delegate to the builder methods above.
     * Callers get a new object per call, all sharing the one repository.
     */
    @Override
    public ChangeRoleUseCase changeRoleUseCase() {
      return changeRoleUseCaseImpl();
    }

    @Override
    public Clear clearUserData() {
      return clearDBUseCaseImpl();
    }

    @Override
    public CheckRoleUseCase checkRoleUseCase() {
      return checkRoleUseCaseImpl();
    }

    @Override
    public DeleteRoleUseCase deleteRoleUseCase() {
      return deleteRoleUseCaseImpl();
    }

    @Override
    public RequestRoleUseCase requestRoleUseCase() {
      return requestRoleUseCaseImpl();
    }

    @Override
    public GetCurrentAccessUseCase getCurrentAccessUseCase() {
      return getCurrentAccessUseCaseImpl();
    }

    @Override
    public GetConfirmedProfilesAccessGroupUseCase getConfirmedProfilesAccessGroupUseCase() {
      return getConfirmedProfilesAccessGroupUseCaseImpl();
    }

    @Override
    public GetNotConfirmedProfilesAccessGroupUseCase getNotConfirmedProfilesAccessGroupUseCase() {
      return getNotConfirmedProfilesAccessGroupUseCaseImpl();
    }

    @Override
    public GetProfileUseCase getProfileUseCase() {
      return getProfileUseCaseImpl();
    }

    @Override
    public GetPersonalizationRequestsScenario getPersonalizationRequestsScenario() {
      return getPersonalizationRequestsScenarioImpl();
    }

    @Override
    public GetUsersOnAddressUseCase getUsersOnAddressUseCase() {
      return getUsersOnAddressUseCaseImpl();
    }

    @Override
    public GetManageAccessListUseCase getManageAccessListUseCase() {
      return getManageAccessListUseCaseImpl();
    }

    @Override
    public GetManagedAccessesUseCase getManagedAccessesUseCase() {
      return getManagedAccessesUseCaseImpl();
    }

    @Override
    public GetAllManagedAccessesUseCase getAllManagedAccessesUseCase() {
      return getAllManagedAccessesUseCaseImpl();
    }

    @Override
    public ConfirmRoleByOwnerUseCase confirmRoleByOwnerUseCase() {
      return confirmRoleByOwnerUseCaseImpl();
    }

    @Override
    public ConfirmRoleByLoginUseCase confirmRoleByLoginUseCase() {
      return confirmRoleByLoginUseCaseImpl();
    }

    @Override
    public ConfirmRoleByCodeUseCase confirmRoleByCodeUseCase() {
      return confirmRoleByCodeUseCaseImpl();
    }

    @Override
    public GetAddressesListUseCase getAddressesListUseCase() {
      return getAddressesListUseCaseImpl();
    }

    @Override
    public GetSharedRoleUseCase getGetSharedRoleUseCase() {
      return getSharedRoleUseCaseImpl();
    }

    @Override
    public LoadPersonalizationAddressesUseCase loadPersonalizationAddressesUseCase() {
      return loadPersonalizationAddressesUseCaseImpl();
    }

    @Override
    public UpdateProfileUseCase updateProfileUseCase() {
      return updateProfileUseCaseImpl();
    }

    @Override
    public GetUserStatusUseCase getUserStatusUseCase() {
      return getUserStatusUseCaseImpl();
    }

    @Override
    public LoadUserStatusUseCase loadUserStatusUseCase() {
      return loadUserStatusUseCaseImpl();
    }

    /**
     * Unlike the use-case accessors, this returns the cached ProfileUtils (id 9), built once from
     * the user session API and the resource provider extension.
     */
    @Override
    public ProfileUtils profileUtils() {
      return provideProfileUtilsProvider.get();
    }

    /**
     * Returns a cached instance, unlike the other use-case accessors. First call: the binding runs
     * id 11, which asks the repository binding for id 0. That builds storage via id 1 (DAO id 2,
     * database id 3, Context id 4, session id 5), then API id 6, mapper id 7 and status DAO id 8.
     * Later calls return the same object without running any branch again.
     */
    @Override
    public GetCurrentAliasUseCase getCurrentAliasUseCase() {
      return bindGetCurrentAliasUseCaseProvider.get();
    }

    @Override
    public ContractAccessBottomSheet getContractAccessBottomSheet() {
      return contractAccessBottomSheetImpl();
    }

    /**
     * Builds a new interactor with no dependencies on every call. Nothing is shared between the
     * returned instances.
     */
    @Override
    public ChangeAddressBottomSheetInteractor getChangeAddressBottomSheet() {
      return new ChangeAddressBottomSheetInteractorImpl();
    }

    @Override
    public GrantAcceptBottomSheetInteractor getGrantAcceptBottomSheet() {
      // Same as the change-address interactor: a new dependency-free object per call, not cached.
      return new GrantAcceptBottomSheetInteractorImpl();
    }

    @Override
    public ProfileManager getProfileManager() {
      // Returns the single ProfileManagerImpl, the same object injected into
      // ChangeAddressBottomSheetViewModel.
      return profileManagerImplProvider.get();
    }

    @Override
    public AddressAliasBottomSheetInteractor getAddressAliasBottomSheet() {
      // Goes through the cached binding, so every caller receives the same
      // AddressAliasBottomSheetInteractorImpl (id 17).
      return bindAddressAliasBottomSheetImplProvider.get();
    }

    /**
     * The four injectors fill fields of an already-created bottom sheet and do not construct it.
     * The sheet must call the matching overload before it first reads any injected field.
     */
    @Override
    public void inject$impl(ChangeAddressBottomSheet bottomSheet) {
      injectChangeAddressBottomSheet(bottomSheet);
    }

    @Override
    public void inject$impl(GrantAcceptBottomSheet bottomSheet) {
      injectGrantAcceptBottomSheet(bottomSheet);
    }

    @Override
    public void inject$impl(AddressAliasBottomSheet bottomSheet) {
      injectAddressAliasBottomSheet(bottomSheet);
    }

    @Override
    public void inject$impl(AliasOnboardingBottomSheet bottomSheet) {
      injectAliasOnboardingBottomSheet(bottomSheet);
    }

    /**
     * Sets three members. The ViewModel factory and the navigator are cached singletons. The
     * analytics API comes from the uncached id 14, so it is whatever the dependencies return at
     * injection time.
     */
    private ChangeAddressBottomSheet injectChangeAddressBottomSheet(
        ChangeAddressBottomSheet instance) {
      ChangeAddressBottomSheet_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      ChangeAddressBottomSheet_MembersInjector.injectSectionNavigator(instance, provideNavigationApiProvider.get());
      ChangeAddressBottomSheet_MembersInjector.injectAnalyticsApi(instance, getAnalyticsApiProvider.get());
      return instance;
    }

    /**
     * Mirrors the change-address injection, but the analytics member is set through
     * injectAnalytics rather than injectAnalyticsApi.
     */
    private GrantAcceptBottomSheet injectGrantAcceptBottomSheet(GrantAcceptBottomSheet instance) {
      GrantAcceptBottomSheet_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      GrantAcceptBottomSheet_MembersInjector.injectSectionNavigator(instance, provideNavigationApiProvider.get());
      GrantAcceptBottomSheet_MembersInjector.injectAnalytics(instance, getAnalyticsApiProvider.get());
      return instance;
    }

    /**
     * Only the ViewModel factory is set. The sheet's view model then comes from id 22 via the
     * factory's map.
     */
    private AddressAliasBottomSheet injectAddressAliasBottomSheet(AddressAliasBottomSheet instance) {
      AddressAliasBottomSheet_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Only the ViewModel factory is set. The onboarding view model then comes from id 25 via the
     * map.
     */
    private AliasOnboardingBottomSheet injectAliasOnboardingBottomSheet(
        AliasOnboardingBottomSheet instance) {
      AliasOnboardingBottomSheet_MembersInjector.injectViewModelFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * One class serves every binding. Each instance remembers the component and an id, and does no
     * work until get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final PersonalizationComponentImpl personalizationComponentImpl;

      /**
       * Selects the switch branch in get(). Each binding uses a distinct id from 0 to 25, and an
       * id with no branch makes get() throw AssertionError.
       */
      private final int id;

      SwitchingProvider(PersonalizationComponentImpl personalizationComponentImpl, int id) {
        this.personalizationComponentImpl = personalizationComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch reads its inputs through the component's provider fields at this moment. A
        // binding with a cached wrapper is built at most once even if many branches ask for it.
        switch (id) {
          case 0: // PersonalizationRepositoryImpl
          // Combines the cached storage, API service, result mapper and status DAO with a new
          // ManagedRolesMapperImpl. The repository is cached behind its binding, so this branch
          // normally runs once per component.
          return (T) new PersonalizationRepositoryImpl(personalizationComponentImpl.bindPersonalizationStorageProvider.get(), personalizationComponentImpl.providePersonalizationApiProvider.get(), new ManagedRolesMapperImpl(), personalizationComponentImpl.provideResultMapperProvider.get(), personalizationComponentImpl.providePersonalizationStatusDaoProvider.get());

          case 1: // PersonalizationStorageImpl
          // The ProfileAccessMapperImpl is created inside the branch. Because storage is cached
          // behind its binding, only one mapper exists in practice.
          return (T) new PersonalizationStorageImpl(personalizationComponentImpl.providePersonalizationDaoProvider.get(), new ProfileAccessMapperImpl(), personalizationComponentImpl.provideUserSessionFeatureApiProvider.get());

          case 2: // PersonalizationDao
          // Derives the DAO from the cached database. The status DAO in case 8 uses the same
          // database instance.
          return (T) PersonalizationFeatureModule_Companion_ProvidePersonalizationDaoFactory.providePersonalizationDao(personalizationComponentImpl.providePersonalizationDatabaseProvider.get());

          case 3: // PersonalizationDatabase
          // Building the database needs the cached Context and a new migrations factory. The
          // database is cached, so the migrations factory is created once.
          return (T) PersonalizationFeatureModule_Companion_ProvidePersonalizationDatabaseFactory.providePersonalizationDatabase(personalizationComponentImpl.provideContextProvider.get(), new PersonalizationDatabaseMigrationsFactoryImpl());

          case 4: // android.content.Context
          // Context comes from the application through the module, not from the dependencies
          // object.
          return (T) PersonalizationFeatureModule_Companion_ProvideContextFactory.provideContext(personalizationComponentImpl.application);

          case 5: // UserSessionFeatureApi
          // The user session API also comes from the application, not from the dependencies. It is
          // cached and shared by storage, profile utils, profile manager and more.
          return (T) PersonalizationFeatureModule_Companion_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(personalizationComponentImpl.application);

          case 6: // PersonalizationApiService
          // The network API getter is null-checked here, so a null from getNetworkApi() surfaces
          // when the repository is first built.
          return (T) PersonalizationFeatureModule_Companion_ProvidePersonalizationApiFactory.providePersonalizationApi(Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getNetworkApi()));

          case 7: // ResultMapper
          // getCommonApi() is read here and again in case 10. Each read is separately
          // null-checked, and because both results are cached, each is read once.
          return (T) PersonalizationFeatureModule_Companion_ProvideResultMapperFactory.provideResultMapper(Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getCommonApi()));

          case 8: // PersonalizationStatusDao
          // Uses the same cached database as the DAO in case 2, so both DAOs work on one database.
          return (T) PersonalizationFeatureModule_Companion_ProvidePersonalizationStatusDaoFactory.providePersonalizationStatusDao(personalizationComponentImpl.providePersonalizationDatabaseProvider.get());

          case 9: // ProfileUtils
          // Needs two cached inputs, the user session API and the resource provider extension
          // (case 10).
          return (T) PersonalizationFeatureModule_Companion_ProvideProfileUtilsFactory.provideProfileUtils(personalizationComponentImpl.provideUserSessionFeatureApiProvider.get(), personalizationComponentImpl.provideResourceProvider.get());

          case 10: // ResourceProvider.Extension
          return (T) PersonalizationFeatureModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getCommonApi()));

          case 11: // GetCurrentAliasUseCaseImpl
          // Built on the shared repository and cached behind bindGetCurrentAliasUseCaseProvider.
          // Every getCurrentAliasUseCase() caller therefore shares one instance.
          return (T) new GetCurrentAliasUseCaseImpl(personalizationComponentImpl.bindPersonalizationRepositoryProvider.get());

          case 12: // RemoteSettingsConfigManager
          // Pairs the null-checked remote settings API with a new AppConfig. Since this binding is
          // cached, appConfig() runs once.
          return (T) PersonalizationFeatureModule_Companion_ProvideRemoteSettingsConfigManagerFactory.provideRemoteSettingsConfigManager(Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getRemoteSettingsApi()), personalizationComponentImpl.appConfig());

          case 13: // TrackApi
          // Reads the uncached AnalyticsApi provider once, when the cached TrackApi is first
          // built.
          return (T) PersonalizationFeatureModule_Companion_ProvideAnalyticsFactory.provideAnalytics(personalizationComponentImpl.getAnalyticsApiProvider.get());

          case 14: // AnalyticsApi
          // Returns the dependency's AnalyticsApi unchanged, only null-checked. No module call
          // wraps it, and this branch runs on every get() because the binding is uncached.
          return (T) Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getAnalyticsApi());

          case 15: // SectionNavigator
          return (T) PersonalizationFeatureModule_Companion_ProvideNavigationApiFactory.provideNavigationApi(Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getNavigationApi()));

          case 16: // ProfileManagerImpl
          // Takes ten arguments. Four of them are feature APIs read from the dependencies and
          // null-checked: user-session network, call, notifications and services. The change-role
          // and load-addresses use cases are built fresh here but kept for the manager's lifetime
          // because this binding is cached.
          return (T) new ProfileManagerImpl(personalizationComponentImpl.application, personalizationComponentImpl.provideUserSessionFeatureApiProvider.get(), personalizationComponentImpl.provideResourceProvider.get(), personalizationComponentImpl.changeRoleUseCaseImpl(), personalizationComponentImpl.loadPersonalizationAddressesUseCaseImpl(), Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getUserSessionNetworkFeatureApi()), Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getCallFeatureApi()), Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getNotificationsFeatureApi()), Preconditions.checkNotNullFromComponent(personalizationComponentImpl.personalizationDependencies.getServicesFeatureApi()), personalizationComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          case 17: // AddressAliasBottomSheetInteractorImpl
          // Has no dependencies. It is cached behind bindAddressAliasBottomSheetImplProvider, so
          // it is built once.
          return (T) new AddressAliasBottomSheetInteractorImpl();

          case 18: // PersonalizationViewModelFactory
          // The map holds providers, not view models, so building the factory creates no view
          // model. Each view model is built only when the factory asks for its class.
          return (T) new PersonalizationViewModelFactory(personalizationComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 19: // ChangeAddressBottomSheetViewModel
          // Mixes new use cases (addresses list, load addresses) with shared singletons: profile
          // manager, remote settings and onboarding storage. The analytics API is re-read from the
          // dependencies each time a view model is built.
          return (T) new ChangeAddressBottomSheetViewModel(personalizationComponentImpl.getAddressesListUseCaseImpl(), personalizationComponentImpl.loadPersonalizationAddressesUseCaseImpl(), personalizationComponentImpl.profileManagerImplProvider.get(), personalizationComponentImpl.getAnalyticsApiProvider.get(), personalizationComponentImpl.provideRemoteSettingsConfigManagerProvider.get(), personalizationComponentImpl.bindAliasOnboardingStorageProvider.get());

          case 20: // AliasOnboardingStorageImpl
          // The storage needs only the cached Context. It is shared through its cached binding.
          return (T) new AliasOnboardingStorageImpl(personalizationComponentImpl.provideContextProvider.get());

          case 21: // GrantAccessViewModel
          // Builds a new manage-access-list use case and a new address-action mapper for every
          // view model instance.
          return (T) new GrantAccessViewModel(personalizationComponentImpl.getManageAccessListUseCaseImpl(), new PersonalizationAddressToAddressActionMapper());

          case 22: // AddressAliasViewModel
          // Passes getAnalyticsApiProvider itself rather than a resolved value. The view model
          // obtains the analytics API only when it calls get(), and each such call re-reads the
          // dependency.
          return (T) new AddressAliasViewModel(personalizationComponentImpl.bindGetCurrentAliasByUserIdUseCaseProvider.get(), personalizationComponentImpl.bindSetApiAliasUseCaseProvider.get(), personalizationComponentImpl.getAnalyticsApiProvider);

          case 23: // GetCurrentAliasByUserIdUseCaseImpl
          // Built on the shared repository. Its cached binding means every AddressAliasViewModel
          // receives the same lookup use case.
          return (T) new GetCurrentAliasByUserIdUseCaseImpl(personalizationComponentImpl.bindPersonalizationRepositoryProvider.get());

          case 24: // SetApiAliasUseCaseImpl
          // Built on the shared repository. Its cached binding means every AddressAliasViewModel
          // receives the same setter use case.
          return (T) new SetApiAliasUseCaseImpl(personalizationComponentImpl.bindPersonalizationRepositoryProvider.get());

          case 25: // AliasOnboardingViewModel
          // Gets the shared onboarding storage and remote settings manager. A new view model is
          // built per get().
          return (T) new AliasOnboardingViewModel(personalizationComponentImpl.bindAliasOnboardingStorageProvider.get(), personalizationComponentImpl.provideRemoteSettingsConfigManagerProvider.get());

          // Reached only if an id is added to a field without a matching branch. The unknown id is
          // reported in the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
