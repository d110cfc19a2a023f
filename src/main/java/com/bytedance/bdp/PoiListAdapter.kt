/*
 * Feeds a RecyclerView list of points of interest, laid out as an optional header row showing
 * defaultPoi, one row per entry of pois, and a footer row. The current choice lives in
 * selectedPoi: clicking a row assigns it, which redraws every row so the highlight moves and then
 * calls the listener. setPois swaps in a new list and falls back to defaultPoi if the old choice
 * is no longer in it. When the header shows, every list index is shifted by one position.
 */
package com.bytedance.bdp

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tt.miniapp.R
import com.tt.miniapp.maplocate.PoiInfo

class PoiListAdapter(selectPoiChangeListener: (PoiInfo) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TYPE_HEADER = 0x2
    private val TYPE_ITEM = 0x3
    private val TYPE_FOOTER = 0x4

    private var pois: List<PoiInfo> = mutableListOf()
    private var showHeader = false
    private var listener: (PoiInfo) -> Unit = selectPoiChangeListener
    private var showFooter = true

    /**
     * Starts as the selection and is what the header row binds. Comparisons with it use PoiInfo
     * equality.
     */
    private var defaultPoi: PoiInfo = PoiInfo()

    /**
     * The setter acts only on a real change. Rows are refreshed before the listener runs, and the
     * listener is skipped when the value becomes null.
     */
    var selectedPoi: PoiInfo? = defaultPoi
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()

                field?.let {
                    listener.invoke(it)
                }
            }
        }


    /**
     * updateSelection runs before the refresh so rows bind with the final selection. It may itself
     * fire the listener.
     */
    fun setPois(value: List<PoiInfo>) {
        pois = value
        updateSelection()
        notifyDataSetChanged()
    }

    /**
     * No notifyDataSetChanged here, so the change appears only at the next refresh, for example
     * through setPois.
     */
    fun setShowHeader(value: Boolean) {
        showHeader = value
    }

    /**
     * The selection is kept if it is the default or still present in the new list; otherwise it
     * reverts to defaultPoi.
     */
    private fun updateSelection() {
        if (defaultPoi == selectedPoi) {
            return
        }
        if (pois.contains(selectedPoi)) {
            return
        }
        selectedPoi = defaultPoi
    }

    /**
     * Example with the header shown and 3 pois: position 0 is the header, positions 1–3 map to
     * indices 0–2, and position 4 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (showHeader && position == 0) {
            return TYPE_HEADER
        }
        if (position - (if (showHeader) 1 else 0) < 0 || position - (if (showHeader) 1 else 0) >= pois.size) {
            return TYPE_FOOTER
        }
        return TYPE_ITEM
    }

    /**
     * An empty list shows at most the header and no footer. With 3 pois plus header and footer,
     * the count is 5.
     */
    override fun getItemCount(): Int = if (pois.isEmpty()) {
        if (showHeader) 1 else 0
    } else {
        pois.size + (if (showHeader) 1 else 0) + (if (showFooter) 1 else 0)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The header and item rows share one layout; only the data bound differs.
            TYPE_HEADER -> PoiViewHolder(parent)
            TYPE_ITEM -> PoiViewHolder(parent)
            TYPE_FOOTER -> FooterViewHolder(parent)
            else -> FooterViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showHeader && position == 0) {
            if (holder is PoiViewHolder) {
                holder.bind(defaultPoi)
                return
            }
        }
        // Footer positions fall outside the list range and bind nothing.
        if (position - (if (showHeader) 1 else 0) < 0 || position - (if (showHeader) 1 else 0) >= pois.size) {
            return
        }
        if (holder is PoiViewHolder) {
            holder.bind(pois[position - (if (showHeader) 1 else 0)])
        }
    }

    class FooterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.microapp_m_choose_location_poi_list_footer,
            parent,
            false
        )
    ) {

    }

    /**
     * Declared inner so the click handler and bind can read and assign the adapter's selectedPoi.
     */
    inner class PoiViewHolder(parent: ViewGroup)
        : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.microapp_m_choose_location_poi_item, parent, false)) {

        init {
            // The click selects whatever PoiInfo was last bound to this row, so a header click
            // selects defaultPoi.
            itemView.setOnClickListener {
                selectedPoi = poi
            }
        }

        private var poi: PoiInfo? = null

        fun getPoi(): PoiInfo? = poi

        fun bind(poi: PoiInfo?) {
            this.poi = poi
            poi?.apply {
                itemView.run {

                    // An empty name falls back to the current-location header title string.
                    findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_title_tv).text = name.takeUnless { TextUtils.isEmpty(name) } ?: context.getString(R.string.microapp_m_choose_location_current_header_title)

                    val distanceStr = if (context?.resources == null) {
                        null
                    } else {
                        // Distance tiers: 1000 and above shows kilometers (1500 gives 1.5), 50 to
                        // 999 shows meters, 0 to 49 shows the too-close text with 50, and a
                        // negative value gives null, which hides the distance view.
                        distance.takeIf { it >= 1000 }?.run {
                            context.resources.getString(R.string.microapp_m_choose_location_distance_in_kilometer, distance / 1000f)
                        } ?: distance.takeIf { it >= 50 }?.run {
                            context.resources.getString(R.string.microapp_m_choose_location_distance_in_meter, distance)
                        } ?: distance.takeIf { it >= 0 }?.run {
                            context.resources.getString(R.string.microapp_m_choose_location_distance_too_close, 50)
                        }
                    }

                    distanceStr?.also {
                        findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_distance_tv).run {
                            visibility = View.VISIBLE
                            text = distanceStr
                        }
                    } ?: run {
                        findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_distance_tv).run {
                            visibility = View.GONE
                        }
                    }

                    findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_address_tv).text = address

                    // The divider shows only when both a distance text and an address are present.
                    findViewById<View>(R.id.microapp_m_choose_location_poi_item_distance_divider).run {
                        visibility = if (TextUtils.isEmpty(distanceStr) || TextUtils.isEmpty(address)) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }

                    // The selection is matched against the PoiInfo bound to this row.
                    val isThisPoiSelected = this@PoiListAdapter.selectedPoi == getPoi()

                    findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_title_tv).isSelected = isThisPoiSelected
                    findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_distance_tv).isSelected = isThisPoiSelected
                    findViewById<TextView>(R.id.microapp_m_choose_location_poi_item_address_tv).isSelected = isThisPoiSelected
                    findViewById<View>(R.id.microapp_m_choose_location_poi_item_distance_divider).setBackgroundColor(if (isThisPoiSelected) 0x663C88FF.toInt() else 0x66000000.toInt())

                    // INVISIBLE rather than GONE keeps the icon's space, so row layout does not
                    // shift with selection.
                    findViewById<ImageView>(R.id.microapp_m_choose_location_poi_item_select_iv).visibility = if (isThisPoiSelected) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }
}
