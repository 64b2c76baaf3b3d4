/*
 * Supplies an ExternalIpService from CommonModule.Companion.provideExternalIpService. The
 * provision takes no inputs, so one stateless factory instance is shared by every caller.
 */
package net.calmelor.library.core_common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.calmelor.library.core_common.api.ExternalIpService;

public final class CommonModule_Companion_ProvideExternalIpServiceFactory implements Factory<ExternalIpService> {
  @Override
  public ExternalIpService get() {
    return provideExternalIpService();
  }

  public static CommonModule_Companion_ProvideExternalIpServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalIpService provideExternalIpService() {
    // A null from the companion method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(CommonModule.Companion.provideExternalIpService());
  }

  /**
   * The holder class is initialized lazily on first use, and JVM class loading makes that
   * initialization happen once.
   */
  private static final class InstanceHolder {
    static final CommonModule_Companion_ProvideExternalIpServiceFactory INSTANCE = new CommonModule_Companion_ProvideExternalIpServiceFactory();
  }
}
