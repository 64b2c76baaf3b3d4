/*
 * Supplies YardSellingWebFragment instances: get constructs a fragment, then fills its view model
 * factory and navigator fields through the injector's static methods, drawing one value from each
 * provider per call.
 */
package net.calmelor.feature.subscriptions_selling_impl.yard.ui.web;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardSellingWebFragment_Factory implements Factory<YardSellingWebFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private YardSellingWebFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public YardSellingWebFragment get() {
    // Each get builds a new fragment and writes both fields before the caller sees it, while
    // newInstance on its own returns a fragment with both fields unset.
    YardSellingWebFragment instance = newInstance();
    // Uses the same static setters as injectMembers, so both ways of injecting assign the fields
    // identically.
    YardSellingWebFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    YardSellingWebFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigatorProvider.get());
    return instance;
  }

  public static YardSellingWebFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new YardSellingWebFragment_Factory(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static YardSellingWebFragment newInstance() {
    return new YardSellingWebFragment();
  }
}
