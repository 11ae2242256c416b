/*
 * Holds one filter row: its type, its option labels and its movies.
 */
package cn.soltalia.zoqlantv.component.classify

import cn.soltalia.zoqlantv.component.movie.MovieModel

class ClassifyMainModel {
    var type = 0
    var classifyList: MutableList<String> = ArrayList()
    // 分类下的电影列表
    var data: MutableList<MovieModel> = ArrayList()
}
