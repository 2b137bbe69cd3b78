// Stands in for a data-binding mapper the Android Gradle plugin would generate (no plugin here).
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses. The Android Gradle plugin generates this class for the app; it
 * is written by hand here and chains the app's mapper (which adds its dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Chaining the app's mapper lets DataBindingUtil resolve the app's layouts through this one
     * mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.welveno.play.DataBinderMapperImpl());
    }
}
