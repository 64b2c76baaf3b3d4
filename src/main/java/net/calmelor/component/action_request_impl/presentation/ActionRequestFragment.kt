/*
 * Base class for a full-screen prompt. Subclasses supply string and drawable resource ids and
 * three click listeners, and onViewCreated binds them to the shared layout, then hides the action
 * bar. onDestroyView shows the action bar again, so hiding and showing stay paired with the view's
 * lifetime.
 */
package net.calmelor.component.action_request_impl.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import net.calmelor.android.feature.action_request_impl.R
import net.calmelor.android.feature.action_request_impl.databinding.FragmentActionRequestBinding
import net.calmelor.library.core_common.hideActionBar
import net.calmelor.library.core_common.showActionBar

abstract class ActionRequestFragment : Fragment(R.layout.fragment_action_request) {
    /**
     * The binding is read only from onViewCreated, so the views exist whenever setupViews and
     * setListeners use it.
     */
    private val binding by viewBinding(FragmentActionRequestBinding::bind)

    /**
     * These are resource ids passed to setText and setImageResource, so they must name real string
     * and drawable resources.
     */
    abstract val title: Int
    abstract val subtitle: Int

    abstract val image: Int
    abstract val positiveListener: View.OnClickListener
    abstract val negativeListener: View.OnClickListener
    abstract val exitListener: View.OnClickListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setListeners()
        hideActionBar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        showActionBar()
    }

    private fun setupViews() {
        with(binding) {
            actionRequestTitle.setText(title)
            actionRequestSubtitle.setText(subtitle)
            actionRequestImage.setImageResource(image)
        }
    }

    /**
     * Each listener getter is read once per view creation, so a subclass getter that builds a new
     * listener on every read still attaches exactly one per button.
     */
    private fun setListeners() {
        with(binding) {
            actionRequestExit.setOnClickListener(exitListener)
            actionRequestButtonMain.setOnClickListener(positiveListener)
            actionRequestButtonSecondary.setOnClickListener(negativeListener)
        }
    }
}
