/*
 * Builds SingleWidgetScenarioImpl from seven use-case objects. create() records one provider per
 * use case, get() resolves each once and builds a new scenario, and newInstance() builds one from
 * objects the caller has already resolved. It takes the same GetIntercomListByAddressUseCase,
 * IntercomOpenDoorUseCase, IsUserAuthorizedUseCase, ClearLocalDataUseCase and GetResourceUseCase
 * as the list scenario factory. Where the list factory uses the list variants, it uses single-item
 * SaveLocalIntercomDataUseCase and LoadLocalIntercomDataUseCase, and it takes no opacity use
 * cases.
 */
package net.calmelor.feature.widget_impl.intercom.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetIntercomListByAddressUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetResourceUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IntercomOpenDoorUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IsUserAuthorizedUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataUseCase;

/**
 * As a Factory, this is what a component calls get() on to obtain a SingleWidgetScenarioImpl, and
 * each call returns a new object.
 */
public final class SingleWidgetScenarioImpl_Factory implements Factory<SingleWidgetScenarioImpl> {
  private final Provider<GetIntercomListByAddressUseCase> getIntercomListByAddressUseCaseProvider;

  /**
   * Single-record save and load, not the list variants the list scenario takes. Switching to the
   * list types would need matching changes to the scenario constructor.
   */
  private final Provider<SaveLocalIntercomDataUseCase> saveLocalIntercomDataUseCaseProvider;

  private final Provider<LoadLocalIntercomDataUseCase> loadLocalIntercomDataUseCaseProvider;

  private final Provider<IntercomOpenDoorUseCase> openDoorUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  private final Provider<GetResourceUseCase> getResourceUseCaseProvider;

  /**
   * Stores the seven providers without resolving them, and is reachable only through create().
   */
  private SingleWidgetScenarioImpl_Factory(
      Provider<GetIntercomListByAddressUseCase> getIntercomListByAddressUseCaseProvider,
      Provider<SaveLocalIntercomDataUseCase> saveLocalIntercomDataUseCaseProvider,
      Provider<LoadLocalIntercomDataUseCase> loadLocalIntercomDataUseCaseProvider,
      Provider<IntercomOpenDoorUseCase> openDoorUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<GetResourceUseCase> getResourceUseCaseProvider) {
    this.getIntercomListByAddressUseCaseProvider = getIntercomListByAddressUseCaseProvider;
    this.saveLocalIntercomDataUseCaseProvider = saveLocalIntercomDataUseCaseProvider;
    this.loadLocalIntercomDataUseCaseProvider = loadLocalIntercomDataUseCaseProvider;
    this.openDoorUseCaseProvider = openDoorUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
    this.getResourceUseCaseProvider = getResourceUseCaseProvider;
  }

  @Override
  public SingleWidgetScenarioImpl get() {
    // Providers are resolved in declaration order, one get() each, and passed positionally. The
    // order here, in create() and in newInstance() must therefore follow the scenario constructor.
    // If any get() throws, the constructor never runs and nothing is returned.
    return new SingleWidgetScenarioImpl(
        getIntercomListByAddressUseCaseProvider.get(),
        saveLocalIntercomDataUseCaseProvider.get(),
        loadLocalIntercomDataUseCaseProvider.get(),
        openDoorUseCaseProvider.get(),
        isUserAuthorizedUseCaseProvider.get(),
        clearLocalDataUseCaseProvider.get(),
        getResourceUseCaseProvider.get());
  }

  /**
   * The parameter types are all different from one another, so a caller that passes providers in
   * the wrong order gets a compile error instead of a miswired scenario.
   */
  public static SingleWidgetScenarioImpl_Factory create(
      Provider<GetIntercomListByAddressUseCase> getIntercomListByAddressUseCaseProvider,
      Provider<SaveLocalIntercomDataUseCase> saveLocalIntercomDataUseCaseProvider,
      Provider<LoadLocalIntercomDataUseCase> loadLocalIntercomDataUseCaseProvider,
      Provider<IntercomOpenDoorUseCase> openDoorUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<GetResourceUseCase> getResourceUseCaseProvider) {
    return new SingleWidgetScenarioImpl_Factory(
        getIntercomListByAddressUseCaseProvider,
        saveLocalIntercomDataUseCaseProvider,
        loadLocalIntercomDataUseCaseProvider,
        openDoorUseCaseProvider,
        isUserAuthorizedUseCaseProvider,
        clearLocalDataUseCaseProvider,
        getResourceUseCaseProvider);
  }

  /** Proxies {@link SingleWidgetScenarioImpl#SingleWidgetScenarioImpl} */
  public static SingleWidgetScenarioImpl newInstance(
      GetIntercomListByAddressUseCase getIntercomListByAddressUseCase,
      SaveLocalIntercomDataUseCase saveLocalIntercomDataUseCase,
      LoadLocalIntercomDataUseCase loadLocalIntercomDataUseCase,
      IntercomOpenDoorUseCase openDoorUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ClearLocalDataUseCase clearLocalDataUseCase,
      GetResourceUseCase getResourceUseCase) {
    // Returns a new scenario on each call with no provider involved, the same object get() would
    // build from these inputs.
    return new SingleWidgetScenarioImpl(
        getIntercomListByAddressUseCase,
        saveLocalIntercomDataUseCase,
        loadLocalIntercomDataUseCase,
        openDoorUseCase,
        isUserAuthorizedUseCase,
        clearLocalDataUseCase,
        getResourceUseCase);
  }
}
