/*
 * Fills the dependency fields of an AddAppealFragment for Dagger. The create factory captures four
 * providers, and injectMembers asks each provider for a value and writes it into the matching
 * fragment field through the static inject methods. The only state held is those four providers,
 * and the fragment is written to but never read.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

import net.calmelor.component.address_api.AddressFeatureApi;
import net.calmelor.feature.zhkh_impl.zhkh.presentation.appealdetails.adapter.AttachmentsAdapter;
import net.calmelor.library.core_navigation.section.SectionNavigator;

public final class AddAppealFragment_MembersInjector implements MembersInjector<AddAppealFragment> {
    private final Provider<ViewModelFactory> factoryProvider;

    private final Provider<AttachmentsAdapter> attachmentsAdapterProvider;

    private final Provider<AddressFeatureApi> addressFeatureApiProvider;

    private final Provider<SectionNavigator> sectionNavigatorProvider;

    /**
     * Private so instances come only from create. The providers are stored as given, with no null
     * checks, so a null provider fails only when injectMembers calls it.
     */
    private AddAppealFragment_MembersInjector(Provider<ViewModelFactory> factoryProvider,
            Provider<AttachmentsAdapter> attachmentsAdapterProvider,
            Provider<AddressFeatureApi> addressFeatureApiProvider,
            Provider<SectionNavigator> sectionNavigatorProvider) {
        this.factoryProvider = factoryProvider;
        this.attachmentsAdapterProvider = attachmentsAdapterProvider;
        this.addressFeatureApiProvider = addressFeatureApiProvider;
        this.sectionNavigatorProvider = sectionNavigatorProvider;
    }

    @Override
    public void injectMembers(AddAppealFragment instance) {
        // All four get calls run again on every injectMembers call, so injecting twice reassigns
        // every field. Fields are set in this order, so an exception from one provider leaves the
        // fields after it unset.
        injectFactory(instance, factoryProvider.get());
        injectAttachmentsAdapter(instance, attachmentsAdapterProvider.get());
        injectAddressFeatureApi(instance, addressFeatureApiProvider.get());
        injectSectionNavigator(instance, sectionNavigatorProvider.get());
    }

    public static MembersInjector<AddAppealFragment> create(
            Provider<ViewModelFactory> factoryProvider,
            Provider<AttachmentsAdapter> attachmentsAdapterProvider,
            Provider<AddressFeatureApi> addressFeatureApiProvider,
            Provider<SectionNavigator> sectionNavigatorProvider) {
        return new AddAppealFragment_MembersInjector(
                factoryProvider, 
                attachmentsAdapterProvider, 
                addressFeatureApiProvider, 
                sectionNavigatorProvider);
    }

    /**
     * Static so one field can be set without a full injector. The direct assignment requires
     * factory to be non-private in AddAppealFragment, which is in the same package.
     */
    public static void injectFactory(AddAppealFragment instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectAttachmentsAdapter(AddAppealFragment instance,
            AttachmentsAdapter attachmentsAdapter) {
        instance.attachmentsAdapter = attachmentsAdapter;
    }

    public static void injectAddressFeatureApi(AddAppealFragment instance,
            AddressFeatureApi addressFeatureApi) {
        instance.addressFeatureApi = addressFeatureApi;
    }

    public static void injectSectionNavigator(AddAppealFragment instance,
            SectionNavigator sectionNavigator) {
        instance.sectionNavigator = sectionNavigator;
    }
}
