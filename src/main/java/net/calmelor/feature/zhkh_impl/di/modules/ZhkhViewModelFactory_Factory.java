/*
 * Builds ZhkhViewModelFactory from a map keyed by ViewModel class, each value being a
 * javax.inject.Provider of that ViewModel. get() resolves the map and passes it to newInstance,
 * which calls the constructor directly.
 */
package net.calmelor.feature.zhkh_impl.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ZhkhViewModelFactory_Factory implements Factory<ZhkhViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ZhkhViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ZhkhViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ZhkhViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ZhkhViewModelFactory_Factory(creatorsProvider);
  }

  public static ZhkhViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // No null check is needed because a constructor call cannot return null. The map is passed
    // through as received.
    return new ZhkhViewModelFactory(creators);
  }
}
