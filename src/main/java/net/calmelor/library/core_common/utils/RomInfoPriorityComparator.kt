/*
 * Orders RomInfoInternal values by ascending priority, so sorting puts the lowest priority first.
 */
package net.calmelor.library.core_common.utils

class RomInfoPriorityComparator : Comparator<RomUtils.Rom.RomInfoInternal> {
    override fun compare(o: RomUtils.Rom.RomInfoInternal, o1: RomUtils.Rom.RomInfoInternal) =
        compareValues(o.priority, o1.priority)
}
