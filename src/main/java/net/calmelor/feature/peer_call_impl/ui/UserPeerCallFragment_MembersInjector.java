/*
 * Fills the viewModelFactory field of an already built UserPeerCallFragment: injectMembers takes a
 * ViewModelFactory from the stored provider and hands it to the static injectViewModelFactory,
 * which writes the field.
 */
package net.calmelor.feature.peer_call_impl.ui;

import com.calmelor.di.core.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UserPeerCallFragment_MembersInjector implements MembersInjector<UserPeerCallFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private UserPeerCallFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(UserPeerCallFragment userPeerCallFragment) {
        injectViewModelFactory(userPeerCallFragment, this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<UserPeerCallFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
        return new UserPeerCallFragment_MembersInjector(viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(UserPeerCallFragment userPeerCallFragment, ViewModelFactory viewModelFactory) {
        // A plain field write with no null check, so the fragment can use the field only after
        // injection has run; the field cannot be private for this assignment from another class to
        // compile.
        userPeerCallFragment.viewModelFactory = viewModelFactory;
    }
}
