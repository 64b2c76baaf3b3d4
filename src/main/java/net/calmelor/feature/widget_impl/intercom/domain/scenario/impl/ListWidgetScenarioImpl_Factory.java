/*
 * Builds ListWidgetScenarioImpl from ten use-case objects. create() captures one provider per use
 * case. get() resolves all ten and constructs a fresh scenario, and newInstance() does the same
 * from objects that are already resolved. It shares GetIntercomListByAddressUseCase,
 * IntercomOpenDoorUseCase, IsUserAuthorizedUseCase, ClearLocalDataUseCase and GetResourceUseCase
 * with the single-widget scenario factory. In place of the single-item save and load use cases it
 * takes the list variants, and it adds SaveLocalOpacityUseCase, LoadLocalOpacityUseCase and
 * ClearLocalDataWithOpacityUseCase.
 */
package net.calmelor.feature.widget_impl.intercom.domain.scenario.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.ClearLocalDataWithOpacityUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetIntercomListByAddressUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.GetResourceUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IntercomOpenDoorUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.IsUserAuthorizedUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalIntercomDataListUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.LoadLocalOpacityUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalIntercomDataListUseCase;
import net.calmelor.feature.widget_impl.intercom.domain.useCases.interfaces.SaveLocalOpacityUseCase;

/**
 * Implements Dagger's Factory, so a component can hold this object and call get() whenever it
 * needs a ListWidgetScenarioImpl. No instance is cached between calls.
 */
public final class ListWidgetScenarioImpl_Factory implements Factory<ListWidgetScenarioImpl> {
  /**
   * Shared with the single-widget scenario factory, as are the door-opening, authorization,
   * local-clearing and resource providers.
   */
  private final Provider<GetIntercomListByAddressUseCase> getIntercomListByAddressUseCaseProvider;

  private final Provider<SaveLocalIntercomDataListUseCase> saveLocalIntercomDataListUseCaseProvider;

  private final Provider<LoadLocalIntercomDataListUseCase> loadLocalIntercomDataListUseCaseProvider;

  private final Provider<IntercomOpenDoorUseCase> openDoorUseCaseProvider;

  /**
   * Opacity has its own save and load providers, separate from the intercom list pair above. A
   * clearing use case that includes opacity sits at the end of the list.
   */
  private final Provider<SaveLocalOpacityUseCase> saveLocalOpacityUseCaseProvider;

  private final Provider<LoadLocalOpacityUseCase> loadLocalOpacityUseCaseProvider;

  private final Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider;

  private final Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider;

  private final Provider<GetResourceUseCase> getResourceUseCaseProvider;

  /**
   * Comes last in every parameter list, after GetResourceUseCase, while ClearLocalDataUseCase
   * comes earlier. Both clearing variants are injected, so the scenario receives both.
   */
  private final Provider<ClearLocalDataWithOpacityUseCase>
      clearLocalDataWithOpacityUseCaseProvider;

  /**
   * Private, so construction goes through create(). It only stores the ten providers and calls
   * none of them.
   */
  private ListWidgetScenarioImpl_Factory(
      Provider<GetIntercomListByAddressUseCase> getIntercomListByAddressUseCaseProvider,
      Provider<SaveLocalIntercomDataListUseCase> saveLocalIntercomDataListUseCaseProvider,
      Provider<LoadLocalIntercomDataListUseCase> loadLocalIntercomDataListUseCaseProvider,
      Provider<IntercomOpenDoorUseCase> openDoorUseCaseProvider,
      Provider<SaveLocalOpacityUseCase> saveLocalOpacityUseCaseProvider,
      Provider<LoadLocalOpacityUseCase> loadLocalOpacityUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<GetResourceUseCase> getResourceUseCaseProvider,
      Provider<ClearLocalDataWithOpacityUseCase> clearLocalDataWithOpacityUseCaseProvider) {
    this.getIntercomListByAddressUseCaseProvider = getIntercomListByAddressUseCaseProvider;
    this.saveLocalIntercomDataListUseCaseProvider = saveLocalIntercomDataListUseCaseProvider;
    this.loadLocalIntercomDataListUseCaseProvider = loadLocalIntercomDataListUseCaseProvider;
    this.openDoorUseCaseProvider = openDoorUseCaseProvider;
    this.saveLocalOpacityUseCaseProvider = saveLocalOpacityUseCaseProvider;
    this.loadLocalOpacityUseCaseProvider = loadLocalOpacityUseCaseProvider;
    this.isUserAuthorizedUseCaseProvider = isUserAuthorizedUseCaseProvider;
    this.clearLocalDataUseCaseProvider = clearLocalDataUseCaseProvider;
    this.getResourceUseCaseProvider = getResourceUseCaseProvider;
    this.clearLocalDataWithOpacityUseCaseProvider = clearLocalDataWithOpacityUseCaseProvider;
  }

