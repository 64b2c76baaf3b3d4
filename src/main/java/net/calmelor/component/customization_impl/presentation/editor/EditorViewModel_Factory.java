/*
 * Builds EditorViewModel objects, which need no dependencies; create always returns the one shared
 * factory, while each get call makes a new view model.
 */
package net.calmelor.component.customization_impl.presentation.editor;

import dagger.internal.Factory;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  @Override
  public EditorViewModel get() {
    return newInstance();
  }

  public static EditorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditorViewModel newInstance() {
    return new EditorViewModel();
  }

  private static final class InstanceHolder {
    static final EditorViewModel_Factory INSTANCE = new EditorViewModel_Factory();
  }
}
