/*
 * Lists the Debugger log in a vertical RecyclerView. onCreate takes one snapshot from
 * Debugger.entries() and gives it to EntryAdapter. The adapter binds each entry's type name,
 * event, parameters and time into a DebugItemBinding row.
 */
package net.calmelor.analytics.debugService

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.calmelor.analytics.databinding.ActivityDebugBinding
import net.calmelor.analytics.databinding.DebugItemBinding

/**
 * The tracked events [Debugger] logged, newest first.
 */
class DebugActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityDebugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The snapshot is a copy, so events logged while the screen is open appear only when the
        // activity is created again.
        binding.recyclerView.adapter = EntryAdapter(Debugger.entries())
    }

    private class EntryAdapter(private val entries: List<Debugger.Entry>) :
        RecyclerView.Adapter<EntryAdapter.Holder>() {

        class Holder(val binding: DebugItemBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Shows hours, minutes and seconds only; entries from different days cannot be told apart
         * by time.
         */
        private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(DebugItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = entries.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val entry = entries[position]
            with(holder.binding) {
                type.text = entry.type.visibleName
                eventText.text = entry.event
                // An event logged without a bundle shows empty parameter text.
                bundleText.text = entry.bundle.orEmpty()
                // entry.time is in milliseconds since the epoch, taken from
                // System.currentTimeMillis in Debugger.
                shortTime.text = timeFormat.format(Date(entry.time))
            }
        }
    }
}
