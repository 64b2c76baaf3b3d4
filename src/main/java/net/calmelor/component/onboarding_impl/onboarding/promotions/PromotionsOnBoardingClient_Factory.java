/*
 * Assembles a PromotionsOnBoardingClient from a presenter, a state saver, a present manager, a
 * PromotionsOnBoardingFactory and a tracker. Each comes through its own Provider, fixed at
 * create() and resolved in every get(), so each call builds a new client from whatever those
 * providers return at that moment. Three of these inputs have no dependencies of their own, while
 * the state saver and PromotionsOnBoardingFactory also draw on RemoteConfigApi and AppConfig. The
 * client built here is the value the module companion's promotions provide method exposes as an
 * OnBoardingClient.
 */
package net.calmelor.component.onboarding_impl.onboarding.promotions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromotionsOnBoardingClient_Factory implements Factory<PromotionsOnBoardingClient> {
  /**
   * The five fields follow the constructor's parameter order, and get() and newInstance rely on
   * that order; because all five types differ, a mismatch fails to compile instead of silently
   * swapping arguments.
   */
  private final Provider<PromotionsOnBoardingPresenter> onBoardingPresenterProvider;

  private final Provider<PromotionsOnBoardingStateSaver> onBoardingStateSaverProvider;

  private final Provider<PromotionsOnBoardingPresentManager> onBoardingPresentManagerProvider;

  private final Provider<PromotionsOnBoardingFactory> promotionsOnBoardingFactoryProvider;

  private final Provider<PromotionsOnBoardingTracker> promotionsOnBoardingTrackerProvider;

  private PromotionsOnBoardingClient_Factory(
      Provider<PromotionsOnBoardingPresenter> onBoardingPresenterProvider,
      Provider<PromotionsOnBoardingStateSaver> onBoardingStateSaverProvider,
      Provider<PromotionsOnBoardingPresentManager> onBoardingPresentManagerProvider,
      Provider<PromotionsOnBoardingFactory> promotionsOnBoardingFactoryProvider,
      Provider<PromotionsOnBoardingTracker> promotionsOnBoardingTrackerProvider) {
    this.onBoardingPresenterProvider = onBoardingPresenterProvider;
    this.onBoardingStateSaverProvider = onBoardingStateSaverProvider;
    this.onBoardingPresentManagerProvider = onBoardingPresentManagerProvider;
    this.promotionsOnBoardingFactoryProvider = promotionsOnBoardingFactoryProvider;
    this.promotionsOnBoardingTrackerProvider = promotionsOnBoardingTrackerProvider;
  }

  @Override
  public PromotionsOnBoardingClient get() {
    // All five providers are resolved on every call in parameter order, and a failure in any of
    // them stops construction before the client exists.
    return newInstance(onBoardingPresenterProvider.get(), onBoardingStateSaverProvider.get(), onBoardingPresentManagerProvider.get(), promotionsOnBoardingFactoryProvider.get(), promotionsOnBoardingTrackerProvider.get());
  }

  public static PromotionsOnBoardingClient_Factory create(
      Provider<PromotionsOnBoardingPresenter> onBoardingPresenterProvider,
      Provider<PromotionsOnBoardingStateSaver> onBoardingStateSaverProvider,
      Provider<PromotionsOnBoardingPresentManager> onBoardingPresentManagerProvider,
      Provider<PromotionsOnBoardingFactory> promotionsOnBoardingFactoryProvider,
      Provider<PromotionsOnBoardingTracker> promotionsOnBoardingTrackerProvider) {
    return new PromotionsOnBoardingClient_Factory(onBoardingPresenterProvider, onBoardingStateSaverProvider, onBoardingPresentManagerProvider, promotionsOnBoardingFactoryProvider, promotionsOnBoardingTrackerProvider);
  }

  public static PromotionsOnBoardingClient newInstance(
      PromotionsOnBoardingPresenter onBoardingPresenter,
      PromotionsOnBoardingStateSaver onBoardingStateSaver,
      PromotionsOnBoardingPresentManager onBoardingPresentManager,
      PromotionsOnBoardingFactory promotionsOnBoardingFactory,
      PromotionsOnBoardingTracker promotionsOnBoardingTracker) {
    // Arguments go to the constructor unchanged; this is the only place in this class that names
    // the constructor.
    return new PromotionsOnBoardingClient(onBoardingPresenter, onBoardingStateSaver, onBoardingPresentManager, promotionsOnBoardingFactory, promotionsOnBoardingTracker);
  }
}
