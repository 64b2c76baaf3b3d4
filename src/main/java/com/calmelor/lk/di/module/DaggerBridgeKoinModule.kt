/*
 * Hands the API held in DaggerBridge to Koin as a singleton, so DaggerBridge must be filled before
 * the first resolution.
 */
package com.calmelor.lk.di.module

import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
class DaggerBridgeKoinModule {

    @Single
    fun provideUserSessionFeatureApi(): UserSessionFeatureApi {
        return DaggerBridge.userSessionFeatureApi
    }
}
