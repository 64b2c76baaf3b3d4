/*
 * Supplies an AvailableTariffMainFragment with four fields: the view model factory, resource
 * access, the section navigator and the user session feature API. Providers are captured once
 * through create. Each injectMembers call then reads all four and assigns them to the fragment
 * instance passed in. The per-field static methods do the same assignment for a single value. All
 * targets are direct field writes, so the fragment must keep these fields non-private and
 * assignable from this package.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.new_version_available;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class AvailableTariffMainFragment_MembersInjector implements MembersInjector<AvailableTariffMainFragment> {

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private AvailableTariffMainFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
  }

  public static MembersInjector<AvailableTariffMainFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider) {
    return new AvailableTariffMainFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider, userSessionFeatureApiProvider);
  }

  @Override
  public void injectMembers(AvailableTariffMainFragment instance) {
    // Fields are filled in declaration order and the user session API comes last. If its provider
    // throws, the other three fields are already set and the fragment is only partly injected.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectUserSessionFeatureApi(instance, userSessionFeatureApiProvider.get());
  }

  public static void injectFactory(AvailableTariffMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(AvailableTariffMainFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(AvailableTariffMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  /**
   * Unlike the two connect fragments, this one also receives the user session API, so adding or
   * removing that field means changing the constructor, create and injectMembers together.
   */
  public static void injectUserSessionFeatureApi(AvailableTariffMainFragment instance,
      UserSessionFeatureApi userSessionFeatureApi) {
    instance.userSessionFeatureApi = userSessionFeatureApi;
  }
}
