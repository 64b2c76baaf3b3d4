/*
 * Supplies an OnBoardingClient backed by a StoriesOnBoardingClient, in the same way as the
 * promotions counterpart. A Provider is captured at create(), resolved in each get(), and the
 * result is passed through the module companion's provideStoriesOnBoardingModel. Because both
 * factories produce an OnBoardingClient, it is their bindings in the graph that decide which
 * variant a consumer receives.
 */
package net.calmelor.component.onboarding_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient;
import net.calmelor.component.onboarding_impl.onboarding.stories.StoriesOnBoardingClient;

public final class OnBoardingModule_Companion_ProvideStoriesOnBoardingModelFactory implements Factory<OnBoardingClient> {
  /**
   * Resolved lazily in get(), not at construction, so building this factory does not create a
   * stories client.
   */
  private final Provider<StoriesOnBoardingClient> storiesOnBoardingModelProvider;

  private OnBoardingModule_Companion_ProvideStoriesOnBoardingModelFactory(
      Provider<StoriesOnBoardingClient> storiesOnBoardingModelProvider) {
    this.storiesOnBoardingModelProvider = storiesOnBoardingModelProvider;
  }

  @Override
  public OnBoardingClient get() {
    return provideStoriesOnBoardingModel(storiesOnBoardingModelProvider.get());
  }

  public static OnBoardingModule_Companion_ProvideStoriesOnBoardingModelFactory create(
      Provider<StoriesOnBoardingClient> storiesOnBoardingModelProvider) {
    return new OnBoardingModule_Companion_ProvideStoriesOnBoardingModelFactory(storiesOnBoardingModelProvider);
  }

  public static OnBoardingClient provideStoriesOnBoardingModel(
      StoriesOnBoardingClient storiesOnBoardingModel) {
    // A null result from the companion fails here with NullPointerException rather than reaching a
    // consumer later.
    return Preconditions.checkNotNullFromProvides(OnBoardingModule.Companion.provideStoriesOnBoardingModel(storiesOnBoardingModel));
  }
}
