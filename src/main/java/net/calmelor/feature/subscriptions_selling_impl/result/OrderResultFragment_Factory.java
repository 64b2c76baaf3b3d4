/*
 * Supplies OrderResultFragment instances: get creates a fragment through newInstance and then
 * passes it the navigator fetched from the provider, so every call yields a new fragment.
 */
package net.calmelor.feature.subscriptions_selling_impl.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * Builds OrderResultFragment and sets its navigator field.
 */
public final class OrderResultFragment_Factory implements Factory<OrderResultFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private OrderResultFragment_Factory(Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public OrderResultFragment get() {
    // newInstance alone leaves the navigator unset; only get makes the setter call, and it queries
    // the provider again on every call.
    OrderResultFragment instance = newInstance();
    instance.setSectionNavigator(sectionNavigatorProvider.get());
    return instance;
  }

  public static OrderResultFragment_Factory create(Provider<SectionNavigator> sectionNavigatorProvider) {
    return new OrderResultFragment_Factory(sectionNavigatorProvider);
  }

  public static OrderResultFragment newInstance() {
    return new OrderResultFragment();
  }
}
