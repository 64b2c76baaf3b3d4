/*
 * Builds PromotionOnboardingCacheViewer objects from an Android Context. The factory keeps the
 * context provider and asks it for a value only when get() runs, not when create() is called.
 */
package net.calmelor.feature.promotions_impl.data.onboarding;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionOnboardingCacheViewer_Factory implements Factory<PromotionOnboardingCacheViewer> {
  private final Provider<Context> contextProvider;

  private PromotionOnboardingCacheViewer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PromotionOnboardingCacheViewer get() {
    // The provider is read on each call, so its own scoping decides whether two viewers get the
    // same Context.
    return newInstance(contextProvider.get());
  }

  public static PromotionOnboardingCacheViewer_Factory create(Provider<Context> contextProvider) {
    return new PromotionOnboardingCacheViewer_Factory(contextProvider);
  }

  public static PromotionOnboardingCacheViewer newInstance(Context context) {
    return new PromotionOnboardingCacheViewer(context);
  }
}
