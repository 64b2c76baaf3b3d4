/*
 * Builds IpAddressRepository objects for Dagger from two providers, one for ExternalIpService and
 * one for LinkPropertiesCommon. create() stores the providers in a new factory, and get() asks
 * each provider for a value and passes both to newInstance(), which calls the constructor, so
 * every get() yields a new repository.
 */
package net.calmelor.library.core_common.network.ip_address;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_common.api.ExternalIpService;
import net.calmelor.library.core_common.network.LinkPropertiesCommon;

public final class IpAddressRepository_Factory implements Factory<IpAddressRepository> {
  private final Provider<ExternalIpService> externalIpServiceProvider;

  private final Provider<LinkPropertiesCommon> linkPropertiesCommonProvider;

  private IpAddressRepository_Factory(Provider<ExternalIpService> externalIpServiceProvider,
      Provider<LinkPropertiesCommon> linkPropertiesCommonProvider) {
    this.externalIpServiceProvider = externalIpServiceProvider;
    this.linkPropertiesCommonProvider = linkPropertiesCommonProvider;
  }

  @Override
  public IpAddressRepository get() {
    // Java evaluates arguments left to right, so the external-IP service is fetched before the
    // link properties. Both values are taken from the providers at this moment, not when create()
    // ran.
    return newInstance(externalIpServiceProvider.get(), linkPropertiesCommonProvider.get());
  }

  public static IpAddressRepository_Factory create(
      Provider<ExternalIpService> externalIpServiceProvider,
      Provider<LinkPropertiesCommon> linkPropertiesCommonProvider) {
    return new IpAddressRepository_Factory(externalIpServiceProvider, linkPropertiesCommonProvider);
  }

  public static IpAddressRepository newInstance(ExternalIpService externalIpService,
      LinkPropertiesCommon linkPropertiesCommon) {
    return new IpAddressRepository(externalIpService, linkPropertiesCommon);
  }
}
