/*
 * Injects an NfcActivationFragment with a ViewModelFactory and a SectionNavigator, each fetched
 * from its provider when injectMembers runs. It follows the same pattern as the intercom
 * fragment's injector: create builds it, injectMembers resolves and assigns, and the static
 * methods write one field each.
 */
package net.calmelor.feature.keys_activation_impl.presenter.nfc;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class NfcActivationFragment_MembersInjector implements MembersInjector<NfcActivationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private NfcActivationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Resolves the factory before the navigator; both are plain field writes, so whatever either
   * provider returns is stored without any check here.
   */
  @Override
  public void injectMembers(NfcActivationFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<NfcActivationFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<SectionNavigator> sectionNavigatorProvider) {
    return new NfcActivationFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(NfcActivationFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(NfcActivationFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
