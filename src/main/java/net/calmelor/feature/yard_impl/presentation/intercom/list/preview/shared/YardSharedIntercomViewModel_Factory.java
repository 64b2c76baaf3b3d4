/*
 * Produces YardSharedIntercomViewModel instances from a single provider of
 * GetSharedIntercomsUseCase. create stores that provider, and get resolves it once per call and
 * passes the use case to newInstance, which runs the view model constructor, so each get returns a
 * distinct view model.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview.shared;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_impl.domain.usecase.intercom.getsharedintercoms.GetSharedIntercomsUseCase;

public final class YardSharedIntercomViewModel_Factory implements Factory<YardSharedIntercomViewModel> {
    private final Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider;

    private YardSharedIntercomViewModel_Factory(Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider) {
        this.getSharedIntercomsUseCaseProvider = getSharedIntercomsUseCaseProvider;
    }

    /**
     * The provider is stored without a null check, so a missing provider surfaces here as a
     * NullPointerException rather than when create is called.
     */
    @Override
    public YardSharedIntercomViewModel get() {
        return newInstance(getSharedIntercomsUseCaseProvider.get());
    }

    public static YardSharedIntercomViewModel_Factory create(Provider<GetSharedIntercomsUseCase> getSharedIntercomsUseCaseProvider) {
        return new YardSharedIntercomViewModel_Factory(getSharedIntercomsUseCaseProvider);
    }

    /**
     * Proxies {@link YardSharedIntercomViewModel#YardSharedIntercomViewModel(GetSharedIntercomsUseCase)}.
     */
    public static YardSharedIntercomViewModel newInstance(GetSharedIntercomsUseCase getSharedIntercomsUseCase) {
        return new YardSharedIntercomViewModel(getSharedIntercomsUseCase);
    }
}
