/*
 * Sets the ViewModelFactory on a TipsPaymentProcessingFragment by writing its factory field with a
 * value taken from a provider.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.tips.processingbottomsheet;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TipsPaymentProcessingFragment_MembersInjector implements MembersInjector<TipsPaymentProcessingFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private TipsPaymentProcessingFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(TipsPaymentProcessingFragment instance) {
    // The provider is asked once per injection, so whether two fragments share one factory depends
    // on what that provider returns.
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<TipsPaymentProcessingFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new TipsPaymentProcessingFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(TipsPaymentProcessingFragment instance,
      ViewModelFactory factory) {
    // Writes the field directly, so the fragment's factory field must stay accessible from this
    // package or this line stops compiling.
    instance.factory = factory;
  }
}
