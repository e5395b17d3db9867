/*
 * A reference to a property whose value has type T, the receiver of LateinitIntrinsics'
 * isInitialized. (Kept apart from kotlin.reflect.KProperty0 so that that extension, which always
 * throws, does not hide the standard library's isInitialized in this package.)
 */
package unnamed

interface PropertyReference<out T>
