/*
 * Orders VersionKey values by ascending priority, so sorting puts the lowest priority first.
 */
package net.calmelor.library.core_common.utils

class VersionKeyPriorityComparator : Comparator<RomUtils.Rom.VersionKey> {
    override fun compare(o: RomUtils.Rom.VersionKey, o1: RomUtils.Rom.VersionKey) =
        compareValues(o.priority, o1.priority)
}
