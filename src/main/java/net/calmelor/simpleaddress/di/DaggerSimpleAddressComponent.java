/*
 * Builds the object graph for address and building searches from a required Application. The
 * builder checks and holds the Application, build() creates the component, and each accessor
 * creates a use case on a repository that wraps the API service. Only the API service is shared;
 * the repository and use case are new on every request.
 */
package net.calmelor.simpleaddress.di;

import android.app.Application;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.simpleaddress.domain.SearchAddressUseCase;
import net.calmelor.simpleaddress.domain.SearchAddressUseCaseImpl;
import net.calmelor.simpleaddress.domain.SearchBuildingUseCase;
import net.calmelor.simpleaddress.domain.SearchBuildingUseCaseImpl;
import net.calmelor.simpleaddress.model.network.AddressApiService;
import net.calmelor.simpleaddress.model.repository.AddressRepositoryImpl;

public final class DaggerSimpleAddressComponent {
  private DaggerSimpleAddressComponent() {}

  public static SimpleAddressComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SimpleAddressComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // Rejects null at once, so a bad argument fails here rather than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public SimpleAddressComponent build() {
      // Throws if application(...) was never called on this builder.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new SimpleAddressComponentImpl(application);
    }
  }

  private static final class SimpleAddressComponentImpl extends SimpleAddressComponent {
    private final SimpleAddressComponentImpl simpleAddressComponentImpl = this;

    /**
     * Set only in initialize, so it stays null until the constructor has run; the DoubleCheck
     * wrapper makes every get() return the same service instance.
     */
    Provider<AddressApiService> provideApiProvider;

    SimpleAddressComponentImpl(Application applicationParam) {

      initialize(applicationParam);
    }

    /**
     * Creates a new repository on each call, each wrapping that one shared service.
     */
    AddressRepositoryImpl addressRepositoryImpl() {
      return new AddressRepositoryImpl(provideApiProvider.get());
    }

    SearchAddressUseCaseImpl searchAddressUseCaseImpl() {
      return new SearchAddressUseCaseImpl(addressRepositoryImpl());
    }

    SearchBuildingUseCaseImpl searchBuildingUseCaseImpl() {
      return new SearchBuildingUseCaseImpl(addressRepositoryImpl());
    }

    private void initialize(final Application applicationParam) {
      this.provideApiProvider =
          DoubleCheck.provider(FeatureModule_Companion_ProvideApiFactory.create());
    }

    @Override
    public SearchAddressUseCase searchAddress() {
      // Each call returns a new use case with its own repository, so a caller that wants one
      // instance must keep it.
      return searchAddressUseCaseImpl();
    }

    @Override
    public SearchBuildingUseCase searchBuilding() {
      return searchBuildingUseCaseImpl();
    }
  }
}
