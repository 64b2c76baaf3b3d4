/*
 * Builds ChatViewModel objects from ten dependency sources. create captures the providers; get
 * resolves nine of them and passes those values, together with the unresolved analytics provider,
 * to newInstance, which calls the ChatViewModel constructor. Nothing is cached, so each get
 * returns a new view model and asks every resolved provider again. newInstance can also be called
 * directly by code that already holds the dependencies.
 */
package net.calmelor.feature.chat_impl.presentation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.feature.chat_impl.domain.chat.client.ChatClient;
import net.calmelor.feature.chat_impl.domain.chat.counter.CheckCountNewMessageUseCase;
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ChatScrollManager;
import net.calmelor.feature.chat_impl.domain.chat.scroll_manager.ScrollState;
import net.calmelor.feature.chat_impl.domain.hint.HintClient;
import net.calmelor.feature.notifications_api.domain.SetCountNotificationsUseCase;
import net.calmelor.library.core_analytics.di.AnalyticsApi;
import net.calmelor.library.core_common.utils.ClipboardHelper;
import net.calmelor.library.core_config.AppConfig;
import net.calmelor.library.core_remote_settings.RemoteSettingsConfigManager;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Every field stores a provider rather than a value, so lookups happen on each get call, not
   * when the factory is built.
   */
  private final Provider<ChatClient> chatClientProvider;

  private final Provider<AnalyticsApi> analyticsProvider;

  private final Provider<UserSessionFeatureApi> userSessionFeatureApiProvider;

  private final Provider< RemoteSettingsConfigManager> remoteConfigProvider;

  private final Provider<ClipboardHelper> clipboardHelperProvider;

  private final Provider<HintClient> hintClientProvider;

  private final Provider<CheckCountNewMessageUseCase> checkCountNewMessageProvider;

  /**
   * Typed to ChatScrollManager of ScrollState, matching the constructor parameter exactly.
   */
  private final Provider<ChatScrollManager<ScrollState>> chatScrollManagerProvider;

  private final Provider<SetCountNotificationsUseCase> setCountNotificationsUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  /**
   * Private; instances come only from create.
   */
  private ChatViewModel_Factory(Provider<ChatClient> chatClientProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider< RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<HintClient> hintClientProvider,
      Provider<CheckCountNewMessageUseCase> checkCountNewMessageProvider,
      Provider<ChatScrollManager<ScrollState>> chatScrollManagerProvider,
      Provider<SetCountNotificationsUseCase> setCountNotificationsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    this.chatClientProvider = chatClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.userSessionFeatureApiProvider = userSessionFeatureApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.clipboardHelperProvider = clipboardHelperProvider;
    this.hintClientProvider = hintClientProvider;
    this.checkCountNewMessageProvider = checkCountNewMessageProvider;
    this.chatScrollManagerProvider = chatScrollManagerProvider;
    this.setCountNotificationsUseCaseProvider = setCountNotificationsUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ChatViewModel get() {
    // The analytics provider goes through without get(), so ChatViewModel receives the provider
    // itself and AnalyticsApi is not obtained while the view model is constructed here. The other
    // nine are resolved in parameter order, so a throwing provider stops construction before
    // ChatViewModel is created.
    return newInstance(chatClientProvider.get(), analyticsProvider, userSessionFeatureApiProvider.get(), remoteConfigProvider.get(), clipboardHelperProvider.get(), hintClientProvider.get(), checkCountNewMessageProvider.get(), chatScrollManagerProvider.get(), setCountNotificationsUseCaseProvider.get(), appConfigProvider.get());
  }

  /**
   * Stores the ten providers without calling any of them.
   */
  public static ChatViewModel_Factory create(Provider<ChatClient> chatClientProvider,
      Provider<AnalyticsApi> analyticsProvider,
      Provider<UserSessionFeatureApi> userSessionFeatureApiProvider,
      Provider< RemoteSettingsConfigManager> remoteConfigProvider,
      Provider<ClipboardHelper> clipboardHelperProvider,
      Provider<HintClient> hintClientProvider,
      Provider<CheckCountNewMessageUseCase> checkCountNewMessageProvider,
      Provider<ChatScrollManager<ScrollState>> chatScrollManagerProvider,
      Provider<SetCountNotificationsUseCase> setCountNotificationsUseCaseProvider,
      Provider<AppConfig> appConfigProvider) {
    return new ChatViewModel_Factory(chatClientProvider, analyticsProvider, userSessionFeatureApiProvider, remoteConfigProvider, clipboardHelperProvider, hintClientProvider, checkCountNewMessageProvider, chatScrollManagerProvider, setCountNotificationsUseCaseProvider, appConfigProvider);
  }

  /**
   * Parameters follow the ChatViewModel constructor order. The analytics parameter is a
   * javax.inject.Provider; get passes its dagger.internal.Provider field here, so that field type
   * is accepted as one.
   */
  public static ChatViewModel newInstance(ChatClient chatClient,
      javax.inject.Provider<AnalyticsApi> analyticsProvider,
      UserSessionFeatureApi userSessionFeatureApi,
      RemoteSettingsConfigManager remoteConfig, ClipboardHelper clipboardHelper,
      HintClient hintClient, CheckCountNewMessageUseCase checkCountNewMessageUseCase,
      ChatScrollManager<ScrollState> chatScrollManager,
      SetCountNotificationsUseCase setCountNotificationsUseCase, AppConfig appConfig) {
    // Direct constructor call with no checks; null arguments pass through unchanged to
    // ChatViewModel.
    return new ChatViewModel(chatClient, analyticsProvider, userSessionFeatureApi, remoteConfig, clipboardHelper, hintClient, checkCountNewMessageUseCase, chatScrollManager, setCountNotificationsUseCase, appConfig);
  }
}
