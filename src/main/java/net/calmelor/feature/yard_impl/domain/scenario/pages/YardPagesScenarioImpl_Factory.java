/*
 * Builds YardPagesScenarioImpl objects for Dagger from three use cases: a video check, a parking
 * check and a home-camera visibility check. create stores the three providers without resolving
 * them. Each later get() pulls one value from every provider and passes them to newInstance, which
 * calls the constructor. Because newInstance uses new, every get() returns a distinct scenario
 * object.
 */
package net.calmelor.feature.yard_impl.domain.scenario.pages;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.homecameras.visibility.HomeCamerasVisibilityUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasparking.HasParkingUseCase;
import net.calmelor.feature.yard_impl.domain.usecase.pages.hasvideo.HasVideoUseCase;

public final class YardPagesScenarioImpl_Factory implements Factory<YardPagesScenarioImpl> {
  private final Provider<HasVideoUseCase> hasVideoUseCaseProvider;

  private final Provider<HasParkingUseCase> hasParkingUseCaseProvider;

  private final Provider<HomeCamerasVisibilityUseCase> homeCameraVisibilityUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are kept as given and
   * nothing is fetched from them here.
   */
  private YardPagesScenarioImpl_Factory(
      Provider<HasVideoUseCase> hasVideoUseCaseProvider,
      Provider<HasParkingUseCase> hasParkingUseCaseProvider,
      Provider<HomeCamerasVisibilityUseCase> homeCameraVisibilityUseCaseProvider) {
    this.hasVideoUseCaseProvider = hasVideoUseCaseProvider;
    this.hasParkingUseCaseProvider = hasParkingUseCaseProvider;
    this.homeCameraVisibilityUseCaseProvider = homeCameraVisibilityUseCaseProvider;
  }

  @Override
  public YardPagesScenarioImpl get() {
    // The three dependencies are fetched at call time, not when the factory is made, so each
    // provider decides whether it hands back a shared use case or a new one.
    return newInstance(
        hasVideoUseCaseProvider.get(),
        hasParkingUseCaseProvider.get(),
        homeCameraVisibilityUseCaseProvider.get());
  }

  public static YardPagesScenarioImpl_Factory create(
      Provider<HasVideoUseCase> hasVideoUseCaseProvider,
      Provider<HasParkingUseCase> hasParkingUseCaseProvider,
      Provider<HomeCamerasVisibilityUseCase> homeCameraVisibilityUseCaseProvider) {
    return new YardPagesScenarioImpl_Factory(
        hasVideoUseCaseProvider, hasParkingUseCaseProvider, homeCameraVisibilityUseCaseProvider);
  }

  public static YardPagesScenarioImpl newInstance(HasVideoUseCase hasVideoUseCase,
      HasParkingUseCase hasParkingUseCase,
      HomeCamerasVisibilityUseCase homeCamerasVisibilityUseCase) {
    return new YardPagesScenarioImpl(hasVideoUseCase, hasParkingUseCase, homeCamerasVisibilityUseCase);
  }
}
