/*
 * Dagger module for the app-review feature. It binds AppReviewImpl, AppReviewTrackerImpl and
 * AppReviewTimerImpl to their interfaces, so consumers inject only AppReview, AppReviewTracker and
 * AppReviewTimer. It also supplies a feature-qualified Context taken from the Application. The
 * abstract @Binds methods need no body, while the Context needs real code and so lives in the
 * companion's @Provides method.
 */
package net.calmelor.component.app_review_impl.di.module

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import net.calmelor.component.app_review_api.AppReview
import net.calmelor.component.app_review_impl.di.AppReviewFeature
import net.calmelor.component.app_review_impl.review.manager.AppReviewImpl
import net.calmelor.component.app_review_impl.review.timer.AppReviewTimer
import net.calmelor.component.app_review_impl.review.timer.AppReviewTimerImpl
import net.calmelor.component.app_review_impl.review.tracker.AppReviewTracker
import net.calmelor.component.app_review_impl.review.tracker.AppReviewTrackerImpl

@Module
internal abstract class AppReviewModule {

    @Binds
    abstract fun bindAppReview(appReviewImpl: AppReviewImpl): AppReview

    @Binds
    abstract fun bindAppReviewTracker(appReviewTrackerImpl: AppReviewTrackerImpl): AppReviewTracker

    @Binds
    abstract fun bindAppReviewTimer(appReviewTimerImpl: AppReviewTimerImpl): AppReviewTimer

    companion object {

        @AppReviewFeature
        @Provides
        fun provideContext(app: Application): Context {
            return app.baseContext
        }
    }
}
