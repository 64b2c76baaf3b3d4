/*
 * Opens HomeChatFragment as a dialog from any Context. show finds the fragment manager of the
 * activity behind the Context through the private getFragmentManagerOrNull extension. It then
 * passes that manager, which may be null, to showAllowingStateLoss with a null tag.
 */
package net.calmelor.feature.home_chat_impl.presenter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.calmelor.extensions.activity
import javax.inject.Inject
import net.calmelor.feature.home_chat_api.HomeChatDialogIteractor
import net.calmelor.feature.home_chat_impl.presenter.composable.HomeChatFragment
import net.calmelor.library.core_common.extensions.showAllowingStateLoss

internal class HomeChatDialogIteractorImpl @Inject constructor() : HomeChatDialogIteractor {
    override fun show(context: Context) {
        HomeChatFragment().showAllowingStateLoss(context.getFragmentManagerOrNull(), null)
    }

    private fun Context.getFragmentManagerOrNull(): FragmentManager? {
        // Returns null when the Context resolves to no activity. A destroyed FragmentManager is
        // also turned into null instead of being returned, because committing a fragment to it
        // throws.
        return activity()?.supportFragmentManager?.takeIf { fragmentManager ->
            !fragmentManager.isDestroyed
        }
    }
}
