/*
 * Holds a user's identifier, name and email as one value.
 */
package com.elbelix.apps.agility3d.repository.remote.strategies.datamodels

data class UserData(val userId : String,
                    val name: String,
                    val email: String)
