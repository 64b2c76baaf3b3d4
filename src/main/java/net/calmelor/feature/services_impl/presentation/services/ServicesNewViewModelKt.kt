/*
 * Declares two constants visible only within this file.
 */
package net.calmelor.feature.services_impl.presentation.services

private const val GOROD_SERVICE_ID = 34

private const val PULL_TO_REFRESH_ARTIFICIAL_DELAY = 500L
