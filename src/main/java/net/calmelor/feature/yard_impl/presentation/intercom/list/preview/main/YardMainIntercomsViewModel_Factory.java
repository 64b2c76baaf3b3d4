/*
 * Supplies YardMainIntercomsViewModel instances built from three dependencies: entry-code
 * retrieval, services access, and intercoms excluding the main one. create wraps the three
 * providers in a factory whose get resolves each one and forwards it to newInstance, the single
 * place that calls the view model constructor.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.list.preview.main;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.yard_api.intercom.GetEntryCodesUseCase;
import net.calmelor.feature.yard_impl.domain.scenario.auth.servicesaccess.YardServicesAccessScenario;
import net.calmelor.feature.yard_impl.domain.usecase.intercom.getintercomsexcludemain.GetIntercomsExcludeMainUseCase;

public final class YardMainIntercomsViewModel_Factory implements Factory<YardMainIntercomsViewModel> {
    private final Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider;

    private final Provider<YardServicesAccessScenario> servicesAccessScenarioProvider;

    private final Provider<GetIntercomsExcludeMainUseCase> intercomsUseCaseProvider;

    private YardMainIntercomsViewModel_Factory(
            Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider,
            Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
            Provider<GetIntercomsExcludeMainUseCase> intercomsUseCaseProvider) {
        this.getEntryCodesUseCaseProvider = getEntryCodesUseCaseProvider;
        this.servicesAccessScenarioProvider = servicesAccessScenarioProvider;
        this.intercomsUseCaseProvider = intercomsUseCaseProvider;
    }

    /**
     * Every call constructs a new view model and queries all three providers anew, in the
     * constructor's argument order, so separate calls share nothing except what the providers
     * themselves return.
     */
    @Override
    public YardMainIntercomsViewModel get() {
        return newInstance(getEntryCodesUseCaseProvider.get(), servicesAccessScenarioProvider.get(), intercomsUseCaseProvider.get());
    }

    public static YardMainIntercomsViewModel_Factory create(
            Provider<GetEntryCodesUseCase> getEntryCodesUseCaseProvider,
            Provider<YardServicesAccessScenario> servicesAccessScenarioProvider,
            Provider<GetIntercomsExcludeMainUseCase> intercomsUseCaseProvider) {
        return new YardMainIntercomsViewModel_Factory(
                getEntryCodesUseCaseProvider,
                servicesAccessScenarioProvider,
                intercomsUseCaseProvider);
    }

    /**
     * Proxies {@link YardMainIntercomsViewModel#YardMainIntercomsViewModel(GetEntryCodesUseCase, YardServicesAccessScenario, GetIntercomsExcludeMainUseCase)}.
     */
    public static YardMainIntercomsViewModel newInstance(
            GetEntryCodesUseCase getEntryCodesUseCase,
            YardServicesAccessScenario servicesAccessScenario,
            GetIntercomsExcludeMainUseCase intercomsUseCase) {
        // Arguments reach the constructor in the same positions they arrive, and null values are
        // passed through without any check.
        return new YardMainIntercomsViewModel(getEntryCodesUseCase, servicesAccessScenario, intercomsUseCase);
    }
}
