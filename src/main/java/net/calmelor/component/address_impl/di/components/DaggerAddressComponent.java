/*
 * Wires the address feature's object graph from an Application and an AddressDependencies bundle.
 * The Builder checks that both are set, then creates the component, whose initialize step
 * registers numbered SwitchingProviders. Each provider's get switches on its number to build one
 * type, calling back into the component for sub-dependencies. The intent creator, PublicApiService
 * and AddressDao are cached, so one instance serves the whole component. View models,
 * repositories, data sources and view model factories are rebuilt on every request, and most
 * inject methods fill activities, fragments and sheet dialogs with these objects.
 */
package net.calmelor.component.address_impl.di.components;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.address_api.AddressFragmentInteractor;
import net.calmelor.component.address_api.AddressIntentCreator;
import net.calmelor.component.address_impl.data.AddressRepositoryImpl;
import net.calmelor.component.address_impl.data.local.AddressDao;
import net.calmelor.component.address_impl.data.local.LocalDataSource;
import net.calmelor.component.address_impl.data.network.PublicApiService;
import net.calmelor.component.address_impl.di.modules.AddressModule_Companion_ProvideCoreResultMapperFactory;
import net.calmelor.component.address_impl.di.modules.AddressModule_Companion_ProvideGetAccountListUseCaseFactory;
import net.calmelor.component.address_impl.di.modules.AddressModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.component.address_impl.di.modules.AddressModule_Companion_ProvideSimpleAddressFactory;
import net.calmelor.component.address_impl.di.modules.DataBaseModule;
import net.calmelor.component.address_impl.di.modules.DataBaseModule_ProvideDaoFactory;
import net.calmelor.component.address_impl.di.modules.NetworkModule;
import net.calmelor.component.address_impl.di.modules.NetworkModule_ProvidePublicApiServiceFactory;
import net.calmelor.component.address_impl.ui.AddressActivity;
import net.calmelor.component.address_impl.ui.AddressActivity_MembersInjector;
import net.calmelor.component.address_impl.ui.AddressFragment;
import net.calmelor.component.address_impl.ui.AddressFragmentInteractorImpl;
import net.calmelor.component.address_impl.ui.AddressFragment_MembersInjector;
import net.calmelor.component.address_impl.ui.AddressIntentCreatorImpl;
import net.calmelor.component.address_impl.ui.AddressSelectorPageFragment;
import net.calmelor.component.address_impl.ui.AddressViewModel;
import net.calmelor.component.address_impl.ui.adapter.SearchAddressAdapter;
import net.calmelor.component.address_impl.ui.factory.AddressViewModelFactory;
import net.calmelor.component.address_impl.ui.page.list.AddressPageFragment;
import net.calmelor.component.address_impl.ui.page.list.AddressPageFragment_MembersInjector;
import net.calmelor.component.address_impl.ui.page.list.AddressPageViewModel;
import net.calmelor.component.address_impl.ui.sheets.AddressSheetDialog;
import net.calmelor.component.address_impl.ui.sheets.AddressSheetDialog_MembersInjector;
import net.calmelor.component.address_impl.ui.sheets.FlatSheetDialog;
import net.calmelor.component.address_impl.ui.sheets.FlatSheetDialog_MembersInjector;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.search.QuerySearch;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.simpleaddress.di.SimpleAddressFeatureApi;

public final class DaggerAddressComponent {
  private DaggerAddressComponent() {
  }

  /**
   * Entry point: both application and dependencies must be set on the returned builder before
   * build.
   */
  public static AddressComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AddressComponent.Builder {
    private Application application;

    private AddressDependencies addressDependencies;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so a bad value is reported at the setter
      // rather than at build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder dependencies(AddressDependencies dependencies) {
      this.addressDependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    @Override
    public AddressComponent build() {
      // Throws IllegalStateException naming the type if either setter was never called. The two
      // modules need no input and are created fresh here for each component.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(addressDependencies, AddressDependencies.class);
      return new AddressComponentImpl(new DataBaseModule(), new NetworkModule(), addressDependencies, application);
    }
  }

  private static final class AddressComponentImpl extends AddressComponent {
    /**
     * Self reference handed to every SwitchingProvider, so that its get can reach this component's
     * fields and helper methods.
     */
    private final AddressComponentImpl addressComponentImpl = this;

    private final DataBaseModule dataBaseModule;

    private final Application application;

    private final NetworkModule networkModule;

    private final AddressDependencies addressDependencies;

