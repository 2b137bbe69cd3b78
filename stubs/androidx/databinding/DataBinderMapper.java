// Stands in for the androidx.databinding runtime (databinding-runtime is not served here).
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps layout ids and layout tags to bindings for one module. The Android Gradle plugin generates
 * one subclass per module that uses data binding; null and 0 answers mean "not this module's".
 */
public abstract class DataBinderMapper {
    /** Creates the binding for a layout whose inflated root is {@code view}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId);

    /** Creates the binding for a merge layout whose top-level views are {@code views}, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId);

    /** Turns a root tag such as "layout/activity_main_0" into its layout id, or 0. */
    public abstract int getLayoutId(String tag);

    /** Name of a BR id, or null when this module does not know it. */
    public abstract String convertBrIdToString(int id);

    /** Mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
