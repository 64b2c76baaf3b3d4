/*
 * Sets the single viewModelFactory field of an AddAppealFragmentNew. create captures one provider,
 * and each injectMembers call asks it for a value and assigns it through injectViewModelFactory.
 */
package net.calmelor.feature.zhkh_impl.zhkh.presentation.appealadding.composable;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddAppealFragmentNew_MembersInjector implements MembersInjector<AddAppealFragmentNew> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private AddAppealFragmentNew_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AddAppealFragmentNew instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<AddAppealFragmentNew> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new AddAppealFragmentNew_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(AddAppealFragmentNew instance,
            ViewModelFactory viewModelFactory) {
        // This is a direct field write, so viewModelFactory cannot be private in
        // AddAppealFragmentNew. Repeated calls overwrite the previous factory.
        instance.viewModelFactory = viewModelFactory;
    }
}
