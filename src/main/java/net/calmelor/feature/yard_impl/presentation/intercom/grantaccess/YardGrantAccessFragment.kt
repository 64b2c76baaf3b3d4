/*
 * Shows a bottom-sheet dialog with a tabbed pager of grant-access pages. The view model's pages
 * live data feeds the pager adapter. Tab labels come from the adapter's title resources, and page
 * selections go back to the view model for tracking. Dependencies are injected in onAttach, the
 * pager is wired in onViewCreated, and the page callback is unregistered in onDestroyView.
 */
package net.calmelor.feature.yard_impl.presentation.intercom.grantaccess

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.di.core.viewmodel.ViewModelFactory
import com.calmelor.extensions.setVisibility
import javax.inject.Inject
import net.calmelor.android.feature.yard_impl.R
import net.calmelor.android.feature.yard_impl.databinding.FragmentYardGrantIntercomAccessBinding
import net.calmelor.android.library.core_common_ui.R as CoreCommonUiR
import net.calmelor.feature.yard_impl.di.YardComponentProvider
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPageFragment
import net.calmelor.feature.yard_impl.presentation.main.pages.YardPagesAdapter

internal class YardGrantAccessFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    /**
     * Created on first access in setObservers, so the factory must already have been injected in
     * onAttach.
     */
    private val viewModel by viewModels<YardGrantAccessViewModel> { factory }

    private val binding by viewBinding(FragmentYardGrantIntercomAccessBinding::bind)

    private val pagesAdapter by lazy { YardPagesAdapter(this) }

    /**
     * Built on first access, which is addPagerListener, called only after initPages has set the
     * adapter; the cast on the next line depends on that order.
     */
    private val listener by lazy {
        object : ViewPager2.OnPageChangeCallback() {
            val adapter = binding.grantAccessPages.adapter as YardPagesAdapter

            /**
             * Compares the selected page's title resource to pick a tracking call; pages with any
             * other title are not tracked.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val title = adapter.getTitle(position)
                if (title == R.string.yard_code_temporary_tab) {
                    viewModel.trackTemporaryPage()
                } else if (title == R.string.yard_code_permanent_tab) {
                    viewModel.trackPermanentPage()
                }
            }
        }
    }

    /**
     * Injection runs before super.onAttach so the factory is set before any later lifecycle step
     * reaches the view model.
     */
    override fun onAttach(context: Context) {
        YardComponentProvider.initAndGet(requireActivity().application)
        YardComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before the dialog is built, so that the style applies to it.
        setStyle(STYLE_NORMAL, CoreCommonUiR.style.Component_BottomSheetDialog_Transparent_Resizing)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_yard_grant_intercom_access, container, false)

    /**
     * Opens the sheet fully expanded; with skipCollapsed set, dragging it down goes straight to
     * hidden instead of stopping at the collapsed height.
     */
    override fun onStart() {
        super.onStart()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPages()
        setObservers()
    }

    override fun onDestroyView() {
        // Unregisters while the binding is still valid, because the callback was registered on
        // this view's pager.
        removePagerListener()
        super.onDestroyView()
    }

    private fun setObservers() {
        viewModel.pages.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the pages already shown stay in place.
            if (it == null) {
                return@observe
            }
            updatePages(it)
        }
    }

    private fun initPages() {
        binding.grantAccessPages.apply {
            adapter = pagesAdapter
            // Keeps up to two pages on each side of the current one attached.
            offscreenPageLimit = PAGE_LIMIT
        }
        // Each tab label is the string resource that the adapter returns for that position.
        TabLayoutMediator(binding.grantAccessTabLayout, binding.grantAccessPages) { tab, position ->
            tab.text = getString((pagesAdapter.getTitle(position)))
        }.attach()
        addPagerListener()
    }

    private fun updatePages(pages: List<YardPageFragment>) {
        // For example, one page hides the tab strip, while two or more pages show it.
        binding.grantAccessTabLayout.setVisibility(pages.size > 1)
        pagesAdapter.submitList(pages)
    }

    private fun addPagerListener() {
        binding.grantAccessPages.registerOnPageChangeCallback(listener)
    }

    private fun removePagerListener() {
        binding.grantAccessPages.unregisterOnPageChangeCallback(listener)
    }

    companion object {
        private const val PAGE_LIMIT = 2
    }
}
