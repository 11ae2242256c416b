/*
 * Stateless helpers for hashing, URL scheme rewriting, percentages, screen metrics and time
 * formatting.
 */
package cn.soltalia.zoqlantv.utils

import android.content.Context

import java.security.MessageDigest
import java.util.Locale

object Utils {
    /**
     * MD5 of the UTF-8 bytes as 32 lowercase hex characters
     */
    fun encode(s: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8))
        // toInt alone sign-extends, so byte -1 would print as ffffffff; the mask keeps it ff.
        return digest.joinToString("") { String.format("%02x", it.toInt() and 0xff) }
    }

    /**
     * https 地址改为 http
     */
    fun httpsToHttpStr(url: String): String {
        return if (url.startsWith("https://")) "http://" + url.substring("https://".length) else url
    }

    /**
     * Whole percent 0..100 of current in total, as text; a total of 0 or less gives "0".
     */
    fun calculatePercentage(current: Long, total: Long): String {
        if (total <= 0) {
            return "0"
        }
        // Example: 250 of 1000 gives "25"; a current above total is clamped to "100".
        return (current * 100 / total).coerceIn(0, 100).toString()
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun dpToPx(context: Context, dp: Int): Int {
        // Adding 0.5 rounds to nearest, e.g. 3 dp at density 1.5 is 4.5 + 0.5 = 5 px.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * 毫秒转为 mm:ss，超过一小时为 h:mm:ss
     */
    fun formatDuration(ms: Long): String {
        // Partial seconds are dropped. Example: 3,725,000 ms gives 1:02:05, and 65,000 ms gives
        // 01:05.
        val totalSeconds = ms / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%02d:%02d", minutes, seconds)
        }
    }
}
