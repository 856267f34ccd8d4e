package androidx.databinding;

/** Stand-in: DataBindingComponent under the short name some of the app's bindings take it by. */
public interface e_2 {
}
