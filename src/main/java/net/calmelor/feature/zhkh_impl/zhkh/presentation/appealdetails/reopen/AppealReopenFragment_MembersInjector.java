/*
 * Injects a ViewModelFactory and an AttachmentsAdapter into AppealReopenFragment's fields for
 * Dagger. injectMembers pulls one value from each stored provider and writes it through the
 * matching static injector, which can also be called alone.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.reopen;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter;

public final class AppealReopenFragment_MembersInjector implements MembersInjector<AppealReopenFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AttachmentsAdapter> attachmentsAdapterProvider;

  private AppealReopenFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AttachmentsAdapter> attachmentsAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.attachmentsAdapterProvider = attachmentsAdapterProvider;
  }

  @Override
  public void injectMembers(AppealReopenFragment instance) {
    // The factory is set before the adapter; each call to injectMembers asks both providers again,
    // so injecting the same fragment twice may replace both fields with new objects.
    injectFactory(instance, factoryProvider.get());
    injectAttachmentsAdapter(instance, attachmentsAdapterProvider.get());
  }

  public static MembersInjector<AppealReopenFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AttachmentsAdapter> attachmentsAdapterProvider) {
    return new AppealReopenFragment_MembersInjector(factoryProvider, attachmentsAdapterProvider);
  }

  /**
   * Plain field assignment; the fragment's field must be reachable from this package.
   */
  public static void injectFactory(AppealReopenFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAttachmentsAdapter(AppealReopenFragment instance,
      AttachmentsAdapter attachmentsAdapter) {
    instance.attachmentsAdapter = attachmentsAdapter;
  }
}