    Provider<AddressIntentCreatorImpl> addressIntentCreatorImplProvider;

    Provider<PublicApiService> providePublicApiServiceProvider;

    Provider<AddressDao> provideDaoProvider;

    Provider<AddressViewModel> addressViewModelProvider;

    Provider<AddressPageViewModel> addressPageViewModelProvider;

    AddressComponentImpl(DataBaseModule dataBaseModuleParam, NetworkModule networkModuleParam,
        AddressDependencies addressDependenciesParam, Application applicationParam) {
      this.application = applicationParam;
      this.networkModule = networkModuleParam;
      this.addressDependencies = addressDependenciesParam;
      this.dataBaseModule = dataBaseModuleParam;
      // Runs after the four fields are stored. The SwitchingProviders it creates read
      // networkModule, dataBaseModule and addressDependencies when first asked for a value.
      initialize(dataBaseModuleParam, networkModuleParam, addressDependenciesParam, applicationParam);

    }

    AppConfig appConfig() {
      // Returns a new AppConfig per call, built from the stored Application; nothing here caches
      // it.
      return new AppConfig(application);
    }

    LocalDataSource localDataSource() {
      // Each call wraps the one cached AddressDao in a new LocalDataSource.
      return new LocalDataSource(provideDaoProvider.get());
    }

    AddressRepositoryImpl addressRepositoryImpl() {
      // Builds a new repository per call. Every repository shares the cached PublicApiService but
      // gets its own LocalDataSource and a result mapper from the module's static provide method.
      return new AddressRepositoryImpl(providePublicApiServiceProvider.get(), localDataSource(), AddressModule_Companion_ProvideCoreResultMapperFactory.provideCoreResultMapper());
    }

    GetAccountListUseCase getAccountListUseCase() {
      // checkNotNullFromComponent throws a NullPointerException if the dependencies return a null
      // CommonApi, instead of letting null reach the use case.
      return AddressModule_Companion_ProvideGetAccountListUseCaseFactory.provideGetAccountListUseCase(Preconditions.checkNotNullFromComponent(addressDependencies.getCommonApi()));
    }

    SimpleAddressFeatureApi simpleAddressFeatureApi() {
      // Obtained from the Application on each call; this component keeps no copy.
      return AddressModule_Companion_ProvideSimpleAddressFactory.provideSimpleAddress(application);
    }

    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // Holds two entries keyed by view model class. The raw casts let the two typed providers
      // stand as Provider<ViewModel>. Both providers are uncached, so each get on a map value
      // yields a new view model, and a new map is built per call.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(AddressViewModel.class, ((javax.inject.Provider) addressViewModelProvider), AddressPageViewModel.class, ((javax.inject.Provider) addressPageViewModelProvider));
    }

