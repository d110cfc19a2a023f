/*
 * Runs a map screen for picking a location: the map center's coordinates drive a reverse address
 * lookup and a nearby-POI query, while the search box runs keyword POI searches. The companion
 * functions take the activity as a parameter and read and write its private fields directly, so
 * state is shared between them and the activity. Switching between map mode and search-result mode
 * animates the search bar and edit box through one shared AnimatorSet. Every location query
 * increments taskId. Picking a search result stores the id the next query will get, together with
 * the POI, and skips the next address lookup. Location updates start on resume and stop on pause.
 */
package com.tt.miniapp.map

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Path
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.bdp.PoiListAdapter
import com.bytedance.bdp.PoiSelectController
import com.bytedance.bdp.LatLngPoint
import com.bytedance.bdp.LocationManager
import com.bytedance.bdp.MapImpl
import com.tt.miniapp.R
import com.tt.miniapp.maplocate.LocatorService
import com.tt.miniapp.maplocate.PoiInfo
import com.tt.miniapp.util.KeyboardUtil
import com.tt.miniapp.view.loading.NewLoadingView
import com.tt.miniapp.view.swipeback.SwipeBackActivity
import com.tt.miniapphost.AppBrandLogger

class AppbrandChooseLocationActivity : SwipeBackActivity(), LocatorService.LocationListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_appbrand_choose_location)
        // The singleton is prepared before this activity registers with it; locatorService points
        // at the same instance, so onDestroy removes the listener from the object it was
        // registered with.
        LocationManager.getInstance().prepare()
        LocationManager.getInstance().register(this)
        locatorService = LocationManager.getInstance()
        // mapView is a lateinit taken from MapImpl, and onDestroy uses it to remove posted
        // runnables, so it must be set here before anything else touches it.
        mapImpl = MapImpl(this)
        mapView = mapImpl.view
    }

    /**
     * Returns the private MODE_SEARCH value; poiSelectController passes it to switchMode to
     * collapse the search results.
     */
    fun getSearchMode() : Int{
        return MODE_SEARCH
    }


    private val TAG: String = "AppbrandChooseLocationActivity"

    private val MODE_SEARCH = 1
    private val MODE_RESULT = 2

    private val ANIMATION_DURATION = 200L
    private val defaultZoom: Double = 16.toDouble()

    /**
     * Starts in map mode, and switchMode returns early when asked for the mode already held here.
     */
    private var mode = MODE_SEARCH

    /**
     * A single set is reused for every mode switch, and switchMode cancels it first so a
     * half-finished transition stops before the new one starts.
     */
    private val animatorSet = AnimatorSet()

    private lateinit var locatorService : LocatorService

    /**
     * While this is null, queryCurrentAddressTask does nothing.
     */
    private var currentLocation: LatLngPoint? = null
    private var selectedPoi: PoiInfo? = null
    /**
     * poiSearchTask holds the nearby-list query from queryLocation and addressSearchTask holds the
     * keyword search from searchPoi; each is cancelled before it is replaced.
     */
    private var poiSearchTask : LocatorService.LocationTask? = null
    private var addressSearchTask: LocatorService.LocationTask? = null

    private var taskId = 0
    /**
     * Pairs the taskId expected for the next location query with the POI picked from search
     * results.
     */
    private var pendingQuery: Pair<Int, PoiInfo>? = null

    private lateinit var mapImpl : MapImpl

    override fun onDestroy() {
        super.onDestroy()
        mapImpl.onDestroy()
        mapImpl.stopLocating()
        locatorService.removeListener(this)
        // Drops any pending posts of these runnables on these views so none of them runs after the
        // activity is destroyed.
        mapView.removeCallbacks(delayedRunnable)
        mapView.removeCallbacks(queryCurrentAddressTask)
        findViewById<EditText>(R.id.microapp_m_choose_location_search_et).removeCallbacks(searchTask)
        findViewById<NewLoadingView>(R.id.microapp_m_choose_location_loadingView).stopLoading()
        animatorSet.cancel()
    }

    override fun onPause() {
        super.onPause()
        mapImpl.onPause()
        mapImpl.stopLocating()
    }

    override fun onResume() {
        super.onResume()
        mapImpl.onResume()
        mapImpl.startLocating()
    }
    private lateinit var mapView: View
    private var delayedRunnable: Runnable? = null
    /**
     * Each animator starts from the view's current value, so reversing mid-transition continues
     * from wherever the view is. In result mode, the edit box width target is the confirm button's
     * left edge minus 32dp plus 0.5: at density 3 with left = 900 px, 900 - 96.5 = 803.5, stored
     * as 803 by toInt.
     */
    private fun createModeAnimators(toSearchMode: Boolean): List<Animator> {
        return if (toSearchMode) {
            val resultList =
                ValueAnimator.ofFloat(findViewById<LinearLayout>(R.id.microapp_m_choose_location_search_result_container).alpha, 1f)
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            findViewById<LinearLayout>(R.id.microapp_m_choose_location_search_result_container).alpha =
                                it.animatedValue as Float
                        }
                    }
            // 搜索框
            val searchBar =
                ValueAnimator.ofFloat(findViewById<FrameLayout>(R.id.microapp_m_choose_location_search_bar_container).translationY, -(resources
                    .getDimension(R.dimen.microapp_m_titlebar_height)))
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            findViewById<FrameLayout>(R.id.microapp_m_choose_location_search_bar_container).translationY =
                                it.animatedValue as Float
                        }
                    }
            // 输入框
            val editBox =
                ValueAnimator.ofFloat(findViewById<EditText>(R.id.microapp_m_choose_location_search_et).width.toFloat(), findViewById<TextView>(R.id
                    .microapp_m_choose_location_title_confirm_tv)
                    .left
                    .toFloat() - (32 * resources.displayMetrics.density + 0.5f))
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            val params = findViewById<EditText>(R.id.microapp_m_choose_location_search_et).layoutParams
                            // Width is only written when layout params exist; reassigning the
                            // params object makes the view take the new width.
                            if (params != null && it.animatedValue is Float) {
                                params.width = (it.animatedValue as Float).toInt()
                                findViewById<EditText>(R.id.microapp_m_choose_location_search_et).layoutParams = params
                            }
                        }
                    }

            // The target is 4dp plus 0.5: at density 2 that is 8.5 px down.
            val editBoxTranslationY =
                ValueAnimator.ofFloat(findViewById<EditText>(R.id.microapp_m_choose_location_search_et).translationY, 4 *
                        resources.displayMetrics.density + 0.5f)
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            findViewById<EditText>(R.id.microapp_m_choose_location_search_et).translationY = it.animatedValue as Float
                        }
                    }
            // Only the result-mode list has an alpha animator; when returning to search mode,
            // switchMode hides the result container immediately instead of fading it.
            listOf(
                resultList,
                searchBar,
                editBox,
                editBoxTranslationY
            )
        } else {
            // 搜索框
            val searchBar =
                ValueAnimator.ofFloat(findViewById<FrameLayout>(R.id.microapp_m_choose_location_search_bar_container).translationY, 0f)
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            findViewById<FrameLayout>(R.id.microapp_m_choose_location_search_bar_container).translationY = it.animatedValue as Float
                        }
                    }
            // 输入框
            val editBox =
                ValueAnimator.ofFloat(findViewById<EditText>(R.id.microapp_m_choose_location_search_et).width.toFloat(), findViewById<FrameLayout>(R.id
                    .microapp_m_choose_location_title_bar_container).right.toFloat() - (32 * resources.displayMetrics.density + 0.5f))
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            val params = findViewById<EditText>(R.id.microapp_m_choose_location_search_et).layoutParams
                            if (params != null && it.animatedValue is Float) {
                                params.width = (it.animatedValue as Float).toInt()
                                findViewById<EditText>(R.id.microapp_m_choose_location_search_et).layoutParams = params
                            }
                        }
                    }

            val editBoxTranslationY =
                ValueAnimator.ofFloat(findViewById<EditText>(R.id.microapp_m_choose_location_search_et).translationY, 0f)
                    .setDuration(ANIMATION_DURATION)
                    .apply {
                        addUpdateListener {
                            findViewById<EditText>(R.id.microapp_m_choose_location_search_et).translationY = it.animatedValue as Float
                        }
                    }
            listOf(
                searchBar,
                editBox,
                editBoxTranslationY
            )
        }

    }

    /**
     * reSet clears the POI list and hides its header before the spinner toggles; INVISIBLE keeps
     * the loading view's space in the layout.
     */
    private fun updateLoading(loading: Boolean, reSet: Boolean) {
        if (reSet) {
            poiListController.setPois(emptyList())
            poiListController.setShowHeader(false)
        }
        if (loading) {
            findViewById<NewLoadingView>(R.id.microapp_m_choose_location_loadingView).startLoading()
            findViewById<NewLoadingView>(R.id.microapp_m_choose_location_loadingView).visibility = View.VISIBLE
        } else {
            findViewById<NewLoadingView>(R.id.microapp_m_choose_location_loadingView).stopLoading()
            findViewById<NewLoadingView>(R.id.microapp_m_choose_location_loadingView).visibility = View.INVISIBLE
        }
    }

    /**
     * Re-queries address and nearby POIs at the last known location; it does nothing when
     * currentLocation is null.
     */
    private val queryCurrentAddressTask = Runnable {
        getCurrentLocation(this@AppbrandChooseLocationActivity)?.apply {
            queryLocation(
                this@AppbrandChooseLocationActivity,
                getCurrentLocation(this@AppbrandChooseLocationActivity)!!.latitude,
                getCurrentLocation(this@AppbrandChooseLocationActivity)!!.longitude
            )
        }
    }

    companion object {
        /**
         * Visibility and the button text change at once, and only the movement is animated. The
         * order is: cancel the running set, load the new animators, start it, then record the new
         * mode.
         */
        fun switchMode(activity: AppbrandChooseLocationActivity, mode: Int) {
            if (activity.mode == mode) return
            val animatorSet = activity.animatorSet
            animatorSet.cancel()

            if (mode == activity.MODE_SEARCH) {
                animatorSet.playTogether(activity.createModeAnimators(false))
                activity.findViewById<LinearLayout>(R.id.microapp_m_choose_location_search_result_container).visibility = View.GONE
                activity.findViewById<TextView>(R.id.microapp_m_choose_location_title_confirm_tv).setText(R.string.microapp_m_choose_location_confirm)
                // The result list is hidden only when the search text is empty, so a typed query
                // keeps its list when search mode returns.
                if (TextUtils.isEmpty(activity.findViewById<EditText>(R.id.microapp_m_choose_location_search_et).text)) {
                    activity.findViewById<RecyclerView>(R.id.microapp_m_choose_location_search_result_list).visibility = View.GONE
                }
                activity.findViewById<EditText>(R.id.microapp_m_choose_location_search_et).clearFocus()
                // Focus is cleared and the soft keyboard is hidden so the map is uncovered after
                // leaving the results.
                activity.findViewById<EditText>(R.id.microapp_m_choose_location_search_et)
                    .let { activity.run { KeyboardUtil.hideSoftInput(it, activity) } }
            } else if (mode == activity.MODE_RESULT) {
                animatorSet.playTogether(activity.createModeAnimators(true))
                activity.findViewById<LinearLayout>(R.id.microapp_m_choose_location_search_result_container).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.microapp_m_choose_location_title_confirm_tv).setText(R.string.microapp_m_choose_location_search_cancel)
            }
            Path().apply {
                moveTo(0f, 0f)
                cubicTo(0.25f, 0.1f, 0.25f, 1f, 1f, 1f)
            }
            // Cubic-bezier control points (0.48, 0.04) and (0.52, 0.96) give an ease-in-out curve
            // that applies to every animator in the set.
            animatorSet.interpolator = PathInterpolatorCompat.create(
                0.48f,
                0.04f, 0.52f,0.96f
            )
            animatorSet.start()
            activity.mode = mode
        }



        /**
         * Cancels any earlier keyword search so only the latest query's callback is pending from
         * this activity.
         */
        fun searchPoi(activity: AppbrandChooseLocationActivity, query: String) {
            activity.addressSearchTask?.cancel()
            activity.addressSearchTask = activity.locatorService.searchPoi(null, query, null, 50, 0, PoiSearchCallback(activity))
        }


        /**
         * 搜索逆检索地址
         */
        fun queryLocation(activity: AppbrandChooseLocationActivity, lat: Double, lon: Double) {

            // The previous nearby query is cancelled, and taskId goes up before any request is
            // issued, so a POI stored with taskId + 1 beforehand matches this call.
            activity.poiSearchTask?.cancel()
            val top = LatLngPoint(lat, lon)
            activity.taskId++
            activity.run { updateLoading(true, true) }
            // shouldQueryAddress is reset to true right after this check, so a false set by
            // moveMapTo skips the address lookup for exactly one query.
            if (activity.shouldQueryAddress) {
                AppBrandLogger.debug(
                    activity.TAG,
                    "query current address, taskId: ",
                    activity.taskId,
                    lat,
                    lon
                )
                activity.mapImpl.queryAddress(top, CurrentAddressCallback(activity, top))
            }
            activity.shouldQueryAddress = true
            AppBrandLogger.debug(activity.TAG, "query poi list, taskId: ", activity.taskId, lat, lon)
            // The nearby query runs whether or not the address lookup ran.
            activity.poiSearchTask =
                activity.locatorService.queryPoiList(top, 50, 0, 5000, PoiListQueryCallback(activity))
        }

        fun setSelectedPoi(activity: AppbrandChooseLocationActivity, poi: PoiInfo) {
            activity.selectedPoi = poi
        }

        /**
         * 移动地图中心点
         */
        fun moveMapTo(activity: AppbrandChooseLocationActivity, lat: LatLngPoint?, updateListAndHeader: Boolean,  updateCurrentAddress: Boolean) {
            // A null point leaves the map and shouldQueryAddress unchanged.
            lat?: return
            // Sets whether the next queryLocation runs a reverse address lookup, before the map is
            // moved.
            activity.shouldQueryAddress = updateCurrentAddress
            activity.mapImpl.moveTo(lat)
        }

        fun getCurrentLocation(activity: AppbrandChooseLocationActivity) : LatLngPoint? {
            return activity.currentLocation
        }

        fun getTaskId( activity: AppbrandChooseLocationActivity) : Int {
            return activity.taskId
        }

        /**
         * The pair is stored as given, including null, and the log records the current taskId for
         * comparison with the expected one.
         */
        fun setPendingQuery(activity: AppbrandChooseLocationActivity, poi: Pair<Int, PoiInfo>?) {
            activity.pendingQuery = poi
            AppBrandLogger.debug(
                activity.TAG,
                "expectTaskId: ",
                getTaskId(activity),
                " queryCurAddress: ",
                activity.pendingQuery,
                " queryPoiList: ",
                null
            )
        }
    }

    /**
     * Reads the edit box text when it runs, not when it is posted, so it searches whatever is
     * typed at that moment.
     */
    private val searchTask = Runnable {
        searchPoi(this@AppbrandChooseLocationActivity, findViewById<EditText>(R.id.microapp_m_choose_location_search_et).text.toString())
    }


    /**
     * Starts true so the first location query also fetches the address.
     */
    private var shouldQueryAddress = true

    /**
     * Tapping a nearby list item selects it and recenters the map, allowing the address lookup to
     * run again.
     */
    private val poiListController: PoiListAdapter = PoiListAdapter { poi ->
        setSelectedPoi(this@AppbrandChooseLocationActivity, poi)
        moveMapTo(this@AppbrandChooseLocationActivity, poi.location, false, true)
    }

    private val poiSelectController: PoiSelectController = PoiSelectController { poi ->
        setSelectedPoi(this@AppbrandChooseLocationActivity, poi)
        // Before the map moves, the picked POI's distance is set to -1 and the POI is stored with
        // the next task id.
        poi.distance = -1L
        setPendingQuery(this@AppbrandChooseLocationActivity, Pair(taskId + 1, poi))
        moveMapTo(this@AppbrandChooseLocationActivity, poi.location, true, false)
        // Moves the map without a reverse address lookup, then leaves result mode.
        switchMode(activity = this@AppbrandChooseLocationActivity, mode = getSearchMode())
    }
}
