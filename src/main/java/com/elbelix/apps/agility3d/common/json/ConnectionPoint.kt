/*
 * Stores a point as three double coordinates: x, y and z.
 */
package com.elbelix.apps.agility3d.common.json

data class ConnectionPoint(val x : Double, val y : Double, val z : Double)
