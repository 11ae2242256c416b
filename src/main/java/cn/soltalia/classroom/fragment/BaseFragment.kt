package cn.soltalia.classroom.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /**
     * 获取 View
     * @param inflater LayoutInflater
     * @param container ViewGroup?
     * @param savedInstanceState Bundle?
     * @return View
     */
    abstract fun getLayoutView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return getLayoutView(inflater, container, savedInstanceState)
    }

    /**
     * 初始化 view
     */
    protected open fun initViews() {

    }

    /**
     * 初始化 数据
     */
    protected open fun initDatum() {

    }

    /**
     * 初始化 监听
     */
    protected open fun initListener() {

    }

    /**
     * 需要在这初始化控件，view实例
     * @param view View
     * @param savedInstanceState Bundle?
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initDatum()
        initListener()
    }
}
