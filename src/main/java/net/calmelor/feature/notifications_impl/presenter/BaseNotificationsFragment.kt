/*
 * Base fragment for the notifications screens that injects analytics, a view-model factory and
 * navigation from the feature component when it attaches. It also offers a view extension that
 * asks the input method service to show the soft keyboard for that view.
 */
package net.calmelor.feature.notifications_impl.presenter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

import net.calmelor.feature.notifications_impl.di.component.NotificationsComponentProvider
import net.calmelor.library.core_analytics.di.AnalyticsApi
import net.calmelor.library.core_common.base.BaseFragment
import net.calmelor.library.core_navigation.di.NavigationApi

open class BaseNotificationsFragment(layoutId: Int) : BaseFragment(layoutId) {

    @Inject
    lateinit var analytics: Provider<AnalyticsApi>

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var navigationApi: NavigationApi

    override fun onAttach(context: Context) {
        // The component is initialised with the application before it is fetched. Injection comes
        // before super.onAttach, so the lateinit fields are already set when the base attach runs.
        NotificationsComponentProvider.initAndGet(app = requireActivity().application)
        NotificationsComponentProvider.getComponent().inject(this)

        super.onAttach(context)
    }

    internal fun View.showKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
