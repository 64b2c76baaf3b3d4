/*
 * Wires the user-devices feature graph. Factory.create rejects a null application or dependencies
 * object and then builds UserDevicesComponentImpl, whose constructor stores both and runs
 * initialize to set up the provider fields. Each provider is a SwitchingProvider holding an id,
 * and its get chooses the binding with a switch that often reads other provider fields of the same
 * component. DoubleCheck keeps one API service, context, database, DAO, result mapper, resource
 * provider and view model factory per component. Analytics and the view model are rebuilt on every
 * request. Repositories, use cases and cleaners are made fresh by private methods. Outside APIs
 * come from UserDevicesDependencies and are null-checked on each read.
 */
package net.calmelor.feature.user_devices_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.common.data.ResultMapper;
import net.calmelor.feature.user_devices_api.interactor.RefreshUserDevicesUseCase;
import net.calmelor.feature.user_devices_impl.data.api.UserDevicesApiService;
import net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase;
import net.calmelor.feature.user_devices_impl.data.db.UserDevicesMigrationsFactory;
import net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao;
import net.calmelor.feature.user_devices_impl.data.repository.UserDevicesRepositoryImpl;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule_Companion_ProvideContextFactory;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule_Companion_ProvideResourceProviderFactory;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule_Companion_ProvideResultMapperFactory;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule_Companion_ProvideUserDeviceDaoFactory;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule_Companion_ProvideUserDevicesApiServiceFactory;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesModule_Companion_ProvideUserDevicesDatabaseFactory;
import net.calmelor.feature.user_devices_impl.di.modules.UserDevicesViewModelFactory;
import net.calmelor.feature.user_devices_impl.domain.UserDevicesScenarioImpl;
import net.calmelor.feature.user_devices_impl.domain.featureapi.RefreshUserDevicesUseCaseImpl;
import net.calmelor.feature.user_devices_impl.domain.featureapi.UserDevicesDataCleanerImpl;
import net.calmelor.feature.user_devices_impl.domain.getuserdevices.GetUserDevicesUseCaseImpl;
import net.calmelor.feature.user_devices_impl.domain.loaduserdevices.LoadUserDevicesUseCaseImpl;
import net.calmelor.feature.user_devices_impl.domain.revokeall.RevokeAllDevicesUseCaseImpl;
import net.calmelor.feature.user_devices_impl.domain.revokebydevice.RevokeByDeviceUseCaseImpl;
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesFragment;
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesFragment_MembersInjector;
import net.calmelor.feature.user_devices_impl.presentation.UserDevicesViewModel;
import net.calmelor.library.core_analytics.di.AnalyticsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUserDevicesComponent {
  private DaggerUserDevicesComponent() {
  }

  // Each call returns a new, stateless Factory. Every create call on it builds a separate
  // component with its own memoized singletons.
  public static UserDevicesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements UserDevicesComponent.Factory {
    @Override
    public UserDevicesComponent create(Application application,
        UserDevicesDependencies userDevicesDependencies) {
      // A null argument fails here with an exception rather than later, inside a provider's get.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(userDevicesDependencies);
      return new UserDevicesComponentImpl(userDevicesDependencies, application);
    }
  }

  private static final class UserDevicesComponentImpl extends UserDevicesComponent {
    /**
     * Every SwitchingProvider receives this self reference so its get can reach the component's
     * provider fields and the stored dependencies.
     */
    private final UserDevicesComponentImpl userDevicesComponentImpl = this;

    private Provider<UserDevicesApiService> provideUserDevicesApiServiceProvider;

    private Provider<UserDevicesDatabase> provideUserDevicesDatabaseProvider;

    private Provider<UserDeviceDao> provideUserDeviceDaoProvider;

    private Provider<ResultMapper> provideResultMapperProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ResourceProvider.Extension> provideResourceProvider;

    private Provider<AnalyticsApi> getAnalyticsProvider;

    private Provider<UserDevicesViewModel> userDevicesViewModelProvider;

    private Provider<UserDevicesViewModelFactory> userDevicesViewModelFactoryProvider;

    private final UserDevicesDependencies userDevicesDependencies;

    private final Application application;

    private UserDevicesComponentImpl(UserDevicesDependencies userDevicesDependenciesParam,
        Application applicationParam) {
      this.userDevicesDependencies = userDevicesDependenciesParam;
      this.application = applicationParam;
      // initialize runs after both final fields are set. This is needed because providers 0, 3, 6,
      // 7 and 8 read application or userDevicesDependencies once get is called.
      initialize(userDevicesDependenciesParam, applicationParam);

    }

    /**
     * Builds a new repository on every call. The API service, DAO and mapper come from memoized
     * providers, so all repositories share them. The notifications API is read from the
     * dependencies and null-checked each time.
     */
    private UserDevicesRepositoryImpl userDevicesRepositoryImpl() {
      return new UserDevicesRepositoryImpl(provideUserDevicesApiServiceProvider.get(), provideUserDeviceDaoProvider.get(), provideResultMapperProvider.get(), Preconditions.checkNotNullFromComponent(userDevicesDependencies.getNotificationsFeatureApi()));
    }

    private RefreshUserDevicesUseCaseImpl refreshUserDevicesUseCaseImpl() {
      return new RefreshUserDevicesUseCaseImpl(userDevicesRepositoryImpl());
    }

    private UserDevicesDataCleanerImpl userDevicesDataCleanerImpl() {
      return new UserDevicesDataCleanerImpl(provideUserDevicesDatabaseProvider.get());
    }

    private LoadUserDevicesUseCaseImpl loadUserDevicesUseCaseImpl() {
      return new LoadUserDevicesUseCaseImpl(userDevicesRepositoryImpl());
    }

    private GetUserDevicesUseCaseImpl getUserDevicesUseCaseImpl() {
      return new GetUserDevicesUseCaseImpl(userDevicesRepositoryImpl());
    }

    private RevokeByDeviceUseCaseImpl revokeByDeviceUseCaseImpl() {
      return new RevokeByDeviceUseCaseImpl(userDevicesRepositoryImpl());
    }

    private RevokeAllDevicesUseCaseImpl revokeAllDevicesUseCaseImpl() {
      return new RevokeAllDevicesUseCaseImpl(userDevicesRepositoryImpl());
    }

    private UserDevicesScenarioImpl userDevicesScenarioImpl() {
      // Each call builds four use cases, and each of them calls userDevicesRepositoryImpl, so one
      // scenario holds four separate repository objects over the same shared API service and DAO.
      return new UserDevicesScenarioImpl(loadUserDevicesUseCaseImpl(), getUserDevicesUseCaseImpl(), revokeByDeviceUseCaseImpl(), revokeAllDevicesUseCaseImpl(), provideResourceProvider.get(), Preconditions.checkNotNullFromComponent(userDevicesDependencies.getUserSessionFeatureApi()));
    }

    /**
     * This only assigns fields. DoubleCheck.provider wraps without calling get, so the order of
     * these lines does not matter, but every field must be set before the first get. The numeric
     * ids do not follow the order of assignment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserDevicesDependencies userDevicesDependenciesParam,
        final Application applicationParam) {
      this.provideUserDevicesApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserDevicesApiService>(userDevicesComponentImpl, 0));
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(userDevicesComponentImpl, 3));
      this.provideUserDevicesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDevicesDatabase>(userDevicesComponentImpl, 2));
      this.provideUserDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDeviceDao>(userDevicesComponentImpl, 1));
      this.provideResultMapperProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapper>(userDevicesComponentImpl, 4));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(userDevicesComponentImpl, 7));
      // This provider is not memoized, so each get reads the analytics API from the dependencies
      // again.
      this.getAnalyticsProvider = new SwitchingProvider<>(userDevicesComponentImpl, 8);
      // This provider is not memoized either, so each get of id 6 builds a new view model with a
      // new scenario.
      this.userDevicesViewModelProvider = new SwitchingProvider<>(userDevicesComponentImpl, 6);
      // One factory exists per component. Because it holds the provider map rather than view
      // models, each view model it creates is still new.
      this.userDevicesViewModelFactoryProvider = DoubleCheck.provider(new SwitchingProvider<UserDevicesViewModelFactory>(userDevicesComponentImpl, 5));
    }

    @Override
    public RefreshUserDevicesUseCase refreshUserDevices() {
      return refreshUserDevicesUseCaseImpl();
    }

    @Override
    public Clear userDevicesDataCleaner() {
      // Each call returns a new cleaner, but every cleaner wraps the same memoized database.
      return userDevicesDataCleanerImpl();
    }

    @Override
    public void inject(UserDevicesFragment fragment) {
      injectUserDevicesFragment(fragment);
    }

    /**
     * Both values come from memoized providers, so repeated injections give every fragment the
     * same factory and resource provider.
     */
    private UserDevicesFragment injectUserDevicesFragment(UserDevicesFragment instance) {
      UserDevicesFragment_MembersInjector.injectFactory(instance, userDevicesViewModelFactoryProvider.get());
      UserDevicesFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      return instance;
    }

    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The map has a single entry, keyed by UserDevicesViewModel.class. The raw cast lets the
      // typed provider fit the map's Provider<ViewModel> value type despite generic invariance.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(UserDevicesViewModel.class, (javax.inject.Provider) userDevicesViewModelProvider);
    }

    /**
     * Provides every binding of the component through one class. The id chosen in initialize picks
     * the branch of get, and any dependency is read through the component reference when get is
     * called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final UserDevicesComponentImpl userDevicesComponentImpl;

      private final int id;

      SwitchingProvider(UserDevicesComponentImpl userDevicesComponentImpl, int id) {
        this.userDevicesComponentImpl = userDevicesComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case number must match the id passed in initialize for that binding's field. For
        // example, the DAO field uses id 1, which reaches the database field, id 2, which reaches
        // the context field, id 3.
        switch (id) {
          case 0: // net.calmelor.feature.user_devices_impl.data.api.UserDevicesApiService 
          return (T) UserDevicesModule_Companion_ProvideUserDevicesApiServiceFactory.provideUserDevicesApiService(Preconditions.checkNotNullFromComponent(userDevicesComponentImpl.userDevicesDependencies.getNetworkApi()));

          case 1: // net.calmelor.feature.user_devices_impl.data.db.dao.UserDeviceDao 
          // The DAO is taken from the memoized database, so every DAO in one component uses the
          // same database instance.
          return (T) UserDevicesModule_Companion_ProvideUserDeviceDaoFactory.provideUserDeviceDao(userDevicesComponentImpl.provideUserDevicesDatabaseProvider.get());

          case 2: // net.calmelor.feature.user_devices_impl.data.db.UserDevicesDatabase 
          // A new migrations factory is passed each time this runs, but the database provider is
          // memoized, so that happens once per component.
          return (T) UserDevicesModule_Companion_ProvideUserDevicesDatabaseFactory.provideUserDevicesDatabase(userDevicesComponentImpl.provideContextProvider.get(), new UserDevicesMigrationsFactory());

          case 3: // android.content.Context 
          return (T) UserDevicesModule_Companion_ProvideContextFactory.provideContext(userDevicesComponentImpl.application);

          case 4: // net.calmelor.common.data.ResultMapper 
          return (T) UserDevicesModule_Companion_ProvideResultMapperFactory.provideResultMapper();

          case 5: // net.calmelor.feature.user_devices_impl.di.modules.UserDevicesViewModelFactory 
          // The factory receives the map built from the view model provider, not a view model
          // instance.
          return (T) new UserDevicesViewModelFactory(userDevicesComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 6: // net.calmelor.feature.user_devices_impl.presentation.UserDevicesViewModel 
          // The analytics provider itself is passed, not its value. Analytics is therefore read
          // only when the view model calls get on it.
          return (T) new UserDevicesViewModel(userDevicesComponentImpl.userDevicesScenarioImpl(), userDevicesComponentImpl.getAnalyticsProvider, Preconditions.checkNotNullFromComponent(userDevicesComponentImpl.userDevicesDependencies.getUserSessionFeatureApi()));

          case 7: // net.calmelor.common.ResourceProvider.Extension 
          return (T) UserDevicesModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(userDevicesComponentImpl.userDevicesDependencies.getCommonApi()));

          case 8: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          return (T) Preconditions.checkNotNullFromComponent(userDevicesComponentImpl.userDevicesDependencies.getAnalytics());

          // Only an id that none of the cases above lists reaches this branch, and it fails with
          // an AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
