/*
 * Shows either one file or a swipeable set of files full screen, depending on the navigation
 * arguments. onResume reads the arguments once per view. A single file only switches on the
 * single-mode view. A config builds a horizontal thumbnail strip and a ViewPager2 of FileFragment
 * pages from the same file list. The two stay in step through a loop: tapping a thumbnail moves
 * the pager, and each page selection goes through onPageChangeCallback, which rewrites the action
 * bar title and moves the strip's highlight. filesRecyclerAdapter is the state they share, and it
 * is set only in multi mode.
 */
package net.calmelor.component.fullscreen_file_impl.presentation

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import com.calmelor.extensions.empty
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible

import net.calmelor.android.component.fullscreen_file_impl.R
import net.calmelor.android.component.fullscreen_file_impl.databinding.FragmentFullScreenViewBinding
import net.calmelor.component.fullscreen_file_api.FullScreenConfig
import net.calmelor.component.fullscreen_file_api.FullScreenFile
import net.calmelor.component.fullscreen_file_impl.di.FullScreenFileViewComponentProvider
import net.calmelor.component.fullscreen_file_impl.presentation.adapter.FilesRecyclerAdapter
import net.calmelor.component.fullscreen_file_impl.presentation.adapter.FilesViewPagerAdapter

class FullScreenViewFragment : Fragment(R.layout.fragment_full_screen_view) {

    /**
     * Parsed from the fragment's arguments by FullScreenViewFragmentArgs.fromBundle. Either field
     * may be null. If both are set, both setup paths run, and the config path hides the
     * single-mode view again.
     */
    private val args by navArgs<FullScreenViewFragmentArgs>()

    private val binding by viewBinding(FragmentFullScreenViewBinding::bind)

    /**
     * Stays null in single mode, so updateTitle and changeSelectedViewForRecycler reach it only
     * through safe calls.
     */
    private var filesRecyclerAdapter: FilesRecyclerAdapter? = null

    override fun onAttach(context: Context) {
        val application = requireActivity().application
        // The component has to be initialised with the application here, before getComponent is
        // called on the next line.
        FullScreenFileViewComponentProvider.initAndGet(application)
        FullScreenFileViewComponentProvider.getComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.let {
            // Replaces the up arrow with the shared left-arrow drawable and blanks the title; in
            // multi mode, updateTitle fills the title in later.
            it.setHomeAsUpIndicator(net.calmelor.android.library.core_common_ui.R.drawable.ic_left_arrow)
            it.title = String.empty()
        }
    }

    override fun onResume() {
        super.onResume()

        // The pager keeps its adapter and position while this view exists.
        if (binding.filesViewPager.adapter != null) return

        args.file?.let {
            // setupSingleView returns early on a null uri, which leaves all three views as the
            // layout declared them.
            setupSingleView(it.uri)
        }

        args.config?.let {
            setupMultiView(it)
        }
    }

    private fun setupSingleView(file: String?) {
        if (file == null) return
        binding.singleMode.setVisible()
        binding.filesRecyclerView.setInvisible()
        binding.filesViewPager.setInvisible()
    }

    private fun setupMultiView(config: FullScreenConfig) {
        binding.singleMode.setInvisible()

        // Tapping thumbnail p smooth-scrolls the pager to page p. The strip itself is not touched
        // here; it changes only once the pager reports the selection through onPageChangeCallback.
        filesRecyclerAdapter = FilesRecyclerAdapter { position ->
            binding.filesViewPager.setCurrentItem(position, true)
        }.apply {
            updateItems(config.files, config.startPositionForShow)
        }
        setupFilesRecyclerView()
        setupFileViewPager(config)
    }

    private fun createPages(files: List<FullScreenFile>): List<Fragment> {
        // Creates one FileFragment per file in list order, so pager index i matches thumbnail
        // index i. Each page gets a Bundle holding, under "file", a new FullScreenFile built from
        // the file's uri only.
        return files.map { file ->
            FileFragment().apply {
                val args = Bundle().apply {
                    putSerializable("file", FullScreenFile(file.uri))
                }
                arguments = args
            }
        }
    }

    private fun setupFilesRecyclerView() {
        binding.filesRecyclerView.apply {
            setVisible()
            // The strip is horizontal and not reversed, so index 0 sits at the start.
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = filesRecyclerAdapter
        }
    }

    private fun setupFileViewPager(config: FullScreenConfig) {
        binding.filesViewPager.apply {
            setVisible()
            adapter = FilesViewPagerAdapter(this@FullScreenViewFragment, createPages(config.files))
            // The callback is registered before the jump to startPositionForShow, so a page change
            // caused by that jump also updates the title and the strip.
            registerOnPageChangeCallback(onPageChangeCallback)

            setCurrentItem(config.startPositionForShow, true)
        }
    }

    /**
     * This is a property initialised when the fragment is constructed, so it already exists when
     * setupFileViewPager registers it.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            updateTitle(position)
            changeSelectedViewForRecycler(position)
        }
    }

    /**
     * Shows a 1-based counter: on page index 2 of 5 files, the format receives 3 and 5.
     */
    private fun updateTitle(position: Int) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(
            R.string.fullscreen_pager_title,
            position + 1,
            filesRecyclerAdapter?.itemCount
        )
    }

    private fun changeSelectedViewForRecycler(position: Int) {
        // Clears the old highlight first, falling back to index 0 when there is no adapter.
        // findViewHolderForAdapterPosition returns null for positions that are not laid out, and
        // the safe cast then skips the call.
        binding.filesRecyclerView.findViewHolderForAdapterPosition(
            filesRecyclerAdapter?.positionOfSelected ?: 0
        ).let {
            (it as? FilesRecyclerAdapter.FileHolder)?.unselect()
        }
        binding.filesRecyclerView.findViewHolderForAdapterPosition(position).let {
            (it as? FilesRecyclerAdapter.FileHolder)?.select(position)
        }

        // Scrolls the strip so the newly selected thumbnail is brought into view.
        binding.filesRecyclerView.scrollToPosition(position)
    }
}
