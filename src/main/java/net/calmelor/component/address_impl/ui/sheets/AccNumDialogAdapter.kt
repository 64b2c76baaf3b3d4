/*
 * Fills dialog_list_item rows from SheetItemInterface items for a list dialog. getView reuses
 * convertView when one is given, sets the main text, and shows the second line only when the item
 * has subContent.
 */
package net.calmelor.component.address_impl.ui.sheets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import net.calmelor.android.component.address_impl.R
import net.calmelor.component.address_impl.ui.SheetItemInterface

class AccNumDialogAdapter(
    context: Context,
    private val list: List<SheetItemInterface>
) : ArrayAdapter<SheetItemInterface>(context, R.layout.dialog_list_item, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(context)
        val view = convertView ?: inflater.inflate(R.layout.dialog_list_item, parent, false)

        val sii = list[position]

        view.findViewById<TextView>(R.id.content).text = sii.content
        view.findViewById<TextView>(R.id.subContent).apply {
            // Reset to GONE on every bind, because a reused row may still be VISIBLE from an
            // earlier item.
            visibility = View.GONE
            sii.subContent?.let {
                text = it
                visibility = View.VISIBLE
            }
        }

        return view
    }
}
