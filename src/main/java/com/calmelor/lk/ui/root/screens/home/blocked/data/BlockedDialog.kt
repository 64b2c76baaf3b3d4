/*
 * Response model whose show flag tells whether the blocked alert must appear.
 */
package com.calmelor.lk.ui.root.screens.home.blocked.data

class BlockedDialog(
    val show: Boolean,
)
