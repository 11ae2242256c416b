/*
 * Shows an update dialog, then downloads and installs the package. showUpdateVersionAlert builds
 * the dialog; the yes button swaps the buttons for a progress bar and calls download. download
 * fetches the file through OkHttpUtil off the main thread, writes it to update.apk, and posts
 * every view change to the main looper. When the download finishes, install hands the file to the
 * system installer. A forced update keeps the dialog open and cannot be cancelled, while a normal
 * one closes when the download ends.
 */
package cn.soltalia.zoqlantv.utils

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.FileProvider

import cn.soltalia.zoqlantv.R
import cn.soltalia.zoqlantv.databinding.UpdateAlertBinding

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import java.io.File
import java.io.IOException

object UpdaterVersionAlert {
    /**
     * 版本更新弹框：确认后下载 url 的安装包并交给系统安装。
     * @param status 1 = forced update: no cancel button and the dialog cannot be closed
     */
    fun showUpdateVersionAlert(context: Context, content: String, status: Int, url: String) {
        val forced = status == 1
        val binding = UpdateAlertBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // Forced: BACK and outside touches do not close it, and with the no button hidden,
        // starting the update is the only way forward.
        dialog.setCancelable(!forced)
        binding.updateAlertContentText.text = content
        binding.updateAlertProgress.visibility = View.GONE
        if (forced) {
            binding.updateAlertNoBtn.visibility = View.GONE
        }
        binding.updateAlertNoBtn.setOnClickListener { dialog.dismiss() }
        binding.updateAlertYesBtn.setOnClickListener {
            // Resets the bar to 0 on each press, because a retry after a failure or a forced
            // re-download reuses the same bar.
            binding.updateAlertBtnsLinear.visibility = View.GONE
            binding.updateAlertProgress.setProgress(0)
            binding.updateAlertProgress.visibility = View.VISIBLE
            download(context, url, binding, dialog, forced)
        }
        dialog.show()
        // Done after show, so the yes button, now in a visible window, takes initial focus.
        binding.updateAlertYesBtn.requestFocus()
    }

    private fun download(
        context: Context,
        url: String,
        binding: UpdateAlertBinding,
        dialog: AlertDialog,
        forced: Boolean
    ) {
        // Callbacks run on an OkHttp thread; views are touched only inside posts to this
        // main-thread handler.
        val mainHandler = Handler(Looper.getMainLooper())
        // The name is fixed, and outputStream truncates, so each download overwrites the previous
        // file.
        val file = File(context.externalCacheDir ?: context.cacheDir, "update.apk")
        OkHttpUtil.getRequest(url, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post {
                    MyToast.showToast(context, context.getString(R.string.internet_error))
                    // Hides the bar and shows the buttons again; the yes listener is still set, so
                    // pressing it retries the download.
                    showButtons(binding)
                }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body!!
                val total = body.contentLength()
                var read = 0L
                var shownPercent = 0
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        var count = input.read(buffer)
                        while (count != -1) {
                            output.write(buffer, 0, count)
                            read += count
                            // contentLength is -1 when the server does not send it; the bar then
                            // stays at 0 until the download ends.
                            val percent = if (total > 0) (read * 100 / total).toInt() else 0
                            // Posts only when the whole percent changes. For 1,000,000 bytes read
                            // in 8192-byte chunks, the first post comes after 16384 bytes (percent
                            // 1), not after every chunk.
                            if (percent != shownPercent) {
                                shownPercent = percent
                                mainHandler.post { binding.updateAlertProgress.setProgress(percent) }
                            }
                            count = input.read(buffer)
                        }
                    }
                }
                mainHandler.post {
                    binding.updateAlertProgress.setProgress(100)
                    // A forced update keeps the dialog, so the install can be started again.
                    if (forced) showButtons(binding) else dialog.dismiss()
                    // Runs on the main thread after the file is closed, so the installer sees the
                    // complete file.
                    install(context, file)
                }
            }
        }, context)
    }

    private fun showButtons(binding: UpdateAlertBinding) {
        binding.updateAlertProgress.visibility = View.GONE
        binding.updateAlertBtnsLinear.visibility = View.VISIBLE
        binding.updateAlertYesBtn.requestFocus()
    }

    /**
     * Hands the apk to the system installer through the app's FileProvider.
     */
    private fun install(context: Context, file: File) {
        // The authority must match a FileProvider declared as packageName + ".fileprovider". A
        // file outside its configured paths makes getUriForFile throw IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI, and NEW_TASK allows starting
        // from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
