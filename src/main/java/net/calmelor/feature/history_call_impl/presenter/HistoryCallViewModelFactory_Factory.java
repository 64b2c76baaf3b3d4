/*
 * Creates a HistoryCallViewModelFactory from a map that links each ViewModel class to a
 * javax.inject provider of ViewModel. The map carries providers, not ViewModels that are already
 * built.
 */
package net.calmelor.feature.history_call_impl.presenter;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class HistoryCallViewModelFactory_Factory implements Factory<HistoryCallViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private HistoryCallViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public HistoryCallViewModelFactory get() {
    // The map is fetched anew on each get(), and a new HistoryCallViewModelFactory is returned
    // every time. Unlike the module-backed factories, no null check is applied.
    return newInstance(creatorsProvider.get());
  }

  public static HistoryCallViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new HistoryCallViewModelFactory_Factory(creatorsProvider);
  }

  public static HistoryCallViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new HistoryCallViewModelFactory(creators);
  }
}
