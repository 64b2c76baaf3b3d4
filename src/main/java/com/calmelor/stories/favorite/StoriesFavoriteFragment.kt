/*
 * Wires the favourite-stories screen to FavoriteStoriesViewModel, whose factory comes from
 * StoriesConfiguration.diContainer. onViewCreated sets up the grid, observes the story list and
 * the remove result, reports the view event, and then asks the model to load. A remove tap calls
 * viewModel.removeStory. Turning the toolbar switch off calls sendRemovedStoryIds. A successful
 * removal then calls updateData again, so the list reloads.
 */
package com.calmelor.stories.favorite

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.stories.R
import com.calmelor.stories.adapter.StoriesAdapter
import com.calmelor.stories.browser.StoriesBrowserActivity
import com.calmelor.stories.data.HasVariousLinks
import com.calmelor.stories.data.ui.callbacks.OpenStoryClick
import com.calmelor.stories.data.ui.callbacks.RemoveStoryClick
import com.calmelor.stories.databinding.FragmentFavoriteBinding
import com.calmelor.stories.databinding.MenuChangeModeLayoutBinding
import com.calmelor.stories.libsettings.StoriesConfiguration
import com.calmelor.stories.utils.showOnTopSnackbar
import com.calmelor.stories.utils.showStoryBrowser
import net.calmelor.common.data.Result

/**
 * The saved ("favourite") stories of StoriesFavoriteActivity: a grid of stories, opened in the
 * story browser on tap. The toolbar toggle switches to edit mode, where stories are removed; the
 * removals are sent to the server when edit mode is left.
 */
class StoriesFavoriteFragment : Fragment(R.layout.fragment_favorite) {

    /**
     * Scoped to this fragment. The factory is looked up on first access, so
     * StoriesConfiguration.diContainer must be set by the time the view is created.
     */
    private val viewModel: FavoriteStoriesViewModel by viewModels(
        factoryProducer = { StoriesConfiguration.diContainer.favoriteStoriesViewModelFactory }
    )

    private val binding: FragmentFavoriteBinding by viewBinding(FragmentFavoriteBinding::bind)

    /**
     * A story that is not a HasVariousLinks, or that has no target url, is ignored and the tap
     * opens nothing.
     */
    private val openStoryClick = OpenStoryClick { story ->
        val url = (story as? HasVariousLinks)?.targetUrl ?: return@OpenStoryClick
        showStoryBrowser(StoriesBrowserActivity.getParams(url))
    }

    /**
     * A null id is dropped, so nothing is passed to removeStory.
     */
    private val removeStoryClick = RemoveStoryClick { id -> id?.let { viewModel.removeStory(it) } }

    /**
     * Created on first use in onViewCreated. Because the fragment outlives its view, the same
     * adapter is reattached to each new RecyclerView.
     */
    private val storyAdapter by lazy {
        StoriesAdapter(removeStoryClick = removeStoryClick, openStoryClick = openStoryClick)
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.change_stories_menu, menu)
            val item = menu.findItem(R.id.change_mode)
            // The item is hidden unless a client is configured and enables edit mode; a null
            // client counts as disabled.
            item.isVisible = StoriesConfiguration.client?.isEnabledEditMode == true
            item.actionView?.let { MenuChangeModeLayoutBinding.bind(it) }?.switchShowProtected?.apply {
                textOff = getString(R.string.stories_favorite_change_title)
                textOn = getString(R.string.stories_favorite_ready_title)
                // Starts from the view model's mode, so a rebuilt menu shows the current state.
                isChecked = viewModel.isEditMode
                // Set after isChecked, so restoring the state does not call changeMode.
                setOnCheckedChangeListener { _, isEditMode -> changeMode(isEditMode) }
            }
        }

        // Returns false because toggling is handled by the switch listener, not by item selection.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.stories_favorite_title)
        // The menu is present only while the view is at least resumed, and it is removed together
        // with the view lifecycle.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
        binding.favoriteEmptyListText.setText(R.string.stories_favorite_empty)
        binding.storiesFavoriteRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)
            adapter = storyAdapter
        }
        // The empty-state icon and text are shown exactly when the submitted list is empty.
        viewModel.storiesUI.observe(viewLifecycleOwner) { stories ->
            storyAdapter.submitList(stories)
            binding.favoriteEmptyListIcon.isVisible = stories.isEmpty()
            binding.favoriteEmptyListText.isVisible = stories.isEmpty()
        }
        // Success reloads the list; no internet and failure only show a snackbar.
        viewModel.removeResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> viewModel.updateData()
                is Result.NoInternet -> showOnTopSnackbar(getString(R.string.stories_no_internet_connection_message))
                is Result.Failure -> showOnTopSnackbar(getString(R.string.stories_something_went_wrong_message))
            }
        }
        StoriesConfiguration.events?.onViewFavoriteStory()
        // Runs on every view creation, so coming back to the screen reloads the list.
        viewModel.updateData()
    }

    /**
     * Entering edit mode only changes the flag. Leaving it sends the collected ids, and the
     * outcome arrives on removeResult.
     */
    private fun changeMode(isEditMode: Boolean) {
        viewModel.editMode(isEditMode)
        if (!isEditMode) viewModel.sendRemovedStoryIds()
    }

    private companion object {
        const val SPAN_COUNT = 3
    }
}
