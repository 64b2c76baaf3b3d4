/*
 * Builds OnboardingBottomSheetInteractorImpl, which takes no dependencies, so the factory holds no
 * state and create() always returns one shared factory.
 */
package net.calmelor.component.onboarding_impl.onboarding.bottomsheet.interactor;

import dagger.internal.Factory;

public final class OnboardingBottomSheetInteractorImpl_Factory implements Factory<OnboardingBottomSheetInteractorImpl> {
  @Override
  public OnboardingBottomSheetInteractorImpl get() {
    // Each call constructs a new interactor; any reuse has to come from the scope that wraps this
    // factory.
    return newInstance();
  }

  public static OnboardingBottomSheetInteractorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingBottomSheetInteractorImpl newInstance() {
    return new OnboardingBottomSheetInteractorImpl();
  }

  /**
   * The holder class is loaded only on the first create() call, and JVM class initialization makes
   * that single creation thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final OnboardingBottomSheetInteractorImpl_Factory INSTANCE = new OnboardingBottomSheetInteractorImpl_Factory();
  }
}
