/*
 * Base for pager pages: each subclass gives a title resource id and may override page, which
 * otherwise stays UNKNOWN. It also gets a navigation controller that is looked up once, on first
 * use.
 */
package net.calmelor.feature.yard_impl.presentation.main.pages

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import net.calmelor.feature.yard_impl.data.model.YardPages

abstract class YardPageFragment(layoutId: Int) : Fragment(layoutId) {

    abstract val pageTitleResId: Int

    open val page: YardPages = YardPages.UNKNOWN

    // null when the fragment is not attached to a navigation graph
    protected val navController: NavController? by lazy { safetyFindNavController() }

    /**
     * Any exception from findNavController becomes null. Because lazy caches the result, a null
     * from an early access stays null for the fragment's lifetime.
     */
    private fun safetyFindNavController(): NavController? {
        return try {
            findNavController()
        } catch (e: Exception) {
            null
        }
    }
}
