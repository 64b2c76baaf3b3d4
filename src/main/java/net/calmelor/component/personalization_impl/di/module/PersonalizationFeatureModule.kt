/*
 * Builds the personalization feature's object graph for Dagger. The interface's @Binds methods
 * pair each use case, interactor, mapper, repository and storage interface with one implementation
 * class, which Dagger then builds from that class's own dependencies. The companion object's
 * @Provides methods create the objects that can't be bound that way: the local database and its
 * two DAOs, the HTTP API service, and single objects taken from the common, analytics, navigation,
 * remote-settings and user-session feature APIs. Only some bindings carry @PersonalizationFeature,
 * and adding or removing it on any one changes how every consumer of that type is served.
 */
package net.calmelor.component.personalization_impl.di.module

import android.app.Application
import android.content.Context

import com.calmelor.api.http.ApiServiceBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides

import net.calmelor.common.Clear
import net.calmelor.common.ResourceProvider
import net.calmelor.component.personalization_api.usecase.AddressAliasBottomSheetInteractor
import net.calmelor.component.personalization_api.usecase.ChangeAddressBottomSheetInteractor
import net.calmelor.component.personalization_api.usecase.ChangeRoleUseCase
import net.calmelor.component.personalization_api.usecase.CheckRoleUseCase
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByCodeUseCase
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByLoginUseCase
import net.calmelor.component.personalization_api.usecase.ConfirmRoleByOwnerUseCase
import net.calmelor.component.personalization_api.usecase.ContractAccessBottomSheet
import net.calmelor.component.personalization_api.usecase.DeleteRoleUseCase
import net.calmelor.component.personalization_api.usecase.GetAddressesListUseCase
import net.calmelor.component.personalization_api.usecase.GetAllManagedAccessesUseCase
import net.calmelor.component.personalization_api.usecase.GetConfirmedProfilesAccessGroupUseCase
import net.calmelor.component.personalization_api.usecase.GetCurrentAccessUseCase
import net.calmelor.component.personalization_api.usecase.GetCurrentAliasUseCase
import net.calmelor.component.personalization_api.usecase.GetManageAccessListUseCase
import net.calmelor.component.personalization_api.usecase.GetManagedAccessesUseCase
import net.calmelor.component.personalization_api.usecase.GetNotConfirmedProfilesAccessGroupUseCase
import net.calmelor.component.personalization_api.usecase.GetPersonalizationRequestsScenario
import net.calmelor.component.personalization_api.usecase.GetProfileUseCase
import net.calmelor.component.personalization_api.usecase.GetSharedRoleUseCase
import net.calmelor.component.personalization_api.usecase.GetUserStatusUseCase
import net.calmelor.component.personalization_api.usecase.GetUsersOnAddressUseCase
import net.calmelor.component.personalization_api.usecase.GrantAcceptBottomSheetInteractor
import net.calmelor.component.personalization_api.usecase.LoadPersonalizationAddressesUseCase
import net.calmelor.component.personalization_api.usecase.LoadUserStatusUseCase
import net.calmelor.component.personalization_api.usecase.ProfileManager
import net.calmelor.component.personalization_api.usecase.RequestRoleUseCase
import net.calmelor.component.personalization_api.usecase.UpdateProfileUseCase
import net.calmelor.component.personalization_api.utils.ProfileUtils
import net.calmelor.component.personalization_impl.data.api.PersonalizationApiService
import net.calmelor.component.personalization_impl.data.localdb.PersonalizationDatabase
import net.calmelor.component.personalization_impl.data.localdb.factory.PersonalizationDatabaseMigrationsFactory
import net.calmelor.component.personalization_impl.data.localdb.factory.PersonalizationDatabaseMigrationsFactoryImpl
import net.calmelor.component.personalization_impl.data.mappers.ManagedRolesMapperImpl
import net.calmelor.component.personalization_impl.data.mappers.ProfileAccessMapperImpl
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepository
import net.calmelor.component.personalization_impl.data.repositories.PersonalizationRepositoryImpl
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorage
import net.calmelor.component.personalization_impl.data.storages.PersonalizationStorageImpl
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorage
import net.calmelor.component.personalization_impl.data.storages.mmkv.AliasOnboardingStorageImpl
import net.calmelor.component.personalization_impl.di.component.PersonalizationFeature
import net.calmelor.component.personalization_impl.domain.get_current_alias_flow.GetCurrentAliasUseCaseImpl
import net.calmelor.component.personalization_impl.domain.manager.ProfileManagerImpl
import net.calmelor.component.personalization_impl.domain.mappers.ManagedRolesMapper
import net.calmelor.component.personalization_impl.domain.mappers.ProfileAccessMapper
import net.calmelor.component.personalization_impl.domain.scenario.GetPersonalizationRequestsScenarioImpl
import net.calmelor.component.personalization_impl.domain.usecases.GetSharedRoleUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.GetUserStatusUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.LoadUserStatusUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.changerole.ChangeRoleUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.checkrole.CheckRoleUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.cleardb.ClearDBUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.confirmrolebycode.ConfirmRoleByCodeUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.confirmrolebylogin.ConfirmRoleByLoginUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.confirmrolebyowner.ConfirmRoleByOwnerUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.deleterole.DeleteRoleUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCase
import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getaddresses.GetAddressesListUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getallmanagedaccess.GetAllManagedAccessesUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getconfirmedgroup.GetConfirmedProfilesAccessGroupUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccess.GetCurrentAccessUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccesslist.GetCurrentAccessListUseCase
import net.calmelor.component.personalization_impl.domain.usecases.getcurrentaccesslist.GetCurrentAccessListUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getmanageaccesslist.GetManageAccessListUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getmanagedaccesses.GetManagedAccessesUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getnotconfirmedgroup.GetNotConfirmedProfilesAccessGroupUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests.GetPersonalizationRequestsUseCase
import net.calmelor.component.personalization_impl.domain.usecases.getpersonalizationrequests.GetPersonalizationRequestsUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getprofile.GetProfileUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.getusersonaddress.GetUsersOnAddressUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.loadaddresses.LoadPersonalizationAddressesUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.requestrole.RequestRoleUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCase
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCaseImpl
import net.calmelor.component.personalization_impl.domain.usecases.updateprofile.UpdateProfileUseCaseImpl
import net.calmelor.component.personalization_impl.presentation.address_alias.AddressAliasBottomSheetInteractorImpl
import net.calmelor.component.personalization_impl.presentation.changeaddress.ChangeAddressBottomSheetInteractorImpl
import net.calmelor.component.personalization_impl.presentation.contractaccessbottomsheet.ContractAccessBottomSheetImpl
import net.calmelor.component.personalization_impl.presentation.grantaccess.GrantAcceptBottomSheetInteractorImpl
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.di.CommonApi
import net.calmelor.library.core_config.AppConfig
import net.calmelor.library.core_config.Endpoints
import net.calmelor.library.core_navigation.di.NavigationApi
import net.calmelor.library.core_network.di.NetworkApi
import net.calmelor.library.core_remote_settings.di.RemoteSettingsApi
import net.calmelor.library.user_session_api.UserSessionFeatureApi
import net.calmelor.library.user_session_proxy_injector.UserSessionFeatureProxyInjector

