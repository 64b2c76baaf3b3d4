/*
 * Sets the single injected field of a MoneyTransferBottomSheet: create stores the ViewModelFactory
 * provider, and injectMembers resolves it once per call and writes it through
 * injectViewModelFactory.
 */
package net.calmelor.feature.transport_card_impl.presenter.moneytransfer;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MoneyTransferBottomSheet_MembersInjector implements MembersInjector<MoneyTransferBottomSheet> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private MoneyTransferBottomSheet_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(MoneyTransferBottomSheet instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<MoneyTransferBottomSheet> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MoneyTransferBottomSheet_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(MoneyTransferBottomSheet instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so viewModelFactory on the sheet needs at least package
    // access, and the value is stored as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
