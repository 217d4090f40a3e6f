// Stands in for the purchase-validation server that CloudValidation posts {"token": ...} to: a small
// local HTTP server (localhost, a free port) answering {"valid": bool, "error": bool}, valid only for
// the token of a purchase the BillingClient stand-in holds; error when the body carries no token.
// start() points CloudValidation at it (system property CloudValidation.ADDRESS_PROPERTY); stop()
// leaves it pointed there, so later requests fail as with an unreachable server.
package com.elbelix.apps.agility3d.stubs

import com.android.billingclient.api.BillingClient
import com.elbelix.apps.agility3d.subscription.CloudValidation
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONException
import org.json.JSONObject
import java.net.InetSocketAddress

class CloudValidationServer private constructor(private val server: HttpServer) {

    val address: String = "http://localhost:${server.address.port}$PATH"

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        exchange.use {
            if (it.requestMethod != "POST") {
                it.sendResponseHeaders(405, -1)
                return
            }
            val token = try {
                JSONObject(it.requestBody.bufferedReader().use { body -> body.readText() }).optString("token")
            } catch (e: JSONException) {
                ""
            }
            val valid = token.isNotEmpty() && BillingClient.holdsPurchaseToken(token)
            val body = JSONObject().put("valid", valid).put("error", token.isEmpty()).toString().toByteArray()
            it.responseHeaders.add("Content-Type", "application/json")
            it.sendResponseHeaders(200, body.size.toLong())
            it.responseBody.write(body)
        }
    }

    companion object {
        const val PATH = "/cloudvalidation/check"

        @JvmStatic
        fun start(): CloudValidationServer {
            val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
            val validation = CloudValidationServer(server)
            server.createContext(PATH) { validation.answer(it) }
            server.start()
            System.setProperty(CloudValidation.ADDRESS_PROPERTY, validation.address)
            return validation
        }
    }
}
