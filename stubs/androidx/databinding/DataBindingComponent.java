// Stand-in for the per-app generated androidx.databinding.DataBindingComponent (no binding adapters in this app).
package androidx.databinding;

public interface DataBindingComponent {
}
