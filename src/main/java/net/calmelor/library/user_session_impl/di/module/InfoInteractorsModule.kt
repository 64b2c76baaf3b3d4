/*
 * Binds each public interactor interface from the user session API to its internal implementation,
 * so UserSessionComponent can hand out interactors while the Impl classes stay internal. Dagger
 * builds each Impl through its @Inject constructor, and each of those constructors needs the
 * matching repository bound in RepositoryModule. Neither these bindings nor the Impl classes carry
 * a scope annotation, so every injection of an interactor gets a new instance. A new instance
 * costs little, because each one only reads its repository on invoke.
 */
package net.calmelor.library.user_session_impl.di.module

import dagger.Binds
import dagger.Module

import net.calmelor.library.user_session_api.interactors.AddressUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.AuthorizationUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.HomeCamerasInteractor
import net.calmelor.library.user_session_api.interactors.ParentalControlUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.ProfileUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.TdCrmUserInfoInteractor
import net.calmelor.library.user_session_api.interactors.UserInfoInteractor
import net.calmelor.library.user_session_impl.domain.AddressUserInfoInteractorImpl
import net.calmelor.library.user_session_impl.domain.AuthorizationUserInfoInteractorImpl
import net.calmelor.library.user_session_impl.domain.HomeCamerasInteractorImpl
import net.calmelor.library.user_session_impl.domain.ParentalControlUserInfoInteractorImpl
import net.calmelor.library.user_session_impl.domain.ProfileUserInfoInteractorImpl
import net.calmelor.library.user_session_impl.domain.TdCrmUserInfoInteractorImpl
import net.calmelor.library.user_session_impl.domain.UserInfoInteractorImpl

@Module
internal interface InfoInteractorsModule {

    /**
     * The Impl type on the left must implement the returned interface, or Dagger rejects the
     * binding at compile time.
     */
    @Binds
    fun bindAddressUserInfoInteractor(
        impl: AddressUserInfoInteractorImpl
    ): AddressUserInfoInteractor

    @Binds
    fun bindAuthorizationUserInfoInteractor(
        impl: AuthorizationUserInfoInteractorImpl
    ): AuthorizationUserInfoInteractor

    @Binds
    fun bindHomeCamerasInteractor(
        impl: HomeCamerasInteractorImpl
    ): HomeCamerasInteractor

    @Binds
    fun bindParentalControlUserInfoInteractor(
        impl: ParentalControlUserInfoInteractorImpl
    ): ParentalControlUserInfoInteractor

    @Binds
    fun bindProfileUserInfoInteractor(
        impl: ProfileUserInfoInteractorImpl
    ): ProfileUserInfoInteractor

    @Binds
    fun bindTdCrmUserInfoInteractor(
        impl: TdCrmUserInfoInteractorImpl
    ): TdCrmUserInfoInteractor

    /**
     * The method name says UserSession, but it binds UserInfoInteractor; Dagger keys on the types,
     * not on the method name.
     */
    @Binds
    fun bindUserSessionInfoInteractor(
        impl: UserInfoInteractorImpl
    ): UserInfoInteractor
}
