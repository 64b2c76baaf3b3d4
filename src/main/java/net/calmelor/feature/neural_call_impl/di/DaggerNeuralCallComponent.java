/*
 * Builds the neural-call dependency graph from one Application, which the builder requires before
 * build succeeds. The component sets up its providers during construction. NeuralCallApi requests
 * go through a DoubleCheck-wrapped provider, so one NeuralCallApiImpl is shared per component.
 * Each ChatGptCallViewModel request builds a new view model around a fresh
 * ChatGptOutgoingVoipCall. Fragment injection hands the fragment a ViewModelFactory whose map
 * holds that view-model provider, and SwitchingProvider maps an integer id to the matching
 * construction, calling back into the component for dependencies.
 */
package net.calmelor.feature.neural_call_impl.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.feature.neural_call_api.NeuralCallApi;
import net.calmelor.feature.neural_call_impl.NeuralCallApiImpl;
import net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment;
import net.calmelor.feature.neural_call_impl.ui.ChatGptCallFragment_MembersInjector;
import net.calmelor.feature.neural_call_impl.ui.ChatGptCallViewModel;
import net.calmelor.feature.neural_call_impl.ui.ChatGptOutgoingVoipCall;
import net.calmelor.library.user_session_api.UserSessionFeatureApi;

public final class DaggerNeuralCallComponent {
  private DaggerNeuralCallComponent() {
  }

  public static NeuralCallComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements NeuralCallComponent.Builder {
    private Application application;

    @Override
    public Builder application(Application application) {
      // A null Application is rejected here, when it is set, rather than left to surface later in
      // build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public NeuralCallComponent build() {
      // Throws if application() was never called, so no component can exist without its
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new NeuralCallComponentImpl(application);
    }
  }

  private static final class NeuralCallComponentImpl implements NeuralCallComponent {
    /**
     * Alias of this that is handed to each SwitchingProvider so it can call the component's
     * package-private factory methods.
     */
    private final NeuralCallComponentImpl neuralCallComponentImpl = this;

    Provider<NeuralCallApiImpl> neuralCallApiImplProvider;

    Provider<ChatGptCallViewModel> chatGptCallViewModelProvider;

    private final Application application;

    NeuralCallComponentImpl(Application applicationParam) {
      this.application = applicationParam;
      // The field is assigned before initialize, so any provider built there can already reach the
      // Application through context() and userSessionFeatureApi().
      initialize(applicationParam);
    }

    Context context() {
      return NeuralCallAppModule_ProvideContextFactory.provideContext(application);
    }

    UserSessionFeatureApi userSessionFeatureApi() {
      return NeuralCallAppModule_ProvideUserSessionFeatureApiFactory.provideUserSessionFeatureApi(application);
    }

    /**
     * A new ChatGptOutgoingVoipCall is built on every call, from freshly requested context and
     * session API values.
     */
    ChatGptOutgoingVoipCall chatGptOutgoingVoipCall() {
      return new ChatGptOutgoingVoipCall(context(), userSessionFeatureApi());
    }

    @SuppressWarnings("rawtypes")
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // A single-entry map keyed by ChatGptCallViewModel.class, and the raw cast widens the typed
      // provider to Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(ChatGptCallViewModel.class, (javax.inject.Provider) chatGptCallViewModelProvider);
    }

    ViewModelFactory viewModelFactory() {
      // Each call builds a new factory and map, so every fragment injection receives its own
      // factory instance.
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Application applicationParam) {
      // For id 0, DoubleCheck makes the first get construct NeuralCallApiImpl and every later get
      // return that same object. Id 1 is left unwrapped, so each get builds a new view model.
      this.neuralCallApiImplProvider = DoubleCheck.provider(new SwitchingProvider<NeuralCallApiImpl>(neuralCallComponentImpl, 0));
      this.chatGptCallViewModelProvider = new SwitchingProvider<>(neuralCallComponentImpl, 1);
    }

    @Override
    public NeuralCallApi neuralCallApi() {
      return neuralCallApiImplProvider.get();
    }

    @Override
    public void inject(ChatGptCallFragment chatGptCallFragment) {
      injectChatGptCallFragment(chatGptCallFragment);
    }

    private ChatGptCallFragment injectChatGptCallFragment(ChatGptCallFragment instance) {
      ChatGptCallFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final NeuralCallComponentImpl neuralCallComponentImpl;

      private final int id;

      SwitchingProvider(NeuralCallComponentImpl neuralCallComponentImpl, int id) {
        this.neuralCallComponentImpl = neuralCallComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Ids must match those passed in initialize. Any id other than 0 or 1 throws
        // AssertionError.
        switch (id) {
          case 0: // net.calmelor.feature.neural_call_impl.NeuralCallApiImpl 
          return (T) new NeuralCallApiImpl();

          case 1: // net.calmelor.feature.neural_call_impl.ui.ChatGptCallViewModel 
          return (T) new ChatGptCallViewModel(neuralCallComponentImpl.chatGptOutgoingVoipCall());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
