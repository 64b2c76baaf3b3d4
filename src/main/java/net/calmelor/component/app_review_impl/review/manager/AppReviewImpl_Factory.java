/*
 * Creates AppReviewImpl from a Context, an AppReviewTimer and an AppReviewTracker. The factory
 * holds a provider for each. get resolves all three on every call and forwards them to
 * newInstance, which calls the constructor, so each call returns a new AppReviewImpl.
 */
package net.calmelor.component.app_review_impl.review.manager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.app_review_impl.review.timer.AppReviewTimer;
import net.calmelor.component.app_review_impl.review.tracker.AppReviewTracker;

public final class AppReviewImpl_Factory implements Factory<AppReviewImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppReviewTimer> appReviewTimerProvider;

  private final Provider<AppReviewTracker> appReviewTrackerProvider;

  private AppReviewImpl_Factory(Provider<Context> contextProvider,
      Provider<AppReviewTimer> appReviewTimerProvider,
      Provider<AppReviewTracker> appReviewTrackerProvider) {
    this.contextProvider = contextProvider;
    this.appReviewTimerProvider = appReviewTimerProvider;
    this.appReviewTrackerProvider = appReviewTrackerProvider;
  }

  @Override
  public AppReviewImpl get() {
    return newInstance(contextProvider.get(), appReviewTimerProvider.get(), appReviewTrackerProvider.get());
  }

  public static AppReviewImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppReviewTimer> appReviewTimerProvider,
      Provider<AppReviewTracker> appReviewTrackerProvider) {
    return new AppReviewImpl_Factory(contextProvider, appReviewTimerProvider, appReviewTrackerProvider);
  }

  /**
   * The parameters are the timer and tracker interfaces, so any implementation of them can be
   * passed in directly, with no providers involved.
   */
  public static AppReviewImpl newInstance(Context context, AppReviewTimer appReviewTimer,
      AppReviewTracker appReviewTracker) {
    return new AppReviewImpl(context, appReviewTimer, appReviewTracker);
  }
}
