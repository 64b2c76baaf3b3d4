/*
 * Base list item that redraws an intercom's open button, progress indicator and status texts to
 * match an OpenState. Subclasses supply the child views through the abstract properties, and every
 * update uses safe calls, so any nullable view a subclass leaves out is skipped. updateOpenState
 * posts the switch to the main looper, and each state routine then adjusts the button's
 * background, icon, enabled flag and scale and the progress indicator's mode. While hasTrouble is
 * true, the subtitle and status text are left alone, so a subclass can show its own message there.
 */
package net.calmelor.feature.yard_impl.presentation.views

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.calmelor.extensions.setGone
import com.calmelor.extensions.setInvisible
import com.calmelor.extensions.setVisible
import net.calmelor.android.library.core_common_ui.R
import net.calmelor.feature.yard_data_api.api.data.OpenState
import net.calmelor.library.core_common_ui.yardviews.CircularProgressView

abstract class BaseIntercomItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * The button shrinks to MIN_SCALE during PROCESS. Only DEFAULT and FORBIDDEN animate it back
     * to DEFAULT_SCALE, so after SUCCESS or FAIL it stays shrunk.
     */
    companion object {
        private const val DEFAULT_SCALE = 1f
        private const val MIN_SCALE = 0.9f
    }

    abstract val addressTitle: TextView
    abstract val openingStatus: TextView?
    abstract val openButton: ImageButton?
    abstract val addressSubtitle: View?
    abstract val progressBar: CircularProgressView?

    open var hasTrouble = false
    private val defaultCorners = R.drawable.bkg_intercom_open_btn_default
    private val processingCorners = R.drawable.bkg_intercom_open_btn_processing
    private val lockImg = R.drawable.ic_lock
    /**
     * Colour resource used only for the "processing" status text. SUCCESS and FAIL use fixed
     * colours, so overriding this changes only the PROCESS look.
     */
    open var textOpeningColorRes = R.color.colorTextSecondary

    open fun updateOpenState(state: OpenState) {
        // The change is posted rather than applied directly, so the views are always touched on
        // the main thread. A call made on the main thread is also deferred to a later loop pass.
        Handler(context.mainLooper).post {
            when (state) {
                OpenState.DEFAULT -> {
                    setDefaultState()
                }

                OpenState.SUCCESS -> {
                    setSuccessState()
                }

                OpenState.PROCESS -> {
                    setProcessState()
                }

                OpenState.FAIL -> {
                    setFailState()
                }

                OpenState.FORBIDDEN -> {
                    setForbiddenState()
                }
            }
        }
    }

    /**
     * This is the only state that passes true for enable. FORBIDDEN and PROCESS disable the
     * button, and SUCCESS and FAIL leave it as it was.
     */
    private fun setDefaultState() {
        progressBar?.hideView()
        openButton?.apply {
            setOpenButtonState(defaultCorners, lockImg, true)
            setOpenButtonScale(DEFAULT_SCALE)
        }
        // This undoes what PROCESS did: the subtitle comes back and the status line is removed
        // from layout.
        if (!hasTrouble) {
            addressSubtitle?.setVisible()
            openingStatus?.setGone()
        }
    }

    /**
     * Only the indicator and the status text change here. The status line's visibility and the
     * button stay as the previous state left them.
     */
    private fun setSuccessState() {
        progressBar?.setSuccessState()
        if (!hasTrouble) {
            openingStatus?.setOpenStateText(R.string.intercom_open_success, R.color.colorTextPositive)
        }
    }

    private fun setFailState() {
        progressBar?.setErrorState()
        if (!hasTrouble) {
            openingStatus?.setOpenStateText(R.string.intercom_open_fail, R.color.colorTextNegative)
        }
    }

    /**
     * The button is disabled with the processing background but kept at full size. The progress
     * indicator is hidden and the texts are left as they were.
     */
    private fun setForbiddenState() {
        progressBar?.hideView()
        openButton?.apply {
            setOpenButtonState(processingCorners, lockImg)
            setOpenButtonScale(DEFAULT_SCALE)
        }
    }

    /**
     * The subtitle is made invisible rather than gone, so it keeps its space and the layout does
     * not shift while the status text takes its place.
     */
    private fun setProcessState() {
        progressBar?.setProgressState()
        openButton?.apply {
            setOpenButtonState(processingCorners, lockImg)
            setOpenButtonScale(MIN_SCALE)
        }
        if (!hasTrouble) {
            addressSubtitle?.setInvisible()
            openingStatus?.apply {
                setVisible()
                setOpenStateText(R.string.intercom_open_process, textOpeningColorRes)
            }
        }
    }

    /**
     * enable defaults to false, so a call disables the button unless true is passed.
     */
    private fun ImageButton.setOpenButtonState(background: Int, imageRes: Int, enable: Boolean = false) {
        setBackgroundResource(background)
        setImageResource(imageRes)
        isEnabled = enable
    }

    /**
     * The ViewPropertyAnimator starts by itself with its default duration, so repeated calls just
     * retarget the scale.
     */
    private fun ImageButton.setOpenButtonScale(scale: Float) {
        animate().scaleX(scale).scaleY(scale)
    }

    /**
     * Both arguments are resource ids: state is a string resource, and color is a colour resource
     * resolved through ContextCompat.
     */
    private fun TextView.setOpenStateText(state: Int, color: Int) {
        setTextColor(ContextCompat.getColor(context, color))
        setText(state)
    }

    /**
     * This is public, unlike the other helpers, so subclasses can set a plain string in the
     * primary headline colour.
     */
    fun TextView.setMainAliasText(state: String) {
        setTextColor(ContextCompat.getColor(context, R.color.colorTextPrimaryHeadline))
        text = state
    }
}
