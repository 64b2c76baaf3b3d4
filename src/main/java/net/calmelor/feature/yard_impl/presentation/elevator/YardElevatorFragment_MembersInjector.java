/*
 * Fills the two injectable fields of a YardElevatorFragment from providers fixed at construction.
 * create stores a ViewModelFactory provider and a SectionNavigator provider, and injectMembers
 * asks each one for a value and passes it to the matching static setter.
 */
package net.calmelor.feature.yard_impl.presentation.elevator;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardElevatorFragment_MembersInjector implements MembersInjector<YardElevatorFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private YardElevatorFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(YardElevatorFragment instance) {
    // The factory is resolved and assigned before the navigator, and each injectMembers call
    // queries both providers again, so calling it twice reassigns both fields.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<YardElevatorFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new YardElevatorFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Writes straight to the fragment's field, which must therefore be visible within this package;
   * it can be called on its own to set one dependency without the other.
   */
  public static void injectFactory(YardElevatorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardElevatorFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
