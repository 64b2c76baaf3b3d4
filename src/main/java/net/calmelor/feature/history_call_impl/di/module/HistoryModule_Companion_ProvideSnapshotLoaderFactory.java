/*
 * Provides the YardSnapshotLoader taken from YardDataFeatureApi. get() resolves the feature API
 * through its provider and hands it to HistoryModule.Companion.provideSnapshotLoader, returning
 * the loader only if it is non-null.
 */
package net.calmelor.feature.history_call_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.YardDataFeatureApi;
import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;

public final class HistoryModule_Companion_ProvideSnapshotLoaderFactory implements Factory<YardSnapshotLoader> {
  private final Provider<YardDataFeatureApi> yardDataFeatureApiProvider;

  private HistoryModule_Companion_ProvideSnapshotLoaderFactory(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    this.yardDataFeatureApiProvider = yardDataFeatureApiProvider;
  }

  @Override
  public YardSnapshotLoader get() {
    return provideSnapshotLoader(yardDataFeatureApiProvider.get());
  }

  public static HistoryModule_Companion_ProvideSnapshotLoaderFactory create(
      Provider<YardDataFeatureApi> yardDataFeatureApiProvider) {
    return new HistoryModule_Companion_ProvideSnapshotLoaderFactory(yardDataFeatureApiProvider);
  }

  /**
   * This static form needs no factory instance and applies the same null check, throwing a
   * NullPointerException when the module yields no loader. The loader field that
   * IntercomHistoryFragment_MembersInjector fills has this same type.
   */
  public static YardSnapshotLoader provideSnapshotLoader(YardDataFeatureApi yardDataFeatureApi) {
    return Preconditions.checkNotNullFromProvides(HistoryModule.Companion.provideSnapshotLoader(yardDataFeatureApi));
  }
}
