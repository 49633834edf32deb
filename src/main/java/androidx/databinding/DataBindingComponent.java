package androidx.databinding;

/**
 * The binding component that the data binding compiler generates; the app has no binding adapters
 * that need an instance, so it is empty.
 */
public interface DataBindingComponent {
}
