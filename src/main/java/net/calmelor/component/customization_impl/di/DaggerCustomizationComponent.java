/*
 * Wires the customization feature's object graph from an Application and a
 * CustomizationDependencies object, then injects three editor fragment types. Factory.create
 * null-checks both arguments and builds CustomizationComponentImpl. Its initialize method sets up
 * one SwitchingProvider per binding, and each provider picks its construction code by integer id,
 * reading the component's fields when get() runs. The resource extension and the view-model
 * factory are cached through DoubleCheck, while view models, editor config and editor analytics
 * are built anew on each get().
 */
package net.calmelor.component.customization_impl.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.customization_api.CustomizationOpener;
import net.calmelor.component.customization_api.data.EditorAnalytics;
import net.calmelor.component.customization_api.data.EditorConfig;
import net.calmelor.component.customization_impl.domain.CustomizationOpenerImpl;
import net.calmelor.component.customization_impl.presentation.editor.BottomSheetEditorFragment;
import net.calmelor.component.customization_impl.presentation.editor.BottomSheetEditorFragment_MembersInjector;
import net.calmelor.component.customization_impl.presentation.editor.EditorFragment;
import net.calmelor.component.customization_impl.presentation.editor.EditorFragment_MembersInjector;
import net.calmelor.component.customization_impl.presentation.editor.EditorScreenViewModel;
import net.calmelor.component.customization_impl.presentation.editor.EditorViewModel;
import net.calmelor.component.customization_impl.presentation.editor.ScreenEditorFragment;
import net.calmelor.component.customization_impl.presentation.editor.ScreenEditorFragment_MembersInjector;
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCustomizationComponent {
  private DaggerCustomizationComponent() {
  }

  public static CustomizationComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CustomizationComponent.Factory {
    @Override
    public CustomizationComponent create(Application application,
        CustomizationDependencies customizationDependencies) {
      // A null argument raises a NullPointerException here, before any provider exists, so a
      // missing dependency fails at creation rather than at first injection.
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(customizationDependencies);
      return new CustomizationComponentImpl(customizationDependencies, application);
    }
  }

  private static final class CustomizationComponentImpl implements CustomizationComponent {
    private final CustomizationDependencies customizationDependencies;

    private final CustomizationComponentImpl customizationComponentImpl = this;

    /**
     * Cached through DoubleCheck in initialize, so every use within one component, including the
     * EditorConfig binding, gets the same extension.
     */
    Provider<ResourceProvider.Extension> provideResourceProvider;

    /**
     * The fragments use this provider. It wraps customizationViewModelFactoryProvider in
     * DoubleCheck, so the map-backed factory is built once per component.
     */
    Provider<ViewModelFactory> bindViewModelFactoryProvider;

    Provider<CustomizationViewModelFactory> customizationViewModelFactoryProvider;

    Provider<EditorViewModel> editorViewModelProvider;

    Provider<EditorScreenViewModel> editorScreenViewModelProvider;

    Provider<EditorConfig> provideEditorConfigProvider;

    Provider<EditorAnalytics> provideEditorAnalyticsProvider;

    CustomizationComponentImpl(CustomizationDependencies customizationDependencies,
        Application applicationParam) {
      this.customizationDependencies = customizationDependencies;

      initialize(customizationDependencies, applicationParam);

    }

    /**
     * Maps EditorViewModel and EditorScreenViewModel to their uncached providers, so the factory
     * gets a fresh view model each time it calls an entry. The raw Provider casts are needed
     * because a Provider<EditorViewModel> is not a Provider<ViewModel> under Java's invariant
     * generics.
     */
    Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>of(EditorViewModel.class, (Provider) editorViewModelProvider, EditorScreenViewModel.class, (Provider) editorScreenViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CustomizationDependencies customizationDependencies,
        final Application applicationParam) {
      // The last line depends on order: DoubleCheck.provider rejects a null delegate, so
      // customizationViewModelFactoryProvider must be assigned before bindViewModelFactoryProvider
      // wraps it. The other assignments can come in any order, because SwitchingProvider reads
      // fields only inside get().
      this.provideResourceProvider = DoubleCheck.provider(new SwitchingProvider<ResourceProvider.Extension>(customizationComponentImpl, 0));
      this.editorViewModelProvider = new SwitchingProvider<>(customizationComponentImpl, 2);
      this.provideEditorConfigProvider = new SwitchingProvider<>(customizationComponentImpl, 4);
      this.provideEditorAnalyticsProvider = new SwitchingProvider<>(customizationComponentImpl, 5);
      this.editorScreenViewModelProvider = new SwitchingProvider<>(customizationComponentImpl, 3);
      this.customizationViewModelFactoryProvider = new SwitchingProvider<>(customizationComponentImpl, 1);
      this.bindViewModelFactoryProvider = DoubleCheck.provider((Provider) customizationViewModelFactoryProvider);
    }

    @Override
    public CustomizationOpener customization() {
      return new CustomizationOpenerImpl();
    }

    @Override
    public void inject(final EditorFragment editorFragment) {
      injectEditorFragment(editorFragment);
    }

    @Override
    public void inject(final ScreenEditorFragment screenEditorFragment) {
      injectScreenEditorFragment(screenEditorFragment);
    }

    @Override
    public void inject(final BottomSheetEditorFragment bottomSheetEditorFragment) {
      injectBottomSheetEditorFragment(bottomSheetEditorFragment);
    }

    /**
     * Each injection creates two separate EditorAdapter objects, one for used items and one for
     * available items, so the two lists never share an adapter.
     */
    private EditorFragment injectEditorFragment(EditorFragment instance) {
      EditorFragment_MembersInjector.injectUsedItemsAdapter(instance, new EditorAdapter());
      EditorFragment_MembersInjector.injectAvailableItemsAdapter(instance, new EditorAdapter());
      EditorFragment_MembersInjector.injectResourceProvider(instance, provideResourceProvider.get());
      EditorFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private ScreenEditorFragment injectScreenEditorFragment(ScreenEditorFragment instance) {
      ScreenEditorFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      return instance;
    }

    private BottomSheetEditorFragment injectBottomSheetEditorFragment(
        BottomSheetEditorFragment instance) {
      BottomSheetEditorFragment_MembersInjector.injectFactory(instance, bindViewModelFactoryProvider.get());
      // Passes the providers rather than resolved values. EditorConfig and EditorAnalytics are
      // built only when the fragment calls get(), and again on each call, since neither provider
      // caches.
      BottomSheetEditorFragment_MembersInjector.injectEditorConfig(instance, provideEditorConfigProvider);
      BottomSheetEditorFragment_MembersInjector.injectEditorAnalytics(instance, provideEditorAnalyticsProvider);
      return instance;
    }

    /**
     * One class serves all six bindings. The unchecked casts rely on each id being paired with the
     * matching type argument in initialize.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final CustomizationComponentImpl customizationComponentImpl;

      private final int id;

      SwitchingProvider(CustomizationComponentImpl customizationComponentImpl, int id) {
        this.customizationComponentImpl = customizationComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        switch (id) {
          case 0: // net.calmelor.common.ResourceProvider.Extension
          // checkNotNullFromComponent checks the CommonApi taken from the dependencies, so a
          // dependency object that returns null fails here with a NullPointerException.
          return (T) CustomizationModule_Companion_ProvideResourceProviderFactory.provideResourceProvider(Preconditions.checkNotNullFromComponent(customizationComponentImpl.customizationDependencies.getCommonApi()));

          case 1: // net.calmelor.component.customization_impl.di.CustomizationViewModelFactory
          return (T) new CustomizationViewModelFactory(customizationComponentImpl.mapOfClassOfAndProviderOfViewModel());

          case 2: // net.calmelor.component.customization_impl.presentation.editor.EditorViewModel
          return (T) new EditorViewModel();

          case 3: // net.calmelor.component.customization_impl.presentation.editor.EditorScreenViewModel
          return (T) new EditorScreenViewModel(customizationComponentImpl.provideEditorConfigProvider, customizationComponentImpl.provideEditorAnalyticsProvider);

          case 4: // net.calmelor.component.customization_api.data.EditorConfig
          // Calling provideResourceProvider here reuses the component's single cached extension.
          // The services and user session APIs are read from the dependencies and null-checked on
          // every call.
          return (T) CustomizationModule_Companion_ProvideEditorConfigFactory.provideEditorConfig(customizationComponentImpl.provideResourceProvider.get(), Preconditions.checkNotNullFromComponent(customizationComponentImpl.customizationDependencies.getServicesFeatureApi()), Preconditions.checkNotNullFromComponent(customizationComponentImpl.customizationDependencies.getUserSessionFeatureApi()));

          case 5: // net.calmelor.component.customization_api.data.EditorAnalytics
          return (T) CustomizationModule_Companion_ProvideEditorAnalyticsFactory.provideEditorAnalytics(Preconditions.checkNotNullFromComponent(customizationComponentImpl.customizationDependencies.getAnalyticsApi()));

          // initialize assigns only ids 0 to 5, so any other value means the ids and bindings do
          // not match; it fails with the id in the error.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
