package net.calmelor.feature.transport_card_impl.presenter.detalization

/**
 * These must equal the argument keys used by TransportCardItemDetailsFragmentArgs.
 */
const val KEY_UID = "uid"

const val SHOULD_OPEN_PAYMENT = "shouldOpenPayment"
