package net.calmelor.skyplayer.fragments

import android.os.Handler
import android.os.Looper
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.calmelor.skyplayer.AccessListener
import net.calmelor.skyplayer.R
import net.calmelor.skyplayer.ShowCaseViewUtils
import net.calmelor.skyplayer.views.PlayerViewListener
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig
import uk.co.deanwild.materialshowcaseview.ShowcaseTooltip

// Starts the coroutine observers that run while the view lifecycle is started, and
// builds the tooltip and showcase tutorial sequence.
class PlayerFragment : Fragment(), PlayerViewListener, AccessListener {

    private var btnPrevEvent: ImageButton? = null
    private var btnFastForward: ImageButton? = null

    private var tooltipSequence: MaterialShowcaseSequence? = null
    private var tooltipEventButton: ShowcaseTooltip? = null
    private var tooltipRewindButton: ShowcaseTooltip? = null

    private var btnShare: ImageButton? = null
    private var shareButtonShowCaseview: MaterialShowcaseView.Builder? = null

    private fun observeEventFilter(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                // The observer runs only while the view lifecycle is at least STARTED. It is
                // cancelled on stop and restarted on the next start. Because it is launched in the
                // view's scope, it ends when the view is destroyed, not when the fragment is.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectEventFilter()
                }
            }

    private fun observeEventList(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectEventList()
                }
            }

    private fun observeOpenMovementCommand(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectOpenMovementCommand()
                }
            }

    private fun observeShowMessageCommand(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectShowMessageCommand()
                }
            }

    private fun observeShowPlayerError(): Job =
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectShowPlayerError()
                }
            }

    private fun createTutorialView() {
        // The tutorial is built only when the fragment is attached, the time bar belongs to the
        // sky player, no event filter is available, and the screen is in portrait. Because of `==
        // true`, a null orientation result counts as not portrait.
        if (isAdded && isSkyPlayerTimeBar() &&
            !isEventFilterAvailable() &&
            checkIsPortrait() == true) {
            initTooltips()
        }
    }

    private fun initTooltips() {
        ShowcaseConfig().apply {
            delay = 1000
        }
        tooltipSequence = MaterialShowcaseSequence(requireActivity(), "show case id")

        tooltipEventButton = ShowCaseViewUtils.tooltipBuilder(
            requireContext(),
            R.string.tooltip_event_button
        )

        tooltipRewindButton = ShowCaseViewUtils.tooltipBuilder(
            requireContext(),
            R.string.tooltip_rewind_button
        )

        createButtonRewindTutorial()
    }

    private fun createButtonEventsTutorial() {
        // Without the button there is no target, so the method returns without touching or
        // starting the sequence.
        val buttonEvents = btnPrevEvent ?: return

        tooltipSequence?.apply {
            // If the tooltip was never built, no item is added, but the sequence is still started.
            tooltipEventButton?.let { tooltip ->
                addSequenceItem(
                    ShowCaseViewUtils.showcaseViewBuild(
                        requireContext(),
                        buttonEvents,
                        tooltip
                    )
                )
            }

            start()
        }
    }

    private fun createButtonRewindTutorial() {
        val buttonRewind = btnFastForward ?: return

        tooltipSequence?.apply {
            tooltipRewindButton?.let { tooltip ->
                addSequenceItem(
                    ShowCaseViewUtils.showcaseViewBuild(
                        requireContext(),
                        buttonRewind,
                        tooltip
                    )

                )
            }
            start()
        }
    }

    private fun createButtonShareVideoTutorial() {
        val share = btnShare ?: return

        // The share step is built only when video sharing is enabled.
        if (isEnableShareVideo()) {
            val arrowIcon = ShowCaseViewUtils.getDrawable(
                requireContext(), R.drawable.arrow_showcase_icon
            )
            val targetImage = ShowCaseViewUtils.getTargetImage(arrowIcon)
            shareButtonShowCaseview = ShowCaseViewUtils.showcaseButtonBuilder(
                requireContext(),
                share,
                targetImage
            )

            tooltipSequence?.apply {
                // Posting to the main looper keeps the sequence change on the UI thread, wherever
                // this method is called from.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The runnable fires 1000 ms later, when the fragment may no longer be
                    // attached. In that case the share step is not added.
                    if (!isAdded) return@postDelayed
                    addSequenceItem(shareButtonShowCaseview)
                }, 1000)

                start()
            }
        }
    }

}
