/*
 * Builds the Koin Module for a DaggerBridgeKoinModule instance by registering its
 * provideUserSessionFeatureApi as the singleton source of UserSessionFeatureApi; any resolution
 * parameters are ignored.
 */
@file:JvmName("ComCalmelorLkDiModuleDaggerBridgeKoinModuleModuleKt")

package com.calmelor.lk.di.module

import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.module.Module
import org.koin.plugin.module.dsl.buildSingle

@Suppress("UNCHECKED_CAST")
public fun DaggerBridgeKoinModule.module(): Module = org.koin.dsl.module {
  buildSingle(UserSessionFeatureApi::class, null, { params ->
    provideUserSessionFeatureApi()
  })
}
