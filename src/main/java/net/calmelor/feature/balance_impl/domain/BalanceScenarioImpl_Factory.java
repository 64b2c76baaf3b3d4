/*
 * Assembles a BalanceScenarioImpl from five use cases: activated date, promised pay, recommended,
 * balance history and balance status. The factory keeps one provider per use case. get() resolves
 * all five in that order and passes them straight to the BalanceScenarioImpl constructor through
 * newInstance. Unlike the module factories, no null check is applied, because the result comes
 * from a constructor call, which cannot yield null.
 */
package net.calmelor.feature.balance_impl.domain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.balance_api.domain.GetRecommendedUseCase;
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetActivatedDateUseCase;
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceHistoryUseCase;
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetBalanceStatusUseCase;
import net.calmelor.feature.balance_impl.domain.usecase.interfaces.GetPromisedPayUseCase;

public final class BalanceScenarioImpl_Factory implements Factory<BalanceScenarioImpl> {
    /**
     * The providers are stored in the constructor's parameter order, and get() relies on that
     * order when it calls newInstance.
     */
    private final Provider<GetActivatedDateUseCase> getActivatedDateUseCaseProvider;

    private final Provider<GetPromisedPayUseCase> getPromisedPayUseCaseProvider;

    private final Provider<GetRecommendedUseCase> getRecommendedUseCaseProvider;

    private final Provider<GetBalanceHistoryUseCase> getBalanceHistoryUseCaseProvider;

    private final Provider<GetBalanceStatusUseCase> getBalanceStatusUseCaseProvider;

    private BalanceScenarioImpl_Factory(Provider<GetActivatedDateUseCase> getActivatedDateUseCaseProvider,
            Provider<GetPromisedPayUseCase> getPromisedPayUseCaseProvider,
            Provider<GetRecommendedUseCase> getRecommendedUseCaseProvider,
            Provider<GetBalanceHistoryUseCase> getBalanceHistoryUseCaseProvider,
            Provider<GetBalanceStatusUseCase> getBalanceStatusUseCaseProvider) {
        this.getActivatedDateUseCaseProvider = getActivatedDateUseCaseProvider;
        this.getPromisedPayUseCaseProvider = getPromisedPayUseCaseProvider;
        this.getRecommendedUseCaseProvider = getRecommendedUseCaseProvider;
        this.getBalanceHistoryUseCaseProvider = getBalanceHistoryUseCaseProvider;
        this.getBalanceStatusUseCaseProvider = getBalanceStatusUseCaseProvider;
    }

    @Override
    public BalanceScenarioImpl get() {
        // All five use cases are resolved on every call, one after another. If any provider
        // throws, construction stops before the BalanceScenarioImpl constructor runs.
        return newInstance(getActivatedDateUseCaseProvider.get(), getPromisedPayUseCaseProvider.get(), getRecommendedUseCaseProvider.get(), getBalanceHistoryUseCaseProvider.get(), getBalanceStatusUseCaseProvider.get());
    }

    public static BalanceScenarioImpl_Factory create(
            Provider<GetActivatedDateUseCase> getActivatedDateUseCaseProvider,
            Provider<GetPromisedPayUseCase> getPromisedPayUseCaseProvider,
            Provider<GetRecommendedUseCase> getRecommendedUseCaseProvider,
            Provider<GetBalanceHistoryUseCase> getBalanceHistoryUseCaseProvider,
            Provider<GetBalanceStatusUseCase> getBalanceStatusUseCaseProvider) {
        // The arguments are forwarded unchanged; create() only wraps the providers and resolves
        // none of them.
        return new BalanceScenarioImpl_Factory(getActivatedDateUseCaseProvider, getPromisedPayUseCaseProvider, getRecommendedUseCaseProvider, getBalanceHistoryUseCaseProvider, getBalanceStatusUseCaseProvider);
    }

    /**
     * Static constructor path that skips the providers. Its arguments must follow the same order
     * as the BalanceScenarioImpl constructor, because they are passed through positionally.
     */
    public static BalanceScenarioImpl newInstance(GetActivatedDateUseCase getActivatedDateUseCase,
            GetPromisedPayUseCase getPromisedPayUseCase,
            GetRecommendedUseCase getRecommendedUseCase,
            GetBalanceHistoryUseCase getBalanceHistoryUseCase,
            GetBalanceStatusUseCase getBalanceStatusUseCase) {
        return new BalanceScenarioImpl(getActivatedDateUseCase, getPromisedPayUseCase, getRecommendedUseCase, getBalanceHistoryUseCase, getBalanceStatusUseCase);
    }
}
