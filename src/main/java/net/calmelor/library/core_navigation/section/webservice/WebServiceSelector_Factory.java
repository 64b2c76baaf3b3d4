/*
 * Creates WebServiceSelector from a single dependency, the concrete GetAppServicesUseCaseImpl.
 * That dependency is resolved through its provider on every get() and passed to newInstance().
 */
package net.calmelor.library.core_navigation.section.webservice;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_remote_settings.services.GetAppServicesUseCaseImpl;

public final class WebServiceSelector_Factory implements Factory<WebServiceSelector> {
  /**
   * The provider is typed to the implementation class rather than an interface, so whatever feeds
   * it must supply a GetAppServicesUseCaseImpl or a subclass.
   */
  private final Provider<GetAppServicesUseCaseImpl> getAppServicesProvider;

  private WebServiceSelector_Factory(Provider<GetAppServicesUseCaseImpl> getAppServicesProvider) {
    this.getAppServicesProvider = getAppServicesProvider;
  }

  @Override
  public WebServiceSelector get() {
    return newInstance(getAppServicesProvider.get());
  }

  public static WebServiceSelector_Factory create(
      Provider<GetAppServicesUseCaseImpl> getAppServicesProvider) {
    return new WebServiceSelector_Factory(getAppServicesProvider);
  }

  public static WebServiceSelector newInstance(GetAppServicesUseCaseImpl getAppServices) {
    return new WebServiceSelector(getAppServices);
  }
}
