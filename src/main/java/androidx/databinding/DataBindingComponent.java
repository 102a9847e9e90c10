package androidx.databinding;

/**
 * The component interface that the data-binding compiler would generate; the app's bindings call
 * their adapters directly, so it has no members.
 */
public interface DataBindingComponent {
}
