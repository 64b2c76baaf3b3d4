/*
 * Builds SetLastWatchParkingUseCaseImpl objects for Dagger: get asks the stored Provider for a
 * LastParkingRepository and passes it to newInstance, which calls the constructor.
 */
package net.calmelor.feature.parking_impl.core.usecases.lastParking.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.parking_impl.core.repositories.LastParkingRepository;

public final class SetLastWatchParkingUseCaseImpl_Factory implements Factory<SetLastWatchParkingUseCaseImpl> {
    private final Provider<LastParkingRepository> repositoryProvider;

    private SetLastWatchParkingUseCaseImpl_Factory(Provider<LastParkingRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SetLastWatchParkingUseCaseImpl get() {
        // Nothing is kept here, so each get call asks the provider again and constructs a new use
        // case.
        return newInstance(repositoryProvider.get());
    }

    public static SetLastWatchParkingUseCaseImpl_Factory create(Provider<LastParkingRepository> repositoryProvider) {
        return new SetLastWatchParkingUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Usable without the factory when a repository is already at hand.
     */
    public static SetLastWatchParkingUseCaseImpl newInstance(LastParkingRepository repository) {
        return new SetLastWatchParkingUseCaseImpl(repository);
    }
}
