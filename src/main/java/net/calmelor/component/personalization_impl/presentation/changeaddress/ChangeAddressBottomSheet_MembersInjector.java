/*
 * Injects three fields into a ChangeAddressBottomSheet that already exists: the view model
 * factory, the section navigator and the analytics API. create() stores one provider per field.
 * injectMembers() resolves each provider and assigns the result through a public static setter,
 * which callers can also use to set a single field without touching the others.
 */
package net.calmelor.component.personalization_impl.presentation.changeaddress;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ChangeAddressBottomSheet_MembersInjector
    implements MembersInjector<ChangeAddressBottomSheet> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private ChangeAddressBottomSheet_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  public static MembersInjector<ChangeAddressBottomSheet> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new ChangeAddressBottomSheet_MembersInjector(factoryProvider, sectionNavigatorProvider, analyticsApiProvider);
  }

  @Override
  public void injectMembers(ChangeAddressBottomSheet instance) {
    // Fields are filled in a fixed order: factory, then navigator, then analytics. If resolving a
    // later provider throws, the earlier fields are already set and the remaining ones stay
    // untouched.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectAnalyticsApi(instance, analyticsApiProvider.get());
  }

  public static void injectFactory(ChangeAddressBottomSheet instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(ChangeAddressBottomSheet instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectAnalyticsApi(ChangeAddressBottomSheet instance,
      AnalyticsApi analyticsApi) {
    // Like the other two setters, this writes the field directly, so factory, sectionNavigator and
    // analyticsApi must all stay visible to this package.
    instance.analyticsApi = analyticsApi;
  }
}
