package net.calmelor.feature.subscriptions_selling_impl.result;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * Builds OrderResultFragment through its constructor, so the fragment holds its navigator from the
 * start and no field injection follows.
 */
public final class OrderResultFragment_Factory implements Factory<OrderResultFragment> {
  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private OrderResultFragment_Factory(Provider<SectionNavigator> sectionNavigatorProvider) {
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public OrderResultFragment get() {
    // The navigator is fetched on every get(); whether it is a new instance depends on how the
    // supplied provider is scoped.
    return newInstance(sectionNavigatorProvider.get());
  }

  public static OrderResultFragment_Factory create(Provider<SectionNavigator> sectionNavigatorProvider) {
    return new OrderResultFragment_Factory(sectionNavigatorProvider);
  }

  public static OrderResultFragment newInstance(SectionNavigator sectionNavigator) {
    return new OrderResultFragment(sectionNavigator);
  }
}
