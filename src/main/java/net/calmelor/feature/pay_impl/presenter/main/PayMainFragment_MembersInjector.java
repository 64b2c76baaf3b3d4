/*
 * Fills the three injectable fields of an existing PayMainFragment from held providers. create
 * wraps the providers once. Each injectMembers call then resolves every provider again and writes
 * the results in a fixed order: view-model factory, page builder, then section navigator. Each
 * static inject method writes one field, so a caller can set a single dependency without touching
 * the others.
 */
package net.calmelor.feature.pay_impl.presenter.main;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.pay_impl.presenter.main.tabs.pages.PayPagesBuilder;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PayMainFragment_MembersInjector implements MembersInjector<PayMainFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<PayPagesBuilder> payPagesBuilderProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private PayMainFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<PayPagesBuilder> payPagesBuilderProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.payPagesBuilderProvider = payPagesBuilderProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<PayMainFragment> create(Provider<ViewModelFactory> factoryProvider,
      Provider<PayPagesBuilder> payPagesBuilderProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new PayMainFragment_MembersInjector(factoryProvider, payPagesBuilderProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(PayMainFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectPayPagesBuilder(instance, payPagesBuilderProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static void injectFactory(PayMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectPayPagesBuilder(PayMainFragment instance,
      PayPagesBuilder payPagesBuilder) {
    instance.payPagesBuilder = payPagesBuilder;
  }

  public static void injectSectionNavigator(PayMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
