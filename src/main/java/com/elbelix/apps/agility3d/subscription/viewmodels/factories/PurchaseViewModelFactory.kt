/*
 * Supplies a PurchaseViewModel built with the held Application to the ViewModelProvider that asks
 * for one, and throws for any other requested class.
 */
package com.elbelix.apps.agility3d.subscription.viewmodels.factories

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.subscription.viewmodels.PurchaseViewModel

class PurchaseViewModelFactory(
    val application: Application
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes when modelClass is a supertype such as ViewModel itself.
        if (modelClass.isAssignableFrom(PurchaseViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PurchaseViewModel(application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
