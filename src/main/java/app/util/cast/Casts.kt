/*
 * Returns obj unchanged if kClass.isInstance accepts it. Otherwise it throws ClassCastException,
 * so null is rejected.
 */
package app.util.cast

import kotlin.reflect.KClass

internal fun cast(kClass: KClass<*>, obj: Any?): Any? {
    return if (kClass.isInstance(obj)) obj
    else throw ClassCastException("Value cannot be cast to ${kClass.qualifiedName}")
}
