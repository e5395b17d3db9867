/*
 * Copies a MotionEvent by reflectively looking up and invoking its public no-argument method named
 * copy.
 */
package unnamed

import android.view.MotionEvent

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * 其他工具类
 */
object MotionEventCopier {


    // 通过反射调用 MotionEvent 的 copy 方法
    fun copyMotionEvent(motionEvent: MotionEvent?): MotionEvent? {

        var defaultResMotionEvent = motionEvent
        var method: Method? = null
        try {
            method = MotionEvent::class.java.getMethod("copy")
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }

        try {
            // The event is passed as the receiver. If the call throws IllegalAccessException or
            // InvocationTargetException, the original event is returned instead of a copy.
            if (method != null) {
                defaultResMotionEvent = method.invoke(defaultResMotionEvent) as MotionEvent
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }

        return defaultResMotionEvent
    }


}
