/*
 * Builds AppReviewTimerImpl objects for Dagger: get() reads a Context from the stored provider on
 * every call and hands it to newInstance, so each get() yields a new timer rather than a shared
 * one.
 */
package net.calmelor.component.app_review_impl.review.timer;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppReviewTimerImpl_Factory implements Factory<AppReviewTimerImpl> {
  private final Provider<Context> contextProvider;

  private AppReviewTimerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppReviewTimerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppReviewTimerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppReviewTimerImpl_Factory(contextProvider);
  }

  public static AppReviewTimerImpl newInstance(Context context) {
    return new AppReviewTimerImpl(context);
  }
}
