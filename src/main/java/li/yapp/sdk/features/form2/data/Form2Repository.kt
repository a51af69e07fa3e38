/*
 * Wraps YLService for the form feature. The layout response is mapped to a FormLayoutInfo, and
 * input values are merged per key before posting.
 */
package li.yapp.sdk.features.form2.data

import li.yapp.sdk.features.form2.data.api.AddressJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.model.api.YLService

/** Loads a form, sends its values and looks up addresses. Errors are thrown. */
class Form2Repository(
    private val service: YLService,
    private val fromLayoutInfoMapper: FromLayoutInfoMapper,
) {
    /** The values of one input key. */
    data class InputValue(
        val key: String,
        val values: List<String>,
    )

    suspend fun getFormLayoutInfo(formId: String): FormLayoutInfo =
        fromLayoutInfoMapper.mapToEntity(service.requestForm2Layout(formId))

    /** Values of the same key are sent together. A response other than 2xx throws. */
    suspend fun sendInputValues(formId: String, inputValues: List<InputValue>) {
        /**
         * Inputs a:[1], b:[2], a:[3] become {a: [1, 3], b: [2]}, with keys in first-seen order.
         */
        val body = inputValues.groupBy { it.key }.mapValues { (_, values) -> values.flatMap { it.values } }
        val response = service.postForm2InputValues(formId, body)
        /**
         * Only the HTTP status code goes into the exception message.
         */
        if (!response.isSuccessful) throw IllegalStateException("HTTP ${response.code()}")
    }

    /** [zipCode] as typed, "123-4567"; the hyphen is not sent. */
    suspend fun getAddress(zipCode: String): AddressJSON = service.requestAddress(zipCode.replace("-", ""))
}
