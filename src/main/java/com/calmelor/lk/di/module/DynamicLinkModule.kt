/*
 * Any request for DynamicLinkExecutor receives FirebaseDynamicLinkExecutor, which Dagger must be
 * able to construct.
 */
package com.calmelor.lk.di.module

import com.calmelor.lk.core.dynamic.DynamicLinkExecutor
import com.calmelor.lk.core.dynamic.FirebaseDynamicLinkExecutor

import dagger.Binds
import dagger.Module

@Module
interface DynamicLinkModule {

    @Binds
    fun bindDynamicLinkExecutor(firebase: FirebaseDynamicLinkExecutor): DynamicLinkExecutor
}
