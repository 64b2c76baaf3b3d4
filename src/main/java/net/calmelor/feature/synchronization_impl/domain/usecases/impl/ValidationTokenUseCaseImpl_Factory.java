/*
 * Produces ValidationTokenUseCaseImpl objects backed by a SynchronizationRepository. The factory
 * keeps only the repository provider; get() resolves it at call time and forwards the result to
 * newInstance.
 */
package net.calmelor.feature.synchronization_impl.domain.usecases.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.synchronization_impl.domain.repository.SynchronizationRepository;

public final class ValidationTokenUseCaseImpl_Factory
        implements Factory<ValidationTokenUseCaseImpl> {
    private final Provider<SynchronizationRepository> repositoryProvider;

    private ValidationTokenUseCaseImpl_Factory(
            Provider<SynchronizationRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ValidationTokenUseCaseImpl get() {
        // The repository is fetched on each get() and not when create() runs, so the provider is
        // not asked for anything until a use case is actually requested.
        return newInstance(repositoryProvider.get());
    }

    public static ValidationTokenUseCaseImpl_Factory create(
            Provider<SynchronizationRepository> repositoryProvider) {
        return new ValidationTokenUseCaseImpl_Factory(repositoryProvider);
    }

    public static ValidationTokenUseCaseImpl newInstance(
            SynchronizationRepository repository) {
        return new ValidationTokenUseCaseImpl(repository);
    }
}
