/*
 * Builds a HistoryFullScreenViewModel from a provider of StreetsFeatureApi. create wraps the
 * provider; each get asks it for a value and constructs a view model through newInstance, which
 * can also be called directly with an api already at hand.
 */
package net.calmelor.feature.history_call_impl.presenter.history.list.fullscreen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.streets_api.StreetsFeatureApi;

public final class HistoryFullScreenViewModel_Factory implements Factory<HistoryFullScreenViewModel> {
  private final Provider<StreetsFeatureApi> streetsFeatureApiProvider;

  private HistoryFullScreenViewModel_Factory(
      Provider<StreetsFeatureApi> streetsFeatureApiProvider) {
    this.streetsFeatureApiProvider = streetsFeatureApiProvider;
  }

  @Override
  public HistoryFullScreenViewModel get() {
    // Nothing is cached here, so every call yields a separate view model.
    return newInstance(streetsFeatureApiProvider.get());
  }

  public static HistoryFullScreenViewModel_Factory create(
      Provider<StreetsFeatureApi> streetsFeatureApiProvider) {
    return new HistoryFullScreenViewModel_Factory(streetsFeatureApiProvider);
  }

  public static HistoryFullScreenViewModel newInstance(StreetsFeatureApi streetsFeatureApi) {
    return new HistoryFullScreenViewModel(streetsFeatureApi);
  }
}
