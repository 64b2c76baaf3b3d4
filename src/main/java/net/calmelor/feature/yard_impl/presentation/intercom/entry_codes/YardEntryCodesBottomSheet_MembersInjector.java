/*
 * Fills the factory field of a YardEntryCodesBottomSheet: create captures a provider, and
 * injectMembers resolves it and stores the value through injectFactory.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.entry_codes;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class YardEntryCodesBottomSheet_MembersInjector implements MembersInjector<YardEntryCodesBottomSheet> {
  private final Provider<ViewModelFactory> factoryProvider;

  private YardEntryCodesBottomSheet_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(YardEntryCodesBottomSheet instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<YardEntryCodesBottomSheet> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new YardEntryCodesBottomSheet_MembersInjector(factoryProvider);
  }

  /**
   * Plain field assignment with no checks; a null factory is stored as it is and only fails when
   * the sheet uses it.
   */
  public static void injectFactory(YardEntryCodesBottomSheet instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
