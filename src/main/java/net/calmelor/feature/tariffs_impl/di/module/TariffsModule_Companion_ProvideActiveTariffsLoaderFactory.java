/*
 * Supplies a GetTariffsUIWrappersUseCase for active tariffs by delegating to
 * TariffsModule.Companion.provideActiveTariffsLoader. create stores providers for a coroutine
 * dispatcher, GetTariffsUseCase and a TariffUIWrapperMapper. get resolves them in that order and
 * passes them to the static provideActiveTariffsLoader, which calls the module method and rejects
 * a null result.
 */
package net.calmelor.feature.tariffs_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import net.calmelor.feature.tariffs_impl.data.mappers.TariffUIWrapperMapper;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUIWrappersUseCase;
import net.calmelor.feature.tariffs_impl.domain.usecases.GetTariffsUseCase;

public final class TariffsModule_Companion_ProvideActiveTariffsLoaderFactory implements Factory<GetTariffsUIWrappersUseCase> {
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<GetTariffsUseCase> getTariffsUseCaseProvider;

  private final Provider<TariffUIWrapperMapper> mapperProvider;

  private TariffsModule_Companion_ProvideActiveTariffsLoaderFactory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetTariffsUseCase> getTariffsUseCaseProvider,
      Provider<TariffUIWrapperMapper> mapperProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.getTariffsUseCaseProvider = getTariffsUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetTariffsUIWrappersUseCase get() {
    // Each call resolves all three providers again and invokes the module method, so no use case
    // is cached here.
    return provideActiveTariffsLoader(coroutineDispatcherProvider.get(), getTariffsUseCaseProvider.get(), mapperProvider.get());
  }

  public static TariffsModule_Companion_ProvideActiveTariffsLoaderFactory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<GetTariffsUseCase> getTariffsUseCaseProvider,
      Provider<TariffUIWrapperMapper> mapperProvider) {
    return new TariffsModule_Companion_ProvideActiveTariffsLoaderFactory(coroutineDispatcherProvider, getTariffsUseCaseProvider, mapperProvider);
  }

  /**
   * Static path for callers that hold resolved values. checkNotNullFromProvides throws if the
   * module method returns null, so this factory never hands out a null use case.
   */
  public static GetTariffsUIWrappersUseCase provideActiveTariffsLoader(
      CoroutineDispatcher coroutineDispatcher, GetTariffsUseCase getTariffsUseCase,
      TariffUIWrapperMapper mapper) {
    return Preconditions.checkNotNullFromProvides(TariffsModule.Companion.provideActiveTariffsLoader(coroutineDispatcher, getTariffsUseCase, mapper));
  }
}
