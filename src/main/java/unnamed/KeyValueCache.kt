package unnamed

/** A persistent key-value store; a null string removes its key. */
interface KeyValueCache<K> {
    /**
     * default is returned when the key is absent, and it may be null.
     */
    fun getString(key: K, default: String?): String?
    fun putString(key: K, value: String?)
    fun getLong(key: K, default: Long): Long
    fun putLong(key: K, value: Long)
    fun getInt(key: K, default: Int): Int
    fun putInt(key: K, value: Int)
    fun getBoolean(key: K, default: Boolean): Boolean
    fun putBoolean(key: K, value: Boolean)
}
