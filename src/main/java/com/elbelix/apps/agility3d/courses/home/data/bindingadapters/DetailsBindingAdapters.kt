/*
 * Adapters for the course details screens, driven mostly by DetailsItemData, whose imageName
 * chooses both the icon and how details is read. The image adapters map names to mipmap or
 * drawable resources and fall back to a fixed image for unknown names instead of failing. The text
 * adapters treat details either as plain text or as a number passed to the date formatters, so a
 * non-numeric value under those names throws NumberFormatException. isSelectable drives both the
 * arrow visibility and the row background, so the two stay in step.
 */
package com.elbelix.apps.agility3d.courses.home.data.bindingadapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.common.utils.formatDateToDmy
import com.elbelix.apps.agility3d.common.utils.formatDateToDmyHms
import com.elbelix.apps.agility3d.common.utils.getObstacleImageResourceFromImageName
import com.elbelix.apps.agility3d.common.utils.imageIsObstacle
import com.elbelix.apps.agility3d.courses.common.data.DetailsItemData

@BindingAdapter("largeObstacleImage")
fun ImageView.setEditNameImage(name: String?) {
    name?.let {
        // Keys are exact, case-sensitive obstacle names; anything unmatched, including an empty
        // string, shows the large jump image.
        val imageResource = when (it) {
            "AFrame" -> R.mipmap.a_frame_large
            "Weave6" -> R.mipmap.weave6_large
            "Weave12" -> R.mipmap.weave12_large
            "DogWalk" -> R.mipmap.dog_walk_large
            "SeeSaw" -> R.mipmap.see_saw_large
            "Tunnel3m" -> R.mipmap.tunnel3m_large
            "Tunnel4m" -> R.mipmap.tunnel4m_large
            "Tunnel5m" -> R.mipmap.tunnel5m_large
            "Tunnel6m" -> R.mipmap.tunnel6m_large
            "Wall" -> R.mipmap.wall_large
            "Jump" -> R.mipmap.jump_large
            "TunnelCurve3m" -> R.mipmap.tunnel_curve3m_large
            "TunnelCurve4m" -> R.mipmap.tunnel_curve4m_large
            "TunnelCurve5m" -> R.mipmap.tunnel_curve5m_large
            "TunnelCurve6m" -> R.mipmap.tunnel_curve6m_large
            "TunnelUShape5m" -> R.mipmap.tunnel_u_shape5m_large
            "TunnelUShape6m" -> R.mipmap.tunnel_u_shape6m_large
            "TunnelJShape3m" -> R.mipmap.tunnel_j_shape3m_large
            "TunnelJShape4m" -> R.mipmap.tunnel_j_shape4m_large
            "TunnelJShape5m" -> R.mipmap.tunnel_j_shape5m_large
            "TunnelJShape6m" -> R.mipmap.tunnel_j_shape6m_large
            "FlatTunnel" -> R.mipmap.flat_tunnel_large
            "TireChain" -> R.mipmap.tire_chain_large
            "TireSimple" -> R.mipmap.tire_simple_large
            "SpreadJump" -> R.mipmap.spread_jump_large
            "LongJump" -> R.mipmap.long_jump_large
            else -> R.mipmap.jump_large
        }
        setImageResource(imageResource)
    }
}

@BindingAdapter("detailImage")
fun ImageView.setDetailImage(item: DetailsItemData?) {
    item?.let {
        // Obstacle names go through the shared lookup first; only non-obstacle names reach the
        // fixed table below, whose unknown names fall back to the author image.
        val imageResource = if (imageIsObstacle(it.imageName)) {
            getObstacleImageResourceFromImageName(it.imageName)
        } else when (it.imageName) {
            "dob" -> R.mipmap.dob
            "easy" -> R.mipmap.easy
            "medium" -> R.mipmap.medium
            "hard" -> R.mipmap.hard
            "ruler" -> R.mipmap.ruler
            "author" -> R.mipmap.author
            "share_via_link" -> R.drawable.ic_outline_share_24
            "share_community_cloud" -> R.mipmap.share_community_cloud // TODO here add a proper icon
            else -> {
                // figure out what to do if it reaches here
                R.mipmap.author
            }
        }
        setImageResource(imageResource)
    }
}

@BindingAdapter("detailsText")
fun TextView.setCourseDetails(item: DetailsItemData?) {
    item?.let {
        // Only "dob" and "note" rows hold a numeric date in details, which must parse as a Long;
        // every other row shows details unchanged.
        val detail = if (it.imageName == "dob" || it.imageName == "note") it.details.toLong().formatDateToDmy() else it.details
        text = detail
    }
}

@BindingAdapter("detailObstacleImage")
fun ImageView.setDetailObstacleImage(item: DetailsItemData?) {
    item?.let {
        setImageResource(getObstacleImageResourceFromImageName(it.imageName))
    }
}

@BindingAdapter("arrowVisibility")
fun ImageView.setArrowImageVisible(item: DetailsItemData?) {
    item?.let {
        // INVISIBLE, unlike GONE, keeps the arrow's space in the layout whether or not the row is
        // selectable.
        visibility = if (it.isSelectable) View.VISIBLE else View.INVISIBLE
    }
}

@BindingAdapter("itemBackgroundToggle")
fun ConstraintLayout.setBackground(item: DetailsItemData?) {
    item?.let {
        // Selectable rows get a ripple drawable; other rows get a plain color resource, which
        // setBackgroundResource accepts as well.
        setBackgroundResource(if (it.isSelectable) R.drawable.background_rv_item_ripple else R.color.list_item_background)
    }
}

@BindingAdapter("syncDateText")
fun TextView.setLastSyncDate(item: DetailsItemData?) {
    item?.let {
        // Both an empty string and "0" count as never synced and are not parsed; any other value
        // must parse as a Long, or toLong throws.
        text = if (it.details.isNotEmpty() && it.details != "0") context.getString(
            R.string.last_sync_at,
            it.details.toLong().formatDateToDmyHms()
        ) else context.getString(R.string.not_synched_yet)
    }
}
