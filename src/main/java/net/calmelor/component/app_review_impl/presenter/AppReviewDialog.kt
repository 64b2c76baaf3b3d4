/*
 * A dialog fragment that shows a rating bar with "not now" and "rate" buttons and reports the
 * outcome to a ReviewListener. The listener, set through initReviewListener, gets onCancel on
 * decline or cancel, and gets onSend with the rounded rating after the dialog is dismissed.
 */
package net.calmelor.component.app_review_impl.presenter

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.calmelor.android.component.app_review_impl.R
import net.calmelor.android.component.app_review_impl.databinding.DialogAppReviewBinding
import kotlin.math.roundToInt

class AppReviewDialog : DialogFragment() {

    interface ReviewListener {

        fun onCancel()

        suspend fun onSend(rating: Int)
    }

    companion object {
        val TAG: String = AppReviewDialog::class.java.name
    }

    /**
     * Looks up the binding in the dialog's view by appReviewContainer; it is first used in
     * onStart.
     */
    private val binding: DialogAppReviewBinding by viewBinding(
        DialogAppReviewBinding::bind,
        R.id.appReviewContainer
    )
    /**
     * While null, buttons and cancel still close the dialog but report nothing.
     */
    private var reviewListener: ReviewListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(activity)
            .setView(R.layout.dialog_app_review)
            .create()
    }

    override fun onStart() {
        super.onStart()
        binding.appRating.setOnRatingBarChangeListener { _: RatingBar?, _: Float, _: Boolean ->
            enableRateButtonIfNecessary()
        }
        binding.appReviewButtonNotNow.setOnClickListener { onClickButtonNotNow() }
        binding.appReviewButtonRate.setOnClickListener { onClickButtonRate() }
    }

    internal fun initReviewListener(listener: ReviewListener) {
        reviewListener = listener
    }

    private fun enableRateButtonIfNecessary() {
        val rated = binding.appReviewButtonRate
        // Once enabled, the rate button stays enabled.
        if (!rated.isEnabled) {
            rated.isEnabled = true
        }
    }

    private fun onClickButtonNotNow() {
        reviewListener?.onCancel()
        dismiss()
    }

    private fun onClickButtonRate() {
        // The rating is rounded half up, so 3.5 gives 4 and 2.4 gives 2.
        val rating = binding.appRating.rating.roundToInt()
        // The dialog is dismissed first, so the user does not wait while the suspending onSend
        // runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            dismiss()
            reviewListener?.onSend(rating)
        }
    }

    /**
     * Runs on back press or an outside touch, not on dismiss(), so "not now" reports onCancel only
     * once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reviewListener?.onCancel()
    }
}
