/*
 * Creates a BannerViewModelFactory from a map that links each ViewModel class to a
 * javax.inject.Provider able to build it. The map comes from creatorsProvider on each get(), and
 * newInstance passes it straight to the BannerViewModelFactory constructor.
 */
package net.calmelor.component.banner_impl.di.module;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class BannerViewModelFactory_Factory implements Factory<BannerViewModelFactory> {
  /**
   * The field is a dagger.internal.Provider, while the map's values are javax.inject.Provider;
   * these are two distinct types.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private BannerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public BannerViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static BannerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new BannerViewModelFactory_Factory(creatorsProvider);
  }

  public static BannerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new BannerViewModelFactory(creators);
  }
}
