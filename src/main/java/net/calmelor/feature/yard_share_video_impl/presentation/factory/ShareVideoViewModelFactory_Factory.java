/*
 * Builds a ShareVideoViewModelFactory from a map that pairs each ViewModel class with a provider
 * of that ViewModel. get asks creatorsProvider for the map on every call and passes it to
 * newInstance, so each result gets whatever map the provider returns at that moment.
 */
package net.calmelor.feature.yard_share_video_impl.presentation.factory;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class ShareVideoViewModelFactory_Factory implements Factory<ShareVideoViewModelFactory> {
  /**
   * The map's values are providers, not ViewModel instances, and the map itself also arrives
   * through a provider.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private ShareVideoViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ShareVideoViewModelFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ShareVideoViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new ShareVideoViewModelFactory_Factory(creatorsProvider);
  }

  /**
   * Static, so a caller that already holds the map can build the factory without wrapping the map
   * in a provider.
   */
  public static ShareVideoViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    return new ShareVideoViewModelFactory(creators);
  }
}
