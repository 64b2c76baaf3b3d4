/*
 * Fills the dependency fields of an AppealDetailsFragment for Dagger. create captures providers
 * for the view model factory, the attachments adapter, the comments adapter and the section
 * navigator. injectMembers resolves each provider and writes the value through the matching static
 * inject method. The only state held is those four providers, and the fragment is written to but
 * never read.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AppealCommentsAdapter;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AppealDetailsFragment_MembersInjector implements MembersInjector<AppealDetailsFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<AttachmentsAdapter> attachmentAdapterProvider;

    private final Provider<AppealCommentsAdapter> commentsAdapterProvider;

    private final Provider<SectionNavigator> sectionNavigatorProvider;

    /**
     * Private so create is the only way in. The providers are stored without null checks, so a
     * null one fails only at injectMembers.
     */
    private AppealDetailsFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
            Provider<AttachmentsAdapter> attachmentAdapterProvider,
            Provider<AppealCommentsAdapter> commentsAdapterProvider,
            Provider<SectionNavigator> sectionNavigatorProvider) {
        this.factoryProvider = factoryProvider;
        this.attachmentAdapterProvider = attachmentAdapterProvider;
        this.commentsAdapterProvider = commentsAdapterProvider;
        this.sectionNavigatorProvider = sectionNavigatorProvider;
    }

    @Override
    public void injectMembers(AppealDetailsFragment instance) {
        // Each call resolves all four providers again, in this order. If one throws, the fields
        // after it keep their earlier values, and a later successful call overwrites all four.
        injectFactory(instance, factoryProvider.get());
        injectAttachmentAdapter(instance, attachmentAdapterProvider.get());
        injectCommentsAdapter(instance, commentsAdapterProvider.get());
        injectSectionNavigator(instance, sectionNavigatorProvider.get());
    }

    public static MembersInjector<AppealDetailsFragment> create(
            Provider<ViewModelFactory> factoryProvider,
            Provider<AttachmentsAdapter> attachmentAdapterProvider,
            Provider<AppealCommentsAdapter> commentsAdapterProvider,
            Provider<SectionNavigator> sectionNavigatorProvider) {
        return new AppealDetailsFragment_MembersInjector(
                factoryProvider, 
                attachmentAdapterProvider, 
                commentsAdapterProvider, 
                sectionNavigatorProvider);
    }

    public static void injectFactory(AppealDetailsFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    /**
     * Static so one field can be set alone. The direct write requires attachmentAdapter to be
     * non-private and visible from this package.
     */
    public static void injectAttachmentAdapter(AppealDetailsFragment instance,
            AttachmentsAdapter attachmentAdapter) {
        instance.attachmentAdapter = attachmentAdapter;
    }

    public static void injectCommentsAdapter(AppealDetailsFragment instance,
            AppealCommentsAdapter commentsAdapter) {
        instance.commentsAdapter = commentsAdapter;
    }

    public static void injectSectionNavigator(AppealDetailsFragment instance,
            SectionNavigator sectionNavigator) {
        instance.sectionNavigator = sectionNavigator;
    }
}
