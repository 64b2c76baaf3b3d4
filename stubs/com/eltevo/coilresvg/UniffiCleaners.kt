/*
 * The two cleaners of the UniFFI-generated resvg_core binding (com.eltevo.coilresvg) that the
 * tree's copy picks between: the platform's on Android 14 and later, JNA's below.
 */
package com.eltevo.coilresvg

import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
internal class AndroidSystemCleaner : UniffiCleaner {
    private val cleaner = android.system.SystemCleaner.cleaner()

    override fun register(resource: Any, disposable: Disposable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(resource) { disposable.destroy() }
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(resource: Any, disposable: Disposable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(resource) { disposable.destroy() }
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}
