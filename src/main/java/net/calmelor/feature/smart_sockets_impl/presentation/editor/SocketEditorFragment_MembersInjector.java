/*
 * Fills a SocketEditorFragment's view-model factory and section navigator fields from two Dagger
 * providers. create stores the providers. injectMembers asks each provider for a value and assigns
 * it through the static inject methods, which write the fields directly, so those fields must be
 * accessible from this package.
 */
package net.calmelor.feature.smart_sockets_impl.presentation.editor;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class SocketEditorFragment_MembersInjector implements MembersInjector<SocketEditorFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private SocketEditorFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public void injectMembers(SocketEditorFragment instance) {
    // Both fields are set on every call, replacing any earlier values if the same fragment is
    // injected more than once.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
  }

  public static MembersInjector<SocketEditorFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new SocketEditorFragment_MembersInjector(factoryProvider, sectionNavigatorProvider);
  }

  public static void injectFactory(SocketEditorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(SocketEditorFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }
}
