package cn.soltalia.classroom.fragment

import android.view.View
import androidx.annotation.IdRes
import cn.soltalia.zoqlantv.activity.BaseCommonActivity

/**
 * 封装 View 相关 方法
 */
abstract class BaseCommonFragment : BaseFragment() {
    /**
     * 获取 View
     * @param id Int
     * @return T
     */
    fun <T : View?> findViewById(@IdRes id: Int): T {
        return requireView().findViewById(id)
    }

    /**
     * 获取 Activity
     * @return BaseCommonActivity
     */
    protected val hostActivity: BaseCommonActivity
        get() = requireActivity() as BaseCommonActivity
}
