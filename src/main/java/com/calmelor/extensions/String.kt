package com.calmelor.extensions

fun String.Companion.empty(): String = ""
