package net.calmelor.feature.promotions_impl.presenter.processing.pages.new_equipment

/**
 * Fixed step of one, visible only within this file.
 */
private const val INCREMENT_COUNT = 1
