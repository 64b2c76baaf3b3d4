/*
 * Supplies EditorAnalyticsBlankImpl through Dagger's Factory interface: get and newInstance build
 * a new object on each call, while create returns one factory shared by all callers.
 */
package net.calmelor.component.customization_impl.presentation.editor.adapters;

import dagger.internal.Factory;

public final class EditorAnalyticsBlankImpl_Factory implements Factory<EditorAnalyticsBlankImpl> {
  @Override
  public EditorAnalyticsBlankImpl get() {
    return newInstance();
  }

  public static EditorAnalyticsBlankImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditorAnalyticsBlankImpl newInstance() {
    return new EditorAnalyticsBlankImpl();
  }

  /**
   * Holding the instance in a nested class delays its creation until create is first called, and
   * class initialization runs it only once.
   */
  private static final class InstanceHolder {
    static final EditorAnalyticsBlankImpl_Factory INSTANCE = new EditorAnalyticsBlankImpl_Factory();
  }
}
