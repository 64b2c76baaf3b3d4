/*
 * Builds PromotionsOnBoardingPresenter, which has no dependencies, through a single stateless
 * factory that create() always returns.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import dagger.internal.Factory;

public final class PromotionsOnBoardingPresenter_Factory implements Factory<PromotionsOnBoardingPresenter> {
  @Override
  public PromotionsOnBoardingPresenter get() {
    // Each call yields a new presenter, so presenter state is not shared between clients unless a
    // scope caches it.
    return newInstance();
  }

  public static PromotionsOnBoardingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsOnBoardingPresenter newInstance() {
    return new PromotionsOnBoardingPresenter();
  }

  /**
   * Loaded only on the first create() call, so the factory is created lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final PromotionsOnBoardingPresenter_Factory INSTANCE = new PromotionsOnBoardingPresenter_Factory();
  }
}
