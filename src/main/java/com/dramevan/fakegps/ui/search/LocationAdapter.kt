/*
 * Lists search results as rows that show each LocationDetail's city name, and passes the tapped
 * entry to the callback. The adapter starts empty. update swaps in a new list and rebinds every
 * row. The inflater comes from the parent view, not from the stored context.
 */
package com.dramevan.fakegps.ui.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramevan.fakegps.data.local.entity.LocationDetail
import com.dramevan.fakegps.databinding.ItemLocationBinding

class LocationAdapter(
    val context: Context,
    val callback: (locationDetailDB: LocationDetail) -> Unit
) : RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    private var listData: List<LocationDetail> = ArrayList()

    class LocationViewHolder(val binding: ItemLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: LocationDetail) {
            binding.txtTitle.text = item.city.name
        }
    }


    /**
     * Replaces the whole list instead of computing a diff, and an empty list clears all rows.
     */
    fun update(listData: List<LocationDetail>) {
        this.listData = listData
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = ItemLocationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LocationViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listData.size
    }


    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        holder.bind(listData[position])
        // On each click the listener reads listData at the position captured when the row was
        // bound. So it returns whatever entry sits at that index in the current list.
        holder.itemView.setOnClickListener {
            callback.invoke(listData[position])
        }
    }

}
