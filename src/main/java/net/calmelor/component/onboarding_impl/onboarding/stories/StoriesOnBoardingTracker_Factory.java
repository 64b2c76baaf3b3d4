/*
 * Supplies StoriesOnBoardingTracker with no inputs. create hands out the single factory instance
 * from InstanceHolder, initialised on first access, and get constructs a new tracker each time it
 * is called.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import dagger.internal.Factory;

public final class StoriesOnBoardingTracker_Factory implements Factory<StoriesOnBoardingTracker> {
  @Override
  public StoriesOnBoardingTracker get() {
    return newInstance();
  }

  public static StoriesOnBoardingTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesOnBoardingTracker newInstance() {
    return new StoriesOnBoardingTracker();
  }

  private static final class InstanceHolder {
    static final StoriesOnBoardingTracker_Factory INSTANCE = new StoriesOnBoardingTracker_Factory();
  }
}
