/*
 * Base fragment that borrows UI services from its host activity. On attach it casts the activity
 * to each presenter interface, keeping null for any interface the activity does not implement.
 * Navigation goes through a lazily found NavController, and destroying the fragment hides the
 * host's progress indicator.
 */
package net.calmelor.library.core_common.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

/**
 * Базовый фрагмент, имплементит доступ к progress indication
 */
abstract class BaseFragment : Fragment {

    /**
     * Resolved on first access and then cached, so a null from an early lookup stays null for the
     * rest of this fragment's life.
     */
    protected open val navController: NavController? by lazy {
        safetyFindNavController()
    }

    protected var progressIndicator: ProgressIndicator? = null
    protected var toastPresenter: ToastPresenter? = null
    protected var snackPresenter: SnackPresenter? = null
    protected var orientationPresenter: OrientationPresenter? = null

    // region Lifecycle

    constructor() : super()

    constructor(layoutId: Int) : super(layoutId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        progressIndicator = requireActivity() as? ProgressIndicator
        snackPresenter = requireActivity() as? SnackPresenter
        toastPresenter = requireActivity() as? ToastPresenter
        orientationPresenter = requireActivity() as? OrientationPresenter
    }

    override fun onDestroy() {
        super.onDestroy()
        progressIndicator?.hideProgress()
    }

    // endregion

    // region API

    fun backPressed(): Boolean {
        // Returns false when no controller was found or when navigateUp has nowhere to go.
        return navController?.navigateUp() ?: false
    }

    // endregion

    // region Helpers

    private fun safetyFindNavController(): NavController? {
        return try {
            findNavController()
        } catch (e: Exception) {
            null
        }
    }

    // endregion
}