@Module
internal interface PersonalizationFeatureModule {

    @Binds
    fun bindGrantAcceptBottomSheetInteractor(useCase: GrantAcceptBottomSheetInteractorImpl): GrantAcceptBottomSheetInteractor

    /**
     * This interface, GetCurrentAccessListUseCase, SetApiAliasUseCase and
     * GetCurrentAliasByUserIdUseCase are imported from this impl package rather than from
     * personalization_api, so only code that can see the impl package can request them.
     */
    @Binds
    fun bindGetPersonalizationRequestsUseCase(getPersonalizationRequestsUseCaseImpl: GetPersonalizationRequestsUseCaseImpl): GetPersonalizationRequestsUseCase

    @Binds
    @PersonalizationFeature
    fun bindAddressAliasBottomSheetImpl(impl: AddressAliasBottomSheetInteractorImpl): AddressAliasBottomSheetInteractor

    @Binds
    fun bindGetCurrentAccessUseCase(getCurrentAccessUseCaseImpl: GetCurrentAccessUseCaseImpl): GetCurrentAccessUseCase

    @Binds
    fun bindGetManagedAccessesUseCase(getManagedAccessesUseCaseImpl: GetManagedAccessesUseCaseImpl): GetManagedAccessesUseCase

    @Binds
    fun bindChangeAddressBottomSheetImpl(useCase: ChangeAddressBottomSheetInteractorImpl): ChangeAddressBottomSheetInteractor

    @Binds
    fun bindLoadPersonalizationAddressesUseCase(loadPersonalizationAddressesUseCaseImpl: LoadPersonalizationAddressesUseCaseImpl): LoadPersonalizationAddressesUseCase

    @Binds
    fun bindGetUsersOnAddressUseCase(getUsersOnAddressUseCaseImpl: GetUsersOnAddressUseCaseImpl): GetUsersOnAddressUseCase

    @Binds
    fun bindGetUserStatusUseCase(useCase: GetUserStatusUseCaseImpl): GetUserStatusUseCase

    @Binds
    fun bindContractAccessBottomSheet(useCase: ContractAccessBottomSheetImpl): ContractAccessBottomSheet

    @Binds
    fun bindCheckRoleUseCase(checkRoleUseCaseImpl: CheckRoleUseCaseImpl): CheckRoleUseCase

