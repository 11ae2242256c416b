/*
 * Shows a five-column grid of the user's watch history or collection, fetched page by page from
 * the server, with two tab texts to switch lists, loading on scroll and a delete action. initViews
 * reads the starting list type from the intent and sets up the grid, and initData loads page 1.
 * Tab clicks reset page to 1 and reload, and scrolling to the last item asks for the next page.
 * getMovieData records its URL in requestUrl, and its callbacks hop to the UI thread. There an
 * answer for page 1 replaces the list and adapter, and a later page appends to them.
 * deleteHistoryData clears the current list type on the server and then reloads page 1.
 */
package cn.soltalia.zoqlantv.component.watch

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.component.classify.ClassifyMovieAdapter
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.databinding.WatchCollectionActivityBinding
import cn.soltalia.zoqlantv.utils.DetermineDialog
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.util.ArrayList

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class WatchCollectionActivity : BaseTitleActivity<WatchCollectionActivityBinding>() {
    // 1 = watch history, 2 = collection
    private var dataType = 1
    /**
     * Page number sent as the "page" query value, starting at 1, raised by one per scroll load and
     * reset to 1 on a tab switch or a delete.
     */
    private var page = 1

    /**
     * The list request in flight, or null. While one is in flight scrolling asks for no further
     * page, and only the answer to the latest request is shown.
     */
    private var requestUrl: String? = null
    /**
     * adapter and movieList are first created when a page-1 answer arrives. Appending a later page
     * needs them, which holds because a later page is only asked for after items are on screen.
     */
    private lateinit var adapter: ClassifyMovieAdapter
    private lateinit var movieList: MutableList<MovieModel>
    override fun initViews() {
        super.initViews()
        watchLinear.visibility = View.GONE
        dataType = intent.getIntExtra("type", 1)
        // GridLayoutManager is a LinearLayoutManager, so the scroll listener's cast to
        // LinearLayoutManager works with this grid.
        val layoutManager = GridLayoutManager(hostActivity, 5)
        binding.watchCollectionRecyclerView.layoutManager = layoutManager
        binding.watchCollectionRecyclerView.addItemDecoration(SpacesItemDecoration(10))
        // With no item animator, appended pages appear without insert animations.
        binding.watchCollectionRecyclerView.itemAnimator = null

        // Focus starts on the tab that matches the list type read from the intent.
        if (dataType == 1) {
            binding.watchCollectionWatchHistoryText.requestFocus()
        } else {
            binding.watchCollectionCollectionText.requestFocus()
        }
    }

    override fun initData() {
        super.initData()
        getMovieData()
    }

    override fun initListener() {
        super.initListener()

        binding.watchCollectionWatchHistoryText.setOnClickListener {
            dataType = 1
            page = 1
            getMovieData()
        }

        binding.watchCollectionCollectionText.setOnClickListener {
            dataType = 2
            page = 1
            getMovieData()
        }

        binding.watchCollectionDeleteBtn.setOnClickListener {
            DetermineDialog.showDialog(hostActivity, getString(R.string.confirm_delete), false)
            // The delete runs only through this listener, after the dialog is confirmed.
            DetermineDialog().setListener { deleteHistoryData() }
        }

        binding.watchCollectionRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val totalItemCount = layoutManager.itemCount
                // Example: with 20 items loaded, the last visible position is 19, which equals 20
                // - 1, so the end has been reached.
                if (lastVisibleItemPosition == totalItemCount - 1) {
                    // dy > 0 limits loading to downward scrolls, and the null check keeps one
                    // scroll burst from sending several page requests.
                    if (dy > 0 && requestUrl == null) {
                        page += 1
                        getMovieData()
                    }
                }
            }
        })
    }

    private fun getMovieData() {
        var url = if (dataType == 1) {
            Api.MOVIE_LOG_LIST
        } else {
            Api.COLLECTION_LIST
        }
        url += "?page=$page"
        // Set before sending the request, so any older answer no longer matches and is dropped.
        requestUrl = url
        OkHttpUtil.getRequest(
            url,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread {
                        // requestUrl is cleared only if this request is still the latest, so a
                        // newer request in flight keeps its marker.
                        if (url == requestUrl) requestUrl = null
                        MyToast.showToast(hostActivity, getString(R.string.internet_error))
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    if (responseStr != null) {
                        Log.d("TAG", "onResponse: $responseStr")
                        val jsonArray = try {
                            JSONObject(responseStr).getJSONArray("data")
                        } catch (e: JSONException) {
                            // A body that is not JSON or has no "data" array is sent down the same
                            // path as a network error, which clears requestUrl and shows the error
                            // toast.
                            return onFailure(call, IOException(e))
                        }
                        // The list is parsed on the network thread, and only the view changes are
                        // posted to the UI thread.
                        val list = Gson().fromJson<MutableList<MovieModel>>(
                            jsonArray.toString(),
                            object : TypeToken<MutableList<MovieModel?>?>() {}.type
                        )
                        runOnUiThread(Runnable {
                            // An answer to an earlier request, for another tab or page, is dropped.
                            if (url != requestUrl) return@Runnable
                            requestUrl = null
                            // page still belongs to this answer, because any tab switch or page
                            // change also replaces requestUrl.
                            if (page == 1) {
                                movieList = ArrayList<MovieModel>()
                                movieList.addAll(list)
                                adapter = ClassifyMovieAdapter(movieList)
                                binding.watchCollectionRecyclerView.adapter = adapter
                                // An empty first page hides the grid and shows the no-content
                                // text.
                                if (jsonArray.length() == 0) {
                                    binding.watchCollectionRecyclerView.visibility = View.GONE
                                    binding.watchCollectionNoMsgText.visibility = View.VISIBLE
                                } else {
                                    binding.watchCollectionRecyclerView.visibility = View.VISIBLE
                                    binding.watchCollectionNoMsgText.visibility = View.GONE
                                }
                            } else {
                                // An empty later page changes nothing.
                                if (list.size > 0) {
                                    movieList.addAll(list)
                                    // Example: 20 items plus a page of 10 gives size 30, so the
                                    // insert covers positions 20 to 29.
                                    adapter.notifyItemRangeInserted(movieList.size - list.size, list.size)
                                    binding.watchCollectionRecyclerView.requestFocus()
                                }
                            }
                        })
                    }
                }
            }, hostActivity
        )
    }

    private fun deleteHistoryData() {
        // The type query is the current dataType, so the delete targets the list on screen.
        val url = Api.DELETE_HISTORY + "?type=" + dataType
        OkHttpUtil.getRequest(
            url,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread(Runnable { MyToast.showToast(hostActivity, getString(R.string.internet_error)) })
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseStr = response.body?.string()
                    if (responseStr != null) {
                        Log.d("TAG", "onResponse: $responseStr")
                        val obj = try {
                            JSONObject(responseStr)
                        } catch (e: JSONException) {
                            // A body that is not JSON goes to onFailure and shows the network
                            // error toast.
                            return onFailure(call, IOException(e))
                        }
                        runOnUiThread(Runnable {
                            // Shows the server's "msg" text, then reloads page 1 so the grid
                            // reflects the deletion.
                            MyToast.showToast(hostActivity, obj.getString("msg"))
                            page = 1
                            getMovieData()
                        })
                    }
                }
            }, hostActivity
        )
    }
}
