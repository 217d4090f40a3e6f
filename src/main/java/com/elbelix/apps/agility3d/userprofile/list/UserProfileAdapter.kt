/*
 * Turns a list of UserProfileItemData into RecyclerView rows, choosing one of four holder kinds by
 * each item's cellType. getItemViewType reports the cellType ordinal, onCreateViewHolder maps that
 * ordinal back to a holder factory, and onBindViewHolder fills the holder according to its runtime
 * class. The click listener passed to the constructor goes only to social and action holders, and
 * header holders receive just the item's text.
 */
package com.elbelix.apps.agility3d.userprofile.list

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.elbelix.apps.agility3d.userprofile.data.CellType
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData
import com.elbelix.apps.agility3d.userprofile.list.viewholders.UserProfileActionViewHolder
import com.elbelix.apps.agility3d.userprofile.list.viewholders.UserProfileHeaderViewHolder
import com.elbelix.apps.agility3d.userprofile.list.viewholders.UserProfileInfoViewHolder
import com.elbelix.apps.agility3d.userprofile.list.viewholders.UserProfileSocialViewHolder

// Handles the mapping of the information for this list's items (UserProfileItemData)
// to the RecyclerView view holders
class UserProfileAdapter(private val clickListener: UserProfileListener):
    ListAdapter<UserProfileItemData, RecyclerView.ViewHolder>(UserProfileItemDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Ordinals follow enum declaration order, so reordering CellType changes these numbers;
        // both methods read them from the same enum, which keeps them in step.
        return getItem(position).cellType.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // A holder outside the four listed kinds is left unbound.
        when(holder) {
            is UserProfileHeaderViewHolder -> holder.bind(item.text)
            is UserProfileInfoViewHolder -> holder.bind(item)
            is UserProfileSocialViewHolder -> holder.bind(item, clickListener)
            is UserProfileActionViewHolder -> holder.bind(item, clickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            CellType.HEADER.ordinal -> UserProfileHeaderViewHolder.createFromParent(parent)
            CellType.USER_INFO.ordinal -> UserProfileInfoViewHolder.createFromParent(parent)
            CellType.SOCIAL_MEDIA.ordinal -> UserProfileSocialViewHolder.createFromParent(parent)
            CellType.ACTION.ordinal -> UserProfileActionViewHolder.createFromParent(parent)

            else -> throw IllegalArgumentException("Invalid ViewHolder type")
        }
    }
}
