/*
 * Creates the view binding in onCreate, before the framework asks for a view, so getLayoutView can
 * return the binding's root. The binding lives until onDestroy, so the same root is returned if
 * the view is created again.
 */
package cn.soltalia.classroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import cn.soltalia.zoqlantv.utils.ReflectUtil

open class BaseViewBindingFragment<VB : ViewBinding> : BaseCommonFragment() {
    private var _binding: VB? = null
    /**
     * Non-null accessor; it throws if read before onCreate or after onDestroy has cleared the
     * backing field.
     */
    protected val binding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ReflectUtil.newViewBinding(
            layoutInflater,
            javaClass
        )
    }

    override fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
