/*
 * Suspends until the tdAuthenticator from callFeatureApi finishes its auth() call.
 */
package net.calmelor.feature.yard_impl.presentation.main

internal suspend fun YardMainViewModel.authenticateTd() {
    callFeatureApi.tdAuthenticator().auth()
}
