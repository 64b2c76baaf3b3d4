/*
 * Sets the injectable fields of a GarbageAppealDetailsFragment: a ViewModelFactory and an
 * AppealCommentsAdapter imported from the zhkh appeal details package. injectMembers pulls one
 * value from each stored provider and writes it into the fragment, so those fields must stay
 * non-private and reachable from this package.
 */
package net.calmelor.feature.zhkh_impl.garbage.presentation.garbageappealdetails;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AppealCommentsAdapter;

public final class GarbageAppealDetailsFragment_MembersInjector implements MembersInjector<GarbageAppealDetailsFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AppealCommentsAdapter> commentsAdapterProvider;

  private GarbageAppealDetailsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
      Provider<AppealCommentsAdapter> commentsAdapterProvider) {
    this.factoryProvider = factoryProvider;
    this.commentsAdapterProvider = commentsAdapterProvider;
  }

  @Override
  public void injectMembers(GarbageAppealDetailsFragment instance) {
    // The factory is written before the comments adapter. A second call fetches both again and
    // replaces the earlier values.
    injectFactory(instance, factoryProvider.get());
    injectCommentsAdapter(instance, commentsAdapterProvider.get());
  }

  public static MembersInjector<GarbageAppealDetailsFragment> create(
      Provider<ViewModelFactory> factoryProvider,
      Provider<AppealCommentsAdapter> commentsAdapterProvider) {
    return new GarbageAppealDetailsFragment_MembersInjector(factoryProvider, commentsAdapterProvider);
  }

  public static void injectFactory(GarbageAppealDetailsFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Can be called alone to swap only the comments adapter.
   */
  public static void injectCommentsAdapter(GarbageAppealDetailsFragment instance,
      AppealCommentsAdapter commentsAdapter) {
    instance.commentsAdapter = commentsAdapter;
  }
}
