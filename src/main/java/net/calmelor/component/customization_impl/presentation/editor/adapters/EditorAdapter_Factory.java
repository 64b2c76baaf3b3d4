/*
 * Supplies EditorAdapter instances through Dagger's Factory interface: get delegates to
 * newInstance, so every call builds a new adapter, while create always hands back one shared
 * factory.
 */
package net.calmelor.component.customization_impl.presentation.editor.adapters;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditorAdapter_Factory implements Factory<EditorAdapter> {
  @Override
  public EditorAdapter get() {
    return newInstance();
  }

  public static EditorAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EditorAdapter newInstance() {
    return new EditorAdapter();
  }

  // The nested holder defers building the shared factory until create first reads it, and JVM
  // class initialization makes that construction happen once.
  private static final class InstanceHolder {
    static final EditorAdapter_Factory INSTANCE = new EditorAdapter_Factory();
  }
}
