package androidx.databinding;

/**
 * The component the data-binding compiler would generate for the app: its layouts use no binding adapter that
 * needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
