/*
 * Builds the fixed catalogue of obstacles offered when creating a course. Each identifier is
 * paired with a display name read from string resources through the given Context. The list is
 * rebuilt on every call, so the names follow the current configuration of that Context.
 */
package com.elbelix.apps.agility3d.createcourse.data

import android.content.Context
import com.elbelix.apps.agility3d.R

class ObstacleItemDataProvider {

    companion object {
        /**
         * Returns 23 entries in a fixed order. The identifiers are distinct, but tunnel shapes of
         * the same length share one display name, so the name alone cannot identify an obstacle.
         */
        fun obstacles(context: Context) : List<ObstacleItemData> {

            return listOf (
                ObstacleItemData("Jump", context.getString(R.string.obstacle_jump)),
                ObstacleItemData("LongJump", context.getString(R.string.obstacle_long_jump)),
                ObstacleItemData("SpreadJump", context.getString(R.string.obstacle_spread_jump)),
                ObstacleItemData("Wall", context.getString(R.string.obstacle_wall)),
                ObstacleItemData("DogWalk", context.getString(R.string.obstacle_dog_walk)),
                ObstacleItemData("SeeSaw", context.getString(R.string.obstacle_see_saw)),
                ObstacleItemData("AFrame", context.getString(R.string.obstacle_a_frame)),
                ObstacleItemData("FlatTunnel", context.getString(R.string.obstacle_flat_tunnel)),
                ObstacleItemData("Weave12", context.getString(R.string.obstacle_weaves)),
                ObstacleItemData("TireChain", context.getString(R.string.obstacle_chained_tire)),
                ObstacleItemData("TireSimple", context.getString(R.string.obstacle_simple_tire)),
                ObstacleItemData("Tunnel3m", context.getString(R.string.obstacle_3m_tunnel)),
                ObstacleItemData("TunnelCurve3m", context.getString(R.string.obstacle_3m_tunnel)),
                ObstacleItemData("TunnelJShape3m", context.getString(R.string.obstacle_3m_tunnel)),
                ObstacleItemData("Tunnel4m", context.getString(R.string.obstacle_4m_tunnel)),
                ObstacleItemData("TunnelCurve4m", context.getString(R.string.obstacle_4m_tunnel)),
                ObstacleItemData("TunnelJShape4m", context.getString(R.string.obstacle_4m_tunnel)),
                ObstacleItemData("Tunnel5m", context.getString(R.string.obstacle_5m_tunnel)),
                ObstacleItemData("TunnelCurve5m", context.getString(R.string.obstacle_5m_tunnel)),
                ObstacleItemData("TunnelJShape5m", context.getString(R.string.obstacle_5m_tunnel)),
                ObstacleItemData("Tunnel6m", context.getString(R.string.obstacle_6m_tunnel)),
                ObstacleItemData("TunnelCurve6m", context.getString(R.string.obstacle_6m_tunnel)),
                ObstacleItemData("TunnelJShape6m", context.getString(R.string.obstacle_6m_tunnel))
            )
        }
    }
}
