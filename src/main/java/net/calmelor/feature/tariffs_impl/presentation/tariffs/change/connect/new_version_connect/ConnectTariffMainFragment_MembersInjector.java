/*
 * Injects ConnectTariffMainFragment the same way the older connect fragment is injected. It sets
 * the view model factory, resource access and section navigator from providers fixed at create
 * time. injectMembers pulls one value from each provider per call and writes it straight into the
 * fragment's fields. The static inject methods allow setting one field in isolation, for example
 * from a test.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect.new_version_connect;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ConnectTariffMainFragment_MembersInjector implements MembersInjector<ConnectTariffMainFragment> {

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ConnectTariffMainFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<ConnectTariffMainFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ConnectTariffMainFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(ConnectTariffMainFragment instance) {
    // Order is factory, resources, navigator; a failure in one provider leaves only the fields
    // before it assigned.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Overwrites any existing value, so injecting twice replaces the factory with whatever the
   * provider returns the second time.
   */
  public static void injectFactory(ConnectTariffMainFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(ConnectTariffMainFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(ConnectTariffMainFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
