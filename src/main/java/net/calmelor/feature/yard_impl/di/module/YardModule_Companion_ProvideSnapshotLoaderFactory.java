/*
 * Obtains a YardSnapshotLoader from a YardDataFeatureApi. get() resolves the feature API from its
 * provider and passes it to the companion module method, and a null result is rejected.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;

public final class YardModule_Companion_ProvideSnapshotLoaderFactory implements Factory<YardSnapshotLoader> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private YardModule_Companion_ProvideSnapshotLoaderFactory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public YardSnapshotLoader get() {
    // The feature API is looked up on every call and the module method runs again, so this class
    // caches nothing.
    return provideSnapshotLoader(yardDataFeatureApiProvider.get());
  }

  public static YardModule_Companion_ProvideSnapshotLoaderFactory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new YardModule_Companion_ProvideSnapshotLoaderFactory(yardDataFeatureApiProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static YardSnapshotLoader provideSnapshotLoader(YardDataFeatureApi api) {
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideSnapshotLoader(api));
  }
}
