/*
 * Supplies StoriesOnBoardingClient to Dagger by combining five collaborators: a presenter, a state
 * saver, a present manager, a StoriesOnBoardingFactory and a tracker. create captures the
 * providers once and nothing is resolved until get runs. Each get then asks every provider for
 * exactly one value and builds the client through newInstance, the same construction path that
 * outside callers can use.
 */
package net.calmelor.component.onboarding_impl.onboarding.stories;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoriesOnBoardingClient_Factory implements Factory<StoriesOnBoardingClient> {
  private final Provider<StoriesOnBoardingPresenter> onBoardingPresenterProvider;

  private final Provider<StoriesOnBoardingStateSaver> onBoardingStateSaverProvider;

  private final Provider<StoriesOnBoardingPresentManager> onBoardingPresentManagerProvider;

  private final Provider<StoriesOnBoardingFactory> storiesOnBoardingFactoryProvider;

  private final Provider<StoriesOnBoardingTracker> storiesOnBoardingTrackerProvider;

  /**
   * The constructor is private, so instances only come through create. The parameter order here
   * must stay aligned with create; because all five types are distinct, a mismatch fails to
   * compile rather than silently swapping collaborators.
   */
  private StoriesOnBoardingClient_Factory(
      Provider<StoriesOnBoardingPresenter> onBoardingPresenterProvider,
      Provider<StoriesOnBoardingStateSaver> onBoardingStateSaverProvider,
      Provider<StoriesOnBoardingPresentManager> onBoardingPresentManagerProvider,
      Provider<StoriesOnBoardingFactory> storiesOnBoardingFactoryProvider,
      Provider<StoriesOnBoardingTracker> storiesOnBoardingTrackerProvider) {
    this.onBoardingPresenterProvider = onBoardingPresenterProvider;
    this.onBoardingStateSaverProvider = onBoardingStateSaverProvider;
    this.onBoardingPresentManagerProvider = onBoardingPresentManagerProvider;
    this.storiesOnBoardingFactoryProvider = storiesOnBoardingFactoryProvider;
    this.storiesOnBoardingTrackerProvider = storiesOnBoardingTrackerProvider;
  }

  @Override
  public StoriesOnBoardingClient get() {
    // Each call builds a fresh client. If these providers are the factories in this package for
    // the presenter, present manager and tracker, each call also creates new instances of those
    // three.
    return newInstance(onBoardingPresenterProvider.get(), onBoardingStateSaverProvider.get(), onBoardingPresentManagerProvider.get(), storiesOnBoardingFactoryProvider.get(), storiesOnBoardingTrackerProvider.get());
  }

  public static StoriesOnBoardingClient_Factory create(
      Provider<StoriesOnBoardingPresenter> onBoardingPresenterProvider,
      Provider<StoriesOnBoardingStateSaver> onBoardingStateSaverProvider,
      Provider<StoriesOnBoardingPresentManager> onBoardingPresentManagerProvider,
      Provider<StoriesOnBoardingFactory> storiesOnBoardingFactoryProvider,
      Provider<StoriesOnBoardingTracker> storiesOnBoardingTrackerProvider) {
    return new StoriesOnBoardingClient_Factory(onBoardingPresenterProvider, onBoardingStateSaverProvider, onBoardingPresentManagerProvider, storiesOnBoardingFactoryProvider, storiesOnBoardingTrackerProvider);
  }

  public static StoriesOnBoardingClient newInstance(StoriesOnBoardingPresenter onBoardingPresenter,
      StoriesOnBoardingStateSaver onBoardingStateSaver,
      StoriesOnBoardingPresentManager onBoardingPresentManager,
      StoriesOnBoardingFactory storiesOnBoardingFactory,
      StoriesOnBoardingTracker storiesOnBoardingTracker) {
    return new StoriesOnBoardingClient(onBoardingPresenter, onBoardingStateSaver, onBoardingPresentManager, storiesOnBoardingFactory, storiesOnBoardingTracker);
  }
}
