package bindingtags;

/**
 * The data binding root tag key (androidx.databinding.library.R.id.dataBinding) under the name the
 * bindings use: a binding stores itself on its root view under this key.
 */
public final class DataBindingTag {
    public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

    private DataBindingTag() {
    }
}
