/*
 * Builds a YardIntercomAdapter from an OpenButtonHandler and a YardSnapshotLoader, each held as
 * its own provider. get() resolves both and passes them to the companion module method, and a null
 * result is rejected. The loader parameter has the same type that the snapshot loader factory in
 * this package returns.
 */
package net.calmelor.feature.yard_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler;
import net.calmelor.feature.yard_impl.presentation.intercom.list.adapter.YardIntercomAdapter;

public final class YardModule_Companion_ProvideYardIntercomAdapterFactory implements Factory<YardIntercomAdapter> {
  private final Provider<OpenButtonHandler> openButtonHandlerProvider;

  private final Provider<YardSnapshotLoader> snapshotLoaderProvider;

  private YardModule_Companion_ProvideYardIntercomAdapterFactory(
      Provider<OpenButtonHandler> openButtonHandlerProvider,
      Provider<YardSnapshotLoader> snapshotLoaderProvider) {
    this.openButtonHandlerProvider = openButtonHandlerProvider;
    this.snapshotLoaderProvider = snapshotLoaderProvider;
  }

  @Override
  public YardIntercomAdapter get() {
    // Both providers are queried on each call, the handler first and then the loader. No adapter
    // is kept, so each get() returns a fresh result from the module method.
    return provideYardIntercomAdapter(openButtonHandlerProvider.get(), snapshotLoaderProvider.get());
  }

  public static YardModule_Companion_ProvideYardIntercomAdapterFactory create(
      Provider<OpenButtonHandler> openButtonHandlerProvider,
      Provider<YardSnapshotLoader> snapshotLoaderProvider) {
    return new YardModule_Companion_ProvideYardIntercomAdapterFactory(openButtonHandlerProvider, snapshotLoaderProvider);
  }

  public static YardIntercomAdapter provideYardIntercomAdapter(OpenButtonHandler openButtonHandler,
      YardSnapshotLoader loader) {
    // A null adapter throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(YardModule.Companion.provideYardIntercomAdapter(openButtonHandler, loader));
  }
}
