package androidx.databinding;

/**
 * The app's binding component. An app's build generates this interface with one getter per class
 * that holds instance binding adapters; every binding adapter of this app is a static (top-level
 * Kotlin) function, so it has no getters.
 */
public interface DataBindingComponent {
}
