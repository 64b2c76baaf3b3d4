/*
 * Gives HomeCameraOnboarding its HomeCameraOnboardingViewer. injectMembers takes one value from
 * the stored provider and writes it through injectOnboardingViewer, which callers may also use
 * directly with a value they already hold. The target field must be reachable from this package
 * for the direct assignment to compile.
 */
package net.calmelor.feature.yard_impl.presentation.homecameras.main.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.data.cache.HomeCameraOnboardingViewer;

public final class HomeCameraOnboarding_MembersInjector implements MembersInjector<HomeCameraOnboarding> {
  private final Provider<HomeCameraOnboardingViewer> onboardingViewerProvider;

  private HomeCameraOnboarding_MembersInjector(
      Provider<HomeCameraOnboardingViewer> onboardingViewerProvider) {
    this.onboardingViewerProvider = onboardingViewerProvider;
  }

  @Override
  public void injectMembers(HomeCameraOnboarding instance) {
    // Calls get() again on every injection and overwrites any earlier field value.
    injectOnboardingViewer(instance, onboardingViewerProvider.get());
  }

  public static MembersInjector<HomeCameraOnboarding> create(
      Provider<HomeCameraOnboardingViewer> onboardingViewerProvider) {
    return new HomeCameraOnboarding_MembersInjector(onboardingViewerProvider);
  }

  public static void injectOnboardingViewer(HomeCameraOnboarding instance,
      HomeCameraOnboardingViewer onboardingViewer) {
    instance.onboardingViewer = onboardingViewer;
  }
}
