/*
 * Shows a grid of movies for one content type, narrowed by a category list and three further
 * filter rows, and loads more pages as the user scrolls or presses a load button. initViews resets
 * the shared selection state and reads the type and title extras. initData then fetches the
 * category and filter lists, builds their adapters and asks for the first movie page. Filter taps
 * arrive as EventModel events, which rewrite title, area, year or lang, reset the page and request
 * again. Movie answers replace the list on page 1 or append to it, and movieRequestUrl ties each
 * answer to the latest request.
 */
package cn.soltalia.zoqlantv.component.classify

import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.databinding.ActivityClassifyBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration

import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ClassifyActivity : BaseTitleActivity<ActivityClassifyBinding>() {
    /**
     * Content type sent as the type query parameter of both requests; it comes from the intent
     * extra and is 1 when the extra is absent.
     */
    private var type = 1
    /**
     * Category sent as the classify parameter; an empty string asks for no category, and on load
     * it also picks which category row is marked as selected.
     */
    private var title = ""

    /**
     * Area, year and lang are read from the first three filter rows; each is empty while the first
     * entry of its row is chosen.
     */
    private var area = ""
    private var year = ""
    private var lang = ""

    /**
     * Backing list handed to movieAdapter, so it is cleared and refilled in place rather than
     * replaced.
     */
    private var movieList = mutableListOf<MovieModel>()

    private lateinit var classifyMainAdapter: ClassifyMainAdapter

    private var movieAdapter: ClassifyMovieAdapter? = null

    /**
     * Set once the load button has been used; later appended pages then show a loaded toast
     * instead of relaying out the grid.
     */
    private var isMoreBtn = false

    /**
     * The movie request in flight, or null. While one is in flight scrolling asks for no further
     * page, and only the answer to the latest request is shown.
     */
    private var movieRequestUrl: String? = null

    override fun initViews() {
        super.initViews()
        // The selected item and filter positions are also held on the adapter classes, so they are
        // cleared here to keep a previous visit's selection from carrying over.
        ClassifyMovieAdapter.selectedItemPos = 0
        ClassifyTopAdapter.selectedPos = 0
        ClassifyTopAdapter.areaPos = 0
        ClassifyTopAdapter.yearPos = 0
        ClassifyTopAdapter.langPos = 0
        // page lives in the companion object and so outlives an earlier visit to this screen; it
        // is reset so the first request asks for page 1.
        page = 1
        type = intent.getIntExtra("type", 1)
        title = intent.getStringExtra("title").toString()
        val linearManager = LinearLayoutManager(hostActivity)
        linearManager.orientation = LinearLayoutManager.VERTICAL
        binding.classifyRecyclerView.layoutManager = linearManager
        binding.classifyRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        binding.classifyListRecyclerView.layoutManager = LinearLayoutManager(hostActivity)
        binding.classifyListRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        // Five columns; the scroll listener casts this to LinearLayoutManager, which
        // GridLayoutManager extends.
        binding.classifyMovieListRecyclerView.layoutManager = GridLayoutManager(hostActivity, 5)
        binding.classifyMovieListRecyclerView.addItemDecoration(SpacesItemDecoration(10))

        //判断安卓版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, paging is driven by scrolling, so the load button is hidden; on
            // older versions the button is the only way to ask for more pages.
            binding.classifyBottomLoadLinear.visibility = View.GONE
        }
    }

    override fun initData() {
        super.initData()
        getClassifyList()
    }

    private lateinit var classifyList: MutableList<String>
    val classifyMainModel = mutableListOf<ClassifyMainModel>()


    override fun initListener() {
        super.initListener()
        // Running sum of vertical scroll, kept in the listener's closure; it is not reset when the
        // movie list is replaced.
        var mmRvScrollY = 0
        binding.classifyMovieListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                mmRvScrollY += dy
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // Filter rows show only near the top: once the total scroll passes 30 pixels
                    // they are hidden, and they return when the sum drops back to 30 or less.
                    if (mmRvScrollY <= 30) {
                        binding.classifyListRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.classifyListRecyclerView.visibility = View.GONE
                    }
                    // Paging fires only while scrolling down with the last item visible and no
                    // request in flight, so an upward scroll at the end does not request another
                    // page and one scroll asks for one page.
                    if (findLastVisibleItemPosition == itemCount - 1 && dy > 0 && movieRequestUrl == null) {
                        // page is raised before the request, since getClassifyMovie builds the URL
                        // from it and the response compares it to 1 to choose appending over
                        // replacing.
                        page++
                        getClassifyMovie()
                    }
                } else {
                    Log.d("mmRvScrollY", "onScrolled: $findFirstVisibleItemPosition")
                    // Older versions use the first visible position instead of the scroll sum, and
                    // ask for no page from here.
                    if (findFirstVisibleItemPosition <= 0) {
                        binding.classifyListRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.classifyListRecyclerView.visibility = View.GONE
                    }
                }
            }
        })

        binding.classifyBottomLoadLinear.setOnClickListener {
            isMoreBtn = true
            MyToast.showToast(hostActivity, getString(R.string.loading))
            // The button stays disabled until a current movie answer is shown, which blocks
            // repeated taps while a page loads.
            binding.classifyBottomLoadLinear.isEnabled = false
            page++
            getClassifyMovie()
        }

        receiveEvent<EventModel> {
            if (it.eventMsg == EventModel.CLASSIFY_ITEM_CLICK) {
                page = 1
                // Position 0 is the entry inserted in getClassifyList and means no category;
                // otherwise the name is read at the adapter's shared selectedPos.
                title = if (it.position == 0) "" else classifyList[ClassifyAdapter.selectedPos]
                getClassifyMovie()
            } else if (it.eventMsg == EventModel.CLASSIFY_TOP_ITEM_CLICK) {
                page = 1
                // classifyMainModel entries 0, 1 and 2 hold the area, year and lang rows in the
                // order the server's other array gives them; position 0 of each row is the
                // inserted entry that clears that filter.
                area =
                    if (ClassifyTopAdapter.areaPos == 0) "" else classifyMainModel[0].classifyList[ClassifyTopAdapter.areaPos]
                year =
                    if (ClassifyTopAdapter.yearPos == 0) "" else classifyMainModel[1].classifyList[ClassifyTopAdapter.yearPos]
                lang =
                    if (ClassifyTopAdapter.langPos == 0) "" else classifyMainModel[2].classifyList[ClassifyTopAdapter.langPos]
                getClassifyMovie()
            }
        }

    }

    private fun getClassifyList() {
        OkHttpUtil.getRequest(
            Api.CLASSIFY_LIST + "?type=${type}",
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        MyToast.showToast(hostActivity, getString(R.string.internet_error))
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.body?.string()
                    body?.let {
                        Log.d("TAG", "onResponse: $it")
                        // JSON is read on the OkHttp callback thread, and only list and view
                        // changes are posted to the UI thread. A body that is not JSON or lacks
                        // these keys is handled as a failed request.
                        val jsonArrayClass: JSONArray
                        val jsonArrayOther: JSONArray
                        try {
                            val jsonObject = JSONObject(it).getJSONObject("data")
                            jsonArrayClass = jsonObject.getJSONArray("class")
                            jsonArrayOther = jsonObject.getJSONArray("other")
                        } catch (e: JSONException) {
                            return onFailure(call, IOException(e))
                        }
                        runOnUiThread {
                            classifyList =
                                Gson().fromJson(jsonArrayClass.toString(), object : TypeToken<List<String>>() {}.type)
                            // An extra first entry goes before the server's categories so that
                            // position 0 stands for no category; each filter row gets the same
                            // entry below.
                            classifyList.add(0, "ھەممىسى")
                            for (index in 0 until jsonArrayOther.length()) {
                                val mutableList = Gson().fromJson(
                                    jsonArrayOther[index].toString(), object : TypeToken<List<String>>() {}.type
                                ) as MutableList<String>
                                mutableList.add(0, "ھەممىسى")
                                val model = ClassifyMainModel()
                                // Rows are numbered from 1 in array order.
                                model.type = index + 1
                                model.classifyList = mutableList
                                classifyMainModel.add(model)
                            }

                            classifyMainAdapter = ClassifyMainAdapter(classifyMainModel)
                            binding.classifyListRecyclerView.adapter = classifyMainAdapter
                            val classifyAdapter = ClassifyAdapter(classifyList)
                            binding.classifyRecyclerView.adapter = classifyAdapter
                            // Marks the category equal to the title extra; when none matches, the
                            // shared selectedPos keeps its earlier value.
                            for (index in classifyList.indices) {
                                if (classifyList[index] == title) {
                                    ClassifyAdapter.selectedPos = index
                                    classifyAdapter.notifyDataSetChanged()
                                    break
                                }
                            }
                            // Movies are requested only after the category list is built, since
                            // the event handler indexes classifyList.
                            getClassifyMovie()
                        }
                    }
                }
            },
            hostActivity
        )
    }

    fun getClassifyMovie() {
        // Every filter and the page go into the URL, so the URL also identifies the request when
        // its answer comes back.
        val url = Api.BY_CLASSIFY_MOVIE + "?type=${type}&classify=${title}&area=${area}&year=${year}&lang=${lang}&page=${page}"
        movieRequestUrl = url
        OkHttpUtil.getRequest(
            url,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        // Only a failure of the latest request clears the marker; a failed older
                        // one leaves the newer request in flight.
                        if (url == movieRequestUrl) movieRequestUrl = null
                        MyToast.showToast(hostActivity, getString(R.string.internet_error))
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    val body = response.body?.string()
                    body?.let {
                        Log.d("TAG", "onResponse: $it")
                        val jsonArray = try {
                            JSONObject(it).getJSONArray("data")
                        } catch (e: JSONException) {
                            // A body that is not JSON with a data array is treated as a failure,
                            // which clears the marker if this is the latest request and shows the
                            // network error toast.
                            return onFailure(call, IOException(e))
                        }
                        runOnUiThread {
                            // An answer to an earlier request, made with other filters or another
                            // page, is dropped.
                            if (url != movieRequestUrl) return@runOnUiThread
                            movieRequestUrl = null
                            val modelList =
                                Gson().fromJson<MutableList<MovieModel>>(jsonArray.toString(),
                                    object : TypeToken<List<MovieModel>>() {}.type)
                            // Only the latest request gets here, so page still holds the value
                            // that request was built with.
                            if (page == 1) {
                                movieList.clear()
                                movieList.addAll(modelList)
                                if (movieAdapter != null) {
                                    movieAdapter?.notifyDataSetChanged()
                                } else {
                                    // The adapter is made once and keeps movieList, so later first
                                    // pages need only notifyDataSetChanged.
                                    movieAdapter = ClassifyMovieAdapter(movieList)
                                    binding.classifyMovieListRecyclerView.adapter = movieAdapter
                                    binding.classifyMovieListRecyclerView.itemAnimator = null
                                }
                            } else {
                                movieList.addAll(modelList)
                                // With 20 movies shown and 10 new ones, the size becomes 30 and
                                // the inserted range starts at 20 with a count of 10.
                                movieAdapter?.notifyItemRangeInserted(movieList.size - modelList.size, modelList.size)
                                // The first new item, position 20 in that example, becomes the
                                // selected one, and the delayed scroll below brings it into view.
                                ClassifyMovieAdapter.selectedItemPos = movieList.size - modelList.size
                                // Posted to the main looper, since this runs inside runOnUiThread,
                                // and executed 500 ms after the insertion has been announced to
                                // the grid.
                                Handler().postDelayed({
                                    Log.d("TAG", "onResponse: 1111111111111111111111111")
                                    binding.classifyMovieListRecyclerView.scrollToPosition(movieList.size - modelList.size)
                                }, 500)
                                if (isMoreBtn) {
                                    MyToast.showToast(hostActivity, getString(R.string.loaded))
                                } else {
                                    binding.classifyMovieListRecyclerView.requestLayout()
                                }
                            }
                            // Re-enables the load button after both first and later pages.
                            binding.classifyBottomLoadLinear.isEnabled = true
                        }
                    }
                }
            }, hostActivity
        )
    }

    companion object {
        /**
         * Shared by all instances of this activity; initViews and both filter events set it back
         * to 1, and paging raises it.
         */
        var page = 1
    }


}
