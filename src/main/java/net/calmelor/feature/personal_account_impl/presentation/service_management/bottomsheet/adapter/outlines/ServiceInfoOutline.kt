package net.calmelor.feature.personal_account_impl.presentation.service_management.bottomsheet.adapter.outlines

/**
 * Private to this file, so only code in this file can read it.
 */
private const val ANIMATION_DURATION:Long = 200