    @Binds
    fun bindChangeRoleUseCase(changeRoleUseCaseImpl: ChangeRoleUseCaseImpl): ChangeRoleUseCase

    /**
     * Consumers ask for ProfileManager, so ProfileManagerImpl can be swapped here without touching
     * them, as long as the new class is still Dagger-constructible.
     */
    @Binds
    fun bindProfileManager(useCase: ProfileManagerImpl): ProfileManager

    @Binds
    fun bindGetAllManagedAccessesUseCase(getAllManagedAccessesUseCase: GetAllManagedAccessesUseCaseImpl): GetAllManagedAccessesUseCase

    @Binds
    fun bindLoadUserStatusUseCase(useCase: LoadUserStatusUseCaseImpl): LoadUserStatusUseCase

    @Binds
    fun bindGetNotConfirmedProfilesAccessGroupUseCase(getNotConfirmedProfilesAccessGroupUseCaseImpl: GetNotConfirmedProfilesAccessGroupUseCaseImpl): GetNotConfirmedProfilesAccessGroupUseCase

    @Binds
    fun bindGetPersonalizationRequestsScenario(scenario: GetPersonalizationRequestsScenarioImpl): GetPersonalizationRequestsScenario

    @Binds
    fun bindGetManageAccessListUseCase(getManageAccessListUseCaseImpl: GetManageAccessListUseCaseImpl): GetManageAccessListUseCase

    @Binds
    fun bindGetConfirmedProfilesAccessGroupUseCase(getConfirmedProfilesAccessGroupUseCaseImpl: GetConfirmedProfilesAccessGroupUseCaseImpl): GetConfirmedProfilesAccessGroupUseCase

    @Binds
    fun bindGetProfileUseCase(getProfileUseCaseImpl: GetProfileUseCaseImpl): GetProfileUseCase

    @Binds
    fun bindUpdateProfileUseCase(updateProfileUseCaseImpl: UpdateProfileUseCaseImpl): UpdateProfileUseCase

    @Binds
    fun bindDeleteRoleUseCaseImpl(deleteRoleUseCaseImpl: DeleteRoleUseCaseImpl): DeleteRoleUseCase

    @Binds
    fun bindGetAddressesListUseCase(getAddressesListUseCaseImpl: GetAddressesListUseCaseImpl): GetAddressesListUseCase

    @Binds
    fun bindConfirmRoleByCodeUseCase(confirmRoleByCodeUseCaseImpl: ConfirmRoleByCodeUseCaseImpl): ConfirmRoleByCodeUseCase

    @Binds
    fun bindConfirmRoleByLoginUseCase(confirmRoleByLoginUseCaseImpl: ConfirmRoleByLoginUseCaseImpl): ConfirmRoleByLoginUseCase

    @Binds
    fun bindConfirmRoleByOwnerUseCase(confirmRoleByOwnerUseCaseImpl: ConfirmRoleByOwnerUseCaseImpl): ConfirmRoleByOwnerUseCase

    @Binds
    fun bindGetCurrentAccessListUseCase(getCurrentAccessListUseCaseImpl: GetCurrentAccessListUseCaseImpl): GetCurrentAccessListUseCase

    @Binds
    fun bindRequestRoleUseCase(requestRoleUseCaseImpl: RequestRoleUseCaseImpl): RequestRoleUseCase

    /**
     * The database-clearing use case is exposed only under the generic Clear type, so anything in
     * this component that asks for Clear gets ClearDBUseCaseImpl. A second Clear binding in the
     * same component would be a duplicate-binding error.
     */
    @Binds
    fun bindClearDBUseCase(useCase: ClearDBUseCaseImpl): Clear

    @Binds
    fun bindGetSharedRoleUseCase(getManagedAccessesUseCaseImpl: GetSharedRoleUseCaseImpl): GetSharedRoleUseCase

    /**
     * The mapper interfaces sit in the domain package while their implementations sit in data;
     * this binding and bindProfileAccessMapper are what let domain code depend on the interfaces
     * only.
     */
    @Binds
    fun bindManagedRolesMapper(managedRolesMapperImpl: ManagedRolesMapperImpl): ManagedRolesMapper

    @Binds
    @PersonalizationFeature
    fun bindGetCurrentAliasUseCase(useCase: GetCurrentAliasUseCaseImpl): GetCurrentAliasUseCase

    @Binds
    @PersonalizationFeature
    fun bindSetApiAliasUseCase(useCase: SetApiAliasUseCaseImpl): SetApiAliasUseCase

    @Binds
    @PersonalizationFeature
    fun bindGetCurrentAliasByUserIdUseCase(useCase: GetCurrentAliasByUserIdUseCaseImpl): GetCurrentAliasByUserIdUseCase

