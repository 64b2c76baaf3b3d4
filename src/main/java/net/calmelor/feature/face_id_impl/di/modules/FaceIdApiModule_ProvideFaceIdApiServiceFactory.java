/*
 * Supplies a FaceIdApiService by passing the held module instance and a NetworkClientApi to the
 * module's own provider method. create wires the factory once, and each get runs the whole chain
 * again, so nothing is cached at this level.
 */
package net.calmelor.feature.face_id_impl.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.feature.face_id_impl.domain.network.FaceIdApiService;
import net.calmelor.library.core_network.di.NetworkClientApi;

public final class FaceIdApiModule_ProvideFaceIdApiServiceFactory implements Factory<FaceIdApiService> {
  /**
   * Module instance whose provideFaceIdApiService builds the service; the static helper needs it
   * because that method is an instance method.
   */
  private final FaceIdApiModule module;

  private final Provider<NetworkClientApi> networkClientApiProvider;

  private FaceIdApiModule_ProvideFaceIdApiServiceFactory(FaceIdApiModule module,
      Provider<NetworkClientApi> networkClientApiProvider) {
    this.module = module;
    this.networkClientApiProvider = networkClientApiProvider;
  }

  @Override
  public FaceIdApiService get() {
    // The network client is read from its provider here, at call time, so it is resolved only when
    // a service is actually requested.
    return provideFaceIdApiService(module, networkClientApiProvider.get());
  }

  public static FaceIdApiModule_ProvideFaceIdApiServiceFactory create(FaceIdApiModule module,
      Provider<NetworkClientApi> networkClientApiProvider) {
    return new FaceIdApiModule_ProvideFaceIdApiServiceFactory(module, networkClientApiProvider);
  }

  public static FaceIdApiService provideFaceIdApiService(FaceIdApiModule instance,
      NetworkClientApi networkClientApi) {
    // A null returned by the module method is turned into a NullPointerException here, so get
    // never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFaceIdApiService(networkClientApi));
  }
}
