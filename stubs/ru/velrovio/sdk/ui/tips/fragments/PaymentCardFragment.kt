/*
 * Part of the tips SDK stand-in (see ru.velrovio.sdk.network.NetworkClient): the card payment sheet
 * TipsConfigurator.launch shows. It shows the sum, checks the card fields (number by the Luhn sum,
 * expiry MM/YY not past, a 3-digit CVC) and sends the payment; the answer goes through
 * SpecificPaymentCardFragment (3-D Secure, captcha, success or failure to the listener).
 */
package ru.velrovio.sdk.ui.tips.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import ru.velrovio.sdk.PaymentResultListener
import ru.velrovio.sdk.R
import ru.velrovio.sdk.TipsSetting
import ru.velrovio.sdk.databinding.FragmentPaymentCardBinding
import ru.velrovio.sdk.servicesspecific.SpecificPaymentCardFragment

class PaymentCardFragment : SpecificPaymentCardFragment() {

    private var binding: FragmentPaymentCardBinding? = null

    private val layoutId: String get() = requireArguments().getString(ARG_LAYOUT_ID).orEmpty()
    private val amount: Double get() = requireArguments().getDouble(ARG_AMOUNT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaymentCardBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.sumTextView.text = getString(R.string.card_fragment_sum_text, formatSum(amount))
        binding.spinnerLayout.root.visibility = View.GONE
        binding.headerCloseButton.setOnClickListener {
            onCloseClick()
            dismiss()
        }
        binding.headerBackButton.setOnClickListener { dismiss() }
        binding.mainButton.setOnClickListener { if (checkFields()) launchPayment() }
    }

    override fun launchPayment(captcha: String?) {
        val binding = binding ?: return
        binding.mainButton.isEnabled = false
        binding.spinnerLayout.root.visibility = View.VISIBLE
        viewModel.postPayment(
            layoutId = layoutId,
            amount = amount,
            cardNumber = binding.cardNumberInput.text.toString().filter { it.isDigit() },
            expDate = binding.cardDateInput.text.toString().trim(),
            cvv = binding.cardCvcInput.text.toString().trim(),
            captcha = captcha,
        ).observe(this) { response ->
            this.binding?.apply {
                mainButton.isEnabled = true
                spinnerLayout.root.visibility = View.GONE
            }
            onPaymentResponse(response)
        }
    }

    private fun checkFields(): Boolean {
        val binding = binding ?: return false
        val numberOk = isValidCardNumber(binding.cardNumberInput.text.toString())
        val dateOk = isValidExpDate(binding.cardDateInput.text.toString(), Calendar.getInstance())
        val cvcOk = binding.cardCvcInput.text.toString().trim().matches(Regex("\\d{3}"))
        binding.cardNumberInputLayout.error = if (numberOk) null else getString(R.string.card_fragment_error_wrong_card_number)
        binding.cardDateInputLayout.error = if (dateOk) null else getString(R.string.card_fragment_error_wrong_card_date)
        binding.cardCvcInputLayout.error = if (cvcOk) null else getString(R.string.card_fragment_error_wrong_card_cvc)
        return numberOk && dateOk && cvcOk
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_LAYOUT_ID = "layout_id"
        private const val ARG_AMOUNT = "amount"
        private const val ARG_NAME = "name"
        private const val ARG_PHOTO_URL = "photo_url"

        fun newInstance(tipsSetting: TipsSetting, listener: PaymentResultListener?) = PaymentCardFragment().apply {
            paymentResultListener = listener
            arguments = Bundle().apply {
                putString(ARG_LAYOUT_ID, tipsSetting.layoutId)
                putDouble(ARG_AMOUNT, tipsSetting.amount)
                putString(ARG_NAME, tipsSetting.userFullName)
                putString(ARG_PHOTO_URL, tipsSetting.userPhotoUrl)
            }
        }

        private fun formatSum(amount: Double): String =
            if (amount % 1.0 == 0.0) amount.toLong().toString() else String.format("%.2f", amount)

        /** 13 to 19 digits whose Luhn sum is a multiple of 10; spaces are allowed. */
        internal fun isValidCardNumber(input: String): Boolean {
            val digits = input.filter { !it.isWhitespace() }
            if (digits.length !in 13..19 || !digits.all { it.isDigit() }) return false
            val sum = digits.reversed().mapIndexed { index, c ->
                val d = c - '0'
                if (index % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
            }.sum()
            return sum % 10 == 0
        }

        /** MM/YY with a month of 1 to 12, not before the month of [now]. */
        internal fun isValidExpDate(input: String, now: Calendar): Boolean {
            val match = Regex("(\\d{2})/(\\d{2})").matchEntire(input.trim()) ?: return false
            val month = match.groupValues[1].toInt()
            val year = 2000 + match.groupValues[2].toInt()
            if (month !in 1..12) return false
            val currentYear = now.get(Calendar.YEAR)
            val currentMonth = now.get(Calendar.MONTH) + 1
            return year > currentYear || (year == currentYear && month >= currentMonth)
        }
    }
}
