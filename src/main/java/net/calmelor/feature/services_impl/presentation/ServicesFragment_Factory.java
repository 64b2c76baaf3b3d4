/*
 * Builds ServicesFragment objects in two steps: newInstance runs the no-argument constructor, then
 * the static setters of ServicesFragment_MembersInjector fill the factory and sectionNavigator
 * fields from this class's providers. Creating the fragment and injecting its fields therefore go
 * through the same assignment code as the members injector.
 */
package net.calmelor.feature.services_impl.presentation;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class ServicesFragment_Factory implements Factory<ServicesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private ServicesFragment_Factory(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
  }

  @Override
  public ServicesFragment get() {
    // Construction comes first because the fields can only be assigned on an existing object;
    // until both inject calls finish, the two fields still hold whatever the constructor left.
    ServicesFragment instance = newInstance();
    // Each provider is read once per get; if the second provider throws, the half-filled fragment
    // is dropped and the exception propagates.
    ServicesFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
    ServicesFragment_MembersInjector.injectSectionNavigator(instance, sectionNavigatorProvider.get());
    return instance;
  }

  public static ServicesFragment_Factory create(Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider) {
    return new ServicesFragment_Factory(factoryProvider, sectionNavigatorProvider);
  }

  /**
   * Returns a fragment with neither field set, so a caller using this directly must inject them
   * itself.
   */
  public static ServicesFragment newInstance() {
    return new ServicesFragment();
  }
}
