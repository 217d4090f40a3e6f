/*
 * Wraps a lambda so that bound rows can report the tapped item through onClick.
 */
package com.elbelix.apps.agility3d.userprofile.list

import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData

class UserProfileListener(val clickListener: (item: UserProfileItemData) -> Unit){
    fun onClick(itemData: UserProfileItemData) = clickListener(itemData)
}
