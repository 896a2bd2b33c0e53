/*
 * Binds each Location in the given list to a row showing "lat - lng" as the title and its time as
 * the description. When a row's start image is tapped, that row's Location goes to the callback.
 */
package com.dramevan.fakegps.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramevan.fakegps.data.Location
import com.dramevan.fakegps.databinding.ItemHistoryBinding

class HistoryAdapter(
    val list: ArrayList<Location>,
    val isHistory: Boolean,
    val callback: (Location) -> Unit
) :
    RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {


    inner class HistoryViewHolder(val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val binding =
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HistoryViewHolder(binding)
    }

    /**
     * The count reads the list directly, so whoever changes that list must notify the adapter.
     */
    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val item = list[position]
        holder.binding.txtTitle.text = "${item.lat} - ${item.lng}"
        holder.binding.txtDescription.text = item.time
        // The listener captures the item itself, not the position, so a tap reports the entry that
        // was bound to that row.
        holder.binding.imgStart.setOnClickListener {
            callback.invoke(item)
        }
    }

}
