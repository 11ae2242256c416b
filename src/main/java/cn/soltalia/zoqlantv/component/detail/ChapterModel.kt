/*
 * One playback source: its title and episode URLs, indexed by the selected episode position.
 */
package cn.soltalia.zoqlantv.component.detail

class ChapterModel {
    var title: String = ""
    var urls: MutableList<String> = mutableListOf()
}
