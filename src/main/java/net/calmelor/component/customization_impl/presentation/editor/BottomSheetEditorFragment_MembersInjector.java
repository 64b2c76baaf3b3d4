/*
 * Fills three fields of a BottomSheetEditorFragment that already exists. injectMembers sets
 * factory to a ViewModelFactory resolved at once, but stores editorConfig and editorAnalytics as
 * providers, so the fragment fetches those objects only when, and as often as, it calls get on
 * them. The static inject methods write the fragment's fields directly and can also be called on
 * their own.
 */
package net.calmelor.component.customization_impl.presentation.editor;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.customization_api.data.EditorAnalytics;
import net.calmelor.component.customization_api.data.EditorConfig;

public final class BottomSheetEditorFragment_MembersInjector implements MembersInjector<BottomSheetEditorFragment> {
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<EditorConfig> editorConfigProvider;

  private final Provider<EditorAnalytics> editorAnalyticsProvider;

  private BottomSheetEditorFragment_MembersInjector(
      Provider<ViewModelFactory> factoryProvider, Provider<EditorConfig> editorConfigProvider,
      Provider<EditorAnalytics> editorAnalyticsProvider) {
    this.factoryProvider = factoryProvider;
    this.editorConfigProvider = editorConfigProvider;
    this.editorAnalyticsProvider = editorAnalyticsProvider;
  }

  @Override
  public void injectMembers(BottomSheetEditorFragment instance) {
    // Only the ViewModelFactory is resolved here; the next two lines hand over the providers
    // unresolved.
    injectFactory(instance, this.factoryProvider.get());
    // Passes the provider, not its value: injectEditorConfig expects a javax.inject.Provider, and
    // this dagger.internal.Provider is accepted as one.
    injectEditorConfig(instance, editorConfigProvider);
    injectEditorAnalytics(instance, editorAnalyticsProvider);
  }

  public static MembersInjector<BottomSheetEditorFragment> create(
      Provider<ViewModelFactory> factoryProvider, Provider<EditorConfig> editorConfigProvider,
      Provider<EditorAnalytics> editorAnalyticsProvider) {
    return new BottomSheetEditorFragment_MembersInjector(factoryProvider, editorConfigProvider, editorAnalyticsProvider);
  }

  /**
   * Writes the field with no null check, so a null factory is stored as is.
   */
  public static void injectFactory(BottomSheetEditorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectEditorConfig(BottomSheetEditorFragment instance,
      javax.inject.Provider<EditorConfig> editorConfig) {
    instance.editorConfig = editorConfig;
  }

  public static void injectEditorAnalytics(BottomSheetEditorFragment instance,
      javax.inject.Provider<EditorAnalytics> editorAnalytics) {
    instance.editorAnalytics = editorAnalytics;
  }
}
