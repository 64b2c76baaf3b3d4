/*
 * Provides StoriesOnBoardingPresentManager, which has no dependencies. create always returns one
 * shared factory held in InstanceHolder, which JVM class initialization creates on first use,
 * while get builds a new manager on every call.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import dagger.internal.Factory;

public final class StoriesOnBoardingPresentManager_Factory implements Factory<StoriesOnBoardingPresentManager> {
  @Override
  public StoriesOnBoardingPresentManager get() {
    return newInstance();
  }

  public static StoriesOnBoardingPresentManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesOnBoardingPresentManager newInstance() {
    return new StoriesOnBoardingPresentManager();
  }

  private static final class InstanceHolder {
    static final StoriesOnBoardingPresentManager_Factory INSTANCE = new StoriesOnBoardingPresentManager_Factory();
  }
}
