/*
 * Compile-time endpoint URLs for the app's HTTP API. API_BASE_URL is the host constant plus a
 * script path that ends in a slash. Every other constant appends a path of the form
 * module.controller/action to it, so changing the host or the script path moves all endpoints
 * together. The paths fall into four groups by prefix: newtvlogin.auth for QR login, login status,
 * user message and the pay code; newtvv2.movie for home, search, classify and detail; newtvv2.user
 * for profile, collection, watch history, membership and points; and newtvv2.tv for live menus and
 * channels. Each value is a const val, so it is inlined wherever it is used, and the scheme is
 * plain http.
 */
package cn.soltalia.zoqlantv.app

object Api {
    /**
     * 域名链接
     */
    const val API_URL = "http://www.videoapp.example"

    /**
     * api 链接
     */
    const val API_BASE_URL =
        "$API_URL/app2022_api71001.php/"


    /**
     * 扫码登录二维码
     */
    const val LOGIN_QR_CODE = API_BASE_URL + "newtvlogin.auth/showqrcode"

    /**
     * 扫码登录状态
     */
    const val LOGIN_QR_CODE_STATUS = API_BASE_URL + "newtvlogin.auth/loginnumstatus"

    /**
     * 搜索列表
     */
    const val SEARCH = API_BASE_URL + "newtvv2.movie/search"

    /**
     * 首页数据
     */
    const val HOME_DATA = API_BASE_URL + "newtvv2.movie/home"

    /**
     * 其他页面的数据
     */
    const val OTHER_DATA = API_BASE_URL + "newtvv2.movie/othermovie"

    /**
     * 分类列表
     */
    const val CLASSIFY_LIST = API_BASE_URL + "newtvv2.movie/classifylist"

    /**
     * 按照分类显示列表
     */
    const val BY_CLASSIFY_MOVIE = API_BASE_URL + "newtvv2.movie/byclassifymovie"

    /**
     * 点击资源 查看的详情
     */
    const val MOVIE_DETAIL = API_BASE_URL + "newtvv2.movie/detail"

    /**
     * 筛选菜单,比如首页
     */
    const val HOME_SETTING = API_BASE_URL + "newtvv2.movie/homesetting"

    /**
     * 用户信息和首页综合数据
     */
    const val USER_PAGE_DATA = API_BASE_URL + "newtvv2.user/userpagedata"

    /**
     * 收藏列表
     */
    const val COLLECTION_LIST = API_BASE_URL + "newtvv2.user/collectionlist"

    /**
     * 收藏该资源
     */
    const val SAVE_COLLECTION = API_BASE_URL + "newtvv2.user/collection"

    /**
     * 观影记录列表
     */
    const val MOVIE_LOG_LIST = API_BASE_URL + "newtvv2.user/savelist"

    /**
     * 保存观影记录
     */
    const val SAVE_MOVIE_LOG = API_BASE_URL + "newtvv2.user/savevlog"

    /**
     * 删除观影记录
     */
    const val DELETE_HISTORY = API_BASE_URL + "newtvv2.user/deleteHistory"

    /**
     * 会员列表
     */
    const val VIP_LIST = API_BASE_URL + "newtvv2.user/viplist"

    /**
     * 会员开通充值二维码
     */
    const val VIP_PAY_QR_CODE = API_BASE_URL + "newtvlogin.auth/showpayqrcode"

    /**
     * 根据扫码状态返回用户信息，视为登录
     */
    const val USER_MSG = API_BASE_URL + "newtvlogin.auth/usermsg"

    /**
     * 积分变动记录列表
     */
    const val INTEGRAL_LIST = API_BASE_URL + "newtvv2.user/integralList"

    /**
     * 积分兑换会员
     */
    const val INTEGRAL_ALMAX = API_BASE_URL + "newtvv2.user/integralalmax"

    /**
     * 微信登录
     */
    const val WX_LOGIN = API_BASE_URL + "newtvlogin.auth/wxlogin"

    /**
     * 直播菜单列表
     */
    const val TV_MENU_LIST = API_BASE_URL + "newtvv2.tv/menu"

    /**
     * 直播频道列表
     */
    const val TV_CHANNEL_LIST = API_BASE_URL + "newtvv2.tv/channel"

    /**
     * 直播
     */
    const val TV_LIST = API_BASE_URL + "newtvv2.tv/index"
}
