/*
 * Captures List<MovieModel> as a full generic type so Gson can parse a JSON array of movies.
 */
package cn.soltalia.zoqlantv.component.detail

import cn.soltalia.zoqlantv.component.movie.MovieModel

import com.google.gson.reflect.TypeToken

class MovieListTypeToken: TypeToken<List<MovieModel>>() {
}
