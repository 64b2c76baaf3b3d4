/*
 * Open base class for parsed error bodies, such as the invalid-field results.
 */
package net.calmelor.library.core_common.utils.vo.api

open class ApiErrorData
