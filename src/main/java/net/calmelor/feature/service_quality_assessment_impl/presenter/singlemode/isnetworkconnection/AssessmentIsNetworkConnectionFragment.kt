/*
 * Shows a bottom sheet with two star-rating questions and a comment field. Their texts come from a
 * JSON object inside the AfterAuth argument, which newInstance stores as a Gson string and the
 * lazy qData reads back. On view creation the sheet passes that data to the activity-scoped
 * IncidentViewModel and then wires the controls. Send saves both ratings and the comment through
 * the view model, logs an event, shows the processing sheet, calls the listener and dismisses.
 * Cancelling logs a different event and also calls the listener.
 */
package net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.isnetworkconnection

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.calmelor.extensions.hideKeyboard
import com.google.gson.Gson
import net.calmelor.android.feature.service_quality_assessment_impl.R
import net.calmelor.android.feature.service_quality_assessment_impl.databinding.FragmentAssessmentIsNetworkConnectionBinding
import net.calmelor.feature.service_quality_assessment_impl.analytics.AssessmentOfIsNetworkConnectionAnalyticsEvent
import net.calmelor.feature.service_quality_assessment_impl.presenter.base.BaseBottomSheetFragment
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.IncidentViewModel
import net.calmelor.feature.service_quality_assessment_impl.presenter.singlemode.processing.IncidentVoteProcessingFragment
import net.calmelor.library.core_common.extensions.showOnce
import net.calmelor.library.user_session_api.model.authorization.AfterAuth

internal class AssessmentIsNetworkConnectionFragment : BaseBottomSheetFragment() {
    /**
     * Kept in the arguments as JSON, so a sheet the system recreates still has its questions.
     */
    private val qData : AfterAuth? by lazy { arguments?.getString(Q_DATA_KEY)?.let { Gson().fromJson(it, AfterAuth::class.java) } }

    companion object {
        /**
         * Inside the companion, javaClass is the companion object's class, so this is the nested
         * Companion class name.
         */
        val TAG: String = javaClass.name
        private const val Q_DATA_KEY = "q data"

        internal fun newInstance(qData: AfterAuth): AssessmentIsNetworkConnectionFragment {
            val fragment = AssessmentIsNetworkConnectionFragment()
            fragment.arguments = bundleOf(Q_DATA_KEY to Gson().toJson(qData))
            return fragment
        }

        internal fun newInstance(
            qData: AfterAuth,
            listener: () -> Unit
        ): AssessmentIsNetworkConnectionFragment {
            val fragment = AssessmentIsNetworkConnectionFragment()
            fragment.arguments = bundleOf(Q_DATA_KEY to Gson().toJson(qData))
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Held only on this instance, not in the arguments, so a recreated sheet falls back to this
     * empty default.
     */
    private var listener: () -> Unit = {}
    /**
     * Activity scope lets other fragments of the same activity share this instance.
     */
    private val viewModel: IncidentViewModel by activityViewModels { factory }
    private val binding by viewBinding(FragmentAssessmentIsNetworkConnectionBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_assessment_is_network_connection, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after recreation.
        viewModel.init(qData)

        setupView()
    }

    override fun onCancel(dialog: DialogInterface) {
        hideKeyboard()
        binding.comment.editText.clearFocus()
        // The cancel event is logged only for cancel; a send goes through dismiss and logs the
        // fill event instead.
        analytics.trackApi().trackEvent(
            AssessmentOfIsNetworkConnectionAnalyticsEvent.QUESTIONNAIRE_CANCEL_FORM
        )

        listener()
        super.onCancel(dialog)
    }


    private fun setupView() {
        binding.apply {
            //Настроим вопросы
            val data = qData?.data?.asJsonObject
            data?.let {
                // Gson's JsonObject keeps insertion order, so for
                // {"a":"Speed?","b":"Drops?","c":"Notes"} "a" labels Q1, "b" labels Q2 and "c"
                // becomes the comment hint.
                val questions = it.keySet()
                val q1key = questions.elementAtOrNull(0)
                textQ1.text = it[q1key]?.asString

                val q2key = questions.elementAtOrNull(1)
                textQ2.text = it[q2key]?.asString

                val q3key = questions.elementAtOrNull(2)
                comment.editText.hint = it[q3key]?.asString ?: null
            }


            // Either rating changing is enough to enable send; the other may still be at its
            // default.
            ratingQ1.rating.setOnRatingBarChangeListener { _, _, _ ->
                send.isEnabled = true
            }

            ratingQ2.rating.setOnRatingBarChangeListener { _, _, _ ->
                send.isEnabled = true
            }

            send.setOnClickListener {
                viewModel.saveData(
                    ratingQ1.rating.rating, ratingQ2.rating.rating, comment.editText.text.toString()
                )

                analytics.trackApi()
                    .trackEvent(AssessmentOfIsNetworkConnectionAnalyticsEvent.QUESTIONNAIRE_FILL_FORM)
                // Shown through the activity's manager because this sheet is dismissed right
                // after.
                IncidentVoteProcessingFragment()
                    .showOnce(requireActivity().supportFragmentManager)
                listener()
                dismiss()
            }

            comment.editText.setOnTouchListener { v, event ->
                v.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK strips the pointer-index bits, so multi-touch events still compare
                // correctly.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Returning false leaves the EditText's own touch handling in place.
                return@setOnTouchListener false
            }

        }
    }


}
