/*
 * Base for fragments that show the 3D scene: it gets the module view model shared through the
 * activity and places the activity's UnityPlayer view inside a given layout. Subclasses must call
 * initModuleViewModel before touching moduleViewModel.
 */
package com.elbelix.apps.agility3d.createcourse.ui.fragments

import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.elbelix.apps.agility3d.createcourse.communication.CommunicationBridge
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.viewmodels.CreateCourseModuleViewModel
import com.elbelix.apps.agility3d.createcourse.viewmodels.factories.CreateCourseViewModelFactory
import com.unity3d.player.UnityPlayer

import kotlinx.coroutines.DelicateCoroutinesApi

abstract class BaseUnityFragment : Fragment() {

    lateinit var moduleViewModel: CreateCourseModuleViewModel
    var unityPlayer: UnityPlayer? = null

    fun initModuleViewModel() {
        // The new bridge is used only if the activity holds no module view model yet; otherwise
        // the existing one is returned.
        moduleViewModel = ViewModelProvider(requireActivity(), CreateCourseViewModelFactory(
            CommunicationBridge(),
            requireActivity().application))
        .get(CreateCourseModuleViewModel::class.java)
    }

    @DelicateCoroutinesApi
    fun attachUnityPlayer(layout: FrameLayout) {
        // The cast throws unless the host is a CreateCourseActivity.
        unityPlayer = (activity as CreateCourseActivity).unityPlayer
        layout.addView(unityPlayer?.view)
    }
}
