/*
 * Supplies an OnBoardingClient to the injection graph by taking a PromotionsOnBoardingClient from
 * a Provider and passing it through the module companion's providePromotionsOnBoardingModel.
 * create() captures the provider, and get() resolves it on every call before delegating to the
 * static method. That static method can also be called directly by code that already holds a
 * client instance.
 */
package net.calmelor.component.onboarding_impl.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.component.onboarding_impl.onboarding.core.OnBoardingClient;
import net.calmelor.component.onboarding_impl.onboarding.promotions.PromotionsOnBoardingClient;

public final class OnBoardingModule_Companion_ProvidePromotionsOnBoardingModelFactory implements Factory<OnBoardingClient> {
  /**
   * The Provider is kept rather than a resolved client, so resolution waits until get(); whether
   * repeated calls see the same client depends on how that provider is scoped.
   */
  private final Provider<PromotionsOnBoardingClient> promotionsOnBoardingModelProvider;

  /**
   * Private, so instances come only from create().
   */
  private OnBoardingModule_Companion_ProvidePromotionsOnBoardingModelFactory(
      Provider<PromotionsOnBoardingClient> promotionsOnBoardingModelProvider) {
    this.promotionsOnBoardingModelProvider = promotionsOnBoardingModelProvider;
  }

  @Override
  public OnBoardingClient get() {
    return providePromotionsOnBoardingModel(promotionsOnBoardingModelProvider.get());
  }

  public static OnBoardingModule_Companion_ProvidePromotionsOnBoardingModelFactory create(
      Provider<PromotionsOnBoardingClient> promotionsOnBoardingModelProvider) {
    return new OnBoardingModule_Companion_ProvidePromotionsOnBoardingModelFactory(promotionsOnBoardingModelProvider);
  }

  public static OnBoardingClient providePromotionsOnBoardingModel(
      PromotionsOnBoardingClient promotionsOnBoardingModel) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(OnBoardingModule.Companion.providePromotionsOnBoardingModel(promotionsOnBoardingModel));
  }
}
