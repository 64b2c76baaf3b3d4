/*
 * Builds a FaceIdViewModelFactory from a map of ViewModel classes to javax.inject.Provider
 * creators. The map is read from its provider on each get, and newInstance calls the constructor
 * directly.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Map;

public final class FaceIdViewModelFactory_Factory implements Factory<FaceIdViewModelFactory> {
  /**
   * Supplies the class-to-creator map; its values are javax.inject.Provider, unlike this field's
   * own dagger.internal.Provider type.
   */
  private final Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider;

  private FaceIdViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public FaceIdViewModelFactory get() {
    // A fresh map read and a new factory object on every call.
    return newInstance(creatorsProvider.get());
  }

  public static FaceIdViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>> creatorsProvider) {
    return new FaceIdViewModelFactory_Factory(creatorsProvider);
  }

  public static FaceIdViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> creators) {
    // Direct constructor call: no module method runs here, so there is no null check, unlike the
    // provider factories beside it.
    return new FaceIdViewModelFactory(creators);
  }
}
