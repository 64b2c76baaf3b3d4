/*
 * Shows a super story tile whose subtitle counts down to the end of a promotion, refreshed about
 * once a minute. bind sets up the tile through the parent class, stores the end time in
 * milliseconds and starts a flow that runs on a new Default-dispatcher scope. Each value the flow
 * emits is split into days, hours and minutes, turned into plural strings, and written to the
 * subtitle on the main thread. That scope is not tied to any lifecycle, so onUnbind, through
 * stopTimer, is the only way here to cancel the job.
 */
package com.calmelor.stories.adapter.viewHoler

import com.calmelor.stories.R
import com.calmelor.stories.data.ui.callbacks.OpenStoryClick
import com.calmelor.stories.data.ui.viewType.StoryViewType
import com.calmelor.stories.databinding.SuperStoryItemBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SuperStoryTimerViewHolder(
    override val openStoryClick: OpenStoryClick? = null,
    override val binding: SuperStoryItemBinding,
) : SuperStoryViewHolder(openStoryClick, binding) {
    private var timerJob: Job? = null
    /**
     * Holds milliseconds since the epoch; -1 means no end time has been set, and startTimer then
     * does nothing.
     */
    private var endTime: Long = -1

    override fun bind(item: StoryViewType.SuperStory) {
        super.bind(item)
        val endTime = item.endPromotionAt
        if (endTime != null) {
            // endPromotionAt is in seconds; for example, 1_700_000_000 becomes 1_700_000_000_000
            // ms.
            this.endTime = endTime * MILLIS_IN_SECOND
            startTimer()
        }
    }

    internal fun onUnbind() {
        stopTimer()
    }

    internal fun startTimer() {
        // A rebind without onUnbind keeps the job that is already running instead of starting a
        // second one.
        if (timerJob == null && endTime >= 0) {
            // Emits the remaining time once a minute; within the last minute emits 0 and stops.
            timerJob = flow {
                while (currentCoroutineContext().isActive) {
                    val timeLeft = endTime - System.currentTimeMillis()
                    if (timeLeft > MILLIS_IN_MINUTE) {
                        emit(timeLeft)
                        delay(MILLIS_IN_MINUTE)
                    } else {
                        emit(0L)
                        break
                    }
                }
            }.onEach {
                updateTime(it)
            }.launchIn(CoroutineScope(Dispatchers.Default))
        }
    }

    /**
     * Example: 90_061_000 ms gives days 1, hours (90_061_000 % 86_400_000) / 3_600_000 = 1, and
     * minutes (90_061_000 % 3_600_000) / 60_000 = 1; the final 0 gives 0 hours and 0 minutes.
     */
    private suspend fun updateTime(newTime: Long) {
        val days = newTime / MILLIS_IN_DAY
        val hours = (newTime % MILLIS_IN_DAY) / MILLIS_IN_HOUR
        val minutes = (newTime % MILLIS_IN_HOUR) / MILLIS_IN_MINUTE
        val daysText = binding.root.context.resources.getQuantityString(R.plurals.days_plurals, days.toInt(), days)
        val hoursText = binding.root.context.resources.getQuantityString(R.plurals.hours_plurals, hours.toInt(), hours)
        val minutesText = binding.root.context.resources.getQuantityString(
            R.plurals.minutes_plurals,
            minutes.toInt(),
            minutes
        )

        val subtitleBuilder = StringBuilder()
        // The days part is dropped when it is zero, but hours and minutes always appear, even as
        // zero.
        if (days > 0) {
            subtitleBuilder.append("$daysText ")
        }
        subtitleBuilder.append("$hoursText $minutesText")

        val newSubtitle = subtitleBuilder.toString()

        updateSubtitle(newSubtitle)
    }

    private suspend fun updateSubtitle(newSubtitle: String) {
        // The flow runs on Dispatchers.Default, so the view must be changed on the main thread.
        withContext(Dispatchers.Main) {
            binding.subtitle.text = newSubtitle
        }
    }

    private fun stopTimer() {
        // Cancelling stops the loop at its next delay or isActive check, so no more subtitle
        // updates arrive for a recycled view.
        timerJob?.cancel()
        timerJob = null
    }

    companion object {
        private const val SECONDS_IN_MINUTE = 60L
        private const val MINUTES_IN_HOUR = 60L
        private const val HOURS_IN_DAY = 24L
        private const val MILLIS_IN_SECOND = 1000L
        private const val MILLIS_IN_MINUTE = SECONDS_IN_MINUTE * MILLIS_IN_SECOND
        private const val MILLIS_IN_HOUR = MINUTES_IN_HOUR * SECONDS_IN_MINUTE * MILLIS_IN_SECOND
        private const val MILLIS_IN_DAY = HOURS_IN_DAY * MINUTES_IN_HOUR * SECONDS_IN_MINUTE * MILLIS_IN_SECOND
    }
}