  @Override
  public ListWidgetScenarioImpl get() {
    // Each of the ten providers is asked once per get(), in field order. If one throws,
    // construction stops and no scenario is returned. Arguments are positional, so this sequence
    // must match the scenario constructor exactly, and so must create() and newInstance().
    return new ListWidgetScenarioImpl(
        getIntercomListByAddressUseCaseProvider.get(),
        saveLocalIntercomDataListUseCaseProvider.get(),
        loadLocalIntercomDataListUseCaseProvider.get(),
        openDoorUseCaseProvider.get(),
        saveLocalOpacityUseCaseProvider.get(),
        loadLocalOpacityUseCaseProvider.get(),
        isUserAuthorizedUseCaseProvider.get(),
        clearLocalDataUseCaseProvider.get(),
        getResourceUseCaseProvider.get(),
        clearLocalDataWithOpacityUseCaseProvider.get());
  }

  /**
   * Takes providers in the same order as the constructor. The ten parameters have distinct types,
   * so passing them in the wrong order fails to compile rather than silently swapping
   * dependencies.
   */
  public static ListWidgetScenarioImpl_Factory create(
      Provider<GetIntercomListByAddressUseCase> getIntercomListByAddressUseCaseProvider,
      Provider<SaveLocalIntercomDataListUseCase> saveLocalIntercomDataListUseCaseProvider,
      Provider<LoadLocalIntercomDataListUseCase> loadLocalIntercomDataListUseCaseProvider,
      Provider<IntercomOpenDoorUseCase> openDoorUseCaseProvider,
      Provider<SaveLocalOpacityUseCase> saveLocalOpacityUseCaseProvider,
      Provider<LoadLocalOpacityUseCase> loadLocalOpacityUseCaseProvider,
      Provider<IsUserAuthorizedUseCase> isUserAuthorizedUseCaseProvider,
      Provider<ClearLocalDataUseCase> clearLocalDataUseCaseProvider,
      Provider<GetResourceUseCase> getResourceUseCaseProvider,
      Provider<ClearLocalDataWithOpacityUseCase> clearLocalDataWithOpacityUseCaseProvider) {
    return new ListWidgetScenarioImpl_Factory(
        getIntercomListByAddressUseCaseProvider,
        saveLocalIntercomDataListUseCaseProvider,
        loadLocalIntercomDataListUseCaseProvider,
        openDoorUseCaseProvider,
        saveLocalOpacityUseCaseProvider,
        loadLocalOpacityUseCaseProvider,
        isUserAuthorizedUseCaseProvider,
        clearLocalDataUseCaseProvider,
        getResourceUseCaseProvider,
        clearLocalDataWithOpacityUseCaseProvider);
  }

  /** Proxies {@link ListWidgetScenarioImpl#ListWidgetScenarioImpl} */
  public static ListWidgetScenarioImpl newInstance(
      GetIntercomListByAddressUseCase getIntercomListByAddressUseCase,
      SaveLocalIntercomDataListUseCase saveLocalIntercomDataListUseCase,
      LoadLocalIntercomDataListUseCase loadLocalIntercomDataListUseCase,
      IntercomOpenDoorUseCase openDoorUseCase,
      SaveLocalOpacityUseCase saveLocalOpacityUseCase,
      LoadLocalOpacityUseCase loadLocalOpacityUseCase,
      IsUserAuthorizedUseCase isUserAuthorizedUseCase,
      ClearLocalDataUseCase clearLocalDataUseCase,
      GetResourceUseCase getResourceUseCase,
      ClearLocalDataWithOpacityUseCase clearLocalDataWithOpacityUseCase) {
    // Builds the scenario directly from use cases the caller already holds. Like get(), it returns
    // a new scenario on each call.
    return new ListWidgetScenarioImpl(
        getIntercomListByAddressUseCase,
        saveLocalIntercomDataListUseCase,
        loadLocalIntercomDataListUseCase,
        openDoorUseCase,
        saveLocalOpacityUseCase,
        loadLocalOpacityUseCase,
        isUserAuthorizedUseCase,
        clearLocalDataUseCase,
        getResourceUseCase,
        clearLocalDataWithOpacityUseCase);
  }
}
