package net.calmelor.library.core_config

import android.content.Context

/**
 * The application's context, for code that has no other way to it. Set when [AppConfig] is made,
 * which the application does first thing in onCreate.
 */
lateinit var applicationContext: Context

@JvmName("requireApplicationContext")
fun getApplicationContext(): Context = applicationContext
