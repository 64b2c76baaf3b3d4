/*
 * Any GetRateAppUrlUseCase request receives GetRateAppUrlUseCaseGoogle, which Dagger must be able
 * to construct by injection.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.model.root.more.GetRateAppUrlUseCase
import com.calmelor.lk.root.more.GetRateAppUrlUseCaseGoogle

import dagger.Binds
import dagger.Module

@Module
interface MorePageModule {

    @Binds
    fun bindGetRateAppUrlUseCase(
        impl: GetRateAppUrlUseCaseGoogle
    ): GetRateAppUrlUseCase
}
