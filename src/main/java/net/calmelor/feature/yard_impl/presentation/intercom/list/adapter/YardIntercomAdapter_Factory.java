/*
 * Builds YardIntercomAdapter instances for Dagger from two providers, one for OpenButtonHandler
 * and one for YardSnapshotLoader. The static create method is the only way to obtain the factory,
 * because the constructor is private. get then resolves both dependencies and hands them to
 * newInstance, which calls the adapter constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.adapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_data_api.api.data.loader.YardSnapshotLoader;
import net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler;

public final class YardIntercomAdapter_Factory implements Factory<YardIntercomAdapter> {
    private final Provider<net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler> openButtonHandlerProvider;

    private final Provider<YardSnapshotLoader> snapshotLoaderProvider;

    private YardIntercomAdapter_Factory(Provider<net.calmelor.feature.yard_impl.domain.openbutton.handler.OpenButtonHandler> openButtonHandlerProvider,
                                        Provider<YardSnapshotLoader> snapshotLoaderProvider) {
        this.openButtonHandlerProvider = openButtonHandlerProvider;
        this.snapshotLoaderProvider = snapshotLoaderProvider;
    }

    /**
     * Each call asks both providers again, handler first and loader second, so whether two
     * adapters share a dependency depends only on how those providers are scoped.
     */
    @Override
    public YardIntercomAdapter get() {
        return newInstance(openButtonHandlerProvider.get(), snapshotLoaderProvider.get());
    }

    public static YardIntercomAdapter_Factory create(Provider<OpenButtonHandler> openButtonHandlerProvider,
                                                     Provider<YardSnapshotLoader> snapshotLoaderProvider) {
        return new YardIntercomAdapter_Factory(openButtonHandlerProvider, snapshotLoaderProvider);
    }

    /**
     * Proxies {@link YardIntercomAdapter#YardIntercomAdapter(OpenButtonHandler, YardSnapshotLoader)}.
     */
    public static YardIntercomAdapter newInstance(OpenButtonHandler openButtonHandler,
                                                  YardSnapshotLoader snapshotLoader) {
        return new YardIntercomAdapter(openButtonHandler, snapshotLoader);
    }
}
