package net.calmelor.feature.personal_account_impl.presentation.outcomes

/**
 * File-private, so only code in this file can use this value.
 */
private const val PARAM_TYPE_ALERT = "switch_to_main_login"
