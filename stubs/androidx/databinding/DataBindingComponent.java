// Replacement for androidx.databinding's DataBindingComponent (databinding-runtime), which no registry serves: the app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
