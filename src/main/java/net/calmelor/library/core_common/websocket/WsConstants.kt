package net.calmelor.library.core_common.websocket

/**
 * The WebSocket close status NORMAL_CLOSURE.
 */
const val WS_NORMAL_CLOSURE_CODE = 1000
