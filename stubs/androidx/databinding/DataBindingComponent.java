// Stand-in for androidx.databinding (data binding runtime, not served by Maven Central): the binding-adapter component.
package androidx.databinding;

public interface DataBindingComponent {
}
