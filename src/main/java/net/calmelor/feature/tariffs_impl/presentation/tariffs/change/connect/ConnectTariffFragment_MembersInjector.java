/*
 * Fills the three injectable fields of a ConnectTariffFragment: its view model factory, resource
 * access and section navigator. The values come from providers captured once in create. The caller
 * builds the injector, then calls injectMembers on each fragment instance. The static inject
 * methods let code set a single field without an injector. Fields are assigned directly, so the
 * fragment must expose them as non-private, non-final fields visible from this package.
 */
package net.calmelor.feature.tariffs_impl.presentation.tariffs.change.connect;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_navigation.section.SectionNavigator;

/**
 * Holds no state besides the three providers, so one injector can serve any number of fragments.
 */
public final class ConnectTariffFragment_MembersInjector implements MembersInjector<ConnectTariffFragment> {

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ConnectTariffFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.resourceProvider = resourceProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  public static MembersInjector<ConnectTariffFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ConnectTariffFragment_MembersInjector(factoryProvider, resourceProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(ConnectTariffFragment instance) {
    // Each provider is queried on every call, so whether fragments share a value depends on the
    // provider's scope; if a later get throws, the fields assigned before it stay set.
    injectFactory(instance, factoryProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static void injectFactory(ConnectTariffFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectResourceProvider(ConnectTariffFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectSectionNavigator(ConnectTariffFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
