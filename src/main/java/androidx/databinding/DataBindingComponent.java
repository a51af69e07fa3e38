package androidx.databinding;

/**
 * The app's data-binding component (generated per app by the data-binding compiler). The app's
 * binding adapters are all static, so it declares no adapter getters.
 */
public interface DataBindingComponent {
}
