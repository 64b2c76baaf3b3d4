/*
 * Builds PromotionsOnBoardingTracker with no dependencies, using one stateless factory that
 * create() always returns.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import dagger.internal.Factory;

public final class PromotionsOnBoardingTracker_Factory implements Factory<PromotionsOnBoardingTracker> {
  @Override
  public PromotionsOnBoardingTracker get() {
    // A new tracker is built on each call; reuse depends on the enclosing scope.
    return newInstance();
  }

  public static PromotionsOnBoardingTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsOnBoardingTracker newInstance() {
    return new PromotionsOnBoardingTracker();
  }

  /**
   * Class initialization on first access creates the single factory lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final PromotionsOnBoardingTracker_Factory INSTANCE = new PromotionsOnBoardingTracker_Factory();
  }
}
