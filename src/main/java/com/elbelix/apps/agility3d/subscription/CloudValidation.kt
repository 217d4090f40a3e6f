/*
 * Asks a validation server whether a purchase token is valid. It POSTs the JSON object {"token":
 * token} with Volley and passes the parsed response and the HTTP status to the callback through
 * the response and error listeners. Each call creates its own request queue.
 */
package com.elbelix.apps.agility3d.subscription

import android.content.Context
import app.subscription.billing.CloudValidationErrorListener
import app.subscription.billing.CloudValidationResponseListener
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.elbelix.apps.agility3d.subscription.data.CloudValidationServerResponse
import org.json.JSONObject

class CloudValidation {

    fun validateToken(context: Context, token: String, callback: (cloudValidationServerResponse: CloudValidationServerResponse?, httpStatusCode: Int?) -> Unit) {

        // A new queue is created for every validation request, not shared between calls.
        val queue = Volley.newRequestQueue(context)
        val data = mapOf("token" to token)
        val jsonObject = JSONObject(data)
        val jsonObjectRequest =
            JsonObjectRequest(
                Request.Method.POST,
                System.getProperty(ADDRESS_PROPERTY, "https://vendor.example/cloudvalidation/check"),
                jsonObject,
                CloudValidationResponseListener(callback),
                CloudValidationErrorListener(callback))

        // Adding the request starts it asynchronously, and this method returns at once.
        queue.add(jsonObjectRequest)
    }

    companion object {
        /** System property naming another validation address; unset, the given address is used. */
        const val ADDRESS_PROPERTY = "agility3d.validation.address"
    }

}
