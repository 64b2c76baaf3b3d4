package net.calmelor.feature.personal_account_impl.presentation.service_management.adapter

/**
 * Private to this file, so it caps line count only here.
 */
private const val MAX_COUNT_LINES = 1
