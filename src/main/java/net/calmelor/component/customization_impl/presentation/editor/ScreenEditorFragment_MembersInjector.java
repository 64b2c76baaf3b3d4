/*
 * Gives an existing ScreenEditorFragment its ViewModelFactory: injectMembers resolves the stored
 * provider once per call and writes the result into the fragment's factory field through
 * injectFactory.
 */
package net.calmelor.component.customization_impl.presentation.editor;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ScreenEditorFragment_MembersInjector implements MembersInjector<ScreenEditorFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private ScreenEditorFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(ScreenEditorFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<ScreenEditorFragment> create(
      Provider<ViewModelFactory> factoryProvider) {
    return new ScreenEditorFragment_MembersInjector(factoryProvider);
  }

  /**
   * Also usable directly when a ViewModelFactory is already at hand; it overwrites any factory set
   * before.
   */
  public static void injectFactory(ScreenEditorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
