/*
 * Fills the factory and sectionNavigator fields of a BalanceFragment that already exists, rather
 * than passing them through a constructor. injectMembers resolves each provider and writes the
 * fields in a fixed order, factory first. The static inject methods each set one field and can be
 * called on their own.
 */
package net.calmelor.feature.balance_impl.presenter;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class BalanceFragment_MembersInjector implements MembersInjector<BalanceFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private BalanceFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(BalanceFragment instance) {
    // Both fields are assigned directly, so they must stay visible to this package in
    // BalanceFragment. The fragment must be injected before it reads either field.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<BalanceFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new BalanceFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(BalanceFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(BalanceFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
