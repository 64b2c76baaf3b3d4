/*
 * Injects a ViewModelFactory into a PayQRCodeGenerationFragment's factory field. create wraps a
 * provider, and each injectMembers call resolves a value from that provider and hands it to the
 * static injectFactory, which does the assignment.
 */
package net.calmelor.feature.pay_impl.presenter.qrcodegeneration;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PayQRCodeGenerationFragment_MembersInjector implements MembersInjector<PayQRCodeGenerationFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private PayQRCodeGenerationFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(PayQRCodeGenerationFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<PayQRCodeGenerationFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new PayQRCodeGenerationFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(PayQRCodeGenerationFragment instance, ViewModelFactory factory) {
    // Writes the field directly, so factory must be visible within this package and cannot be
    // private; a null factory is stored without any check.
    instance.factory = factory;
  }
}
