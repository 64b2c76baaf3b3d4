package net.calmelor.feature.webview_impl.presenter

private const val PERMISSION_REQUEST_CODE = 222

/**
 * Load progress is tracked between PROGRESS_STARTED and PROGRESS_COMPLETE.
 */
private const val PROGRESS_COMPLETE = 100

private const val PROGRESS_STARTED = 0
