/*
 * Supplies movie cover images to an AdapterView through the BaseAdapter interface. getView
 * inflates a new item only when no recycled view is passed in. It then stores a holder with the
 * item's ImageView in the view's tag. When a view is reused, getView reads that holder back
 * instead of searching the layout again.
 */
package cn.soltalia.zoqlantv.component.classify

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.utils.GlideUtil

class ClassifyMovieGridAdapter(
    private var dataList: MutableList<MovieModel>,
    private var context: Context
) : BaseAdapter() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The movie's vod_id is converted with toLong and returned as the item id.
        return dataList[position].vod_id.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ClassifyMovieGridAdapterHolder
        val view: View
        if (convertView == null) {
            view = inflater.inflate(R.layout.classify_movie_items, null)
            holder = ClassifyMovieGridAdapterHolder()
            holder.cover = view.findViewById(R.id.userRecordCover)
            view.tag = holder
        } else {
            holder = convertView.tag as ClassifyMovieGridAdapterHolder
            view = convertView
        }

        val coverUrl: String? = dataList[position].vod_pic
        // With a null URL Glide is never called, so a reused view keeps the cover of the movie it
        // showed before.
        coverUrl?.let {
            GlideUtil.showImageUrlCenterCrop(holder.cover, it)
        }

        return view
    }

    class ClassifyMovieGridAdapterHolder {
        lateinit var cover: ImageView
    }
}
