/*
 * Configures an injected CacheViewerDataSource with a fixed store name and the ViewedPolice.Once
 * policy.
 */
package com.calmelor.lk.ui.root.screens.home.onboarding

import android.content.Context

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

class OnboardingViewer @Inject constructor(
    context: Context
) : CacheViewerDataSource(
    context,
    UNIQUE_STORE_NAME
) {

    /**
     * The getter returns a constant, so every instance reports Once to the base class.
     */
    override val viewedPolice: ViewedPolice
        get() = ViewedPolice.Once

    companion object {
        /**
         * Passed to the base constructor as the store's name.
         */
        const val UNIQUE_STORE_NAME = "is_need_show_onboarding"
    }
}
