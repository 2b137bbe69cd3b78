// Stands in for the androidx.databinding runtime (databinding-runtime is not served here).
package androidx.databinding;

/**
 * Marker for the component that supplies instance binding adapters. The app declares none, so
 * nothing implements this; it only travels through the mappers and bindings as null.
 */
public interface DataBindingComponent {
}
