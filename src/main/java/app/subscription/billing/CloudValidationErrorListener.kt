/*
 * Turns a Volley error from the cloud validation request into a callback with no parsed response.
 */
package app.subscription.billing

import com.android.volley.Response
import com.android.volley.VolleyError
import com.elbelix.apps.agility3d.subscription.data.CloudValidationServerResponse

class CloudValidationErrorListener(
    private val callback: (
        response: CloudValidationServerResponse?,
        errorCode: Int?
    ) -> Unit
) : Response.ErrorListener {

    override fun onErrorResponse(err: VolleyError) {
        // The status code is null when the error carries no network response.
        callback(null, err.networkResponse?.statusCode)
    }
}
