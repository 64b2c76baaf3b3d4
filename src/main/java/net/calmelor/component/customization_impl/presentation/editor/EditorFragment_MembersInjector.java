/*
 * Sets four fields of an existing EditorFragment: two EditorAdapter objects, a
 * ResourceProvider.Extension and a ViewModelFactory. injectMembers resolves every provider
 * immediately and writes the values through the static inject methods, in the order used adapter,
 * available adapter, resources, factory. Unlike the bottom sheet injector, nothing is stored as a
 * provider.
 */
package net.calmelor.component.customization_impl.presentation.editor;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.common.ResourceProvider;
import net.calmelor.component.customization_impl.presentation.editor.adapters.EditorAdapter;

public final class EditorFragment_MembersInjector implements MembersInjector<EditorFragment> {
  /**
   * Two providers of the same EditorAdapter type are kept apart so the used-items and
   * available-items lists can each get their own adapter; whether they do depends on how the
   * providers were bound.
   */
  private final Provider<EditorAdapter> usedItemsAdapterProvider;

  private final Provider<EditorAdapter> availableItemsAdapterProvider;

  private final Provider<ResourceProvider.Extension> resourceProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private EditorFragment_MembersInjector(
      Provider<EditorAdapter> usedItemsAdapterProvider,
      Provider<EditorAdapter> availableItemsAdapterProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.usedItemsAdapterProvider = usedItemsAdapterProvider;
    this.availableItemsAdapterProvider = availableItemsAdapterProvider;
    this.resourceProvider = resourceProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(EditorFragment instance) {
    // Each call to injectMembers fetches fresh values from all four providers, so injecting the
    // same fragment twice replaces every field.
    injectUsedItemsAdapter(instance, usedItemsAdapterProvider.get());
    injectAvailableItemsAdapter(instance, availableItemsAdapterProvider.get());
    injectResourceProvider(instance, resourceProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * Argument order matters: both adapter parameters share a type, so swapping them would still
   * compile but put each adapter in the other's field.
   */
  public static MembersInjector<EditorFragment> create(
      Provider<EditorAdapter> usedItemsAdapterProvider,
      Provider<EditorAdapter> availableItemsAdapterProvider,
      Provider<ResourceProvider.Extension> resourceProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new EditorFragment_MembersInjector(usedItemsAdapterProvider, availableItemsAdapterProvider, resourceProvider, factoryProvider);
  }

  public static void injectUsedItemsAdapter(EditorFragment instance,
      EditorAdapter usedItemsAdapter) {
    instance.usedItemsAdapter = usedItemsAdapter;
  }

  public static void injectAvailableItemsAdapter(EditorFragment instance,
      EditorAdapter availableItemsAdapter) {
    instance.availableItemsAdapter = availableItemsAdapter;
  }

  public static void injectResourceProvider(EditorFragment instance,
      ResourceProvider.Extension resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }

  public static void injectFactory(EditorFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