    AddressViewModelFactory addressViewModelFactory() {
      // Creates a new factory, with a new map, for every injection, so the fragments and dialogs
      // never share a factory object.
      return new AddressViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    ResourceProvider.Extension extension() {
      // Applies the same CommonApi null check as getAccountListUseCase; the returned extension is
      // made per call.
      return AddressModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(addressDependencies.getCommonApi()));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DataBaseModule dataBaseModuleParam,
        final NetworkModule networkModuleParam, final AddressDependencies addressDependenciesParam,
        final Application applicationParam) {
      // Ids 0, 2 and 3 are wrapped in DoubleCheck, which stores the first value returned and hands
      // it back on later calls. The intent creator, PublicApiService and AddressDao are therefore
      // built at most once per component. Ids 1 and 4 stay unwrapped and create a new view model
      // on each get.
      this.addressIntentCreatorImplProvider = DoubleCheck.provider(new SwitchingProvider<AddressIntentCreatorImpl>(addressComponentImpl, 0));
      this.providePublicApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<PublicApiService>(addressComponentImpl, 2));
      this.provideDaoProvider = DoubleCheck.provider(new SwitchingProvider<AddressDao>(addressComponentImpl, 3));
      // The ids given here must match the case labels in SwitchingProvider.get; an id with no case
      // throws AssertionError when get is called.
      this.addressViewModelProvider = new SwitchingProvider<>(addressComponentImpl, 1);
      this.addressPageViewModelProvider = new SwitchingProvider<>(addressComponentImpl, 4);
    }

    @Override
    public AddressIntentCreator intentCreator() {
      // Returns the same AddressIntentCreatorImpl on every call, because its provider is cached.
      return addressIntentCreatorImplProvider.get();
    }

    @Override
    public AddressFragmentInteractor selectorAddressFragmentInteractor() {
      // Unlike intentCreator, this returns a new interactor on every call.
      return new AddressFragmentInteractorImpl();
    }

    @Override
    public void inject$impl(AddressFragment addressFragment) {
      injectAddressFragment(addressFragment);
    }

    @Override
    public void inject$impl(AddressSelectorPageFragment addressSelectorPageFragment) {
    }

    @Override
    public void inject$impl(AddressSheetDialog addressSheetDialog) {
      injectAddressSheetDialog(addressSheetDialog);
    }

    @Override
    public void inject$impl(AddressPageFragment addressPageFragment) {
      injectAddressPageFragment(addressPageFragment);
    }

    @Override
    public void inject$impl(AddressActivity addressActivity) {
      injectAddressActivity(addressActivity);
    }

    @Override
    public void inject$impl(FlatSheetDialog flatSheetDialog) {
      injectFlatSheetDialog(flatSheetDialog);
    }

    private AddressActivity injectAddressActivity(AddressActivity instance) {
      // The activity receives its own new AppConfig each time it is injected.
      AddressActivity_MembersInjector.injectAppConfig(instance, appConfig());
      return instance;
    }

    private AddressFragment injectAddressFragment(AddressFragment instance) {
      AddressFragment_MembersInjector.injectFactory(instance, addressViewModelFactory());
      return instance;
    }

    private AddressPageFragment injectAddressPageFragment(AddressPageFragment instance) {
      // Each of the three values is built fresh for this fragment: a new view model factory, a new
      // resource extension and a new SearchAddressAdapter.
      AddressPageFragment_MembersInjector.injectFactory(instance, addressViewModelFactory());
      AddressPageFragment_MembersInjector.injectResourceProvider(instance, extension());
      AddressPageFragment_MembersInjector.injectSearchAdapter(instance, new SearchAddressAdapter());
      return instance;
    }

    private AddressSheetDialog injectAddressSheetDialog(AddressSheetDialog instance) {
      // Sheet dialogs get a factory with the same two view model entries as the fragments, but as
      // a separate object.
      AddressSheetDialog_MembersInjector.injectFactory(instance, addressViewModelFactory());
      return instance;
    }

    private FlatSheetDialog injectFlatSheetDialog(FlatSheetDialog instance) {
      FlatSheetDialog_MembersInjector.injectFactory(instance, addressViewModelFactory());
      return instance;
    }

    /**
     * A single provider class covers five types, with id selecting which one get builds. It holds
     * no value itself; where caching is wanted, the DoubleCheck wrapper in initialize supplies it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AddressComponentImpl addressComponentImpl;

      private final int id;

      SwitchingProvider(AddressComponentImpl addressComponentImpl, int id) {
        this.addressComponentImpl = addressComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.component.address_impl.ui.AddressIntentCreatorImpl 
          return (T) new AddressIntentCreatorImpl();

          case 1: // net.calmelor.component.address_impl.ui.AddressViewModel 
          // Both view models are assembled the same way, from values resolved at get time: a fresh
          // repository, a fresh QuerySearch, an account list use case and the simple address API.
          return (T) new AddressViewModel(addressComponentImpl.addressRepositoryImpl(), new QuerySearch(), addressComponentImpl.getAccountListUseCase(), addressComponentImpl.simpleAddressFeatureApi());

          case 2: // net.calmelor.component.address_impl.data.network.PublicApiService 
          // Reads the NetworkApi from the dependencies and fails with a NullPointerException if it
          // is null. Through DoubleCheck this runs only on the first request.
          return (T) NetworkModule_ProvidePublicApiServiceFactory.providePublicApiService(addressComponentImpl.networkModule, Preconditions.checkNotNullFromComponent(addressComponentImpl.addressDependencies.getNetworkApi()));

          case 3: // net.calmelor.component.address_impl.data.local.AddressDao 
          // Built from the DataBaseModule created in build and cached by DoubleCheck, like id 2.
          return (T) DataBaseModule_ProvideDaoFactory.provideDao(addressComponentImpl.dataBaseModule);

          case 4: // net.calmelor.component.address_impl.ui.page.list.AddressPageViewModel 
          return (T) new AddressPageViewModel(addressComponentImpl.addressRepositoryImpl(), new QuerySearch(), addressComponentImpl.getAccountListUseCase(), addressComponentImpl.simpleAddressFeatureApi());

          // Reached only for an id with no case; initialize assigns only ids 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
