/*
 * Runs a search screen made of an on-screen keyboard grid, a row of category tabs and a grid of
 * results. Key and tab taps come back from the two adapters as EventModel events. Each event edits
 * or reads the query text and then calls getSearchData. That call sends a GET built from the
 * shared type and query, and records the URL in searchUrl. The response is parsed on the network
 * callback, and the view is updated on the UI thread only when the answer's URL still matches the
 * latest request. A tab tap must set type before getSearchData builds the URL.
 */
package cn.soltalia.zoqlantv.component.search

import android.util.Log
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.GridLayoutManager
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.activity.BaseTitleActivity
import cn.soltalia.zoqlantv.app.KeyBoardData
import cn.soltalia.zoqlantv.app.Api
import cn.soltalia.zoqlantv.databinding.ActivitySearchBinding
import cn.soltalia.zoqlantv.model.EventModel
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.utils.MyToast
import cn.soltalia.zoqlantv.utils.OkHttpUtil
import cn.soltalia.zoqlantv.utils.ScaleUtil
import cn.soltalia.zoqlantv.utils.SpacesItemDecoration
import com.drake.channel.receiveEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

class SearchActivity : BaseTitleActivity<ActivitySearchBinding>() {

    // Server-side type id for each classify tab, in tab order
    private val typeIds = intArrayOf(0, 1, 2, 4, 3, 29, 34)

    /**
     * Holds the typeIds entry of the selected tab and is sent as the type parameter. It starts at
     * 0, the first entry, which matches the tab the classify adapter highlights first, so the
     * opening search agrees with the visible selection.
     */
    private var type = 0

    /** The latest search request; only its answer is shown. */
    private var searchUrl = ""

    override fun initViews() {
        super.initViews()
        with(binding) {
            this@SearchActivity.searchLinear.visibility = GONE
            searchRecyclerLetter.layoutManager = GridLayoutManager(hostActivity, 6)
            searchClassifyRecyclerView.layoutManager = GridLayoutManager(hostActivity, 7)
            searchClassifyRecyclerView.addItemDecoration(SpacesItemDecoration(10))
            searchMovieRecyclerView.layoutManager = GridLayoutManager(hostActivity, 4)
        }
    }

    override fun initData() {
        super.initData()
        // The Ug letter set is the default keyboard; the three letter buttons in initListener swap
        // in a new adapter.
        setLetterAdapter(KeyBoardData.lettersUg)

        // There is one label per typeIds entry, in the same order. The adapter reports a tapped
        // tab's position and that position indexes typeIds, so both lists must keep the same
        // length and order (seven each here).
        val list = mutableListOf<String>()
        list.add("\u0628\u0627\u0631\u0644\u0649\u0642")
        list.add("\u0643\u0649\u0646\u06c7")
        list.add("\u062a\u06d0\u0644\u0649\u06cb\u0649\u0632\u0649\u064a\u06d5")
        list.add("\u0643\u0627\u0631\u062a\u0648\u0646")
        list.add("\u0633\u06d5\u0646\u0626\u06d5\u062a")
        list.add("\u0646\u0627\u062e\u0634\u0627")
        list.add("\u0626\u06c6\u0632 \u062a\u0649\u0644")
        binding.searchClassifyRecyclerView.adapter = SearchClassifyAdapter(list)

        // The first load uses an empty query and type 0, e.g. Api.SEARCH + "?type=0&search=".
        getSearchData("")
    }

    override fun initListener() {
        super.initListener()
        with(binding) {
            searchLetterUg.setOnClickListener {
                setLetterAdapter(KeyBoardData.lettersUg)
            }
            searchLetterAbc.setOnClickListener {
                setLetterAdapter(KeyBoardData.lettersAbc)
            }
            searchLetterNumber.setOnClickListener {
                setLetterAdapter(KeyBoardData.lettersNumber)
            }

            // Works as backspace. It drops the last character and searches again with the shorter
            // text, e.g. "abc" becomes "ab". An empty field does nothing.
            searchDeleteLetter.setOnClickListener {
                if (searchLetterEdit.text!!.isNotEmpty()) {
                    val search = searchLetterEdit.text.toString()
                    val result = search.substring(0, search.length - 1)
                    searchLetterEdit.setText(result)
                    getSearchData(result)
                }
            }
        }

        // Events from both adapters arrive here. A key tap appends the key's text and searches. A
        // tab tap maps its position through typeIds, e.g. position 3 gives type 4, and searches
        // again with the unchanged text.
        receiveEvent<EventModel> { event ->
            if (event.eventMsg == EventModel.SEARCH_LETTER_CLICK) {
                val letter = binding.searchLetterEdit.text.toString() + event.letter
                binding.searchLetterEdit.setText(letter)
                getSearchData(letter)
            } else if (event.eventMsg == EventModel.SEARCH_CLASSIFY_CLICK) {
                type = typeIds[event.position]
                val letter = binding.searchLetterEdit.text.toString()
                getSearchData(letter)
            }
        }
    }

    private fun setLetterAdapter(list: List<String>) {
        binding.searchRecyclerLetter.adapter = SearchKeyBoardAdapter(list)
    }

    private fun getSearchData(search: String) {
        // The query is appended as typed. Type 2 and "ab" give Api.SEARCH + "?type=2&search=ab".
        // The same string is the key for the stale-answer check below.
        val url = Api.SEARCH + "?type=$type&search=$search"
        // It is stored before the request is sent, so a later call replaces it and an earlier
        // callback then finds a mismatch.
        searchUrl = url
        val callback: Callback = object : Callback {
            // Network errors show a toast. JSON errors from onResponse are routed here as well.
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread {
                    MyToast.showToast(hostActivity, getString(R.string.internet_error))
                }
            }

            // The response is parsed here, and view changes are posted to the UI thread. A null
            // body leaves the screen unchanged; a body that is not JSON or lacks "data" is handled
            // as a failed request.
            override fun onResponse(call: Call, response: Response) {
                val responseData = response.body?.string()
                responseData?.let {
                    Log.d("TAG", "onResponse: $it")
                    val data = try {
                        val jsonObject = JSONObject(it)
                        jsonObject.getJSONArray("data")
                    } catch (e: JSONException) {
                        // This returns from onResponse itself after the toast, so the screen is
                        // not touched.
                        return onFailure(call, IOException(e))
                    }
                    runOnUiThread {
                        // An answer to an earlier query or tab, arriving late, is dropped.
                        if (url != searchUrl) return@runOnUiThread
                        // Mapping into MovieModel happens only after the stale check, so dropped
                        // answers are never converted.
                        val itemBean: List<MovieModel> = Gson().fromJson(
                            data.toString(),
                            object : TypeToken<List<MovieModel>>() {}.type
                        )

                        // An empty data array swaps the grid for the no-results text.
                        if (itemBean.isEmpty()) {
                            binding.searchMovieRecyclerView.visibility = GONE
                            binding.searchNoMsgTextView.visibility = VISIBLE
                        } else {
                            binding.searchMovieRecyclerView.visibility = VISIBLE
                            binding.searchNoMsgTextView.visibility = GONE
                            binding.searchMovieRecyclerView.adapter = SearchMovieAdapter(itemBean)
                            ScaleUtil.movieItemScale(binding.searchMovieRecyclerView, hostActivity)
                        }

                    }
                }
            }
        }
        // All view work in the callback is posted through runOnUiThread.
        OkHttpUtil.getRequest(url, callback, hostActivity)
    }
}
