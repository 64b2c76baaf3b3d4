/*
 * Turns an AppKoinModule instance into a Koin Module. It first includes DaggerBridgeKoinModule's
 * module, then registers one singleton per @Single provider, each built by calling that provider
 * on the instance. Dependencies are fetched with get by class and with no qualifier.
 */
package com.calmelor.lk.di.module

import net.calmelor.feature.yard_api.service.NotificationServiceManager
import net.calmelor.feature.yard_data_api.api.data.NotificationDataManager
import net.calmelor.library.core_navigation.presenter.GetBottomSheetUseCase
import net.calmelor.library.user_session_api.UserSessionFeatureApi

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.includes

import android.content.Context

@Suppress("ClassName", "RedundantVisibilityModifier")
public fun AppKoinModule.module(): Module {
    // The instance is captured here because inside the module { } block the receiver is the Koin
    // Module, so this would no longer refer to the AppKoinModule.
    val appKoinModule = this
    return module {
        includes(DaggerBridgeKoinModule().module())
        // The null qualifier registers the definition under the type alone, so lookups must also
        // use no qualifier to reach it.
        buildSingle(GetBottomSheetUseCase::class, null, {
            val rtn = appKoinModule.provideGetBottomSheetUseCase()
            rtn
        })
        buildSingle(NotificationDataManager::class, null, {
            // get fails when the singleton is built if no unqualified UserSessionFeatureApi is
            // defined in the loaded Koin modules.
            val rtn = appKoinModule.provideNotificationDataManager(get(UserSessionFeatureApi::class,
            null, null))
            rtn
        })
        buildSingle(NotificationServiceManager::class, null, {
            val rtn = appKoinModule.provideNotificationServiceManager(get(Context::class, null, null))
            rtn
        })
    }
}
