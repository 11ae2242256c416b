/*
 * Carries one app event: a key string in eventMsg, plus a letter or a list position when the event
 * needs one. Each of the three constructors sets eventMsg and at most one of the other two fields,
 * so the field it leaves alone keeps its default. The companion object holds the event keys.
 * Receivers tell events apart by comparing eventMsg with these constants.
 */
package cn.soltalia.zoqlantv.model

class EventModel {
    /**
     * Has no default value, and every constructor assigns it, so it is always set.
     */
    var eventMsg: String
    /**
     * Stays "" unless the (String, String) constructor is used.
     */
    var letter: String = ""
    /**
     * Defaults to 0, so position 0 cannot be told apart from "no position" using this field alone.
     */
    var position = 0

    constructor(event: String) {
        eventMsg = event
    }

    /**
     * Used for events that carry a letter and no position.
     */
    constructor(event: String, letter: String) {
        eventMsg = event
        this.letter = letter
    }

    /**
     * Used for events that carry a position and no letter.
     */
    constructor(event: String, position: Int) {
        eventMsg = event
        this.position = position
    }

    /**
     * Every constant's value is the same text as its name, so a plain string equality check
     * against eventMsg matches it.
     */
    companion object {
        /**
         * 字母id
         */
        const val SEARCH_LETTER_CLICK = "SEARCH_LETTER_CLICK"

        /**
         * 分类项id
         */
        const val SEARCH_CLASSIFY_CLICK = "SEARCH_CLASSIFY_CLICK"

        /**
         * 退出弹窗 影片id
         */
        const val EXIT_DIALOG_MOVIE_CLICK = "EXIT_DIALOG_MOVIE_CLICK"

        /**
         * 切换影片id
         */
        const val DETAIL_JUMP_NEW_MOVIIE = "DETAIL_JUMP_NEW_MOVIIE"

        /**
         * 视频播放列表项点击
         */
        const val VOD_PLAYER_ITEM_CLICK = "VOD_PLAYER_ITEM_CLICK"

        /**
         * 前往首页
         */
        const val ME_FRAGMENT_CLICK_TO_HOME = "ME_FRAGMENT_CLICK_TO_HOME"

        /**
         * Key with no extra data of its own, which a receiver matches by string equality like the
         * others.
         */
        const val LOGIN_STATUS = "LOGIN_STATUS"

        /**
         * 首页菜单向上
         *
         */
        const val MENU_HOME_TOP = "MENU_HOME_TOP"

        /**
         * 首页菜单向下
         *
         */
        const val MENU_DOWN = "MENU_DOWN"

        /**
         * 首页菜单tv向上
         *
         */
        const val MENU_TV_TOP = "MENU_TV_TOP"

        /**
         * 首页菜单tv向下
         *
         */
        const val MENU_TV_DOWN = "MENU_TV_DOWN"

        /**
         * 首页菜单电影向上
         *
         */
        const val MENU_MOVIE_TOP = "MENU_MOVIE_TOP"

        /**
         * 首页菜单综艺向下
         *
         */
        const val MENU_SANAT_DOWN = "MENU_SANAT_DOWN"

        /**
         * 首页菜单综艺向上
         *
         */
        const val MENU_SANAT_TOP = "MENU_SANAT_TOP"

        /**
         * 首页菜单动漫向下
         *
         */
        const val MENU_MV_DOWN = "MENU_MV_DOWN"

        /**
         * 首页菜单动漫向上
         *
         */
        const val MENU_MV_TOP = "MENU_MV_TOP"

        /**
         * 首页菜单短剧向下
         *
         */
        const val MENU_OZTIL_DOWN = "MENU_OZTIL_DOWN"

        /**
         * 首页菜单短剧向上
         *
         */
        const val MENU_OZTIL_TOP = "MENU_OZTIL_TOP"

        /**
         * 首页菜单卡通向下
         *
         */
        const val MENU_CARTON_DOWN = "MENU_CARTON_DOWN"

        /**
         * 首页菜单卡通向上
         *
         */
        const val MENU_CARTON_TOP = "MENU_CARTON_TOP"

        /**
         * 首页菜单 频道向下
         *
         */
        const val MENU_CHANNEL_DOWN = "MENU_CHANNEL_DOWN"

        /**
         * 首页菜单 频道向上
         *
         */
        const val MENU_CHANNEL_TOP = "MENU_CHANNEL_TOP"

        /**
         * 首页显示
         */
        const val HOME_SCROLL_SHOW = "HOME_SCROLL_SHOW"

        /**
         * 首页隐藏
         */
        const val HOME_SCROLL_HIDE = "HOME_SCROLL_HIDE"

        /**
         * 首页滚动到顶部
         */
        const val HOME_UP_TO_TOP = "HOME_UP_TO_TOP"

        /**
         * 选集组item点击
         */
        const val CHAPTER_GROUP_ITEM_CLICK = "CHAPTER_GROUP_ITEM_CLICK"

        /**
         * 选集item点击
         */
        const val CHAPTER_ITEM_CLICK = "CHAPTER_ITEM_CLICK"

        /**
         * 分类顶部item点击
         */
        const val CLASSIFY_TOP_ITEM_CLICK = "CLASSIFY_TOP_ITEM_CLICK"


        /**
         * 分类item点击
         */
        const val CLASSIFY_ITEM_CLICK = "CLASSIFY_ITEM_CLICK"

        /**
         * 电视频道item点击
         */
        const val TV_CHANNEL_CLICK = "TV_CHANNEL_CLICK"

        /**
         * 电视菜单item点击
         */
        const val TV_MENU_CLICK = "TV_MENU_CLICK"

        /**
         * 首页更多电影item点击
         */
        const val UPDATE_MORE_MOVIIE = "UPDATE_MORE_MOVIIE"
    }
}
