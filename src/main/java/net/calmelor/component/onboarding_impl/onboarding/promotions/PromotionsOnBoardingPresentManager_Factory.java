/*
 * Builds PromotionsOnBoardingPresentManager with no dependencies, so one stateless factory,
 * returned by create(), serves every caller.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import dagger.internal.Factory;

public final class PromotionsOnBoardingPresentManager_Factory implements Factory<PromotionsOnBoardingPresentManager> {
  @Override
  public PromotionsOnBoardingPresentManager get() {
    // Each call constructs a new manager; any sharing depends on the scope applied around this
    // factory.
    return newInstance();
  }

  public static PromotionsOnBoardingPresentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsOnBoardingPresentManager newInstance() {
    return new PromotionsOnBoardingPresentManager();
  }

  /**
   * The holder is initialized lazily on first access, and the JVM's class initialization
   * guarantees thread safety.
   */
  private static final class InstanceHolder {
    static final PromotionsOnBoardingPresentManager_Factory INSTANCE = new PromotionsOnBoardingPresentManager_Factory();
  }
}
