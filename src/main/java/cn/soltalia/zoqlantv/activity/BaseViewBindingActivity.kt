/*
 * Builds the binding from the layout inflater and this class, then makes its root the content
 * view. Because this happens in onCreate, views exist before onPostCreate runs the init hooks.
 */
package cn.soltalia.zoqlantv.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import cn.soltalia.zoqlantv.utils.ReflectUtil

open class BaseViewBindingActivity<VB : ViewBinding> : BaseCommonActivity() {
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReflectUtil.newViewBinding(layoutInflater, javaClass)
        setContentView(binding.root)
    }
}
