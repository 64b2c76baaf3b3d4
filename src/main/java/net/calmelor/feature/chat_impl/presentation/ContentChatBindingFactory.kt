/*
 * Function object that creates the chat content view binding from a fragment's existing view.
 */
package net.calmelor.feature.chat_impl.presentation

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import net.calmelor.android.feature.chat_impl.databinding.FragmentContentChatBinding

class ContentChatBindingFactory : (Fragment) -> ViewBinding {

    override fun invoke(fragment: Fragment): ViewBinding {
        // requireView throws if the fragment has no view yet or its view was destroyed.
        return FragmentContentChatBinding.bind(fragment.requireView())
    }
}
