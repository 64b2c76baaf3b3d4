/*
 * Maps each call API interface onto its implementation in the crm packages, so callers depend only
 * on the interfaces. These cover handset status, guest codes, intercom ids, tokens, user data,
 * test calls, call state, authentication and logout. Every entry is a @Binds, so Dagger constructs
 * the implementation itself and returns it under the interface type. The last five entries are
 * additionally marked @CallFeature: the repository, call state updater, database cleaner,
 * authenticator and logout.
 */
package net.calmelor.feature.call_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.feature.call_api.call.CallStateUpdater
import net.calmelor.feature.call_api.call.MakeTestCallUseCase
import net.calmelor.feature.call_api.crm.ClearInvalidTokenUseCase
import net.calmelor.feature.call_api.crm.SendUserDataUseCase
import net.calmelor.feature.call_api.crm.TdAuthenticator
import net.calmelor.feature.call_api.crm.TdLogoutIteractor
import net.calmelor.feature.call_api.guestcode.CreateGuestCodeUseCase
import net.calmelor.feature.call_api.guestcode.DeleteGuestCodeUseCase
import net.calmelor.feature.call_api.guestcode.GetGuestCodeUseCase
import net.calmelor.feature.call_api.guestcode.LoadGuestCodeUseCase
import net.calmelor.feature.call_api.handset.HandsetStatus
import net.calmelor.feature.call_api.handset.RefreshHandsetStatusUseCase
import net.calmelor.feature.call_api.handset.TdCrmHandsetHandler
import net.calmelor.feature.call_api.intercom.CheckSingleIntercomUseCase
import net.calmelor.feature.call_api.intercom.GetIntercomUuidUseCase
import net.calmelor.feature.call_api.intercom.IntercomUuidUpdater
import net.calmelor.feature.call_impl.crm.CallStateUpdaterImpl
import net.calmelor.feature.call_impl.crm.ClearInvalidTokenUseCaseImpl
import net.calmelor.feature.call_impl.crm.MakeTestCallUseCaseImpl
import net.calmelor.feature.call_impl.crm.SendUserDataUseCaseImpl
import net.calmelor.feature.call_impl.crm.TdAuthenticatorImpl
import net.calmelor.feature.call_impl.crm.TdDatabaseCleaner
import net.calmelor.feature.call_impl.crm.TdDatabaseCleanerImpl
import net.calmelor.feature.call_impl.crm.TdLogoutIteractorImpl
import net.calmelor.feature.call_impl.crm.guestcode.CreateGuestCodeUseCaseImpl
import net.calmelor.feature.call_impl.crm.guestcode.DeleteGuestCodeUseCaseImpl
import net.calmelor.feature.call_impl.crm.guestcode.GetGuestCodeUseCaseImpl
import net.calmelor.feature.call_impl.crm.guestcode.LoadGuestCodeUseCaseImpl
import net.calmelor.feature.call_impl.crm.handset.HandsetStatusImpl
import net.calmelor.feature.call_impl.crm.handset.RefreshHandsetStatusUseCaseImpl
import net.calmelor.feature.call_impl.crm.handset.TdCrmHandsetHandlerImpl
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepository
import net.calmelor.feature.call_impl.crm.repository.TdCrmRepositoryImpl
import net.calmelor.feature.call_impl.crm.repository.storage.CheckSingleIntercomUseCaseImpl
import net.calmelor.feature.call_impl.crm.repository.storage.GetIntercomUuidUseCaseImpl
import net.calmelor.feature.call_impl.crm.repository.storage.IntercomUuidUpdaterImpl
import net.calmelor.feature.call_impl.di.CallFeature

@Module
internal interface TdCrmModule {

    /**
     * Each implementation must be constructible by Dagger. Each interface may be bound only once
     * in the component, or compilation fails with a duplicate binding.
     */
    @Binds
    fun bindRefreshHandsetStatusUseCaseUseCase(useCase: RefreshHandsetStatusUseCaseImpl): RefreshHandsetStatusUseCase

    @Binds
    fun bindGetIntercomUuidUseCase(useCase: GetIntercomUuidUseCaseImpl): GetIntercomUuidUseCase

    /**
     * The four guest code use cases are bound separately, so any one implementation can be
     * replaced without touching the others.
     */
    @Binds
    fun bindCreateGuestCodeUseCase(useCase: CreateGuestCodeUseCaseImpl): CreateGuestCodeUseCase

    @Binds
    fun bindDeleteGuestCodeUseCase(useCase: DeleteGuestCodeUseCaseImpl): DeleteGuestCodeUseCase

    @Binds
    fun bindLoadGuestCodeUseCase(useCase: LoadGuestCodeUseCaseImpl): LoadGuestCodeUseCase

    @Binds
    fun bindCheckPushTokenUseCase(useCase: ClearInvalidTokenUseCaseImpl): ClearInvalidTokenUseCase

    @Binds
    fun bindGetGuestCodeUseCase(useCase: GetGuestCodeUseCaseImpl): GetGuestCodeUseCase

    @Binds
    fun bindCheckSingleIntercomUseCase(useCase: CheckSingleIntercomUseCaseImpl): CheckSingleIntercomUseCase

    @Binds
    fun bindHandsetStatus(impl: HandsetStatusImpl): HandsetStatus

    @Binds
    fun bindIntercomUuidUpdater(updater: IntercomUuidUpdaterImpl): IntercomUuidUpdater

    @Binds
    fun bindTdCrmHandsetHandler(repo: TdCrmHandsetHandlerImpl): TdCrmHandsetHandler

    @Binds
    fun bindSendUserDataUseCase(useCase: SendUserDataUseCaseImpl): SendUserDataUseCase

    /**
     * Changing which implementation callers get means changing only this parameter type.
     */
    @Binds
    fun bindMakeTestCallUseCase(useCase: MakeTestCallUseCaseImpl): MakeTestCallUseCase

    @Binds
    @CallFeature
    fun bindTdCrmRepository(repo: TdCrmRepositoryImpl): TdCrmRepository

    @Binds
    @CallFeature
    fun bindCallStateUpdater(impl: CallStateUpdaterImpl): CallStateUpdater

    /**
     * TdDatabaseCleaner is a different type from the Clear bound in CallFeatureModule, so
     * injecting one never yields the other.
     */
    @Binds
    @CallFeature
    fun bindTdDatabaseCleaner(impl: TdDatabaseCleanerImpl): TdDatabaseCleaner

    /**
     * Supplies TdAuthenticator; as with every binding here, the method name does not affect which
     * type is bound.
     */
    @Binds
    @CallFeature
    fun bindTdAuthDeviceIteractorImpl(impl: TdAuthenticatorImpl): TdAuthenticator

    @Binds
    @CallFeature
    fun bindTdLogount(impl: TdLogoutIteractorImpl): TdLogoutIteractor
}
