package li.yapp.sdk.di.preview

import dagger.hilt.android.AndroidEntryPoint

/**
 * An empty Hilt activity to host a Hilt fragment in previews and tests.
 */
@AndroidEntryPoint
class ForPreviewHiltFragmentActivity : Hilt_ForPreviewHiltFragmentActivity()
