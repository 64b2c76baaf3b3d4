/*
 * Shows an error screen built by inflating error_state_layout into this ConstraintLayout during
 * construction, keeping references to its icon, title, subtitle, two buttons and a clickable text.
 * updateState hides both buttons, then uses the ErrorState subtype to pick a private setter that
 * fills the icon and texts and shows the buttons that state needs. After that it attaches
 * whichever click callbacks were passed. setSpannableTextVisibility and changeSpannableButtonState
 * change the clickable text on their own, outside updateState.
 */
package net.calmelor.library.core_common_ui.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calmelor.extensions.setGone
import net.calmelor.android.library.core_common_ui.R

class ErrorStateView @JvmOverloads constructor(private val ctx: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(ctx, attrs) {

    /**
     * Each backing field is assigned once in initViews, which runs from init; its accessor goes
     * through requireNotNull, so reading it before initViews has run throws
     * IllegalArgumentException.
     */
    private var _view: View? = null
    private val view: View
        get() = requireNotNull(_view)

    private var _image: ImageView? = null
    private val imageView: ImageView
        get() = requireNotNull(_image)

    private var _title: TextView? = null
    private val title: TextView
        get() = requireNotNull(_title)

    private var _subTitle: TextView? = null
    private val subTitle: TextView
        get() = requireNotNull(_subTitle)

    private var _actionButton: Button? = null
    private val actionButton: Button
        get() = requireNotNull(_actionButton)

    private var _secondaryButton: Button? = null
    private val secondaryButton: Button
        get() = requireNotNull(_secondaryButton)

    private var _spannableText: TextView? = null
    private val spannableText: TextView
        get() = requireNotNull(_spannableText)

    init {
        initViews()
    }

    fun updateState(
        state: ErrorState,
        secondaryCallback: (() -> Unit)? = null,
        spannableCallback: (() -> Unit)? = null,
        primaryCallback: (() -> Unit)? = null
    ) {
        // Both buttons are reset first so a button shown by an earlier state does not stay
        // visible; only the per-state setters show them again. NoInternet, Warning and Failure
        // never show the secondary button.
        secondaryButton.setGone()
        actionButton.setGone()

        when (state) {
            is ErrorState.NoInternet -> setNoInternetState()
            is ErrorState.Warning -> setWarningState(state)
            is ErrorState.Failure -> setFailureState(state)
            is ErrorState.VariableFailure -> setVariableFailureState(state)
        }

        // A listener is replaced only when a callback is passed, so passing null keeps the
        // listener from an earlier updateState call, and that older callback still fires.
        primaryCallback?.let { actionButton.setOnClickListener { primaryCallback() } }
        secondaryCallback?.let { secondaryButton.setOnClickListener { secondaryCallback() } }
        spannableCallback?.let { spannableText.setOnClickListener { spannableCallback() } }

        invalidate()
    }

    fun setSpannableTextVisibility(isVisible: Boolean) {
        spannableText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * This is the only state with a supplied icon (ic_error when state.icon is null) and with
     * button visibility driven by data: each button shows only if its text is non-null. For
     * example, a primaryText with a null secondaryText shows only the action button.
     */
    private fun setVariableFailureState(state: ErrorState.VariableFailure) {
        imageView.setImageDrawable(
            state.icon ?: ContextCompat.getDrawable(
                context,
                R.drawable.ic_error,
            ),
        )

        title.setText(state.title)
        subTitle.setText(state.subTitle)

        actionButton.visibility = if (state.primaryText != null) View.VISIBLE else View.GONE
        actionButton.setText(state.primaryText)

        secondaryButton.visibility = if (state.secondaryText == null) View.GONE else View.VISIBLE
        secondaryButton.setText(state.secondaryText)
    }

    /**
     * isEnabled changes only the text colour; the listener is always replaced by callBack, so text
     * drawn in the tertiary colour still runs callBack, which does nothing by default. It also
     * overrides any spannableCallback set by updateState.
     */
    fun changeSpannableButtonState(isEnabled: Boolean, callBack: () -> Unit = {}) {
        spannableText.setTextColor(
            if (isEnabled) ctx.getColor(R.color.colorBrandBlue)
            else ctx.getColor(R.color.colorTextTertiary)
        )
        spannableText.setOnClickListener { callBack() }
    }

    private fun initViews() {
        // With attachToRoot set to true, inflate returns the root, so _view is this view and the
        // lookups below search the children that were just added.
        _view = (ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.error_state_layout, this, true)
        _actionButton = view.findViewById(R.id.action_btn)
        _title = view.findViewById(R.id.title)
        _subTitle = view.findViewById(R.id.sub_title)
        _image = view.findViewById(R.id.target_icon)
        _secondaryButton = view.findViewById(R.id.secondary_btn)
        _spannableText = view.findViewById(R.id.spannable_text)
    }

    /**
     * Failure and Warning differ only in their icon; both always show the action button labelled
     * with state.actionText.
     */
    private fun setFailureState(state: ErrorState.Failure) {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_error,
            ),
        )
        title.setText(state.title)
        subTitle.setText(state.subTitle)

        actionButton.visibility = View.VISIBLE
        actionButton.setText(state.actionText)
    }

    private fun setWarningState(state: ErrorState.Warning) {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_warning,
            ),
        )
        title.setText(state.title)
        subTitle.setText(state.subTitle)

        actionButton.visibility = View.VISIBLE
        actionButton.setText(state.actionText)
    }

    /**
     * NoInternet carries no data, so its icon, texts and button label all come from resources.
     */
    private fun setNoInternetState() {
        imageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_wifi,
            ),
        )

        title.setText(context.resources.getString(R.string.error_state_no_internet_title))
        subTitle.setText(context.resources.getString(R.string.error_state_no_internet_subtitle))

        actionButton.visibility = View.VISIBLE
        actionButton.setText(
            context.resources.getString(
                R.string.error_state_no_internet_button_text,
            ),
        )
    }
}
