/*
 * Names the analytics parameter keys, and RESULT supplies the key "result".
 */
package net.calmelor.feature.balance_impl.analytics

enum class Param(val value: String) {
    RESULT("result")
}
