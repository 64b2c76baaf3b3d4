/*
 * Supplies ServiceUiMapper objects: get and newInstance each build a fresh mapper, while create
 * returns one shared factory object.
 */
package net.calmelor.feature.services_impl.presentation.services.compose_ui.item.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceUiMapper_Factory implements Factory<ServiceUiMapper> {
  @Override
  public ServiceUiMapper get() {
    return newInstance();
  }

  public static ServiceUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ServiceUiMapper newInstance() {
    return new ServiceUiMapper();
  }

  // Holding the shared factory in a nested class delays building it until create first runs, and
  // JVM class initialization builds it only once even under concurrent calls.
  private static final class InstanceHolder {
    static final ServiceUiMapper_Factory INSTANCE = new ServiceUiMapper_Factory();
  }
}
