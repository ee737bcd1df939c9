// A small stand-in for the Android data-binding runtime library (android.databinding), which no registry here
// serves. It holds only what the app's binding classes and mappers call.
package android.databinding;

/**
 * Carries the binding adapters of a layout in the real library. This app has no binding adapters, so it is
 * empty.
 */
public interface DataBindingComponent {
}
