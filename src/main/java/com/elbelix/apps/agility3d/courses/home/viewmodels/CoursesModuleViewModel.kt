/*
 * Relays one-shot UI events for the courses module to its observers through LiveData: toolbar
 * changes, back presses, navigation, loader visibility, sign-in results and dynamic link results.
 * Each event is posted by a do or update method and reset to null by its matching on...Done
 * method, so observers should skip null values and call the Done method once they have handled a
 * value. Two methods start coroutines on a main-thread scope that onCleared cancels: one copies a
 * shared course from the remote repository into local storage, and the other saves user data and
 * reports the result. The saved currentTab decides whether toolbar change requests take effect.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.elbelix.apps.agility3d.common.dynamiclinks.DynamicLinkResult
import com.elbelix.apps.agility3d.courses.home.data.toCourseData
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetFragment
import com.elbelix.apps.agility3d.courses.home.ui.controllers.state.TargetTab
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract
import com.elbelix.apps.agility3d.repository.remote.strategies.datamodels.UserData

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoursesModuleViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * onCleared cancels this job, which also cancels any coroutine still running in scope.
     */
    private val job: CompletableJob = Job()
    /**
     * Coroutines start on the main dispatcher, so they can assign LiveData values directly; only
     * the local save switches to IO.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)

    var toolbarTitle: String? = null
        private set

    /**
     * Starts true, becomes false after onToolbarBackButtonPressed and returns to true after
     * onToolbarBackButtonPressDone.
     */
    var physicalBackButtonPressed = true
        private set

    private val _toolbarContentShouldChange: MutableLiveData<TargetFragment?> = MutableLiveData()
    val toolbarContentShouldChange: LiveData<TargetFragment?> = _toolbarContentShouldChange

    private val _backArrowPressed: MutableLiveData<Boolean?> = MutableLiveData()
    val backArrowPressed: LiveData<Boolean?> = _backArrowPressed

    private val _saveDataOnBackPress: MutableLiveData<Boolean?> = MutableLiveData()
    val saveDataOnBackPress: LiveData<Boolean?> = _saveDataOnBackPress

    private val _navigateToOnboarding: MutableLiveData<Int?> = MutableLiveData()
    val navigateToOnboarding: LiveData<Int?> = _navigateToOnboarding

    private val _navigateToUserProfile: MutableLiveData<Boolean?> = MutableLiveData()
    val navigateToUserProfile: LiveData<Boolean?> = _navigateToUserProfile

    private val _dynamicLinkResult: MutableLiveData<DynamicLinkResult?> = MutableLiveData()
    val dynamicLinkResult: LiveData<DynamicLinkResult?> = _dynamicLinkResult

    private val _singInSuccessful: MutableLiveData<Boolean?> = MutableLiveData()
    val singInSuccessful: LiveData<Boolean?> = _singInSuccessful

    private val _showLoader: MutableLiveData<Boolean?> = MutableLiveData()
    val showLoader: LiveData<Boolean?> = _showLoader

    private val _updatedUserPrivilegeStatus: MutableLiveData<Boolean?> = MutableLiveData()
    val updatedUserPrivilegeStatus: LiveData<Boolean?> = _updatedUserPrivilegeStatus

    /**
     * Starts at HOME_TAB and changes only through onSaveCurrentTabIndex.
     */
    var currentTab: TargetTab = TargetTab.HOME_TAB
        private set

    override fun onCleared() {
        job.cancel()
    }

    /**
     * A request only takes effect when its tab equals the saved tab. For example, if currentTab is
     * HOME_TAB, a call for another tab leaves both the title and the event untouched. The title is
     * set before the event is posted, so an observer reading toolbarTitle sees the new value.
     */
    fun changeToolbarContent(target: TargetFragment, title: String, currentTab: TargetTab) {
        if (this.currentTab == currentTab) {
            toolbarTitle = title
            _toolbarContentShouldChange.value = target
        }
    }

    fun doBackArrowAction() {
        _backArrowPressed.value = true
    }

    /**
     * With no argument, the posted slide index is 0.
     */
    fun doNavigateToOnboarding(slideIndex: Int = 0) {
        _navigateToOnboarding.value = slideIndex
    }

    fun doNavigateToUserProfile() {
        _navigateToUserProfile.value = true
    }

    fun doNotifyDataWasSavedOnBackPress() {
        _saveDataOnBackPress.value = true
    }

    /**
     * Observers may receive true or false here, and null after onShowLoaderDone.
     */
    fun doShowLoader(show: Boolean) {
        _showLoader.value = show
    }

    fun doUpdateUserPrivilegeStatus() {
        _updatedUserPrivilegeStatus.value = true
    }

    fun onBackArrowActionDone() {
        _backArrowPressed.value = null
    }

    fun onDataWasSavedOnBackPressNotificationDone() {
        _saveDataOnBackPress.value = null
    }

    fun onNavigateToOnboardingDone() {
        _navigateToOnboarding.value = null
    }

    fun onNavigateToUserProfileDone() {
        _navigateToUserProfile.value = null
    }

    fun onSaveCurrentTabIndex(currentTab: TargetTab) {
        this.currentTab = currentTab
    }

    fun onShowLoaderDone() {
        _showLoader.value = null
    }

    fun onToolbarBackButtonPressDone() {
        physicalBackButtonPressed = true
    }

    fun onToolbarBackButtonPressed() {
        physicalBackButtonPressed = false
    }

    fun onToolbarContentChangedDone() {
        _toolbarContentShouldChange.value = null
    }

    fun onUpdateDynamicLinkResultDone() {
        _dynamicLinkResult.value = null
    }

    fun onUpdateSignInSuccessResultDone() {
        _singInSuccessful.value = null
    }

    fun onUpdatedUserPrivilegeStatusDone() {
        _updatedUserPrivilegeStatus.value = null
    }

    /**
     * The loader is turned on before the coroutine starts and turned off after the fetch. This
     * happens whether or not a course came back.
     */
    fun saveCourseFromLink(remoteRepo: RemoteRepositoryContract, localRepo: RepositoryContract, refId: String, newId: String) {
        _showLoader.value = true
        scope.launch {
            val result = remoteRepo.getSharedCourseWithId(refId)
            // A null result from the remote repository means nothing is written locally.
            result?.let { course ->
                withContext(Dispatchers.IO) {
                    // The remote course is converted with newId before saving, and the disk write
                    // runs on the IO dispatcher.
                    localRepo.saveCourse(course.toCourseData(newId))
                }
            }
            _showLoader.value = false
        }
    }

    /**
     * If saveUser throws, false is posted and the coroutine returns early; otherwise true is
     * posted on the main thread.
     */
    fun saveUserData(remoteRepo: RemoteRepositoryContract, userData: UserData) {
        scope.launch {
            try {
                remoteRepo.saveUser(userData)
            } catch (e: Exception) {
                _singInSuccessful.value = false
                return@launch
            }
            try {
                _singInSuccessful.value = true
            } catch (e: Exception) {
                _singInSuccessful.value = false
            }
        }
    }

    /**
     * Posted from outside this class and reset to null by onUpdateDynamicLinkResultDone.
     */
    fun updateDynamicLinkResult(result: DynamicLinkResult) {
        _dynamicLinkResult.value = result
    }

    /**
     * Writes the same LiveData as saveUserData, so the most recent of the two posts is what
     * observers see.
     */
    fun updateSignInSuccessResult(success: Boolean) {
        _singInSuccessful.value = success
    }
}
