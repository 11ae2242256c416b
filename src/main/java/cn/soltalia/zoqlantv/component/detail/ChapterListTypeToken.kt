/*
 * Captures List<ChapterModel> as a full generic type so Gson can parse a JSON array of chapters.
 */
package cn.soltalia.zoqlantv.component.detail

import com.google.gson.reflect.TypeToken

class ChapterListTypeToken: TypeToken<List<ChapterModel>>() {

}
