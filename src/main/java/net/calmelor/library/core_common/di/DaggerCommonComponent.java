/*
 * Builds the object graph that CommonComponent exposes, from an Application and a
 * CommonDependencies. factory().create(...) checks both inputs and returns a CommonComponentImpl,
 * which keeps them in fields that its accessors read later. Most bindings are unscoped: each
 * accessor call builds its whole chain again, down to commonDependencies.getNetworkApi(). Only
 * ResultMapperImpl and DeviceInfo are cached, through DoubleCheck around a SwitchingProvider, so
 * each is built once per component on first use.
 */
package net.calmelor.library.core_common.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.ResourceProvider;
import net.calmelor.library.core_common.account.repository.AccountListRepository;
import net.calmelor.library.core_common.account.source.AccountListSource;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCase;
import net.calmelor.library.core_common.account.usecase.GetAccountListUseCaseImpl;
import net.calmelor.library.core_common.api.ExternalIpService;
import net.calmelor.library.core_common.api.PublicApiService;
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGenerator;
import net.calmelor.library.core_common.dynamiclinks.generator.DynamicLinkGeneratorImpl;
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandler;
import net.calmelor.library.core_common.dynamiclinks.handler.DynamicLinkHandlerImpl;
import net.calmelor.library.core_common.mapper.ResultMapper;
import net.calmelor.library.core_common.mapper.impl.ResultMapperImpl;
import net.calmelor.library.core_common.notifications.LocalNotificationSender;
import net.calmelor.library.core_common.notifications.NotificationChannelInitializer;
import net.calmelor.library.core_common.notifications.NotificationIntentBuilder;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegate;
import net.calmelor.library.core_common.phoneemail.EditingPhoneEmailDelegateImpl;
import net.calmelor.library.core_common.phoneemail.ValidatorFactory;
import net.calmelor.library.core_common.useremails.UserEmailsLoader;
import net.calmelor.library.core_common.useremails.UserEmailsLoaderImpl;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_network.di.NetworkClientApi;

@SuppressWarnings("ALL")
public final class DaggerCommonComponent {
  /**
   * Not instantiable; factory() is the only way in.
   */
  private DaggerCommonComponent() {
  }

  /**
   * Each call returns a new Factory, and each component it creates keeps its own cached
   * ResultMapperImpl and DeviceInfo.
   */
  public static CommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommonComponent.Factory {
    @Override
    public CommonComponent create(Application application, CommonDependencies commonDependencies) {
      // Both arguments are rejected here with a NullPointerException, so a null fails at creation
      // and not at first use.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(commonDependencies);
      return new CommonComponentImpl(commonDependencies, application);
    }
  }

  private static final class CommonComponentImpl extends CommonComponent {
    /**
     * Same object as this; it is handed to each SwitchingProvider so that get() can read
     * application and call appConfig() on this component.
     */
    private final CommonComponentImpl commonComponentImpl = this;

    /**
     * Set in initialize(); it is a DoubleCheck, so every resultMapper() call on one component
     * returns the same ResultMapperImpl.
     */
    Provider<ResultMapperImpl> resultMapperImplProvider;

    /**
     * Also a DoubleCheck; the DeviceInfo is built on the first deviceInfo() call and reused after
     * that.
     */
    Provider<DeviceInfo> provideDeviceInfoProvider;

    private final Application application;

    private final CommonDependencies commonDependencies;

    CommonComponentImpl(CommonDependencies commonDependenciesParam,
        Application applicationParam) {
      this.application = applicationParam;
      this.commonDependencies = commonDependenciesParam;
      // Runs after both fields are assigned. The providers read application only inside get(), so
      // nothing is built while the constructor runs.
      initialize(commonDependenciesParam, applicationParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CommonDependencies commonDependenciesParam,
        final Application applicationParam) {
      // Id 0 selects case 0 in SwitchingProvider.get(); DoubleCheck calls that get() once and
      // returns the stored result after that.
      this.resultMapperImplProvider = DoubleCheck.provider(new SwitchingProvider<ResultMapperImpl>(commonComponentImpl, 0));
      // Id 1 selects case 1. The ids here must match the switch cases, or get() throws
      // AssertionError.
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(commonComponentImpl, 1));
    }

    Context context() {
      // Derived from application on every call; nothing is cached.
      return CommonModule_Companion_ProvideContextFactory.provideContext(application);
    }

    AppConfig appConfig() {
      // A new AppConfig on each call. Its only caller is the DeviceInfo case, so in practice it is
      // built once per component.
      return new AppConfig(application);
    }

