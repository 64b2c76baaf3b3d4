/*
 * Supplies a GetTariffsUIWrappersUseCase for recommended tariffs by calling
 * TariffsModule.Companion.provideRecommendedTariffsLoader. It takes the same three dependencies
 * and returns the same type as the active tariffs loader factory, so the two differ only in which
 * module method they call. create keeps the providers, and get resolves the dispatcher, use case
 * and mapper in that order.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUseCase;

public final class TariffsModule_Companion_ProvideRecommendedTariffsLoaderFactory implements Factory<GetTariffsUIWrappersUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<GetTariffsUseCase> getTariffsUseCaseProvider;

  private final Provider<TariffUIWrapperMapper> mapperProvider;

  private TariffsModule_Companion_ProvideRecommendedTariffsLoaderFactory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetTariffsUseCase> getTariffsUseCaseProvider,
      Provider<TariffUIWrapperMapper> mapperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.getTariffsUseCaseProvider = getTariffsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTariffsUIWrappersUseCase get() {
    // No result is kept. Each call returns whatever the module method gives back for freshly
    // resolved arguments.
    return provideRecommendedTariffsLoader(coroutineDispatcherProvider.get(), getTariffsUseCaseProvider.get(), mapperProvider.get());
  }

  public static TariffsModule_Companion_ProvideRecommendedTariffsLoaderFactory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetTariffsUseCase> getTariffsUseCaseProvider,
      Provider<TariffUIWrapperMapper> mapperProvider) {
    return new TariffsModule_Companion_ProvideRecommendedTariffsLoaderFactory(coroutineDispatcherProvider, getTariffsUseCaseProvider, mapperProvider);
  }

  /**
   * Throws if the module method returns null, so a null loader stops injection here instead of
   * reaching the class that asked for it.
   */
  public static GetTariffsUIWrappersUseCase provideRecommendedTariffsLoader(
      CoroutineDispatcher coroutineDispatcher, GetTariffsUseCase getTariffsUseCase,
      TariffUIWrapperMapper mapper) {
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideRecommendedTariffsLoader(coroutineDispatcher, getTariffsUseCase, mapper));
  }
}
