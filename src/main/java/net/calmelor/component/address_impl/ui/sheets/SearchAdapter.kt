/*
 * Shows address search results in a RecyclerView list and highlights the words of the current
 * query inside each row. The host calls replaceData to swap in a new list, query and image flag,
 * and calls setOnItemSelect to register the dialog and two listeners. The inner Holder reads that
 * adapter state on every bind: it splits the query into words, paints the address and region text,
 * and wires the row click. A tap on an address that has a building id ends the selection and
 * closes the dialog; any other tap is passed to the chain listener so the dialog stays open.
 */
package net.calmelor.component.address_impl.ui.sheets

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calmelor.extensions.empty
import com.calmelor.extensions.hideKeyboard
import net.calmelor.android.component.address_impl.R
import net.calmelor.component.address_impl.data.local.CommonAddress
import net.calmelor.component.address_impl.data.local.toDto
import net.calmelor.simpleaddress.model.dto.Chain
import net.calmelor.simpleaddress.model.dto.SimpleAddress

internal class SearchAdapter(private var list: List<CommonAddress>) :
    RecyclerView.Adapter<SearchAdapter.Holder>() {

    /**
     * Turns the previous-item image on for every row after the next replaceData call.
     */
    private var imageEnabled = false
    private var query: String? = null

    /**
     * Both listeners stay null until setOnItemSelect runs, and until then taps on rows do nothing.
     */
    private var onSelect: OnItemSelectListener? = null
    private var onChainSelect: OnItemSelectListener? = null

    /**
     * Used only to hide the keyboard and close the sheet after a final selection.
     */
    private var dialog: AddressSheetDialog? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.address_search_item, parent, false)

        return Holder(v)
    }

    internal fun setOnItemSelect(dialog: AddressSheetDialog, onSelect: OnItemSelectListener, onChainSelect: OnItemSelectListener) {
        this.dialog = dialog
        this.onSelect = onSelect
        this.onChainSelect = onChainSelect
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        list[position]?.let { holder.bind(it) }
    }

    /**
     * Rebinds the whole list at once, so each visible row splits the new query again and repaints
     * its text.
     */
    internal fun replaceData(list: List<CommonAddress>, query: String, withImage: Boolean = false) {
        this.list = list
        this.query = query
        this.imageEnabled = withImage
        notifyDataSetChanged()
    }

    /**
     * Declared inner so that bind can read the adapter's query, image flag and listeners directly.
     */
    inner class Holder(val view: View) :
        RecyclerView.ViewHolder(view) {

        /**
         * Refilled on every bind, so a recycled holder never keeps words from an older query.
         */
        private var keyWords = ArrayList<String>()

        internal fun bind(item: CommonAddress) {
            initOnItemClickListener(item)
            splitQuery()
            // Text is cleared when chain is null; the click listener is attached in either case.
            item.chain
                    ?.let { chain ->
                        val txt = item.toDto().getTextAddressWithoutCity()
                        val region = buildRegion(chain)

                        view.findViewById<TextView>(R.id.address).setText(paintText(txt), TextView.BufferType.SPANNABLE)
                        view.findViewById<TextView>(R.id.city).hint = paintText(region)

                        bindPrevious()
                    }
                    ?: run {
                        view.findViewById<TextView>(R.id.address).text = String.empty()
                        view.findViewById<TextView>(R.id.city).hint = String.empty()
                    }
        }

        /**
         * Joins the names with no separator, and a city name wins over a locality name. For
         * example, a region name "North" and a city "Oakton" give "NorthOakton"; with neither a
         * city nor a locality, only the region name is returned.
         */
        private fun buildRegion(chain: Chain): String {
            val r = SimpleAddress.getChainName(chain.region)
            val l = chain.city?.name ?: chain.locality?.name ?: String.empty()

            return r + l
        }

        /**
         * The check reads the item's chain when the row is tapped, not when the listener is
         * attached.
         */
        private fun initOnItemClickListener(item: CommonAddress) {
            view.setOnClickListener {
                // Only an address with a building id counts as a final pick. A region, city or
                // street is passed to onChainSelect, which lets the user go one level deeper.
                if (item.chain?.building?.id != null) {
                    onSelect?.select(item)
                    dialog?.hideKeyboard()
                    dialog?.dismiss()
                } else {
                    onChainSelect?.select(item)
                }
            }
        }

        private fun bindPrevious() {
            with(view.findViewById<AppCompatImageView>(R.id.previousImage)) {
                // INVISIBLE rather than GONE keeps the image's space in the layout, so text is
                // aligned the same way in rows with and without the image.
                visibility = if (imageEnabled) View.VISIBLE else View.INVISIBLE
            }
        }

        private fun splitQuery() {
            keyWords.clear()
            // Splits on single spaces only. A null query gives no words, so paintText then returns
            // the text unpainted.
            keyWords.addAll(query?.split(" ") ?: listOf())
        }

        // Highlights the first occurrence of every query word in the text
        private fun paintText(text: String): Spannable {
            // For example, with the query "main st" and the text "Main Street", "Main" is colored
            // at 0 to 4 and "st" at 5 to 7. Matching ignores case, but the span length comes from
            // the query word.
            val sp = SpannableString(text) as Spannable
            text.toCharArray()
            for (key in keyWords) {
                if (text.contains(key, true)) {
                    sp.setSpan(
                            ForegroundColorSpan(ContextCompat.getColor(view.context, net.calmelor.android.library.core_common_ui.R.color.addr_accent)),
                            text.indexOf(key, ignoreCase = true),
                            text.indexOf(key, ignoreCase = true) + key.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            return sp
        }
    }
}
