package net.calmelor.feature.installments_impl.presentation

/**
 * Log tag for this view model's messages.
 */
private const val TAG = "InstallmentsViewModel"
