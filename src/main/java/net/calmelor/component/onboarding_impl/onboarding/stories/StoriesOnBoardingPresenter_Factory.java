/*
 * Supplies StoriesOnBoardingPresenter without dependencies. Every create call returns the same
 * lazily initialised factory from InstanceHolder, but each get or newInstance call constructs a
 * separate presenter.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import dagger.internal.Factory;

public final class StoriesOnBoardingPresenter_Factory implements Factory<StoriesOnBoardingPresenter> {
  @Override
  public StoriesOnBoardingPresenter get() {
    return newInstance();
  }

  public static StoriesOnBoardingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StoriesOnBoardingPresenter newInstance() {
    return new StoriesOnBoardingPresenter();
  }

  private static final class InstanceHolder {
    static final StoriesOnBoardingPresenter_Factory INSTANCE = new StoriesOnBoardingPresenter_Factory();
  }
}
