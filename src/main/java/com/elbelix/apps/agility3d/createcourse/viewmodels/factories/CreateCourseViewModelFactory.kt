package com.elbelix.apps.agility3d.createcourse.viewmodels.factories

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel

/**
 * this factory provides the ViewModel with the Bridge to communicate with Unity, as well as the Application instance.
 */
class CreateCourseViewModelFactory(private val communicationBridge: Bridge, private val application: Application) : ViewModelProvider.Factory{

    /**
     * The class produced is CreateCourseModuleViewModel. Requests for it or a supertype succeed;
     * any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if(modelClass.isAssignableFrom(CreateCourseModuleViewModel::class.java)){
            return CreateCourseModuleViewModel(communicationBridge, application) as T
        }
        throw IllegalArgumentException("Unkown ViewModel class")
    }
}
