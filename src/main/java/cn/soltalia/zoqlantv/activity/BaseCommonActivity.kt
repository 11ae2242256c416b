/*
 * Gives activities a hostActivity property that returns the activity itself.
 */
package cn.soltalia.zoqlantv.activity

open class BaseCommonActivity : BaseActivity() {
    val hostActivity: BaseCommonActivity
        get() {
            return this
        }
}
