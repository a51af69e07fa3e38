package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource

/**
 * The review setting (from the API, kept on the device) and the launch record.
 */
class ReviewRepository(
    val local: ReviewDataStoreDataSource,
    val remote: ReviewRemoteDataSource,
)
