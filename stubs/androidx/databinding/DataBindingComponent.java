// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which the Maven
// registry does not serve. Only the members that the app's generated bindings call.
package androidx.databinding;

/** The component that binding adapters read from; the app's bindings hand it on and name none. */
public interface DataBindingComponent {
}
