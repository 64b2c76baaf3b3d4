/*
 * Builds EditorScreenViewModel objects that receive their EditorConfig and EditorAnalytics as
 * providers rather than values. get passes the two stored providers straight through newInstance
 * to the constructor without calling them, so the view model decides when to resolve each
 * dependency.
 */
package net.calmelor.component.customization_impl.presentation.editor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.component.customization_api.data.EditorAnalytics;
import net.calmelor.component.customization_api.data.EditorConfig;

public final class EditorScreenViewModel_Factory implements Factory<EditorScreenViewModel> {
  private final Provider<EditorConfig> editorConfigProvider;

  private final Provider<EditorAnalytics> editorAnalyticsProvider;

  private EditorScreenViewModel_Factory(Provider<EditorConfig> editorConfigProvider,
      Provider<EditorAnalytics> editorAnalyticsProvider) {
    this.editorConfigProvider = editorConfigProvider;
    this.editorAnalyticsProvider = editorAnalyticsProvider;
  }

  @Override
  public EditorScreenViewModel get() {
    // Neither provider is called here, so building the view model does not create an EditorConfig
    // or EditorAnalytics.
    return newInstance(editorConfigProvider, editorAnalyticsProvider);
  }

  public static EditorScreenViewModel_Factory create(Provider<EditorConfig> editorConfigProvider,
      Provider<EditorAnalytics> editorAnalyticsProvider) {
    return new EditorScreenViewModel_Factory(editorConfigProvider, editorAnalyticsProvider);
  }

  public static EditorScreenViewModel newInstance(javax.inject.Provider<EditorConfig> editorConfigProvider,
      javax.inject.Provider<EditorAnalytics> editorAnalyticsProvider) {
    return new EditorScreenViewModel(editorConfigProvider, editorAnalyticsProvider);
  }
}
