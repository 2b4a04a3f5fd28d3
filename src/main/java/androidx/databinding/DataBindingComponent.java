package androidx.databinding;

/**
 * Written by the data-binding compiler with one getter per class that holds instance
 * BindingAdapters; the app has none, so the interface is empty.
 */
public interface DataBindingComponent {
}
