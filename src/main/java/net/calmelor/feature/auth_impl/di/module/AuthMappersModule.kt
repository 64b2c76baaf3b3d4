/*
 * Binds the auth mapper interfaces to their implementation classes, which need @Inject
 * constructors or other bindings for the graph to compile.
 */
package net.calmelor.feature.auth_impl.di.module

import dagger.Binds
import dagger.Module

import javax.inject.Named

import net.calmelor.feature.auth_impl.domain.mappers.AuthErrorMapper
import net.calmelor.feature.auth_impl.domain.mappers.ConfirmCodeApiResultMapper
import net.calmelor.feature.auth_impl.domain.mappers.impl.AuthByLoginErrorMapper
import net.calmelor.feature.auth_impl.domain.mappers.impl.ConfirmCodeApiResultMapperImpl

@Module
internal interface AuthMappersModule {

    @Binds
    fun bindConfirmCodeApiResultMapper(confirmCodeApiResultMapper: ConfirmCodeApiResultMapperImpl): ConfirmCodeApiResultMapper

    @Binds
    @Named("authByLoginErrorMapper")
    fun bindAuthByLoginErrorMapper(authByLoginErrorMapper: AuthByLoginErrorMapper): AuthErrorMapper
}