    @Binds
    @PersonalizationFeature
    fun bindPersonalizationRepository(personalizationRepositoryImpl: PersonalizationRepositoryImpl): PersonalizationRepository

    @Binds
    @PersonalizationFeature
    fun bindAliasOnboardingStorage(impl: AliasOnboardingStorageImpl): AliasOnboardingStorage

    @Binds
    @PersonalizationFeature
    fun bindPersonalizationStorage(personalizationStorageImpl: PersonalizationStorageImpl): PersonalizationStorage

    @Binds
    fun bindProfileAccessMapper(profileAccessMapperImpl: ProfileAccessMapperImpl): ProfileAccessMapper

    /**
     * This is the factory that providePersonalizationDatabase receives, so the migrations applied
     * when the database is opened come from PersonalizationDatabaseMigrationsFactoryImpl.
     */
    @Binds
    fun bindPersonalizationDatabaseMigrationsFactory(factory: PersonalizationDatabaseMigrationsFactoryImpl): PersonalizationDatabaseMigrationsFactory

    /**
     * Dagger calls these providers without a module instance and orders the calls by dependency.
     * For example, the migrations factory and Context are resolved before the database, and the
     * database before either DAO.
     */
    companion object {

        /**
         * Opens the database through PersonalizationDatabase.getDatabase with the feature's
         * Context and migrations factory. The bound type is inferred from that call's return type,
         * so changing getDatabase's signature changes what consumers must request.
         */
        @Provides
        @PersonalizationFeature
        fun providePersonalizationDatabase(context: Context, factory: PersonalizationDatabaseMigrationsFactory) =
            PersonalizationDatabase.getDatabase(context, factory)

        /**
         * Needs the database binding above; each DAO provider asks that database for its DAO, and
         * the DAO type is again inferred from the call.
         */
        @Provides
        @PersonalizationFeature
        fun providePersonalizationDao(personalizationDatabase: PersonalizationDatabase) = personalizationDatabase.personalizationDao()

        @Provides
        @PersonalizationFeature
        fun providePersonalizationStatusDao(personalizationDatabase: PersonalizationDatabase) =
            personalizationDatabase.personalizationStatusDao()

        /**
         * Builds the API service from the HTTP client factory that NetworkApi exposes, aimed at
         * Endpoints.apiBaseUrl as read when this provider runs. The bound type is whatever
         * build(PersonalizationApiService::class.java) returns.
         */
        @Provides
        @PersonalizationFeature
        fun providePersonalizationApi(networkApi: NetworkApi) =
            ApiServiceBuilder(networkApi.networkClientApi().httpClientFactory)
                .setTargetUrl(Endpoints.apiBaseUrl)
                .build(PersonalizationApiService::class.java)

        /**
         * Returns the Application's baseContext rather than the Application object itself; this is
         * the Context that Context-typed parameters in this module, such as the database
         * provider's, receive.
         */
        @Provides
        @PersonalizationFeature
        fun provideContext(app: Application): Context = app.baseContext

        /**
         * Forwards an object owned by CommonApi so classes in this graph can inject it directly
         * instead of depending on the whole CommonApi.
         */
        @Provides
        @PersonalizationFeature
        fun provideResultMapper(commonApi: CommonApi) = commonApi.resultMapper()

        @Provides
        @PersonalizationFeature
        fun provideResourceProvider(commonApi: CommonApi) = commonApi.resourceProvider()

        /**
         * The user-session feature is fetched through its proxy injector using the Application,
         * rather than arriving as a component dependency; provideProfileUtils below consumes it.
         */
        @Provides
        @PersonalizationFeature
        fun provideUserSessionFeatureApi(app: Application) = UserSessionFeatureProxyInjector.getFeature(app)

        @Provides
        @PersonalizationFeature
        fun provideProfileUtils(
            userSessionFeatureApi: UserSessionFeatureApi,
            resourceProvider: ResourceProvider.Extension
        ) = ProfileUtils(userSessionFeatureApi, resourceProvider)

        /**
         * Like the navigation provider below, this exposes one sub-API of a broader feature API,
         * so consumers inject only the tracking part.
         */
        @Provides
        @PersonalizationFeature
        fun provideAnalytics(analyticsApi: AnalyticsApi) = analyticsApi.trackApi()

        @Provides
        @PersonalizationFeature
        fun provideNavigationApi(navigationApi: NavigationApi) = navigationApi.sectionNavigator()

        /**
         * Passes appConfig.isDebugMode to getRC, so the remote-config object depends on the
         * build's debug flag; that choice is made when Dagger first runs this provider.
         */
        @Provides
        @PersonalizationFeature
        fun provideRemoteSettingsConfigManager(remoteSettingsApi: RemoteSettingsApi, appConfig: AppConfig) =
            remoteSettingsApi.remoteConfigApi.getRC(appConfig.isDebugMode)

    }
}
