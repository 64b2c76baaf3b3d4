/*
 * Builds and wires the chat feature's objects from an Application and an external
 * ChatDependencies. The static factory rejects null inputs and then constructs one
 * ChatComponentImpl. That component holds one provider field per binding, and each field is a
 * SwitchingProvider whose integer id selects the construction code, so nothing is built until
 * get() runs. Most bindings are cached per component by DoubleCheck or SingleCheck, while the
 * analytics provider, the view model provider and the helper methods build afresh on each call.
 * The constructor must run initialize and then initialize2 before the public accessors
 * (chatLogout, getWorkerFactory, inject$impl) hand out objects.
 */
package net.calmelor.feature.chat_impl.di.components;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;
import com.calmelor.di.core.worker.WorkerMaker;
import com.calmelor.di.core.worker.WorkerMigrationExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import net.calmelor.analytics.DeviceInfo;
import net.calmelor.common.Clear;
import net.calmelor.common.ResourceProvider;
import net.calmelor.feature.chat_api.WorkerFactoryUseCase;
import net.calmelor.feature.chat_impl.data.api.ChatStorageApiService;
import net.calmelor.feature.chat_impl.data.api.HintApiService;
import net.calmelor.feature.chat_impl.data.db.ChatDatabase;
import net.calmelor.feature.chat_impl.di.factory.ChatViewModelFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideChatClientFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideChatDBFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideChatScrollManagerFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideContextFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideDeviceInfoFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideRCFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideResourceProviderFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideSectionNavigatorFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideSetCountNotificationsUseCaseFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideUserSessionFeatureApiFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideWebSocketClientFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatModule_ProvideWsMessageTypeIdentifierFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatStorageModule;
import net.calmelor.feature.chat_impl.di.modules.ChatStorageModule_ProvideChatStorageApiServiceFactory;
import net.calmelor.feature.chat_impl.di.modules.ChatWorkerModule_Companion_ProvideMigrationFactoryFactory;
import net.calmelor.feature.chat_impl.di.modules.HintModule;
import net.calmelor.feature.chat_impl.di.modules.HintModule_ProvideHintApiServiceFactory;
import net.calmelor.feature.chat_impl.domain.ChatLogoutImpl;
import net.calmelor.feature.chat_impl.domain.chat.WebSocketClient;
import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient;
import net.calmelor.feature.chat_impl.domain.chat.counter.CheckCountNewMessageUseCase;
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ChatScrollManager;
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ScrollState;
import net.calmelor.feature.chat_impl.domain.hint.HintClientImpl;
import net.calmelor.feature.chat_impl.domain.hint.provider.HintDataProvider;
import net.calmelor.feature.chat_impl.domain.hint.provider.HintProvider;
import net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandler;
import net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandlerImpl;
import net.calmelor.feature.chat_impl.domain.hint.ws.WebSocketHints;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionController;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionControllerImpl;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.ConnectionInfoLoaderImpl;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler.InfoResponseHandlerImpl;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.ConnectionInfoLoader;
import net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.interfaces.InfoResponseHandler;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.HintLoader;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.MessageSenderImpl;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.OperatorInviteListener;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.InviteListener;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.Loader;
import net.calmelor.feature.chat_impl.domain.hint.ws.events.interfaces.MessageSender;
import net.calmelor.feature.chat_impl.domain.worker.ChatWorkerFactory;
import net.calmelor.feature.chat_impl.domain.worker.FileUploadWorker;
import net.calmelor.feature.chat_impl.domain.worker.MigrationFactory;
import net.calmelor.feature.chat_impl.domain.worker.WorkerFactoryUseCaseImpl;
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment;
import net.calmelor.feature.chat_impl.presentation.ChatContentFragment_MembersInjector;
import net.calmelor.feature.chat_impl.presentation.ChatViewModel;
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_navigation.section.SectionNavigator;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerChatComponent {
  /**
   * The private constructor blocks instantiation, so components are reached only through
   * factory().
   */
  private DaggerChatComponent() {
  }

  /**
   * Each call returns a new Factory, which holds no state, so every create call yields an
   * independent component with its own caches.
   */
  public static ChatComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatComponent.Factory {
    @Override
    public ChatComponent create(Application application, ChatDependencies chatDependencies) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so a component
      // is never built without its Application or dependencies.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(chatDependencies);
      // Each component gets freshly constructed modules. The argument order here matches the
      // ChatComponentImpl constructor's parameter order, not the order of the field declarations.
      return new ChatComponentImpl(new HintModule(), new ChatModule(), new ChatStorageModule(), chatDependencies, application);
    }
  }

  /**
   * Holds every provider plus the module and input references that the SwitchingProvider cases
   * read when get() is called.
   */
  private static final class ChatComponentImpl extends ChatComponent {
    /**
     * This self-reference is handed to each SwitchingProvider so its get() can reach this
     * component's fields and helper methods.
     */
    private final ChatComponentImpl chatComponentImpl = this;

    Provider<Context> provideContextProvider;

    Provider<ChatDatabase> provideChatDBProvider;

    Provider<UserSessionFeatureApi> provideUserSessionFeatureApiProvider;

    /**
     * Many bindings use a pair of fields: an uncached SwitchingProvider for the implementation
     * class and a DoubleCheck-wrapped provider typed as its interface. Here that is
     * bindConnectionControllerProvider. Code should read the wrapped field; calling the raw one
     * would build a second instance.
     */
    Provider<ConnectionControllerImpl> connectionControllerImplProvider;

    Provider<OperatorInviteListener> operatorInviteListenerProvider;

    Provider<RemoteSettingsConfigManager> provideRCProvider;

    /**
     * One cached WebSocketHints is shared: case 5 (ConnectionControllerImpl) and case 17
     * (MessageSenderImpl) both read it through this provider.
     */
    Provider<WebSocketHints> webSocketHintsProvider;

    Provider<ChatLogoutImpl> chatLogoutImplProvider;

    Provider<ChatStorageApiService> provideChatStorageApiServiceProvider;

    Provider<FileUploadWorker.Factory> factoryProvider;

    Provider<ChatWorkerFactory> chatWorkerFactoryProvider;

    Provider<WorkerFactoryUseCaseImpl> workerFactoryUseCaseImplProvider;

    Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

    /**
     * This provider is not wrapped. ChatViewModel receives the provider itself, and each get()
     * asks chatDependencies.getAnalytics() again.
     */
    Provider<AnalyticsApi> getAnalyticsProvider;

    Provider<InputMessageHandlerImpl> inputMessageHandlerImplProvider;

    Provider<MessageSenderImpl> messageSenderImplProvider;

    Provider<HintLoader> hintLoaderProvider;

    Provider<HintDataProvider> hintDataProvider;

    Provider<HintApiService> provideHintApiServiceProvider;

    Provider<InfoResponseHandlerImpl> infoResponseHandlerImplProvider;

    Provider<DeviceInfo> provideDeviceInfoProvider;

    Provider<ConnectionInfoLoaderImpl> connectionInfoLoaderImplProvider;

    Provider<SetCountNotificationsUseCase> provideSetCountNotificationsUseCaseProvider;

    Provider<SectionNavigator> provideSectionNavigatorProvider;

    Provider<ResourceProvider.Extension> provideResourceProvider;

    Provider<Clear> bindChatLogoutProvider;

    /**
     * This provider is not cached. Each get() builds a new ChatViewModel along with a new
     * ChatClient, HintClientImpl, ClipboardHelper and scroll manager.
     */
    Provider<ChatViewModel> chatViewModelProvider;

    Provider<ViewModelFactory> bindStreetsViewModelFactoryProvider;

    Provider<WorkerFactory> bindWorkerFactoryProvider;

    Provider<WorkerFactoryUseCase> bindWorkerFactoryUseCaseProvider;

    Provider<ConnectionController> bindConnectionControllerProvider;

    Provider<InviteListener> bindInviteListenerProvider;

    Provider<InputMessageHandler> bindUserInputHandlerProvider;

    Provider<MessageSender> bindSenderProvider;

    Provider<Loader> bindReceiverProvider;

    Provider<HintProvider> bindHintProvider;

    Provider<InfoResponseHandler> bindResponseHandlerProvider;

    Provider<ConnectionInfoLoader> bindUrlGetterProvider;

    private final ChatModule chatModule;

    private final Application application;

    private final ChatDependencies chatDependencies;

    private final ChatStorageModule chatStorageModule;

    private final HintModule hintModule;

    ChatComponentImpl(HintModule hintModuleParam, ChatModule chatModuleParam,
        ChatStorageModule chatStorageModuleParam, ChatDependencies chatDependenciesParam,
        Application applicationParam) {
      // The inputs are stored before the initialize calls, although the providers read them only
      // later, when get() runs.
      this.chatModule = chatModuleParam;
      this.application = applicationParam;
      this.chatDependencies = chatDependenciesParam;
      this.chatStorageModule = chatStorageModuleParam;
      this.hintModule = hintModuleParam;
      // Order matters here: initialize2 wraps hintDataProvider, which is set at the end of
      // initialize. Swapping the two calls would pass a null field to DoubleCheck.provider.
      initialize(hintModuleParam, chatModuleParam, chatStorageModuleParam, chatDependenciesParam, applicationParam);
      initialize2(hintModuleParam, chatModuleParam, chatStorageModuleParam, chatDependenciesParam, applicationParam);
    }

    /**
     * A new AppConfig is made on each call. It is used by case 7 and by every ChatViewModel.
     */
    AppConfig appConfig() {
      return new AppConfig(application);
    }

    /**
     * This method has no caching of its own and calls the module factory each time. Its three
     * inputs come from cached providers, and reading bindInviteListenerProvider can trigger the
     * case 4 → 5 → 6 chain on first use.
     */
    WebSocketClient webSocketClient() {
      return ChatModule_ProvideWebSocketClientFactory.provideWebSocketClient(chatModule, provideUserSessionFeatureApiProvider.get(), bindInviteListenerProvider.get(), provideRCProvider.get());
    }

    /**
     * The module factories are invoked again on every call. Case 0 (ChatLogoutImpl) and each case
     * 13 (ChatViewModel) therefore each trigger their own provideChatClient and
     * provideWebSocketClient calls.
     */
    ChatClient chatClient() {
      return ChatModule_ProvideChatClientFactory.provideChatClient(chatModule, provideContextProvider.get(), provideChatDBProvider.get(), webSocketClient(), ChatModule_ProvideWsMessageTypeIdentifierFactory.provideWsMessageTypeIdentifier(chatModule));
    }

    /**
     * This map has a single entry, keyed by the FileUploadWorker class. The raw cast lets the
     * SingleCheck provider fit the wildcard value type. The map is passed to ChatWorkerFactory in
     * case 9.
     */
    Map<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>> workerMakerProviders() {
      return ImmutableMap.<Class<? extends ListenableWorker>, javax.inject.Provider<WorkerMaker<? extends ListenableWorker>>>of(FileUploadWorker.class, (javax.inject.Provider) factoryProvider);
    }

    /**
     * A new MigrationFactory is built per call. The only caller shown is case 9, whose result is
     * cached, so this runs at most once per cached worker factory.
     */
    WorkerMigrationExecutor workerMigrationExecutor() {
      return ChatWorkerModule_Companion_ProvideMigrationFactoryFactory.provideMigrationFactory(new MigrationFactory());
    }

    /**
     * A new ClipboardHelper is made per call, always bound to the component's single cached
     * Context.
     */
    ClipboardHelper clipboardHelper() {
      return new ClipboardHelper(provideContextProvider.get());
    }

    /**
     * A new HintClientImpl is made per call, but all four collaborators come from DoubleCheck
     * providers. Every view model's hint client therefore shares one connection controller, input
     * handler, hint provider and connection info loader.
     */
    HintClientImpl hintClientImpl() {
      return new HintClientImpl(bindConnectionControllerProvider.get(), bindUserInputHandlerProvider.get(), bindHintProvider.get(), bindUrlGetterProvider.get());
    }

    ChatScrollManager<ScrollState> chatScrollManager() {
      return ChatModule_ProvideChatScrollManagerFactory.provideChatScrollManager(chatModule, provideContextProvider.get());
    }

    /**
     * This map has a single entry, the ChatViewModel class, mapped to the uncached
     * chatViewModelProvider. ChatViewModelFactory (case 12) receives this map.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> viewModelProviders() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ChatViewModel.class, (javax.inject.Provider) chatViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HintModule hintModuleParam, final ChatModule chatModuleParam,
        final ChatStorageModule chatStorageModuleParam, final ChatDependencies chatDependenciesParam,
        final Application applicationParam) {
      // The Context is cached. Case 2 reads this provider, so the database is opened against that
      // same Context.
      this.provideContextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(chatComponentImpl, 1));
      this.provideChatDBProvider = DoubleCheck.provider(new SwitchingProvider<ChatDatabase>(chatComponentImpl, 2));
      this.provideUserSessionFeatureApiProvider = DoubleCheck.provider(new SwitchingProvider<UserSessionFeatureApi>(chatComponentImpl, 3));
      this.webSocketHintsProvider = DoubleCheck.provider(new SwitchingProvider<WebSocketHints>(chatComponentImpl, 6));
      // The raw provider must be assigned before the next line wraps it; reversing the two lines
      // would give DoubleCheck a null field. The same rule holds for each raw/bind pair below.
      this.connectionControllerImplProvider = new SwitchingProvider<>(chatComponentImpl, 5);
      this.bindConnectionControllerProvider = DoubleCheck.provider((Provider) connectionControllerImplProvider);
      this.operatorInviteListenerProvider = new SwitchingProvider<>(chatComponentImpl, 4);
      this.bindInviteListenerProvider = DoubleCheck.provider((Provider) operatorInviteListenerProvider);
      this.provideRCProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSettingsConfigManager>(chatComponentImpl, 7));
      // ChatLogoutImpl is reached only through bindChatLogoutProvider, so chatLogout() returns one
      // cached instance.
      this.chatLogoutImplProvider = new SwitchingProvider<>(chatComponentImpl, 0);
      this.bindChatLogoutProvider = DoubleCheck.provider((Provider) chatLogoutImplProvider);
      this.provideChatStorageApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChatStorageApiService>(chatComponentImpl, 11));
      // SingleCheck caches the factory without DoubleCheck's locking, so concurrent first calls
      // may each build one.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<FileUploadWorker.Factory>(chatComponentImpl, 10));
      this.chatWorkerFactoryProvider = new SwitchingProvider<>(chatComponentImpl, 9);
      this.bindWorkerFactoryProvider = DoubleCheck.provider((Provider) chatWorkerFactoryProvider);
      this.workerFactoryUseCaseImplProvider = new SwitchingProvider<>(chatComponentImpl, 8);
      this.bindWorkerFactoryUseCaseProvider = DoubleCheck.provider((Provider) workerFactoryUseCaseImplProvider);
      this.chatViewModelFactoryProvider = new SwitchingProvider<>(chatComponentImpl, 12);
      // The analytics provider is left uncached; see the field comment.
      this.getAnalyticsProvider = new SwitchingProvider<>(chatComponentImpl, 14);
      this.inputMessageHandlerImplProvider = new SwitchingProvider<>(chatComponentImpl, 15);
      this.bindUserInputHandlerProvider = DoubleCheck.provider((Provider) inputMessageHandlerImplProvider);
      this.messageSenderImplProvider = new SwitchingProvider<>(chatComponentImpl, 17);
      this.bindSenderProvider = DoubleCheck.provider((Provider) messageSenderImplProvider);
      this.hintLoaderProvider = new SwitchingProvider<>(chatComponentImpl, 18);
      this.bindReceiverProvider = DoubleCheck.provider((Provider) hintLoaderProvider);
      // This provider is wrapped first thing in initialize2.
      this.hintDataProvider = new SwitchingProvider<>(chatComponentImpl, 16);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final HintModule hintModuleParam, final ChatModule chatModuleParam,
        final ChatStorageModule chatStorageModuleParam, final ChatDependencies chatDependenciesParam,
        final Application applicationParam) {
      // This depends on hintDataProvider, which initialize has already assigned.
      this.bindHintProvider = DoubleCheck.provider((Provider) hintDataProvider);
      this.provideHintApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<HintApiService>(chatComponentImpl, 20));
      this.infoResponseHandlerImplProvider = new SwitchingProvider<>(chatComponentImpl, 21);
      this.bindResponseHandlerProvider = DoubleCheck.provider((Provider) infoResponseHandlerImplProvider);
      this.provideDeviceInfoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfo>(chatComponentImpl, 22));
      this.connectionInfoLoaderImplProvider = new SwitchingProvider<>(chatComponentImpl, 19);
      this.bindUrlGetterProvider = DoubleCheck.provider((Provider) connectionInfoLoaderImplProvider);
      this.provideSetCountNotificationsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SetCountNotificationsUseCase>(chatComponentImpl, 23));
      // The view model provider stays uncached because the factory map in viewModelProviders()
      // uses it directly.
      this.chatViewModelProvider = new SwitchingProvider<>(chatComponentImpl, 13);
      // The ChatViewModelFactory built here is cached; the first get() runs case 12, which
      // snapshots viewModelProviders().
      this.bindStreetsViewModelFactoryProvider = DoubleCheck.provider((Provider) chatViewModelFactoryProvider);
      this.provideSectionNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<SectionNavigator>(chatComponentImpl, 24));
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(chatComponentImpl, 25));
    }

    /**
     * The first call builds ChatLogoutImpl through case 0; later calls on this component return
     * that same object.
     */
    @Override
    public Clear chatLogout() {
      return bindChatLogoutProvider.get();
    }

    /**
     * The first call walks case 8 → bindWorkerFactoryProvider → case 9, which builds the worker
     * map and migration executor. Later calls reuse the cached WorkerFactoryUseCaseImpl.
     */
    @Override
    public WorkerFactoryUseCase getWorkerFactory() {
      return bindWorkerFactoryUseCaseProvider.get();
    }

    /**
     * This delegates to the member injector and discards the returned instance.
     */
    @Override
    public void inject$impl(ChatContentFragment chatContentFragment) {
      injectChatContentFragment(chatContentFragment);
    }

    /**
     * Injects five members in order. The services API is fetched from chatDependencies on every
     * injection; checkNotNullFromComponent throws NullPointerException if getServicesLibraryApi
     * returns null.
     */
    private ChatContentFragment injectChatContentFragment(ChatContentFragment instance) {
      ChatContentFragment_MembersInjector.injectFactory(instance, bindStreetsViewModelFactoryProvider.get());
      ChatContentFragment_MembersInjector.injectSectionNavigator(instance, provideSectionNavigatorProvider.get());
      ChatContentFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      ChatContentFragment_MembersInjector.injectServicesFeatureApi(instance, Preconditions.checkNotNullFromComponent(chatDependencies.getServicesLibraryApi()));
      ChatContentFragment_MembersInjector.injectRemoteSettingsConfigManager(instance, provideRCProvider.get());
      return instance;
    }

    /**
     * Routes one get() method to 26 construction paths by id. Each instance keeps only the
     * component and the id, so creating it costs nothing until get() is called.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ChatComponentImpl chatComponentImpl;

      /**
       * Valid ids are 0 through 25 as handled by the switch; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(ChatComponentImpl chatComponentImpl, int id) {
        this.chatComponentImpl = chatComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // net.calmelor.feature.chat_impl.domain.ChatLogoutImpl 
          return (T) new ChatLogoutImpl(chatComponentImpl.chatClient());

          case 1: // android.content.Context 
          return (T) ChatModule_ProvideContextFactory.provideContext(chatComponentImpl.chatModule, chatComponentImpl.application);

          case 2: // net.calmelor.feature.chat_impl.data.db.ChatDatabase 
          // The database is built from the cached Context, so case 1 runs first if it has not yet
          // been resolved.
          return (T) ChatModule_ProvideChatDBFactory.provideChatDB(chatComponentImpl.chatModule, chatComponentImpl.provideContextProvider.get());

          case 3: // net.calmelor.library.user_session_api.UserSessionFeatureApi 
          return (T) ChatModule_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(chatComponentImpl.chatModule, chatComponentImpl.application);

          case 4: // net.calmelor.feature.chat_impl.domain.hint.ws.events.OperatorInviteListener 
          // On a first webSocketClient() call, get() runs case 4, which needs
          // bindConnectionControllerProvider. That runs case 5, which needs
          // webSocketHintsProvider, which runs case 6. The three objects are then cached.
          return (T) new OperatorInviteListener(chatComponentImpl.bindConnectionControllerProvider.get());

          case 5: // net.calmelor.feature.chat_impl.domain.hint.ws.connection.ConnectionControllerImpl 
          return (T) new ConnectionControllerImpl(chatComponentImpl.webSocketHintsProvider.get());

          case 6: // net.calmelor.feature.chat_impl.domain.hint.ws.WebSocketHints 
          return (T) new WebSocketHints();

          case 7: // net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager 
          // checkNotNullFromComponent throws NullPointerException if getRemoteConfigApi returns
          // null. A new AppConfig is created for this single build.
          return (T) ChatModule_ProvideRCFactory.provideRC(chatComponentImpl.chatModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getRemoteConfigApi()), chatComponentImpl.appConfig());

          case 8: // net.calmelor.feature.chat_impl.domain.worker.WorkerFactoryUseCaseImpl 
          return (T) new WorkerFactoryUseCaseImpl(chatComponentImpl.bindWorkerFactoryProvider.get());

          case 9: // net.calmelor.feature.chat_impl.domain.worker.ChatWorkerFactory 
          // This case is reached only through bindWorkerFactoryProvider, so the map and migration
          // executor are built once per component.
          return (T) new ChatWorkerFactory(chatComponentImpl.workerMakerProviders(), chatComponentImpl.workerMigrationExecutor());

          case 10: // net.calmelor.feature.chat_impl.domain.worker.FileUploadWorker.Factory 
          // Each make call creates a new FileUploadWorker. The storage service is resolved at make
          // time, not when this factory is created.
          return (T) new FileUploadWorker.Factory() {
        @Override
        public FileUploadWorker make(Context context, WorkerParameters workerParams) {
          return new FileUploadWorker(context, workerParams, chatComponentImpl.provideChatStorageApiServiceProvider.get());
          }
          };

          case 11: // net.calmelor.feature.chat_impl.data.api.ChatStorageApiService 
          // Cases 11 and 20 each call getHttpClientFactory separately, and each result is
          // null-checked before use.
          return (T) ChatStorageModule_ProvideChatStorageApiServiceFactory.provideChatStorageApiService(chatComponentImpl.chatStorageModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getHttpClientFactory()));

          case 12: // net.calmelor.feature.chat_impl.di.factory.ChatViewModelFactory 
          return (T) new ChatViewModelFactory(chatComponentImpl.viewModelProviders());

          case 13: // net.calmelor.feature.chat_impl.presentation.ChatViewModel 
          // ChatViewModel receives the analytics Provider itself rather than an AnalyticsApi, so
          // analytics are resolved when the view model calls get(). A new
          // CheckCountNewMessageUseCase is made per view model.
          return (T) new ChatViewModel(chatComponentImpl.chatClient(), chatComponentImpl.getAnalyticsProvider, chatComponentImpl.provideUserSessionFeatureApiProvider.get(), chatComponentImpl.provideRCProvider.get(), chatComponentImpl.clipboardHelper(), chatComponentImpl.hintClientImpl(), new CheckCountNewMessageUseCase(), chatComponentImpl.chatScrollManager(), chatComponentImpl.provideSetCountNotificationsUseCaseProvider.get(), chatComponentImpl.appConfig());

          case 14: // net.calmelor.library.core_analytics.di.AnalyticsApi 
          // The value is returned as obtained from chatDependencies, with a null check and no
          // caching in this case.
          return (T) Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getAnalytics());

          case 15: // net.calmelor.feature.chat_impl.domain.hint.userdata.handler.InputMessageHandlerImpl 
          return (T) new InputMessageHandlerImpl();

          case 16: // net.calmelor.feature.chat_impl.domain.hint.provider.HintDataProvider 
          // Both the sender and the receiver are cached. The sender wraps the shared
          // WebSocketHints from case 6, so hint sending and connection control use one socket
          // object.
          return (T) new HintDataProvider(chatComponentImpl.bindSenderProvider.get(), chatComponentImpl.bindReceiverProvider.get());

          case 17: // net.calmelor.feature.chat_impl.domain.hint.ws.events.MessageSenderImpl 
          return (T) new MessageSenderImpl(chatComponentImpl.webSocketHintsProvider.get());

          case 18: // net.calmelor.feature.chat_impl.domain.hint.ws.events.HintLoader 
          return (T) new HintLoader();

          case 19: // net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.ConnectionInfoLoaderImpl 
          // All three inputs are cached: the HintApiService from case 20, InfoResponseHandlerImpl
          // from case 21 and DeviceInfo from case 22.
          return (T) new ConnectionInfoLoaderImpl(chatComponentImpl.provideHintApiServiceProvider.get(), chatComponentImpl.bindResponseHandlerProvider.get(), chatComponentImpl.provideDeviceInfoProvider.get());

          case 20: // net.calmelor.feature.chat_impl.data.api.HintApiService 
          return (T) HintModule_ProvideHintApiServiceFactory.provideHintApiService(chatComponentImpl.hintModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getHttpClientFactory()));

          case 21: // net.calmelor.feature.chat_impl.domain.hint.ws.connection.info.handler.InfoResponseHandlerImpl 
          return (T) new InfoResponseHandlerImpl();

          case 22: // net.calmelor.analytics.DeviceInfo 
          // Cases 22 and 25 both read getCommonApi, each with its own null check.
          return (T) ChatModule_ProvideDeviceInfoFactory.provideDeviceInfo(chatComponentImpl.chatModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getCommonApi()));

          case 23: // net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase 
          return (T) ChatModule_ProvideSetCountNotificationsUseCaseFactory.provideSetCountNotificationsUseCase(chatComponentImpl.chatModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getNotificationsFeatureApi()));

          case 24: // net.calmelor.library.core_navigation.section.SectionNavigator 
          return (T) ChatModule_ProvideSectionNavigatorFactory.provideSectionNavigator(chatComponentImpl.chatModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getNavigationApi()));

          case 25: // net.calmelor.common.ResourceProvider.Extension 
          return (T) ChatModule_ProvideResourceProviderFactory.provideResourceProvider(chatComponentImpl.chatModule, Preconditions.checkNotNullFromComponent(chatComponentImpl.chatDependencies.getCommonApi()));

          // This branch is reached only for an id outside 0 through 25, and the id is included in
          // the AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
