// Stand-in for the app's API server (which cannot be had here): the catalogue it serves, read from
// the class-path resource catalogue.json, plus the URL cipher and the placeholder picture it answers with.
package standin

import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Base64
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Source(val title: String = "", val count: Int = 0)

class Movie(
    val id: Int = 0,
    val type: Int = 0,
    val name: String = "",
    val level: Int = 0,
    val remarks: String = "",
    val sub: String = "",
    val classes: List<String> = emptyList(),
    val area: String = "",
    val year: String = "",
    val lang: String = "",
    val version: String = "HD",
    val state: String = "تاماملاندى",
    val score: Double = 0.0,
    val hits: Int = 0,
    val blurb: String = "",
    /** is_vip_watch: 2 = VIP only, 1 = free */
    val vip: Int = 1,
    val sources: List<Source> = emptyList()
)

class TypeClasses(val id: Int = 0, val classes: List<String> = emptyList())

class TvMenu(val id: Int = 0, val title: String = "")

class Channel(val id: Int = 0, val menu: Int = 0, val title: String = "", val sub_title: String = "")

/** A VIP plan (price) or a points option (integral); days of VIP it gives. */
class Plan(val title: String = "", val sub: String = "", val price: String = "", val integral: Int = 0, val days: Int = 0)

class Catalogue(
    val types: List<TypeClasses> = emptyList(),
    val movies: List<Movie> = emptyList(),
    val tv_menus: List<TvMenu> = emptyList(),
    val channels: List<Channel> = emptyList(),
    val vip_plans: List<Plan> = emptyList(),
    val integral_options: List<Plan> = emptyList()
) {
    companion object {
        fun load(resource: String): Catalogue =
            Catalogue::class.java.classLoader.getResourceAsStream(resource)!!.reader(Charsets.UTF_8)
                .use { Gson().fromJson(it, Catalogue::class.java) }
    }
}

/** The app's URL scheme: AES/CBC/PKCS5Padding, key and IV from the MD5 hex of the package name, Base64. */
object UrlCipher {
    private val k = MessageDigest.getInstance("MD5").digest("cn.soltalia.zoqlantv".toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }

    fun encrypt(url: String): String {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(k.substring(0, 16).toByteArray(Charsets.UTF_8), "AES"),
            IvParameterSpec(k.substring(16, 32).toByteArray(Charsets.UTF_8))
        )
        return Base64.getEncoder().encodeToString(cipher.doFinal(url.toByteArray(Charsets.UTF_8)))
    }
}

/** A 16x16 PNG of one plain colour, built by hand (signature, IHDR, zlib IDAT, IEND). */
val PLAIN_PNG: ByteArray = run {
    val size = 16
    val pixels = ByteArrayOutputStream()
    repeat(size) {
        pixels.write(0)
        repeat(size) { pixels.write(byteArrayOf(0x4a, 0x6f, 0x8c.toByte())) }
    }
    val idat = ByteArrayOutputStream().also { z -> DeflaterOutputStream(z).use { it.write(pixels.toByteArray()) } }
    val out = ByteArrayOutputStream()
    val data = DataOutputStream(out)
    data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
    fun chunk(type: String, body: ByteArray) {
        val typed = type.toByteArray(Charsets.US_ASCII) + body
        data.writeInt(body.size)
        data.write(typed)
        data.writeInt(CRC32().apply { update(typed) }.value.toInt())
    }
    chunk("IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(8).put(2).put(0).put(0).put(0).array())
    chunk("IDAT", idat.toByteArray())
    chunk("IEND", ByteArray(0))
    out.toByteArray()
}
