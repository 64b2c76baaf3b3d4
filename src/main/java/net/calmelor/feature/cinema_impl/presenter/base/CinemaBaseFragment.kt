/*
 * Base fragment for cinema screens: it injects its dependencies on attach and, once the view
 * exists, adds an info menu item whose click calls the subclass's toFaq.
 */
package net.calmelor.feature.cinema_impl.presenter.base

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.calmelor.di.core.viewmodel.ViewModelFactory

import javax.inject.Inject

import net.calmelor.android.feature.cinema_impl.R
import net.calmelor.feature.cinema_impl.di.components.CinemaComponentProvider
import net.calmelor.library.core_navigation.section.SectionNavigator

abstract class CinemaBaseFragment : Fragment, MenuProvider {

    /**
     * JvmOverloads also emits a no-argument constructor for fragment recreation, and the default
     * layout id 0 means the base Fragment inflates no view.
     */
    @JvmOverloads
    constructor(
        @LayoutRes layoutId: Int = 0
    ) : super(layoutId)

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var sectionNavigator: SectionNavigator

    abstract fun toFaq()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The component is created before getComponent is read, and injection runs in onAttach so
        // factory and sectionNavigator are set before later lifecycle callbacks.
        CinemaComponentProvider.initAndGet(requireActivity().application)
        CinemaComponentProvider.getComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to viewLifecycleOwner and RESUMED, the menu leaves with the view; the cast throws
        // if the activity is not a MenuHost.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as MenuHost).addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.cinema_info_menu, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.info -> {
                toFaq()
                return true
            }
        }
        // Other items return false, so the host can still handle them.
        return false
    }
}