    NetworkClientApi networkClientApi() {
      // If getNetworkApi() returns null, checkNotNullFromComponent throws a NullPointerException
      // here instead of passing null to the module.
      return CommonModule_Companion_ProvideNetworkClientApiFactory.provideNetworkClientApi(Preconditions.checkNotNullFromComponent(commonDependencies.getNetworkApi()));
    }

    PublicApiService publicApiService() {
      // Builds a new PublicApiService, with a newly resolved NetworkClientApi, on every call, and
      // every accessor below that needs one repeats this.
      return CommonModule_Companion_ProvidePublicApiServiceFactory.providePublicApiService(networkClientApi());
    }

    DynamicLinkGeneratorImpl dynamicLinkGeneratorImpl() {
      return new DynamicLinkGeneratorImpl(publicApiService());
    }

    DynamicLinkHandlerImpl dynamicLinkHandlerImpl() {
      return new DynamicLinkHandlerImpl(publicApiService());
    }

    UserEmailsLoaderImpl userEmailsLoaderImpl() {
      return new UserEmailsLoaderImpl(publicApiService());
    }

    AccountListSource accountListSource() {
      return new AccountListSource(publicApiService());
    }

    AccountListRepository accountListRepository() {
      // Example chain: accountsList() calls getAccountListUseCaseImpl(), then
      // accountListRepository(), accountListSource(), publicApiService() and networkClientApi().
      // Calling accountsList() twice therefore gives two separate instances at every link.
      return new AccountListRepository(accountListSource());
    }

    GetAccountListUseCaseImpl getAccountListUseCaseImpl() {
      return new GetAccountListUseCaseImpl(accountListRepository());
    }

    ValidatorFactory validatorFactory() {
      // Both validators come from static module methods and depend on no component state.
      return new ValidatorFactory(CommonModule_Companion_ProvideEmailValidatorFactory.provideEmailValidator(), CommonModule_Companion_ProvidePhoneValidatorFactory.providePhoneValidator());
    }

    EditingPhoneEmailDelegateImpl editingPhoneEmailDelegateImpl() {
      return new EditingPhoneEmailDelegateImpl(validatorFactory());
    }

    @Override
    public ResultMapper resultMapper() {
      return resultMapperImplProvider.get();
    }

    @Override
    public ResourceProvider.Extension resourceProvider() {
      // A new ResourceProvider.Extension, built from context(), on every call.
      return CommonModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(context());
    }

    @Override
    public DeviceInfo deviceInfo() {
      // The first call builds DeviceInfo from application and a new AppConfig; later calls return
      // that same object.
      return provideDeviceInfoProvider.get();
    }

    @Override
    public LocalNotificationSender notificationSender() {
      // A new builder and a new channel initializer on every call.
      return CommonModule_Companion_ProvideLocalNotificationSenderFactory.provideLocalNotificationSender(new NotificationIntentBuilder(), new NotificationChannelInitializer());
    }

    @Override
    public DynamicLinkGenerator getDynamicLinkGenerator() {
      return dynamicLinkGeneratorImpl();
    }

    @Override
    public DynamicLinkHandler getDynamicLinkHandler() {
      return dynamicLinkHandlerImpl();
    }

    @Override
    public UserEmailsLoader userEmailsLoader() {
      return userEmailsLoaderImpl();
    }

    @Override
    public GetAccountListUseCase accountsList() {
      return getAccountListUseCaseImpl();
    }

    @Override
    public EditingPhoneEmailDelegate editingPhoneEmailDelegate() {
      return editingPhoneEmailDelegateImpl();
    }

    @Override
    public ExternalIpService externalIpService() {
      // Takes no arguments from the component, so it uses no component state.
      return CommonModule_Companion_ProvideExternalIpServiceFactory.provideExternalIpService();
    }

    /**
     * One provider class serves both cached bindings; the id chosen in initialize() decides which
     * object get() builds.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CommonComponentImpl commonComponentImpl;

      private final int id;

      SwitchingProvider(CommonComponentImpl commonComponentImpl, int id) {
        this.commonComponentImpl = commonComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Only ids 0 and 1 are handled.
        switch (id) {
          case 0: // net.calmelor.library.core_common.mapper.impl.ResultMapperImpl 
          return (T) new ResultMapperImpl();

          case 1: // net.calmelor.analytics.DeviceInfo 
          return (T) CommonModule_Companion_ProvideDeviceInfoFactory.provideDeviceInfo(commonComponentImpl.application, commonComponentImpl.appConfig());

          // Reached only if an id passed in initialize() has no matching case.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
