/*
 * Intercom constants; YardUtils treats any statusCode other than INTERCOM_STATUS_OK as trouble.
 */
package net.calmelor.feature.yard_data_api.api.utils

const val SINGLE_INTERCOM = 1
const val INTERCOM_STATUS_OK = 0
