/*
 * Builds the navigation action from the insert-email screen to the email-sent screen, carrying the
 * entered address. getArguments stores the address under "email", the key EmailSentFragmentArgs
 * reads.
 */
package com.elbelix.apps.agility3d.courses.community.ui.signin

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elbelix.apps.agility3d.R

/**
 * The private constructor means the class is used only through its companion factory and is never
 * instantiated.
 */
class InsertEmailFragmentDirections private constructor() {
    data class ActionInsertEmailFragmentToEmailSentFragment(
        val email: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_insertEmailFragment_to_emailSentFragment

        override fun getArguments(): Bundle
            {
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    companion object {
        fun actionInsertEmailFragmentToEmailSentFragment(email: String): NavDirections =
            ActionInsertEmailFragmentToEmailSentFragment(email)
    }
}
