/*
 * Builds a ViewBinding by calling the static inflate method of the first generic type argument of
 * a class's superclass, looking one level higher if needed.
 */
package cn.soltalia.zoqlantv.utils

import android.view.LayoutInflater

import java.lang.reflect.ParameterizedType

object ReflectUtil {
    fun <VB> newViewBinding(layoutInflater: LayoutInflater, clazz: Class<*>): VB {
        try {
            var type: ParameterizedType
            try {
                type = clazz.genericSuperclass as ParameterizedType
            } catch (e: ClassCastException) {
                // Reached when the direct superclass is not parameterized, and any failure is
                // rethrown as a RuntimeException.
                type = clazz.superclass.genericSuperclass as ParameterizedType
            }
            // invoke(null) works because the generated inflate(LayoutInflater) is static. The cast
            // to VB is unchecked, so a mismatched VB fails at the caller.
            return (type.actualTypeArguments[0] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }
}
