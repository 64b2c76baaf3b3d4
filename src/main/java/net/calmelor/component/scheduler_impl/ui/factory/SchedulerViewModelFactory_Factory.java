/*
 * Builds SchedulerViewModelFactory objects from a map that ties each ViewModel class to a provider
 * of that ViewModel. get() reads the map from the held provider and passes it to newInstance, so
 * each call makes a new factory. create() only wraps the provider and does not read it.
 */
package net.calmelor.component.scheduler_impl.ui.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulerViewModelFactory_Factory implements Factory<SchedulerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private SchedulerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public SchedulerViewModelFactory get() {
    // The map is fetched again on every get(), so the factory receives whatever map the provider
    // returns at that moment.
    return newInstance(creatorsProvider.get());
  }

  public static SchedulerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new SchedulerViewModelFactory_Factory(creatorsProvider);
  }

  public static SchedulerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new SchedulerViewModelFactory(creators);
  }
}
