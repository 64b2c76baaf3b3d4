/*
 * Hosts the TV search screen: a pager with one tab per search page and a search field, all feeding
 * one TvSearchViewModel. Pages come from tvSearchPageFactory, and tab titles come through
 * resourceProvider. Text changes and submits go to inputText, and tab selection goes to
 * onChangeTab. Each dependency is checked for initialization first. A missing one leaves the
 * screen without pages, titles or a view model instead of failing.
 */
package net.calmelor.feature.tv_impl.presentation.pages.search

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calmelor.extensions.hideKeyboard

import kotlin.LazyThreadSafetyMode

import net.calmelor.android.feature.tv_impl.R
import net.calmelor.android.feature.tv_impl.databinding.FragmentTvSearchBinding
import net.calmelor.feature.tv_impl.presentation.BaseTvFragment
import net.calmelor.feature.tv_impl.presentation.adapters.TvSearchTabPagesAdapter

class TvSearchFragment : BaseTvFragment(R.layout.fragment_tv_search) {

    /**
     * Stays null when the factory is not initialized. Every call goes through ?. so input and tab
     * changes are then dropped.
     */
    private var viewModel: TvSearchViewModel? = null

    /**
     * Built once on first access. The adapter and the tab titles share this one list, so tab
     * positions and pages line up.
     */
    private val pagesList by lazy(LazyThreadSafetyMode.NONE) {
        if (checkIsInitializedTvSearchPageFactory()) {
            tvSearchPageFactory.create()
        } else {
            emptyList()
        }
    }

    private val binding: FragmentTvSearchBinding by viewBinding(FragmentTvSearchBinding::bind)

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // The tab position is passed as the page index in pagesList.
            tab?.let { viewModel?.onChangeTab(it.position) }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {

        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (checkIsInitializedFactory()) {
            viewModel = ViewModelProvider(this, factory).get(TvSearchViewModel::class.java)
        }

        setHasOptionsMenu(true)

        binding.tvPages.adapter = TvSearchTabPagesAdapter(this, pagesList)

        val tabMediator = TabLayoutMediator(
            binding.tvTabLayout,
            binding.tvPages,
            TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int ->
                if (checkIsInitializedResourceProvider()) {
                    // position indexes the same pagesList the adapter uses, so each tab gets its
                    // own page's title.
                    tab.text = resourceProvider.string(pagesList[position].titleResId)
                }
            }
        )

        tabMediator.attach()

        setHasOptionsMenu(true)

        // Every text change is sent without the second argument.
        binding.tvSearch.setSearchOnTextChangedListener {
            viewModel?.inputText(it)
        }

        // A submitted search sends true as the second argument, which sets it apart from plain
        // typing.
        binding.tvSearch.setSearchListener {
            viewModel?.inputText(it, true)
        }

        binding.tvTabLayout.addOnTabSelectedListener(tabListener)
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen pauses.
        hideKeyboard()
    }
}
