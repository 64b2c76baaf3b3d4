/*
 * Supplies a KeyAddedFragment with its view-model factory and section navigator through Dagger's
 * MembersInjector contract. create keeps the two providers. Each injectMembers call pulls a fresh
 * value from both and writes them straight into the fragment's fields, factory first.
 */
package net.calmelor.feature.keys_selling_impl.presenter.activation.added;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class KeyAddedFragment_MembersInjector implements MembersInjector<KeyAddedFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private KeyAddedFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  /**
   * Only stores the providers, and nothing is resolved until injectMembers runs, so one injector
   * can serve many fragment instances.
   */
  public static MembersInjector<KeyAddedFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new KeyAddedFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  @Override
  public void injectMembers(KeyAddedFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so factory must not be private. A caller that already holds a
   * ViewModelFactory can use this without a provider.
   */
  public static void injectFactory(KeyAddedFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(KeyAddedFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
