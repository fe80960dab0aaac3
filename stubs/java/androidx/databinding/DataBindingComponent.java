// Small stand-in for androidx.databinding.DataBindingComponent from the androidx data-binding
// runtime, which no registry serves. The app declares no instance binding adapters, so the
// component is only a type that bindings pass along (always null here).
package androidx.databinding;

public interface DataBindingComponent {
}
