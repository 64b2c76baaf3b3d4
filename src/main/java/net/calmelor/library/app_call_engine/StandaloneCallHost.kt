package net.calmelor.library.app_call_engine

/**
 * Маркер активити для standalone-режима.
 */
interface StandaloneCallHost
