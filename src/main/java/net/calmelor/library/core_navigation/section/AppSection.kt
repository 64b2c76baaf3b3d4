package net.calmelor.library.core_navigation.section

internal const val STUB_GRAPH_ID = 1
/**
 * Public, unlike STUB_GRAPH_ID, so code outside this module can compare against it.
 */
const val STUB_SERVICE_ID = -1
