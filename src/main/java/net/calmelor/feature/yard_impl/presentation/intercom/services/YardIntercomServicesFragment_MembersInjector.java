/*
 * Sets the three dependency fields of a YardIntercomServicesFragment. Each call to injectMembers
 * asks every stored provider for an instance and writes it straight into the matching fragment
 * field through a static setter. Until that call the fields carry no injected value.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.services;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.scheduler_api.SchedulerFeatureApi;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class YardIntercomServicesFragment_MembersInjector implements MembersInjector<YardIntercomServicesFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SectionNavigator> sectionNavigatorProvider;

  private final Provider<SchedulerFeatureApi> schedulerFeatureApiProvider;

  /**
   * Private; create is the only way in, and the three providers stay fixed for this injector's
   * lifetime.
   */
  private YardIntercomServicesFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider, Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<SchedulerFeatureApi> schedulerFeatureApiProvider) {
    this.factoryProvider = factoryProvider;
    this.sectionNavigatorProvider = sectionNavigatorProvider;
    this.schedulerFeatureApiProvider = schedulerFeatureApiProvider;
  }

  @Override
  public void injectMembers(YardIntercomServicesFragment instance) {
    // Fields are filled in this order; a provider that throws leaves the fields after it unset
    // while the earlier ones are already assigned.
    injectFactory(instance, factoryProvider.get());
    injectSectionNavigator(instance, sectionNavigatorProvider.get());
    injectSchedulerFeatureApi(instance, schedulerFeatureApiProvider.get());
  }

  public static MembersInjector<YardIntercomServicesFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<SectionNavigator> sectionNavigatorProvider,
      Provider<SchedulerFeatureApi> schedulerFeatureApiProvider) {
    return new YardIntercomServicesFragment_MembersInjector(factoryProvider, sectionNavigatorProvider, schedulerFeatureApiProvider);
  }

  /**
   * The setters assign without checks, so any value, null included, is stored as given, and each
   * one can set a single field alone.
   */
  public static void injectFactory(YardIntercomServicesFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSectionNavigator(YardIntercomServicesFragment instance,
      SectionNavigator sectionNavigator) {
    instance.sectionNavigator = sectionNavigator;
  }

  public static void injectSchedulerFeatureApi(YardIntercomServicesFragment instance,
      SchedulerFeatureApi schedulerFeatureApi) {
    instance.schedulerFeatureApi = schedulerFeatureApi;
  }
}
