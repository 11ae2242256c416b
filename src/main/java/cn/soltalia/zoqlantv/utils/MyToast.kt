/*
 * Shows a short toast built from the custom toast layout, with msg in its text view; the layout is
 * inflated anew on each call.
 */
package cn.soltalia.zoqlantv.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast

import cn.soltalia.zoqlantv.databinding.ToastBinding

object MyToast {
    /**
     * 显示自定义布局的 Toast，必须在主线程调用
     */
    fun showToast(context: Context, msg: String) {
        val binding = ToastBinding.inflate(LayoutInflater.from(context))
        binding.toastMsg.text = msg
        val toast = Toast(context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
    }
}
