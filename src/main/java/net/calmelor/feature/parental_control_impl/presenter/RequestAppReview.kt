/*
 * Requests an app review from the fragment's activity, tagged "parentalControl".
 */
package net.calmelor.feature.parental_control_impl.presenter

private suspend fun ParentalControlFragment.requestAppReview() {
    appReview.requestReview(requireActivity(), "parentalControl")
}
