package com.welveno.base.extension

import java.lang.reflect.ParameterizedType

/** The first generic argument of the nearest parameterized superclass of [obj]. */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    var clazz: Class<*> = obj.javaClass
    while (clazz.genericSuperclass !is ParameterizedType) clazz = clazz.superclass
    val arg = (clazz.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    // A parameterized argument is reduced to its raw class, e.g. List<String> gives List.
    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<T>
}
