package com.elbelix.apps.agility3d.subscription.data

/**
 * Result of validating a purchase on the server.
 *
 * @param valid True if the subscription is valid
 * @param error True if some error happened during server side validation
 */
data class CloudValidationServerResponse(val valid: Boolean, val error: Boolean)
