/*
 * Supplies ProgramApiResultHandler objects, each constructed around the ResourceProvider.Extension
 * that the stored provider returns when get() runs.
 */
package net.calmelor.feature.tv_impl.api;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;

public final class ProgramApiResultHandler_Factory implements Factory<ProgramApiResultHandler> {
  private final Provider<ResourceProvider.Extension> resourceProvider;

  private ProgramApiResultHandler_Factory(Provider<ResourceProvider.Extension> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ProgramApiResultHandler get() {
    // Every call builds a separate handler; handlers share a resource provider only if the
    // provider hands back the same instance.
    return newInstance(resourceProvider.get());
  }

  public static ProgramApiResultHandler_Factory create(
      Provider<ResourceProvider.Extension> resourceProvider) {
    return new ProgramApiResultHandler_Factory(resourceProvider);
  }

  public static ProgramApiResultHandler newInstance(ResourceProvider.Extension resourceProvider) {
    return new ProgramApiResultHandler(resourceProvider);
  }
}
