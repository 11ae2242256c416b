package cn.soltalia.zoqlantv.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater

import cn.soltalia.zoqlantv.databinding.DetermineDialogBinding

/**
 * 确认对话框。Callers show the dialog first and then set the listener on a new instance, so the
 * listener is kept in the companion and read when the yes button is clicked.
 */
class DetermineDialog {
    fun setListener(listener: () -> Unit) {
        confirmListener = listener
    }

    companion object {
        private var confirmListener: (() -> Unit)? = null

        /**
         * @param flag whether BACK or a touch outside may close the dialog
         */
        fun showDialog(context: Context, content: String, flag: Boolean) {
            // A listener left from an earlier dialog must not run for this one.
            confirmListener = null
            val binding = DetermineDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context).setView(binding.root).create()
            dialog.setCancelable(flag)
            binding.determineAlertContentText.text = content
            binding.determineAlertYesBtn.setOnClickListener {
                dialog.dismiss()
                confirmListener?.invoke()
            }
            binding.determineAlertNoBtn.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
