/*
 * Assembles DeepLinkNavigateSelectorImpl from four selectors: sections, root pages, web services
 * and bottom-sheet sections. create() stores the four providers, and get() resolves each one and
 * hands the results to newInstance() in the constructor's parameter order. A new implementation is
 * therefore built on every get().
 */
package net.calmelor.library.core_navigation.section.deeplink;

import dagger.internal.Factory;
import dagger.internal.Provider;

import net.calmelor.library.core_navigation.section.SectionSelector;
import net.calmelor.library.core_navigation.section.bottom_sheet.BottomSheetSectionSelector;
import net.calmelor.library.core_navigation.section.page.RootPageSelector;
import net.calmelor.library.core_navigation.section.webservice.WebServiceSelector;

public final class DeepLinkNavigateSelectorImpl_Factory implements Factory<DeepLinkNavigateSelectorImpl> {
  /**
   * Each provider is queried anew on every get(), so whether a selector is reused across calls
   * depends on the provider passed to create(), not on this class.
   */
  private final Provider<SectionSelector> sectionSelectorProvider;

  private final Provider<RootPageSelector> rootPageSelectorProvider;

  private final Provider<WebServiceSelector> webServiceSelectorProvider;

  private final Provider<BottomSheetSectionSelector> bottomSheetSectionSelectorProvider;

  private DeepLinkNavigateSelectorImpl_Factory(
      Provider<SectionSelector> sectionSelectorProvider,
      Provider<RootPageSelector> rootPageSelectorProvider,
      Provider<WebServiceSelector> webServiceSelectorProvider,
      Provider<BottomSheetSectionSelector> bottomSheetSectionSelectorProvider) {
    this.sectionSelectorProvider = sectionSelectorProvider;
    this.rootPageSelectorProvider = rootPageSelectorProvider;
    this.webServiceSelectorProvider = webServiceSelectorProvider;
    this.bottomSheetSectionSelectorProvider = bottomSheetSectionSelectorProvider;
  }

  @Override
  public DeepLinkNavigateSelectorImpl get() {
    // The argument order must match newInstance() and the DeepLinkNavigateSelectorImpl
    // constructor: section, root page, web service, bottom sheet. The four types are distinct, so
    // a swap would fail to compile rather than mix up selectors.
    return newInstance(sectionSelectorProvider.get(), rootPageSelectorProvider.get(), webServiceSelectorProvider.get(), bottomSheetSectionSelectorProvider.get());
  }

  public static DeepLinkNavigateSelectorImpl_Factory create(
      Provider<SectionSelector> sectionSelectorProvider,
      Provider<RootPageSelector> rootPageSelectorProvider,
      Provider<WebServiceSelector> webServiceSelectorProvider,
      Provider<BottomSheetSectionSelector> bottomSheetSectionSelectorProvider) {
    return new DeepLinkNavigateSelectorImpl_Factory(sectionSelectorProvider, rootPageSelectorProvider, webServiceSelectorProvider, bottomSheetSectionSelectorProvider);
  }

  /**
   * Callers that already hold the four selectors can build the implementation here without any
   * providers.
   */
  public static DeepLinkNavigateSelectorImpl newInstance(SectionSelector sectionSelector,
      RootPageSelector rootPageSelector, WebServiceSelector webServiceSelector,
      BottomSheetSectionSelector bottomSheetSectionSelector) {
    return new DeepLinkNavigateSelectorImpl(sectionSelector, rootPageSelector, webServiceSelector, bottomSheetSectionSelector);
  }
}
