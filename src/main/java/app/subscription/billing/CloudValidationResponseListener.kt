/*
 * Parses a JSON reply from the cloud validation request with Gson and hands the result to the
 * callback.
 */
package app.subscription.billing

import com.android.volley.Response
import com.elbelix.apps.agility3d.subscription.data.CloudValidationServerResponse
import com.google.gson.Gson
import org.json.JSONObject

class CloudValidationResponseListener(
    private val callback: (CloudValidationServerResponse?, Int?) -> Unit
) : Response.Listener<JSONObject> {

    override fun onResponse(response: JSONObject?) {
        val gson = Gson()
        // The JSON is turned back into a string so Gson can map it onto
        // CloudValidationServerResponse; a null response makes the cast throw.
        val serverResponse =
            gson.fromJson((response as JSONObject).toString(), CloudValidationServerResponse::class.java)
        // The status is fixed at 200 because this listener handles replies that arrived, keeping
        // the same callback shape as the error listener.
        callback(serverResponse, 200)
    }
}
