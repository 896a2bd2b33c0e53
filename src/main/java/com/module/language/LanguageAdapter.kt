package com.module.language

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.language.databinding.ItemLanguageFirstOpenAppBinding

/**
 * Rows of languages with flag, name and original name; the chosen one shows its mark. A tap makes
 * the tapped row the only chosen one and reports its code to the listener.
 */
class LanguageAdapter(
    private val context: Context,
    private val languages: MutableList<Language>,
    private val listener: LanguageListener
) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {

    inner class LanguageViewHolder(val binding: ItemLanguageFirstOpenAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageFirstOpenAppBinding.inflate(LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return languages.size
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val item = languages[position]
        holder.binding.imgIconLanguage.setImageResource(item.idIcon)
        holder.binding.txtNameLanguage.text = item.name
        holder.binding.txtNameOriginal.text = item.nameOriginal
        // INVISIBLE rather than GONE keeps the mark's space, so rows do not shift when the choice
        // moves.
        holder.binding.imgChooseLanguage.visibility = if (item.isChoose) View.VISIBLE else View.INVISIBLE
        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        holder.binding.rootView.setOnClickListener {
            // The Language objects are shared with the caller's list, so the flags change there too.
            for (language in languages) {
                language.isChoose = false
            }
            item.isChoose = true
            // The whole list rebinds because the position of the previously chosen row is not
            // tracked.
            notifyDataSetChanged()
            // This path is only ever a tap, so isUserSelect is always true here.
            listener.onLanguageSelected(item.code, true)
        }
    }
}
