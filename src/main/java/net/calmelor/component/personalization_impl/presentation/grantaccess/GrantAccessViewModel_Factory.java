/*
 * Creates GrantAccessViewModel from a GetManageAccessListUseCase and a
 * PersonalizationAddressToAddressActionMapper. create stores the two providers. Each get()
 * resolves them, use case first, and hands them to newInstance, which calls the constructor. No
 * view model is cached here, so every get() returns a new one.
 */
package net.calmelor.component.personalization_impl.presentation.grantaccess;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_api.usecase.GetManageAccessListUseCase;

public final class GrantAccessViewModel_Factory implements Factory<GrantAccessViewModel> {
  private final Provider<GetManageAccessListUseCase> getManageAccessListUseCaseProvider;

  private final Provider<PersonalizationAddressToAddressActionMapper> mapperProvider;

  private GrantAccessViewModel_Factory(
      Provider<GetManageAccessListUseCase> getManageAccessListUseCaseProvider,
      Provider<PersonalizationAddressToAddressActionMapper> mapperProvider) {
    this.getManageAccessListUseCaseProvider = getManageAccessListUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GrantAccessViewModel get() {
    return newInstance(getManageAccessListUseCaseProvider.get(), mapperProvider.get());
  }

  public static GrantAccessViewModel_Factory create(
      Provider<GetManageAccessListUseCase> getManageAccessListUseCaseProvider,
      Provider<PersonalizationAddressToAddressActionMapper> mapperProvider) {
    return new GrantAccessViewModel_Factory(getManageAccessListUseCaseProvider, mapperProvider);
  }

  /**
   * This is the one place the constructor is called, used both by get() and by callers that
   * already hold the two values.
   */
  public static GrantAccessViewModel newInstance(
      GetManageAccessListUseCase getManageAccessListUseCase,
      PersonalizationAddressToAddressActionMapper mapper) {
    return new GrantAccessViewModel(getManageAccessListUseCase, mapper);
  }
}
