/*
 * Stores whether the user has seen the promotions onboarding, using CacheViewerDataSource set up
 * with this class's own name and viewing policy.
 */
package net.calmelor.feature.promotions_impl.data.onboarding

import android.content.Context

import javax.inject.Inject

import net.calmelor.common.data.cached.CacheViewerDataSource

/**
 * Хранилище информации о посещении пользователем онбординга
 */
class PromotionOnboardingCacheViewer
    @Inject
    constructor(
        context: Context
    ) : CacheViewerDataSource(context, UNIQUE_NAME) {

        override val viewedPolice: CacheViewerDataSource.ViewedPolice = CacheViewerDataSource.ViewedPolice.Once

        companion object {
            /**
             * This name is passed to the base constructor as the name of this store.
             */
            private const val UNIQUE_NAME = "PromotionOnboarding"
        }
    }
