/*
 * Builds AddressAliasViewModel for Dagger from three providers. get() resolves the alias-lookup
 * and alias-setting use cases at once, but passes the AnalyticsApi provider through unresolved.
 * The view model therefore receives a Provider rather than an AnalyticsApi and decides itself when
 * to call get() on it. create() captures the providers, and newInstance() is the static
 * constructor call with the same argument order.
 */
package net.calmelor.component.personalization_impl.presentation.address_alias;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.personalization_impl.domain.usecases.get_current_alias.GetCurrentAliasByUserIdUseCase;
import net.calmelor.component.personalization_impl.domain.usecases.set_api_alias.SetApiAliasUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

public final class AddressAliasViewModel_Factory implements Factory<AddressAliasViewModel> {
  private final Provider<GetCurrentAliasByUserIdUseCase> getCurrentAliasUseCaseProvider;

  private final Provider<SetApiAliasUseCase> setApiAliasUseCaseProvider;

  private final Provider<AnalyticsApi> analyticsApiProvider;

  private AddressAliasViewModel_Factory(
      Provider<GetCurrentAliasByUserIdUseCase> getCurrentAliasUseCaseProvider,
      Provider<SetApiAliasUseCase> setApiAliasUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    this.getCurrentAliasUseCaseProvider = getCurrentAliasUseCaseProvider;
    this.setApiAliasUseCaseProvider = setApiAliasUseCaseProvider;
    this.analyticsApiProvider = analyticsApiProvider;
  }

  @Override
  public AddressAliasViewModel get() {
    // Passing analyticsApiProvider itself, with no .get(), compiles because newInstance() accepts
    // a javax.inject.Provider, which the dagger.internal.Provider type extends; building the view
    // model therefore never creates an AnalyticsApi.
    return newInstance(getCurrentAliasUseCaseProvider.get(), setApiAliasUseCaseProvider.get(), analyticsApiProvider);
  }

  public static AddressAliasViewModel_Factory create(
      Provider<GetCurrentAliasByUserIdUseCase> getCurrentAliasUseCaseProvider,
      Provider<SetApiAliasUseCase> setApiAliasUseCaseProvider,
      Provider<AnalyticsApi> analyticsApiProvider) {
    return new AddressAliasViewModel_Factory(getCurrentAliasUseCaseProvider, setApiAliasUseCaseProvider, analyticsApiProvider);
  }

  public static AddressAliasViewModel newInstance(
      GetCurrentAliasByUserIdUseCase getCurrentAliasUseCase,
      SetApiAliasUseCase setApiAliasUseCase, javax.inject.Provider<AnalyticsApi> analyticsApiProvider) {
    return new AddressAliasViewModel(getCurrentAliasUseCase, setApiAliasUseCase, analyticsApiProvider);
  }
}
