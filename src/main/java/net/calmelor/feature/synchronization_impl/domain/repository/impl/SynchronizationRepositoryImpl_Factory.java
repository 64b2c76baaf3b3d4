/*
 * Builds SynchronizationRepositoryImpl objects from two providers, an API service and a result
 * mapper. create() wraps the providers once. Each get() then pulls a value from both and passes
 * them to newInstance, which calls the constructor. Whether the same api or mapper comes back on
 * every call depends on how those providers are scoped.
 */
package net.calmelor.feature.synchronization_impl.domain.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_impl.api.SynchronizationApiService;
import net.calmelor.library.core_common.mapper.ResultMapper;

public final class SynchronizationRepositoryImpl_Factory
        implements Factory<SynchronizationRepositoryImpl> {
    private final Provider<SynchronizationApiService> apiProvider;
    private final Provider<ResultMapper> resultMapperProvider;

    private SynchronizationRepositoryImpl_Factory(
            Provider<SynchronizationApiService> apiProvider,
            Provider<ResultMapper> resultMapperProvider) {
        this.apiProvider = apiProvider;
        this.resultMapperProvider = resultMapperProvider;
    }

    @Override
    public SynchronizationRepositoryImpl get() {
        // The providers are asked in constructor argument order, api first and then mapper.
        return newInstance(apiProvider.get(), resultMapperProvider.get());
    }

    public static SynchronizationRepositoryImpl_Factory create(
            Provider<SynchronizationApiService> apiProvider,
            Provider<ResultMapper> resultMapperProvider) {
        return new SynchronizationRepositoryImpl_Factory(apiProvider, resultMapperProvider);
    }

    public static SynchronizationRepositoryImpl newInstance(SynchronizationApiService api,
            ResultMapper resultMapper) {
        return new SynchronizationRepositoryImpl(api, resultMapper);
    }
}
