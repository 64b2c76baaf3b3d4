/*
 * Provides StoriesOnBoardingStateSaver, whose only input is an Android Context. create stores the
 * context provider, and get reads it on each call, so each saver receives whatever Context that
 * provider yields at that moment.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoriesOnBoardingStateSaver_Factory implements Factory<StoriesOnBoardingStateSaver> {
  private final Provider<Context> contextProvider;

  private StoriesOnBoardingStateSaver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoriesOnBoardingStateSaver get() {
    return newInstance(contextProvider.get());
  }

  public static StoriesOnBoardingStateSaver_Factory create(Provider<Context> contextProvider) {
    return new StoriesOnBoardingStateSaver_Factory(contextProvider);
  }

  /**
   * Takes the Context directly, bypassing the provider.
   */
  public static StoriesOnBoardingStateSaver newInstance(Context context) {
    return new StoriesOnBoardingStateSaver(context);
  }
}
