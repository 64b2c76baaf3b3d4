/*
 * Holds a balance as separate integer and fractional string parts.
 */
package com.calmelor.lk.util.balance

data class Balance(val integerPart: String, val floatPart: String)
