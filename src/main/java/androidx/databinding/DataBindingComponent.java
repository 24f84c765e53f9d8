package androidx.databinding;

/**
 * The app's binding component. The app's binding adapters are static, so it has no members.
 */
public interface DataBindingComponent {
}
