/*
 * Fills a PayFriendFragment's dependencies from three providers. create stores the providers, and
 * injectMembers resolves each of them once per call. It then writes the values into the fragment's
 * factory, resourceProvider and sectionNavigator fields through the static inject methods. Each
 * static setter can also be called alone to set one field without building an injector.
 */
package net.calmelor.feature.pay_impl.presenter.main.tabs.friend;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class PayFriendFragment_MembersInjector implements MembersInjector<PayFriendFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  /**
   * Private, so instances come only through create; the providers are kept unresolved until
   * injectMembers runs.
   */
  private PayFriendFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(PayFriendFragment instance) {
    // Every injectMembers call queries all three providers, so the fragment gets whatever each
    // provider returns at that moment. Fields are filled in a fixed order: factory, then resource
    // provider, then navigator.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<PayFriendFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new PayFriendFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(PayFriendFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(PayFriendFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(PayFriendFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
