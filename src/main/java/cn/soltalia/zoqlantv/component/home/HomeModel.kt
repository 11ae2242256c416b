/*
 * Holds one row of the home list. Its type decides which lists are filled, and every list starts
 * empty, so unfilled sections are never null.
 */
package cn.soltalia.zoqlantv.component.home

import cn.soltalia.zoqlantv.component.movie.MovieModel
import cn.soltalia.zoqlantv.component.tv.TvModel

class HomeModel {
    var type: Int = 0
    var data: List<MovieModel> = ArrayList()
    var tv: List<TvModel> = ArrayList()
    var bannerData: List<MovieModel> = ArrayList()
    var watchRecord: List<WatchRecordModel> = ArrayList()
    var classify: List<String> = ArrayList()
}
