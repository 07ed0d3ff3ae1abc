package androidx.databinding;

/** Written by the data-binding compiler in a Gradle build; this app has no binding adapters. */
public interface DataBindingComponent {
}
