package androidx.databinding;

/**
 * Holder of binding adapters. The app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
