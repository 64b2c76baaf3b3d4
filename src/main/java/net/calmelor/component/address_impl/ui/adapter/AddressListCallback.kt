/*
 * Lets ListAdapter diff CommonAddress lists: items count as the same when equals holds, and
 * contents count as the same when their ids match.
 */
package net.calmelor.component.address_impl.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import net.calmelor.component.address_impl.data.local.CommonAddress

class AddressListCallback : DiffUtil.ItemCallback<CommonAddress>() {

    override fun areItemsTheSame(oldSame: CommonAddress, newSame: CommonAddress): Boolean {
        return oldSame == newSame
    }

    override fun areContentsTheSame(oldSame: CommonAddress, newSame: CommonAddress): Boolean {
        return oldSame.id == newSame.id
    }
}
