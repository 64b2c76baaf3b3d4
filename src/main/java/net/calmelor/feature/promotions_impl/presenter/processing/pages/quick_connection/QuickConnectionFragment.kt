package net.calmelor.feature.promotions_impl.presenter.processing.pages.quick_connection

/**
 * Bundle key under which the reason value is passed.
 */
private const val REASON_KEY = "reason"
