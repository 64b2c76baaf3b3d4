/*
 * A cached viewer data source kept under the "damage_status" store. Its viewed policy is
 * ViewedPolice.Always with a one-day span of 86,400,000 milliseconds.
 */
package com.calmelor.lk.model.status.data

import android.content.Context

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

class DamageStatusViewer @Inject constructor(
    context: Context
) : CacheViewerDataSource(context, UNIQUE_STORE_NAME) {

    override val viewedPolice: ViewedPolice get() {
        return ViewedPolice.Always(TimeUnit.DAYS.toMillis(1))
    }

    companion object {
        const val UNIQUE_STORE_NAME = "damage_status"
    }
}
