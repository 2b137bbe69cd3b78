/*
 * Keeps a Koin reference and a private string-keyed instance map.
 */
package unnamed

class KoinInstanceStore(private val _koin: Koin) {
    private val instances = HashMap<String, Any>()
}
