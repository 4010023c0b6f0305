package androidx.databinding;

/**
 * No binding adapter of the app takes an instance parameter, so the component has no getters.
 */
public interface DataBindingComponent {
}
