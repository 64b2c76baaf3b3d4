/*
 * Gives Dagger a BalanceViewModelFactory built from a map that links each ViewModel class to a
 * provider of that view model. get resolves the whole map from the stored provider on every call
 * and passes it to newInstance. The factory therefore receives whatever bindings the map holds at
 * that point.
 */
package net.calmelor.feature.balance_impl.presenter;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class BalanceViewModelFactory_Factory implements Factory<BalanceViewModelFactory> {
  /**
   * The map values are javax.inject providers, so each view model can be created when it is asked
   * for rather than when the map is built.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private BalanceViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public BalanceViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static BalanceViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new BalanceViewModelFactory_Factory(creatorsProvider);
  }

  public static BalanceViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new BalanceViewModelFactory(creators);
  }
}
