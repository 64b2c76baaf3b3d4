/*
 * Fills a PayMethodFragment's view model factory and section navigator. create stores both
 * providers, and injectMembers resolves each once per call and assigns the results through the
 * static setters. Each setter can also set a single field directly.
 */
package net.calmelor.feature.pay_impl.presenter.paymethod;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PayMethodFragment_MembersInjector implements MembersInjector<PayMethodFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  /**
   * Private, so instances come only through create.
   */
  private PayMethodFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(PayMethodFragment instance) {
    // Both providers are queried on every injectMembers call, the factory first and then the
    // navigator. The fragment's fields hold whatever those calls returned.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<PayMethodFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new PayMethodFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(PayMethodFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(PayMethodFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
