package androidx.databinding;

/**
 * The component interface data binding generates into the app; the app declares no binding
 * adapters, so it has no members.
 */
public interface DataBindingComponent {
}
