/*
 * Keeps the last known subscription result in a private SharedPreferences file, under the key
 * "premium_sub", as the string "is_free" or "is_premium". Both writers use commit(), which writes
 * to disk before it returns, so a read made right after a mark sees the new value.
 */
package com.elbelix.apps.agility3d.subscription

import android.annotation.SuppressLint
import android.content.Context

object BackupFeatureStore {

    @SuppressLint("ApplySharedPref")
    fun markAsFreeUser(context: Context) {
        val sharedPreferences = context.getSharedPreferences("com.elbelix.apps.agility3d.sub.status", 0)
        sharedPreferences.edit().putString("premium_sub", "is_free").commit()
    }

    @SuppressLint("ApplySharedPref")
    fun markAsPremiumUser(context: Context) {
        val sharedPreferences = context.getSharedPreferences("com.elbelix.apps.agility3d.sub.status", 0)
        sharedPreferences.edit().putString("premium_sub", "is_premium").commit()
    }

    fun itWasPremiumLastTimeWeChecked(context: Context):Boolean {
        val sharedPreferences = context.getSharedPreferences("com.elbelix.apps.agility3d.sub.status", 0)
        // Returns false when nothing is stored yet and when the stored value is "is_free".
        return sharedPreferences.getString("premium_sub", null) == "is_premium"
    }

    fun shouldCheck(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("com.elbelix.apps.agility3d.sub.status", 0)
        val checkedPremium = sharedPreferences.getString("premium_sub", null)
        // True when nothing is stored and when "is_premium" is stored. Only a recorded free result
        // turns the check off.
        return checkedPremium == null || checkedPremium != "is_free"
    }

}
