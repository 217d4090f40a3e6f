/*
 * Shows the confirmation message with the given email inserted into the string resource, parsed as
 * HTML, and leaves the text unchanged for null.
 */
package com.elbelix.apps.agility3d.courses.community.data.sigin

import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter

import com.elbelix.apps.agility3d.R

@BindingAdapter("mentionEmailText")
fun TextView.setMentionEmailText(item: String?) {
    item?.let {
        text = HtmlCompat.fromHtml(
            context.getString(R.string.to_confirm_email_address, it),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
}
