/*
 * Shows a RecyclerView list of languages, each row with an icon, a name and a radio image, and
 * tracks one selected row. selected_position starts at the index that
 * MyUtilsManager.getShortLangInPrefPosition returns for mPrefs.selectedLang. onBindViewHolder
 * draws each row from that index. A tap goes through onRowClick, which moves the selection,
 * rebinds the old and new rows and reports the chosen name to listItemClickListener. Rows after
 * index 9 are drawn disabled and ignore taps.
 */
package com.syrizo.agristack.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.syrizo.agristack.R
import com.syrizo.agristack.application.mPrefs
import com.syrizo.agristack.data.apimodel.LanguageModel
import com.syrizo.agristack.utils.MyUtilsManager

class LanguageAdapter(var context: Context, private val langList: ArrayList<LanguageModel>, val listItemClickListener: OnListItemClickListener) : RecyclerView.Adapter<LanguageAdapter.DataViewHolder>() {
    var selected_Str = ""
    /**
     * This is the index of the row drawn with the selected radio image. Within this adapter, only
     * onRowClick changes it.
     */
    var selected_position: Int = MyUtilsManager.getShortLangInPrefPosition(context, mPrefs.selectedLang)

    interface OnListItemClickListener {
        fun onListItemClicked(selItem: String, position: Int)
    }

    /**
     * Replaces the contents in place, on the same list object the constructor received, so the
     * caller's list changes too. No notify call is made here.
     */
    fun addUsers(users: ArrayList<LanguageModel>){
        this.langList.clear()
        this.langList.addAll(users)
    }

    override fun getItemCount(): Int {
        return langList.size
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        holder.bind(context, langList[position])
        holder.rel_lang_row.setBackgroundResource(R.drawable.txt_bg_border)
        holder.txt_lang_title.setTextColor(this.context.resources.getColor(R.color.edit_text_gray))
        // Background, text color and radio image are reset on every bind because holders are
        // reused. Without this, a row recycled from a disabled position would keep its gray look.
        if (selected_position == position) {
            Glide.with(context).load(R.drawable.ic_icon_radio_select)
                .into(holder.lang_select)
        } else {
            Glide.with(context).load(R.drawable.ic_icon_radio_unselect)
                .into(holder.lang_select)
        }

        // Only the first ten languages can be selected; the rest are shown disabled
        if (position > 9) {
            holder.rel_lang_row.setBackgroundResource(R.drawable.txt_bg_border_disable)
            Glide.with(context).load(R.drawable.ic_icon_radio_unselect_disabled)
                .into(holder.lang_select)
            holder.txt_lang_title.setTextColor(this.context.resources.getColor(R.color.gray))
        } else {
            holder.rel_lang_row.setBackgroundResource(R.drawable.txt_bg_border)
            holder.txt_lang_title.setTextColor(this.context.resources.getColor(R.color.edit_text_gray))
            if (selected_position == position) {
                Glide.with(context).load(R.drawable.ic_icon_radio_select)
                    .into(holder.lang_select)
            } else {
                Glide.with(context).load(R.drawable.ic_icon_radio_unselect)
                    .into(holder.lang_select)
            }
        }

        // The lambda captures the position given at bind time. notifyItemChanged rebinds the row,
        // which sets a fresh listener.
        holder.rel_lang_row.setOnClickListener { view -> onRowClick(position, this, view) }

    }

    companion object {
        @JvmStatic
        fun onRowClick(position: Int, adapter: LanguageAdapter, view: View) {
            with(adapter) {
                // Position -1, or any index above 9, leaves the selection unchanged and notifies
                // no listener.
                if (position == -1) {
                    return
                }
                if (position <= 9) {
                    // Both the old and the new index are notified, so each rebinds. For example,
                    // with 2 selected, tapping 5 redraws row 2 unselected and row 5 selected, and
                    // then the listener gets that language name and 5.
                    notifyItemChanged(selected_position)
                    selected_position = position
                    selected_Str = langList[position].languageName
                    notifyItemChanged(selected_position)
                    listItemClickListener.onListItemClicked(langList[position].languageName, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        return DataViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.row_language,parent,false))
    }

    /**
     * Looks up the four row views once. bind sets only the name and the icon; the adapter applies
     * the selection and disabled styling.
     */
    class DataViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val txt_lang_title: TextView = itemView.findViewById(R.id.txt_lang_title)
        val img_lang_sel: ImageView = itemView.findViewById(R.id.img_lang_sel)!!
        val lang_select: ImageView = itemView.findViewById(R.id.lang_select)!!
        val rel_lang_row: RelativeLayout = itemView.findViewById(R.id.rel_lang_row)!!

        fun bind(context: Context, languageModel: LanguageModel) {
            txt_lang_title.text = languageModel.languageName
            Glide.with(context).load(languageModel.lang_image).into(img_lang_sel)
        }

    }


}
