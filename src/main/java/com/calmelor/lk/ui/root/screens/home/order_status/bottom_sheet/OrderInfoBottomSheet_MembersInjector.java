/*
 * Fills the viewModelFactory and sectionNavigator fields of an existing OrderInfoBottomSheet
 * rather than constructing it, resolving each from its own provider on every injectMembers call.
 * The two static inject methods write one field each and can be called on their own by code that
 * already holds the values.
 */
package com.calmelor.lk.ui.root.screens.home.order_status.bottom_sheet;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class OrderInfoBottomSheet_MembersInjector implements MembersInjector<OrderInfoBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private OrderInfoBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(OrderInfoBottomSheet instance) {
    // The sheet gets nothing from this injector until this method runs, so it must run before the
    // sheet uses either field; the view model factory is set first, then the navigator.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<OrderInfoBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new OrderInfoBottomSheet_MembersInjector(viewModelFactoryProvider, sectionNavigatorProvider);
  }

  public static void injectViewModelFactory(OrderInfoBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly from another class, so it cannot be private in
    // OrderInfoBottomSheet.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSectionNavigator(OrderInfoBottomSheet instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
