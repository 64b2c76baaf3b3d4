/*
 * Binds each repository interface to its implementation in the impl package. Those interfaces are
 * what the interactors, the network updater and the data cleaner ask for. @Binds adds no scope, so
 * any sharing of a repository instance depends on how its Impl class is declared.
 * UserInfoRepository has three consumers in this feature: UserInfoInteractorImpl reads it,
 * UserSessionNetworkUpdaterImpl writes it and UserSessionDataCleanerImpl clears it.
 */
package net.calmelor.library.user_session_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.library.user_session_impl.data.repositories.AddressUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.AuthorizationUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.HomeCamerasRepository
import net.calmelor.library.user_session_impl.data.repositories.ParentalControlUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.ProfileUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.TdCrmUserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.UserInfoRepository
import net.calmelor.library.user_session_impl.data.repositories.impl.AddressUserInfoRepositoryImpl
import net.calmelor.library.user_session_impl.data.repositories.impl.AuthorizationUserInfoRepositoryImpl
import net.calmelor.library.user_session_impl.data.repositories.impl.HomeCamerasRepositoryImpl
import net.calmelor.library.user_session_impl.data.repositories.impl.ParentalControlUserInfoRepositoryImpl
import net.calmelor.library.user_session_impl.data.repositories.impl.ProfileUserInfoRepositoryImpl
import net.calmelor.library.user_session_impl.data.repositories.impl.TdCrmUserInfoRepositoryImpl
import net.calmelor.library.user_session_impl.data.repositories.impl.UserInfoRepositoryImpl

@Module
internal interface RepositoryModule {

    /**
     * AddressUserInfoRepository is read by AddressUserInfoInteractorImpl and written by
     * UserSessionNetworkUpdaterImpl.updateUserAddress.
     */
    @Binds
    fun bindAddressUserInfoRepository(
        impl: AddressUserInfoRepositoryImpl
    ): AddressUserInfoRepository

    @Binds
    fun bindAuthorizationUserInfoRepository(
        impl: AuthorizationUserInfoRepositoryImpl
    ): AuthorizationUserInfoRepository

    @Binds
    fun bindHomeCamerasRepository(
        impl: HomeCamerasRepositoryImpl
    ): HomeCamerasRepository

    @Binds
    fun bindParentalControlUserInfoRepository(
        impl: ParentalControlUserInfoRepositoryImpl
    ): ParentalControlUserInfoRepository

    @Binds
    fun bindProfileUserInfoRepository(
        impl: ProfileUserInfoRepositoryImpl
    ): ProfileUserInfoRepository

    @Binds
    fun bindTdCrmUserInfoRepository(
        impl: TdCrmUserInfoRepositoryImpl
    ): TdCrmUserInfoRepository

    /**
     * The name mentions UserSession, but the binding is for UserInfoRepository; only the types
     * matter to Dagger.
     */
    @Binds
    fun bindsUserSessionRepository(
        impl: UserInfoRepositoryImpl
    ): UserInfoRepository
}
