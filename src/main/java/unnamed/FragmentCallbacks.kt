package unnamed

/** Page callbacks of the home fragments; both are optional. */
interface FragmentCallbacks {
    /**
     * Empty defaults, so implementers override only what they need.
     */
    fun onPageShow() {}

    fun onFragmentReady() {}
}
