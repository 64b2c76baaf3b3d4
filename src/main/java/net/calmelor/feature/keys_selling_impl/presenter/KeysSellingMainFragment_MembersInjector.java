/*
 * Sets the dependency fields of an already existing KeysSellingMainFragment instead of passing
 * them to a constructor. Four providers are held; injectMembers resolves each one in turn and
 * hands the value to a static inject method that assigns the matching field directly. The static
 * methods can also be called on their own to set a single field without the other three.
 */
package net.calmelor.feature.keys_selling_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.onboarding_api.OnBoardingFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class KeysSellingMainFragment_MembersInjector implements MembersInjector<KeysSellingMainFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  /**
   * Holds a provider of the nested ResourceProvider.Extension type, not of ResourceProvider
   * itself.
   */
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<OnBoardingFeatureApi> onboardingFeatureApiProvider;

  private KeysSellingMainFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<OnBoardingFeatureApi> onboardingFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.resourceProvider = resourceProvider;
    this.onboardingFeatureApiProvider = onboardingFeatureApiProvider;
  }

  @Override
  public void injectMembers(KeysSellingMainFragment instance) {
    // Fields are written in a fixed order: view model factory, section navigator, resource
    // provider, then onboarding API. Each provider is resolved just before its field is set, so a
    // provider that throws leaves the later fields unset.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectOnboardingFeatureApi(instance, onboardingFeatureApiProvider.get());
  }

  /**
   * Returns the injector as the MembersInjector interface; because the constructor is private,
   * this is the only way to obtain one.
   */
  public static MembersInjector<KeysSellingMainFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<OnBoardingFeatureApi> onboardingFeatureApiProvider) {
    return new KeysSellingMainFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, resourceProvider, onboardingFeatureApiProvider);
  }

  /**
   * Assigns the field directly, so the fragment's factory field must be visible to this package
   * rather than private; the same holds for the other three inject methods.
   */
  public static void injectFactory(KeysSellingMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(KeysSellingMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectResourceProvider(KeysSellingMainFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectOnboardingFeatureApi(KeysSellingMainFragment instance,
      OnBoardingFeatureApi onboardingFeatureApi) {
    instance.onboardingFeatureApi = onboardingFeatureApi;
  }
}
