/*
 * Builds StartScreenBannerViewModel instances for Dagger from two providers, one for the
 * start-banner loading use case and one for the close use case. Each get() resolves both providers
 * and passes the results to newInstance, which calls the constructor. No instance is cached, so
 * each call yields a new view model.
 */
package net.calmelor.component.banner_impl.presentation.start_screen;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.banner_impl.domain.usecases.CloseStartBannerUseCase;
import net.calmelor.component.banner_impl.domain.usecases.GetStartBannerUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StartScreenBannerViewModel_Factory implements Factory<StartScreenBannerViewModel> {
  private final Provider<GetStartBannerUseCase> getStartBannerUseCaseProvider;

  private final Provider<CloseStartBannerUseCase> closeStartBannerUseCaseProvider;

  private StartScreenBannerViewModel_Factory(
      Provider<GetStartBannerUseCase> getStartBannerUseCaseProvider,
      Provider<CloseStartBannerUseCase> closeStartBannerUseCaseProvider) {
    this.getStartBannerUseCaseProvider = getStartBannerUseCaseProvider;
    this.closeStartBannerUseCaseProvider = closeStartBannerUseCaseProvider;
  }

  @Override
  public StartScreenBannerViewModel get() {
    return newInstance(getStartBannerUseCaseProvider.get(), closeStartBannerUseCaseProvider.get());
  }

  // The constructor is private, so this static method is the only way to make a factory; it stores
  // the two providers without resolving them.
  public static StartScreenBannerViewModel_Factory create(
      Provider<GetStartBannerUseCase> getStartBannerUseCaseProvider,
      Provider<CloseStartBannerUseCase> closeStartBannerUseCaseProvider) {
    return new StartScreenBannerViewModel_Factory(getStartBannerUseCaseProvider, closeStartBannerUseCaseProvider);
  }

  public static StartScreenBannerViewModel newInstance(
      GetStartBannerUseCase getStartBannerUseCase,
      CloseStartBannerUseCase closeStartBannerUseCase) {
    return new StartScreenBannerViewModel(getStartBannerUseCase, closeStartBannerUseCase);
  }
}
