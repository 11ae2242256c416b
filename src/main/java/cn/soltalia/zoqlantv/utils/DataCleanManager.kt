/*
 * Reports and clears the app's cache. getTotalCacheSize sums the lengths of files under the
 * internal cache directory and, if present, the external one, then formats the byte count.
 * clearAllCache deletes the children of the same two directories.
 */
package cn.soltalia.zoqlantv.utils

import android.content.Context

import java.io.File
import java.util.Locale

object DataCleanManager {
    /**
     * 内部与外部缓存目录的总大小，例如 "1.2MB"
     */
    fun getTotalCacheSize(context: Context): String {
        var size = getFolderSize(context.cacheDir)
        // externalCacheDir is null when shared storage is unavailable; that directory is then left
        // out.
        context.externalCacheDir?.let { size += getFolderSize(it) }
        return getFormatSize(size.toDouble())
    }

    /**
     * 清空内部与外部缓存目录的内容（目录本身保留）
     */
    fun clearAllCache(context: Context) {
        deleteContents(context.cacheDir)
        context.externalCacheDir?.let { deleteContents(it) }
    }

    private fun getFolderSize(dir: File): Long {
        // Only regular files are counted; directories add nothing.
        return dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    private fun deleteContents(dir: File) {
        // listFiles returns null for an unreadable directory, which leaves nothing to delete.
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }

    private fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        // Example: 512 bytes gives "512.0Byte", and 1536 bytes gives 1.5, then "1.5KB".
        if (kiloByte < 1) {
            return size.toString() + "Byte"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            return String.format(Locale.US, "%.1fKB", kiloByte)
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            return String.format(Locale.US, "%.1fMB", megaByte)
        }
        return String.format(Locale.US, "%.1fGB", gigaByte)
    }
}
