/*
 * Builds the fixed, ordered rows of the user profile page from string, drawable, mipmap and color
 * resources plus the given email. getItemList appends three groups in order: an info header with
 * the email row, a social header with three social rows, and then three action rows. Private
 * helpers fill in the defaults for each cell type. The result holds nine items, and the email is
 * the only data that varies between calls.
 */
package com.elbelix.apps.agility3d.userprofile.list

import android.content.Context

import androidx.core.content.ContextCompat

import com.elbelix.apps.agility3d.R
import com.elbelix.apps.agility3d.userprofile.data.CellType
import com.elbelix.apps.agility3d.userprofile.data.UserProfileItemData

class UserProfileListBuilder {


    // Creates a list of all user profile page items that will appear in the RecyclerView
    fun getItemList(context: Context, userEmail: String): List<UserProfileItemData> {

        val itemList = mutableListOf<UserProfileItemData>()

        val infoHeader = createHeaderItem(context.getString(R.string.header_info))
        val userEmailItem = UserProfileItemData(
            CellType.USER_INFO,
            R.drawable.ic_email_24px,
            context.getString(R.string.email),
            userEmail
        )
        // userEmail goes into this row's detail field, which is empty in every other row built
        // here.
        itemList.addAll(listOf(infoHeader, userEmailItem))

        val socialHeader = createHeaderItem(context.getString(R.string.social))
        val fbOne = createSocialItem(R.mipmap.fb_icon, context.getString(R.string.connect_on_facebook))
        val fbTwo = createSocialItem(R.mipmap.fb_icon, context.getString(R.string.request_feature))
        val insta = createSocialItem(R.mipmap.instagram_icon, context.getString(R.string.follow_on_insta))
        itemList.addAll(listOf(socialHeader, fbOne, fbTwo, insta))


        // colorId receives the color value that ContextCompat.getColor has already resolved,
        // rather than a resource reference.
        val learnMore = createActionItem(context.getString(R.string.learn_more),
            ContextCompat.getColor(context, R.color.onboarding_blue))
        val signOut = createActionItem(context.getString(R.string.sign_out),
            ContextCompat.getColor(context, R.color.list_item_delete_background))
        val deleteAccount = createActionItem(context.getString(R.string.delete_account),
            ContextCompat.getColor(context, R.color.list_item_delete_background))
        itemList.addAll(listOf(learnMore, signOut, deleteAccount))

        return itemList
    }

    /**
     * Header rows have no image, so imageId is 0, and they keep the default non-selectable flag.
     */
    private fun createHeaderItem(title: String): UserProfileItemData {
        return UserProfileItemData(
            CellType.HEADER,
            imageId = 0,
            title,
            ""
        )
    }

    private fun createSocialItem(imageId: Int, text: String): UserProfileItemData {
        return UserProfileItemData(
            CellType.SOCIAL_MEDIA,
            imageId,
            text,
            "",
            isSelectable = true
        )
    }

    /**
     * Action rows carry no image and are marked selectable.
     */
    private fun createActionItem(text: String, colorId: Int): UserProfileItemData {
        return UserProfileItemData(
            CellType.ACTION,
            0,
            text,
            "",
            isSelectable = true,
            colorId = colorId
        )
    }

}
