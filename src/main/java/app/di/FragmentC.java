package app.di;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The fragment component type: the fragment injectors plus Hilt's fragment component marker.
 */
public abstract class FragmentC extends AppFragmentEntryPoint implements FragmentComponent {
}
