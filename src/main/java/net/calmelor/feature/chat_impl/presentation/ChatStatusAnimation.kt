/*
 * Animates the action bar subtitle of a chat fragment and never returns on its own, so it runs
 * until the calling coroutine is cancelled.
 */
package net.calmelor.feature.chat_impl.presentation

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import net.calmelor.android.library.core_common_ui.R

// Cycles zero to three trailing dots after the status text every 500 ms.
internal suspend fun ChatContentFragment.animateChatStatus(@StringRes stringId: Int) {
    var counter = 0
    while (true) {
        // Counter goes 1, 2, 3, 0, so the first frame shows one dot and the fourth shows none.
        counter = (counter + 1) % 4
        val dot = ".".repeat(counter)
        (requireActivity() as? AppCompatActivity)?.supportActionBar
            ?.setSubtitle(createChatStatus(getString(stringId) + dot, R.color.colorTextSecondary))
        delay(500)
    }
}
