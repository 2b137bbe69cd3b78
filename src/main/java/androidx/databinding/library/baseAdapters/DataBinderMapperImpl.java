// Stands in for a data-binding mapper the Android Gradle plugin would generate (no plugin here).
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper the Android Gradle plugin would generate for databinding-adapters (not served here).
 * That module has no data-binding layouts the app uses, so it answers "not mine" to every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Null here means "not this mapper's layout", so the merged mapper asks the next one.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is no layout id, so every tag falls through to the other mappers.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
