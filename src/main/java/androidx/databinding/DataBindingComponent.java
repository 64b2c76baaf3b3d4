package androidx.databinding;

/**
 * The app's data binding component, as the data binding compiler generates it: every binding
 * adapter of the app is a static method, so it asks for no adapter instances.
 */
public interface DataBindingComponent {
}
