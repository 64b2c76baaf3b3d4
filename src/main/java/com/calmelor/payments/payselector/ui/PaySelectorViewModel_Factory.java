/*
 * Builds PaySelectorViewModel instances for Dagger. The factory keeps three providers, and each
 * get() pulls a repository, a PayVariantsManager and a ResourceProvider from them. It passes them,
 * in that order, to newInstance, which calls the view model constructor. The providers are read on
 * every get() and nothing is cached here, so each call constructs a new view model.
 */
package com.calmelor.payments.payselector.ui;

import com.calmelor.payments.core.repository.PayVariantRepository;
import com.calmelor.payments.utils.ui.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaySelectorViewModel_Factory implements Factory<PaySelectorViewModel> {
  /**
   * The three providers are set once at construction; since the constructor is private, create is
   * the only way to build this factory.
   */
  private final Provider<PayVariantRepository> payVariantRepositoryProvider;

  private final Provider<PayVariantsManager> payVariantsManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private PaySelectorViewModel_Factory(
      Provider<PayVariantRepository> payVariantRepositoryProvider,
      Provider<PayVariantsManager> payVariantsManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.payVariantRepositoryProvider = payVariantRepositoryProvider;
    this.payVariantsManagerProvider = payVariantsManagerProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public PaySelectorViewModel get() {
    // The arguments must stay in the same order as the newInstance parameters, because the
    // constructor takes them by position.
    return newInstance(
        payVariantRepositoryProvider.get(), payVariantsManagerProvider.get(), resourceProvider.get());
  }

  public static PaySelectorViewModel_Factory create(
      Provider<PayVariantRepository> payVariantRepositoryProvider,
      Provider<PayVariantsManager> payVariantsManagerProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new PaySelectorViewModel_Factory(
        payVariantRepositoryProvider, payVariantsManagerProvider, resourceProvider);
  }

  /**
   * Builds a view model without any providers, for callers that already hold the three
   * dependencies.
   */
  public static PaySelectorViewModel newInstance(PayVariantRepository payVariantRepository,
      PayVariantsManager payVariantsManager, ResourceProvider resourceProvider) {
    return new PaySelectorViewModel(payVariantRepository, payVariantsManager, resourceProvider);
  }
}
