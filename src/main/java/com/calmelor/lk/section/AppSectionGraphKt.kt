package com.calmelor.lk.section

import androidx.annotation.IdRes

// Falls back to 1 when no section matches or the section has no graph
@IdRes
fun getSectionGraphById(@IdRes graphId: Int) =
    AppSectionGraph.entries.firstOrNull { it.graphResId == graphId }?.navGraph ?: 1
