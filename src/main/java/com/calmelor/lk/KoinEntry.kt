/*
 * Declares the Koin application root, which combines the common, Dagger-bridge and app modules
 * listed here.
 */
package com.calmelor.lk

import com.calmelor.lk.di.module.AppKoinModule
import com.calmelor.lk.di.module.DaggerBridgeKoinModule
import net.calmelor.library.core_common.di.KoinCommonModule
import org.koin.core.annotation.KoinApplication

@KoinApplication(
    modules = [
        KoinCommonModule::class,
        DaggerBridgeKoinModule::class,
        AppKoinModule::class
    ]
)
internal class KoinEntry
