package cn.soltalia.zoqlantv.component.movie

/**
 * Gson maps JSON keys by field name, so renaming a field stops it being filled.
 */
class MovieModel {
    /**类型*/
    var type_id = 0

    /**视频id*/
    var vod_id = 0

    /**片名*/
    var vod_name: String? = null

    /**竖视频图*/
    var vod_pic: String? = null

    /**横视频图*/
    var vod_pic_slide: String? = null

    /**图片缩略图*/
    var vod_pic_thumb: String? = null

    /**等级*/
    var vod_level = 0

    /**副标题*/
    var vod_sub: String? = null

    /**备注*/
    var vod_remarks: String? = null
}
