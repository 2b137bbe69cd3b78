// Stands in for a data-binding mapper the Android Gradle plugin would generate (no plugin here).
package com.chad.library;

/**
 * The mapper the Android Gradle plugin would generate for BaseRecyclerViewAdapterHelper.
 * That module has no data-binding layouts the app uses, so, like the base adapters' mapper, it
 * answers "not mine" to every lookup.
 */
public class DataBinderMapperImpl
        extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
