// Stand-in for the app's API server (which cannot be had here): serves every endpoint of
// cn.soltalia.zoqlantv.app.Api from catalogue.json, with users, watch logs, collections,
// a sign-in stand-in and a billing stand-in (unpaid unless test code calls markPaid), plus
// pictures and media for any host. The app reaches it through http.proxyHost/http.proxyPort.
package standin

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ApiStandIn(catalogueResource: String = "catalogue.json") {

    class WatchLog(
        val vodId: Int, val chapter: String, val percent: Int, val progress: Long,
        val urlIndex: Int, val playSourceIndex: Int
    )

    class User(val id: Int, val token: String) {
        var points = 0
        /** VIP expiry date (yyyy-MM-dd); null = no VIP. */
        var vipEnd: String? = null
        /** vod_id -> last log; insertion order = watch order (re-inserted on each save). */
        val history = LinkedHashMap<Int, WatchLog>()
        val collection = mutableListOf<Int>()
    }

    private class PayTicket(val user: User?, val plan: Plan?) {
        var paid = false
    }

    val catalogue = Catalogue.load(catalogueResource)
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val movies = catalogue.movies

    /** homesetting's data.setting; tests may change values before the app asks. */
    val homeSetting: MutableMap<String, Any> = linkedMapOf(
        "is_show_splash" to 1,
        "splash_time" to 3,
        "splash_movie_id" to SPLASH_MOVIE_ID,
        "splash_cover" to "$IMG/splash.png",
        "is_show_dialog_movie" to 0,
        "dialog_movie_cover" to "$IMG/dialog_movie.png",
        "dialog_movie_id" to 205,
        "is_show_dialog_adv" to 0,
        "dialog_adv_cover" to "$IMG/dialog_adv.png",
        "version_code" to 1,
        "version_content" to "يېڭى نەشرى",
        "version_status" to 1,
        "version_url" to "http://dl.videoapp.example/app/zoqlantv.apk"
    )

    /** detail's data.setting ("trailer" goes into data.movie); tests may change values. */
    val detailSetting: MutableMap<String, Any> = linkedMapOf(
        "pause_img" to "$IMG/pause.png",
        "playing_logo" to "$IMG/logo.png",
        "is_show_adv" to 0,
        "adv_close_str" to "تاقاش",
        "adv_type" to 2,
        "adv_play_url" to "http://media.videoapp.example/adv/1.mp4",
        "adv_show_time" to 5,
        "adv_image" to "$IMG/adv.png",
        "is_try_see" to 1,
        "try_see_time" to 10,
        "try_see_end_img" to "$IMG/try_see_end.png",
        "try_seeing_str" to "سىناپ كۆرۈۋاتىسىز، ئالىي ئەزا بولۇپ تولۇق كۆرۈڭ",
        "is_show_playing_adv" to 0,
        "playing_adv_show_time" to 30,
        "playing_adv_str" to "ئېلان",
        "playing_adv_cover" to "$IMG/playing_adv.png",
        "trailer" to 0
    )

    /** showqrcode's is_device_r (1 = device login offered and accepted). */
    var isDeviceR = 1

    private val requestLog = CopyOnWriteArrayList<String>()

    /** Every request as http://host/path?query (query decoded), in arrival order. */
    val requests: List<String> get() = requestLog

    /** API URLs (as in Api, without the query) that answer an error page, as a failing server does. */
    val failing: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** While set, API answers wait until it is counted down, as on a slow network. */
    @Volatile
    var gate: CountDownLatch? = null

    private val users = mutableListOf<User>()
    private val accounts = mutableMapOf<String, User>()
    private val loginTickets = LinkedHashMap<String, String?>()
    private val payTickets = LinkedHashMap<String, PayTicket>()
    private var nextNum = 100001
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    var port = 0
        private set

    // ---- process-side controls for tests ----

    fun start(): Int {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "api-stand-in").apply { isDaemon = true } }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        s.createContext("/") { handle(it) }
        s.executor = pool
        s.start()
        server = s
        executor = pool
        port = s.address.port
        return port
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    /** Points the JVM's HTTP clients (OkHttp, Glide, ExoPlayer) at this server. */
    fun useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", port.toString())
    }

    /** login_num values handed out by showqrcode / showpayqrcode, oldest first. */
    val loginNums: List<String> @Synchronized get() = loginTickets.keys.toList()
    val payNums: List<String> @Synchronized get() = payTickets.keys.toList()

    /** What a phone does on scanning the login QR code: the ticket then reports status 2 with this openid. */
    @Synchronized
    fun scan(loginNum: String, openid: String = PHONE_OPENID): Boolean {
        if (loginNum !in loginTickets) return false
        loginTickets[loginNum] = openid
        return true
    }

    /** Billing: only test code marks a payment ticket paid; its user then gets the plan's VIP days. */
    @Synchronized
    fun markPaid(payNum: String): Boolean {
        val ticket = payTickets[payNum] ?: return false
        ticket.paid = true
        if (ticket.user != null && ticket.plan != null) grantVip(ticket.user, ticket.plan.days)
        return true
    }

    /** The token of the user that a QR login with this openid makes or finds. */
    @Synchronized
    fun userToken(openid: String = PHONE_OPENID): String = account("openid:$openid").token

    @Synchronized
    fun setPoints(token: String, points: Int) {
        userOf(token)!!.points = points
    }

    @Synchronized
    fun setVip(token: String, vip: Boolean) {
        userOf(token)!!.vipEnd = if (vip) LocalDate.now().plusDays(30).toString() else null
    }

    // ---- HTTP ----

    private fun handle(ex: HttpExchange) {
        try {
            val uri = ex.requestURI
            val host = uri.host ?: ex.requestHeaders.getFirst("Host") ?: ""
            requestLog.add("http://$host${uri.path}" + (uri.query?.let { "?$it" } ?: ""))
            val params = parse(uri.rawQuery) +
                if (ex.requestMethod == "POST") parse(ex.requestBody.readBytes().toString(Charsets.UTF_8)) else emptyMap()
            val path = uri.path
            when {
                path.endsWith(".png") || path.endsWith(".jpg") -> send(ex, 200, "image/png", PLAIN_PNG)
                path.endsWith(".mp4") -> sendMedia(ex, if (path.endsWith("/segment0.mp4")) SEGMENT_FILE else MEDIA_FILE)
                path.endsWith(".m3u8") -> send(ex, 200, "application/vnd.apple.mpegurl", PLAYLIST.toByteArray())
                path.endsWith(".apk") -> send(ex, 200, "application/vnd.android.package-archive", ByteArray(64 * 1024))
                "http://$host$path" in failing -> send(ex, 500, "text/html", "<html><body>500 Internal Server Error</body></html>".toByteArray())
                else -> {
                    gate?.await(15, TimeUnit.SECONDS)
                    val endpoint = if (path == "/scan") "scan" else path.split('/').takeLast(2).joinToString("/")
                    val body = synchronized(this) { api(endpoint, params, userOf(ex.requestHeaders.getFirst("token"))) }
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "text/plain", (e.toString()).toByteArray())
        }
    }

    private fun parse(query: String?): Map<String, String> =
        query.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** A media file of the project (working directory = project root); honours a byte Range. */
    private fun sendMedia(ex: HttpExchange, path: String) {
        val file = File(path)
        if (!file.exists()) return send(ex, 404, "text/plain", "no $path".toByteArray())
        val bytes = file.readBytes()
        val range = ex.requestHeaders.getFirst("Range")?.removePrefix("bytes=")?.split('-')
            ?: return send(ex, 200, "video/mp4", bytes)
        val from = range[0].toIntOrNull() ?: 0
        val to = minOf(range.getOrNull(1)?.toIntOrNull() ?: (bytes.size - 1), bytes.size - 1)
        if (from > to) {
            ex.responseHeaders.set("Content-Range", "bytes */${bytes.size}")
            return send(ex, 416, "video/mp4", ByteArray(0))
        }
        ex.responseHeaders.set("Content-Range", "bytes $from-$to/${bytes.size}")
        send(ex, 206, "video/mp4", bytes.copyOfRange(from, to + 1))
    }

    // ---- endpoints ----

    private fun api(endpoint: String, q: Map<String, String>, user: User?): Any {
        fun int(name: String) = q[name]?.toIntOrNull() ?: 0
        return when (endpoint) {
            "newtvv2.movie/homesetting" -> data(
                mapOf("movie" to movies.sortedByDescending { it.hits }.take(3).map(::brief), "setting" to homeSetting)
            )
            "newtvv2.movie/home" -> data(home(user))
            "newtvv2.movie/othermovie" -> data(otherRows(int("type")))
            "newtvv2.movie/classifylist" -> data(classifyList(int("type")))
            "newtvv2.movie/byclassifymovie" -> data(page(byClassify(int("type"), q), int("page")).map(::brief))
            "newtvv2.movie/search" -> data(movies.filter {
                (int("type") == 0 || it.type == int("type")) && it.name.contains(q["search"].orEmpty(), ignoreCase = true)
            }.map(::brief))
            "newtvv2.movie/detail" -> detail(int("id"), user)
            "newtvv2.tv/index" -> data(catalogue.channels.map(::tv))
            "newtvv2.tv/menu" -> data(catalogue.tv_menus)
            "newtvv2.tv/channel" -> data(catalogue.channels.filter { it.menu == int("id") }.map(::tv))
            "newtvlogin.auth/showqrcode" -> {
                val num = ticketNumber()
                loginTickets[num] = null
                data(mapOf("url" to "$IMG/qr/login-$num.png", "loginNum" to num, "is_device_r" to isDeviceR))
            }
            "newtvlogin.auth/loginnumstatus" -> loginNumStatus(q["login_num"].orEmpty())
            "scan" -> if (scan(q["login_num"].orEmpty(), q["openid"] ?: PHONE_OPENID)) msg(200, OK) else msg(404, NOT_FOUND)
            "newtvlogin.auth/wxlogin" -> wxLogin(q)
            "newtvlogin.auth/usermsg" -> if (user == null) msg(401, LOG_IN_FIRST) else data(
                mapOf(
                    "user_portrait" to "$IMG/u/${user.id}.png",
                    "user_nick_name" to "ئەزا ${user.id}",
                    "user_points" to user.points,
                    "vip_status" to vipStatus(user),
                    "user_end_time" to (user.vipEnd ?: "")
                )
            )
            "newtvv2.user/userpagedata" -> data(
                mapOf(
                    "recommend" to movies.sortedByDescending { it.score }.take(6).map(::brief),
                    "history" to historyMovies(user).take(6).map(::brief),
                    "collection" to collectionMovies(user).take(6).map(::brief)
                )
            )
            "newtvv2.user/collection" -> collection(int("id"), user)
            "newtvv2.user/savevlog" -> saveLog(q, user)
            "newtvv2.user/savelist" -> data(page(historyMovies(user), int("page")).map(::brief))
            "newtvv2.user/collectionlist" -> data(page(collectionMovies(user), int("page")).map(::brief))
            "newtvv2.user/deleteHistory" -> when {
                user == null -> msg(401, LOG_IN_FIRST)
                int("type") == 1 -> msg(200, CLEARED).also { user.history.clear() }
                int("type") == 2 -> msg(200, CLEARED).also { user.collection.clear() }
                else -> msg(400, NOT_FOUND)
            }
            "newtvv2.user/viplist" -> data(catalogue.vip_plans.map { mapOf("title" to it.title, "sub" to it.sub, "price" to it.price) })
            "newtvlogin.auth/showpayqrcode" -> {
                val plan = catalogue.vip_plans.getOrNull(int("id"))
                val num = ticketNumber()
                payTickets[num] = PayTicket(user, plan)
                mapOf(
                    "code" to if (user != null && plan != null) 200 else 400,
                    "msg" to if (user == null) LOG_IN_FIRST else OK,
                    "data" to mapOf("url" to "$IMG/qr/pay-$num.png", "loginNum" to num)
                )
            }
            "newtvv2.user/integralList" -> data(
                mapOf(
                    "integral_list" to catalogue.integral_options.map { mapOf("title" to it.title, "sub" to it.sub, "integral" to it.integral) },
                    "user_msg" to mapOf("user_points" to (user?.points ?: 0))
                )
            )
            "newtvv2.user/integralalmax" -> exchangePoints(catalogue.integral_options.getOrNull(int("id")), user)
            else -> msg(404, "no such endpoint: $endpoint")
        }
    }

    private fun home(user: User?): List<Map<String, Any>> {
        val byHits = movies.sortedByDescending { it.hits }
        return listOf(
            row(1, byHits.take(4)),
            row(2, movies.sortedByDescending { it.year }.take(7)) + ("watch_record" to user?.history?.values?.reversed().orEmpty().map {
                mapOf("nid" to (it.urlIndex + 1).toString(), "vod_id" to it.vodId, "percent" to it.percent)
            }),
            mapOf("type" to 3, "data" to catalogue.channels.take(8).map(::tv)),
            row(4, movies.sortedByDescending { it.score }.take(6)),
            row(5, byHits.drop(4).take(12)),
            bannerRow(6, ofType(4).sortedByDescending { it.score }),
            row(7, ofType(1)),
            bannerRow(8, ofType(1).sortedByDescending { it.score }),
            bannerRow(9, ofType(2).sortedByDescending { it.year }),
            row(10, ofType(29).sortedByDescending { it.year })
        )
    }

    private fun otherRows(type: Int): List<Map<String, Any>> {
        val list = ofType(type)
        return listOf(
            row(1, list.sortedByDescending { it.hits }.take(4)),
            mapOf("type" to 3, "data" to classesOf(type)),
            row(2, list.sortedByDescending { it.score }.take(6)),
            bannerRow(6, list.sortedByDescending { it.score }),
            row(0, list.sortedByDescending { it.year })
        )
    }

    private fun classifyList(type: Int): Map<String, Any> {
        val list = ofType(type)
        return mapOf(
            "class" to classesOf(type),
            "other" to listOf(
                list.map { it.area }.distinct(),
                list.map { it.year }.distinct().sortedDescending(),
                list.map { it.lang }.distinct()
            )
        )
    }

    private fun byClassify(type: Int, q: Map<String, String>): List<Movie> {
        fun all(name: String) = q[name].let { it.isNullOrEmpty() || it == "null" || it == ALL }
        return ofType(type).filter { m ->
            (all("classify") || q["classify"] in m.classes) && (all("area") || q["area"] == m.area) &&
                (all("year") || q["year"] == m.year) && (all("lang") || q["lang"] == m.lang)
        }
    }

    private fun detail(id: Int, user: User?): Map<String, Any> {
        val m = movies.find { it.id == id } ?: return msg(404, NOT_FOUND)
        val log = user?.history?.get(id)
        val movie = brief(m) + mapOf(
            "is_vip_watch" to m.vip,
            "trailer" to detailSetting.getValue("trailer"),
            "vod_score" to m.score,
            "vod_hits" to m.hits,
            "vod_year" to m.year,
            "vod_area" to m.area,
            "vod_version" to m.version,
            "vod_class" to m.classes.joinToString(","),
            "vod_lang" to m.lang,
            "vod_state" to m.state,
            "vod_blurb" to m.blurb,
            "titles" to 0,
            "vod_play_url" to m.sources.mapIndexed { s, source ->
                mapOf("title" to source.title, "urls" to (1..source.count).map {
                    UrlCipher.encrypt("http://media.videoapp.example/v/${m.id}/${s + 1}/$it.mp4")
                })
            }
        )
        return data(
            mapOf(
                "movie" to movie,
                "log" to mapOf(
                    "vod_id" to (log?.vodId ?: 0),
                    "playSourceIndex" to (log?.playSourceIndex ?: 0),
                    "urlIndex" to (log?.urlIndex ?: 0),
                    "curProgress" to (log?.progress ?: 0L),
                    "percent" to (log?.percent ?: 0),
                    "chapter" to (log?.chapter ?: "")
                ),
                "setting" to detailSetting,
                "related" to ofType(m.type).filter { it.id != id }.map(::brief),
                "user_data" to mapOf("vip_status" to vipStatus(user)),
                "is_collection" to if (user?.collection?.contains(id) == true) 1 else 0
            )
        )
    }

    private fun collection(id: Int, user: User?): Map<String, Any> = when {
        user == null -> mapOf("code" to 401, "msg" to LOG_IN_FIRST, "type" to 0)
        movies.none { it.id == id } -> mapOf("code" to 404, "msg" to NOT_FOUND, "type" to 0)
        user.collection.remove(id) -> mapOf("code" to 200, "msg" to "ساقلاش بىكار قىلىندى", "type" to 0)
        else -> mapOf("code" to 200, "msg" to "ساقلاندى", "type" to 1).also { user.collection.add(id) }
    }

    private fun saveLog(q: Map<String, String>, user: User?): Map<String, Any> {
        if (user == null) return msg(401, LOG_IN_FIRST)
        val id = q["vod_id"]?.toIntOrNull() ?: 0
        if (movies.none { it.id == id }) return msg(404, NOT_FOUND)
        user.history.remove(id)
        user.history[id] = WatchLog(
            id, q["chapter"].orEmpty(),
            (q["percent"]?.toDoubleOrNull() ?: 0.0).toInt().coerceIn(0, 100),
            q["progress"]?.toLongOrNull() ?: 0L,
            q["urlIndex"]?.toIntOrNull() ?: 0,
            q["playSourceIndex"]?.toIntOrNull() ?: 0
        )
        return msg(200, OK)
    }

    private fun loginNumStatus(num: String): Map<String, Any> = when (num) {
        in loginTickets -> data(loginTickets[num]?.let { mapOf("status" to 2, "openid" to it) } ?: mapOf("status" to 1))
        in payTickets -> data(mapOf("status" to if (payTickets.getValue(num).paid) 2 else 1))
        else -> data(mapOf("status" to 0))
    }

    private fun wxLogin(q: Map<String, String>): Map<String, Any> {
        val openid = q["openid"].orEmpty()
        val androidId = q["android_id"].orEmpty()
        return when {
            q["type"] == "1" && openid.isNotEmpty() && openid in loginTickets.values -> data(account("openid:$openid").token)
            q["type"] == "2" && androidId.isNotEmpty() && isDeviceR == 1 -> data(account("android:$androidId").token)
            else -> msg(400, "كىرىش مەغلۇپ بولدى")
        }
    }

    private fun exchangePoints(option: Plan?, user: User?): Map<String, Any> = when {
        user == null -> mapOf("status" to 401, "msg" to LOG_IN_FIRST)
        option == null -> mapOf("status" to 404, "msg" to NOT_FOUND)
        user.points < option.integral -> mapOf("status" to 403, "msg" to "جۇغلانمىڭىز يېتىشمەيدۇ")
        else -> {
            user.points -= option.integral
            grantVip(user, option.days)
            mapOf("status" to 200, "msg" to "ئالماشتۇرۇش مۇۋەپپەقىيەتلىك بولدى")
        }
    }

    // ---- helpers ----

    private fun account(key: String): User = accounts.getOrPut(key) {
        User(users.size + 1, "tk" + UUID.randomUUID().toString().replace("-", "")).also { users.add(it) }
    }

    private fun userOf(token: String?): User? = users.find { it.token == token }

    private fun grantVip(user: User, days: Int) {
        val today = LocalDate.now()
        val from = user.vipEnd?.let { maxOf(LocalDate.parse(it), today) } ?: today
        user.vipEnd = from.plusDays(days.toLong()).toString()
    }

    private fun vipStatus(user: User?) = if (user?.vipEnd != null) 1 else 0

    private fun ticketNumber() = (nextNum++).toString()

    private fun ofType(type: Int) = movies.filter { it.type == type }

    private fun classesOf(type: Int) = catalogue.types.find { it.id == type }?.classes.orEmpty()

    private fun historyMovies(user: User?) =
        user?.history?.keys?.reversed().orEmpty().mapNotNull { id -> movies.find { it.id == id } }

    private fun collectionMovies(user: User?) =
        user?.collection?.reversed().orEmpty().mapNotNull { id -> movies.find { it.id == id } }

    private fun <T> page(list: List<T>, page: Int) = list.drop((page.coerceAtLeast(1) - 1) * PAGE_SIZE).take(PAGE_SIZE)

    private fun row(type: Int, list: List<Movie>): Map<String, Any> = mapOf("type" to type, "data" to list.map(::brief))

    private fun bannerRow(type: Int, list: List<Movie>): Map<String, Any> =
        mapOf("type" to type, "banner" to list.take(2).map(::brief), "data" to list.drop(2).map(::brief))

    private fun brief(m: Movie) = mapOf(
        "type_id" to m.type,
        "vod_id" to m.id,
        "vod_name" to m.name,
        "vod_pic" to "$IMG/p/${m.id}.png",
        "vod_pic_slide" to "$IMG/p/${m.id}-slide.png",
        "vod_pic_thumb" to "$IMG/p/${m.id}-thumb.png",
        "vod_level" to m.level,
        "vod_sub" to m.sub,
        "vod_remarks" to m.remarks
    )

    private fun tv(c: Channel) = mapOf(
        "id" to c.id,
        "cover" to "$IMG/tv/${c.id}.png",
        "title" to c.title,
        "sub_title" to c.sub_title,
        "url" to UrlCipher.encrypt("http://live.videoapp.example/tv/${c.id}/index.m3u8")
    )

    private fun data(d: Any): Map<String, Any> = mapOf("code" to 200, "msg" to OK, "data" to d)

    private fun msg(code: Int, text: String): Map<String, Any> = mapOf("code" to code, "msg" to text)

    companion object {
        const val SPLASH_MOVIE_ID = 101
        const val PHONE_OPENID = "wx-openid-phone-1"
        const val PAGE_SIZE = 15
        const val MEDIA_FILE = "src/main/res/raw/splash.mp4"
        /** The same video as fragmented MP4, as an HLS media segment must be. */
        const val SEGMENT_FILE = "stubs/server/segment.mp4"
        private const val IMG = "http://img.videoapp.example"
        private const val ALL = "ھەممىسى"
        private const val OK = "مۇۋەپپەقىيەتلىك"
        private const val LOG_IN_FIRST = "ئاۋۋال كىرىڭ"
        private const val NOT_FOUND = "تېپىلمىدى"
        private const val CLEARED = "تازىلاندى"

        /** One segment, served with SEGMENT_FILE. */
        private const val PLAYLIST = "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:10\n" +
            "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\nsegment0.mp4\n#EXT-X-ENDLIST\n"
    }
}
