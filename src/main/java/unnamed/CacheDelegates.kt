/*
 * Builds every public delegate from the private cached factory, which pairs a typed read and write
 * on the store; string and boolean add a default and an optional onChange. The functions that
 * return function types hand back a maker that takes the default, callback and supplier later. No
 * value is held in memory.
 */
package unnamed

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

private typealias Supplier = () -> KeyValueCache<String>

/**
 * Property delegates over a [KeyValueCache], keyed by the property's name. The store is asked for
 * on each access, so a lazily opened store is opened on first use. Observable ones call onChange
 * after each write.
 */
object CacheDelegates {

    // get and put run as extensions on the store, so each caller passes a store method with its
    // default; onChange receives the value written, not one read back.
    private fun <T> cached(
        supplier: Supplier,
        get: KeyValueCache<String>.(String) -> T,
        put: KeyValueCache<String>.(String, T) -> Unit,
        onChange: ((T) -> Unit)? = null,
    ) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T = supplier().get(property.name)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            supplier().put(property.name, value)
            onChange?.invoke(value)
        }
    }

    private fun string(default: String, supplier: Supplier, onChange: ((String) -> Unit)? = null) =
        cached(supplier, { getString(it, default) ?: default }, { k, v -> putString(k, v) }, onChange)

    private fun boolean(default: Boolean, supplier: Supplier, onChange: ((Boolean) -> Unit)? = null) =
        cached(supplier, { getBoolean(it, default) }, { k, v -> putBoolean(k, v) }, onChange)

    fun longCache(supplier: Supplier) = cached(supplier, { getLong(it, 0L) }, { k, v -> putLong(k, v) })

    fun intCache(supplier: Supplier) = cached(supplier, { getInt(it, 0) }, { k, v -> putInt(k, v) })

    fun stringCache(supplier: Supplier) = string("", supplier)

    fun nullableStringCache(supplier: Supplier) =
        cached<String?>(supplier, { getString(it, null) }, { k, v -> putString(k, v) })

    fun booleanCache(supplier: Supplier) = boolean(false, supplier)

    fun observableBooleanCache(default: Boolean, onChange: (Boolean) -> Unit, supplier: Supplier) =
        boolean(default, supplier, onChange)

    fun observableString(): (String, (String) -> Unit, Supplier) -> ReadWriteProperty<Any?, String> =
        { default, onChange, supplier -> string(default, supplier, onChange) }

    fun booleanValue(): (Supplier) -> ReadWriteProperty<Any?, Boolean> = { boolean(false, it) }

    fun booleanWithDefault(): (Boolean, Supplier) -> ReadWriteProperty<Any?, Boolean> =
        { default, supplier -> boolean(default, supplier) }

    fun stringValue(): (Supplier) -> ReadWriteProperty<Any?, String> = { string("", it) }
}
