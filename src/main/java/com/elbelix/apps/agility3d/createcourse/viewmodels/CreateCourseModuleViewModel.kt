/*
 * A view model shared by the course-editing screens that turns UI actions into LiveData events and
 * into commands sent through the Bridge. Most events work in pairs: an action method sets a value,
 * observers react, and then they call the matching Done method, which sets it back to null so a
 * re-attached observer does not handle the same event again. Observers therefore also receive null
 * and must ignore it. Plain var fields hold course data and mode flags that screens read directly.
 * The last toolbar target, other than ADD_OBSTACLE and DELETE_OBSTACLE_NUMBERS, is remembered so
 * those screens can restore it and reselect paths or transforms mode.
 */
package com.elbelix.apps.agility3d.createcourse.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elbelix.apps.agility3d.common.utils.convertCourseSizeFromCanonicalToUnity
import com.elbelix.apps.agility3d.createcourse.communication.bridge.Bridge
import com.elbelix.apps.agility3d.createcourse.data.SelectedObstacle
import com.elbelix.apps.agility3d.createcourse.ui.controllers.ToolbarController

/**
 * Methods that change the scene or the animation call communicationBridge; the rest only update
 * LiveData or fields.
 */
class CreateCourseModuleViewModel(
    private val communicationBridge: Bridge,
    app: Application,
) :
    AndroidViewModel(app) {

    /**
     * Carries the screen the toolbar should switch to; the title for it is read from toolbarTitle,
     * which is set first.
     */
    private val _toolbarContentShouldChange = MutableLiveData<ToolbarController.TargetScreen>()
    val toolbarContentShouldChange: LiveData<ToolbarController.TargetScreen>
        get() = _toolbarContentShouldChange

    /**
     * Set by both the toolbar arrow and the hardware back key, so observers cannot tell them apart
     * from this value alone.
     */
    private val _backArrowPressed = MutableLiveData<Boolean>()
    val backArrowPressed: LiveData<Boolean>
        get() = _backArrowPressed

    private val _saveDataOnBackPress = MutableLiveData<Boolean>()
    val saveDataOnBackPress: LiveData<Boolean>
        get() = _saveDataOnBackPress

    private val _navigateToAddObstaclePressed = MutableLiveData<Boolean>()
    val navigateToAddObstaclePressed: LiveData<Boolean>
        get() = _navigateToAddObstaclePressed

    /**
     * Carries the string passed to doSaveCourseAnswerReceived until onSaveCourseAnswerReceivedDone
     * clears it.
     */
    private val _saveCourseAnswerReceived = MutableLiveData<String>()
    val saveCourseAnswerReceived: LiveData<String>
        get() = _saveCourseAnswerReceived

    private val _obstacleIsSelected = MutableLiveData<SelectedObstacle>()
    val obstacleIsSelected: LiveData<SelectedObstacle>
        get() = _obstacleIsSelected

    private val _obstacleIsDeselected = MutableLiveData<Boolean>()
    val obstacleIsDeselected: LiveData<Boolean>
        get() = _obstacleIsDeselected

    private val _obstacleIsInEditMode = MutableLiveData<Boolean>()
    val obstacleIsInEditMode: LiveData<Boolean>
        get() = _obstacleIsInEditMode

    private val _obstacleHasExitedEditMode = MutableLiveData<Boolean>()
    val obstacleHasExitedEditMode: LiveData<Boolean>
        get() = _obstacleHasExitedEditMode

    /**
     * Carries the obstacle the delete-numbers screen should open for.
     */
    private val _navigateToDeleteObstacleNumbersPressed = MutableLiveData<SelectedObstacle>()
    val navigateToDeleteObstacleNumbersPressed: LiveData<SelectedObstacle>
        get() = _navigateToDeleteObstacleNumbersPressed

    private val _deleteNumber = MutableLiveData<Boolean>()
    val deleteNumber: LiveData<Boolean>
        get() = _deleteNumber

    private val _cannotAddNumber = MutableLiveData<Boolean>()
    val cannotAddNumber: LiveData<Boolean>
        get() = _cannotAddNumber

    private val _selectNumberPosition = MutableLiveData<String>()
    val selectNumberPosition: LiveData<String>
        get() = _selectNumberPosition

    /**
     * May hold true or false as passed in, then null after onShowSelectPathNumberDone.
     */
    private val _showSelectPathNumber = MutableLiveData<Boolean>()
    val showSelectPathNumber: LiveData<Boolean>
        get() = _showSelectPathNumber

    /**
     * Only ever set to true, and only when establishIfFirstFragmentIsVisible receives true.
     */
    private val _firstFragmentIsVisibleAgain = MutableLiveData<Boolean>()
    val firstFragmentIsVisibleAgain: LiveData<Boolean>
        get() = _firstFragmentIsVisibleAgain

    /**
     * Its value is mirrored in canSimulate, which keeps it after this event is cleared.
     */
    private val _canAnimate = MutableLiveData<Boolean>()
    val canAnimate: LiveData<Boolean>
        get() = _canAnimate

    private val _showCannotAnimateAlert = MutableLiveData<Boolean>()
    val showCannotAnimateAlert: LiveData<Boolean>
        get() = _showCannotAnimateAlert

    /**
     * Set to true by doPlaySimulation and false by doStopSimulation; onPlaySimulationDone clears
     * either value.
     */
    private val _simulationStarted = MutableLiveData<Boolean>()
    val simulationStarted: LiveData<Boolean>
        get() = _simulationStarted

    private val _shareImageData = MutableLiveData<String>()
    val shareImageData: LiveData<String>
        get() = _shareImageData

    private val _takingSnapshot = MutableLiveData<Boolean>()
    val takingSnapshot: LiveData<Boolean>
        get() = _takingSnapshot

    /**
     * Set to true when a snapshot is requested and to false when the image data arrives.
     */
    private val _notifyTakingSnapshot = MutableLiveData<Boolean>()
    val notifyTakingSnapshot: LiveData<Boolean>
        get() = _notifyTakingSnapshot

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean>
        get() = _loadingState

    /**
     * Holds the onboarding slide index to open, 0 unless given.
     */
    private val _navigateToOnboarding = MutableLiveData<Int>()
    val navigateToOnboarding: LiveData<Int>
        get() = _navigateToOnboarding

    /**
     * A state rather than a one-shot event: no method here resets it to null.
     */
    private val _isInDeleteNumbersScreen = MutableLiveData<Boolean>()
    val isInDeleteNumbersScreen: LiveData<Boolean>
        get() = _isInDeleteNumbersScreen

    // General
    var courseId: String? = null
    /**
     * Stored as given; nothing in this class parses it.
     */
    var courseData: String? = null
    /**
     * Holds the result of convertCourseSizeFromCanonicalToUnity, not the size passed to
     * addCourseSize.
     */
    var courseSize: String? = null
    var toolbarTitle : String? = null
    var showLess = false
    var enableDeleteNumbersButton = false
    /**
     * Both former fields stay null until changeToolbarContent is called with a target other than
     * ADD_OBSTACLE or DELETE_OBSTACLE_NUMBERS.
     */
    private var formerToolbarTitle : String? = null
    private var formerTargetScreen : ToolbarController.TargetScreen? = null
    var formerFragmentWasAddObstacle = false
        private set
    var canSimulate = false
        private set
    /**
     * False between onToolbarBackButtonPressed and onToolbarBackButtonPressDone, so a back event
     * seen in that window came from the toolbar arrow.
     */
    var physicalBackButtonPressed = true

    //Simulation
    var isTopCamera = true
        private set

    // Delete obstacle's numbers
    var freshlyAddedObstacle = ""

    // General's functions
    fun addCourseId(id: String) {
        courseId = id
    }

    fun addCourseData(data : String) {
        courseData = data
    }

    fun addCourseSize(size : String) {
        val courseSizeForUnity = convertCourseSizeFromCanonicalToUnity(size)
        // The converted value replaces any earlier size.
        courseSize = courseSizeForUnity
    }

    fun establishEnableDeleteNumbers(value : Boolean) {
        enableDeleteNumbersButton = value
    }

    fun establishFreshlyAddedObstacle(value : String) {
        freshlyAddedObstacle = value
    }

    fun establishIfFormerFragmentWasAddObstacle(wasAddObstacle : Boolean) {
        formerFragmentWasAddObstacle = wasAddObstacle
    }

    fun changeToolbarContent(target: ToolbarController.TargetScreen, title : String) {
        toolbarTitle = title
        _toolbarContentShouldChange.value = target
        // Transient screens are not recorded. For example, after (TAB_PATHS, "Paths") followed by
        // (ADD_OBSTACLE, "Add"), the former pair stays TAB_PATHS and "Paths", so the previous
        // screen can be restored.
        if(target != ToolbarController.TargetScreen.ADD_OBSTACLE && target != ToolbarController.TargetScreen.DELETE_OBSTACLE_NUMBERS ) {
            formerToolbarTitle = title
            formerTargetScreen = target
        }
    }

    fun changeToolbarToFormerConfiguration() {
        // Throws a NullPointerException if no non-transient target has been set yet, because of
        // the !! operators.
        changeToolbarContent(formerTargetScreen!!, formerToolbarTitle!!)
    }

    fun onToolbarBackButtonPressDone() {
        physicalBackButtonPressed = true
    }

    fun onToolbarContentChangedDone() {
        // Clearing the value keeps the toolbar from switching again when an observer
        // re-subscribes.
        _toolbarContentShouldChange.value = null
    }

    fun onToolbarBackButtonPressed() {
        // Marks the coming back event as coming from the toolbar and not the hardware key.
        physicalBackButtonPressed = false
    }

    fun doNavigateToOnboarding(slideIndex : Int = 0) {
        _navigateToOnboarding.value = slideIndex
    }

    fun onNavigateToOnboardingDone() {
        _navigateToOnboarding.value = null
    }

    fun doNavigateToDeleteObstacleNumbers(obstacle : SelectedObstacle) {
        _navigateToDeleteObstacleNumbersPressed.value = obstacle
    }

    fun onNavigateToDeleteObstacleNumbersDone() {
        _navigateToDeleteObstacleNumbersPressed.value = null
    }

    fun setupIsInDeleteNumbersScreen(value : Boolean) {
        _isInDeleteNumbersScreen.value = value
    }

    // Add Obstacle Screen's functions
    fun doBackArrowAction() {
        _backArrowPressed.value = true
    }

    fun onBackArrowActionDone() {
        _backArrowPressed.value = null
    }

    fun toggleShowLessMore() {
        // showLess starts false, so the first call hides the distances and the second shows them
        // again.
        showLess = !showLess
        if(showLess) {
            communicationBridge.hideDistances()
        } else {
            communicationBridge.showDistances()

        }

    }

    fun activateTransformsMode() {
        communicationBridge.finishAddingNumbers()
    }

    fun activatePathsMode() {
        communicationBridge.addNumbers()
    }

    fun activateFormerMode() {
        // Any other remembered target, including null, selects transforms mode.
        if(formerTargetScreen == ToolbarController.TargetScreen.TAB_PATHS) {
            activatePathsMode()
        } else {
            activateTransformsMode()
        }
    }

    fun doHardwareBackButtonPress() {
        // Uses the same LiveData as doBackArrowAction, so both paths reach the same observers.
        _backArrowPressed.value = true
    }

    fun establishIfFirstFragmentIsVisible(isVisible : Boolean) {
        // Passing false only updates the field and emits no event.
        firstFragmentIsVisible = isVisible
        if(isVisible) {
            _firstFragmentIsVisibleAgain.value = true
        }
    }

    // Edit Course Screen's functions

    fun doNotifyDataWasSavedOnBackPress() {
        _saveDataOnBackPress.value = true
    }

    fun onDataWasSavedOnBackPressNotificationDone() {
        _saveDataOnBackPress.value = null
    }

    fun doNavigateToAddObstaclePress() {
        _navigateToAddObstaclePressed.value = true
    }

    fun onNavigatToAddObstacleDone() {
        _navigateToAddObstaclePressed.value = null
    }

    fun doSaveCourseAnswerReceived(data : String) {
        _saveCourseAnswerReceived.value = data
    }

    fun onSaveCourseAnswerReceivedDone() {
        _saveCourseAnswerReceived.value = null
    }

    fun obstacleSelected(obstacle: SelectedObstacle) {
        _obstacleIsSelected.value = obstacle
    }

    fun obstacleSelectedDone() {
        _obstacleIsSelected.value = null
    }

    fun obstacleDeselected() {
        _obstacleIsDeselected.value = true
    }

    fun obstacleDeselectedDone() {
        _obstacleIsDeselected.value = null
    }

    fun editObstacle() {
        communicationBridge.editObstacle()
        _obstacleIsInEditMode.value = true
    }

    fun obstacleIsInEditModeDone() {
        _obstacleIsInEditMode.value = null
    }

    fun finishEditObstacle() {
        communicationBridge.finishEditingObstacle()
        _obstacleHasExitedEditMode.value = true
    }

    fun obstacleHasExitedEditModeDone() {
        _obstacleHasExitedEditMode.value = null
    }

    fun deleteObstacle() {
        communicationBridge.deleteObstacle()
    }

    fun doDeleteNumber() {
        _deleteNumber.value = true
    }

    fun onNumberDeleted() {
        _deleteNumber.value = null
    }

    fun doCannotAddNumber() {
        _cannotAddNumber.value = true
    }

    fun onCannotAddNumberDone() {
        _cannotAddNumber.value = null
    }

    fun doSelectNumberPosition(number : String) {
        _selectNumberPosition.value = number
    }

    fun onSelectNumberPositionDone() {
        _selectNumberPosition.value = null
    }

    fun doShowSelectPathNumber(show : Boolean) {
        _showSelectPathNumber.value = show
    }

    fun onShowSelectPathNumberDone() {
        _showSelectPathNumber.value = null
    }

    // Simulate Screen's functions
    fun doCanAnimate(canAnimate : Boolean) {
        // Kept in a field so screens can check it after onCanAnimateDone has cleared the LiveData.
        canSimulate = canAnimate
        _canAnimate.value = canAnimate
    }

    fun onCanAnimateDone() {
        _canAnimate.value = null
    }

    fun doShowCannotAnimateAlert() {
        _showCannotAnimateAlert.value = true
    }

    fun onCannotAnimateAlertDone() {
        _showCannotAnimateAlert.value = null
    }

    fun doPlaySimulation() {
        communicationBridge.animateCourse()
        _simulationStarted.value = true
    }

    fun onPlaySimulationDone() {
        _simulationStarted.value = null
    }

    fun doStopSimulation() {
        communicationBridge.stopAnimation()
        _simulationStarted.value = false
        // Only the flag is reset here; no camera command goes to the bridge. Distances are shown
        // again unless the user hid them with toggleShowLessMore.
        isTopCamera = true
        if(!showLess) {
            communicationBridge.showDistances()
        }

    }

    fun doPauseSimulation() {
        communicationBridge.pauseAnimation()
    }

    fun doResumeSimulation() {
        communicationBridge.resumeAnimation()
    }

    fun toggleSimulationCamera() {
        // The flag starts true, so the first toggle switches to the first-dog camera.
        isTopCamera = !isTopCamera
        if(isTopCamera) {
            communicationBridge.showTopCamera()
        } else {
            communicationBridge.showFirstDogCamera()
        }
    }

    // Share image preview

    var isShareNotPrint = true

    fun doTakePreviewSnapshot(isShareNotPrint : Boolean) {
        // Kept so the handler of the image data can tell whether the image is meant for sharing or
        // printing.
        this.isShareNotPrint = isShareNotPrint
        // This step only announces the snapshot; the bridge is asked for the image in
        // continueToTakePreviewSnapshot.
        _notifyTakingSnapshot.value = true
    }

    fun onNotifyTakingSnapshotDone() {
        _notifyTakingSnapshot.value = null
    }

    fun continueToTakePreviewSnapshot() {
        // Raised before the bridge call, so observers can react before the image request is sent.
        _takingSnapshot.value = true
        communicationBridge.saveImagePreview()
    }

    fun onTakePreviewSnapshotDone() {
        _takingSnapshot.value = null
    }

    fun didReceiveImageData(data : String) {
        // Ends the notification started by doTakePreviewSnapshot before the image data is
        // published.
        _notifyTakingSnapshot.value = false
        _shareImageData.value = data
    }

    fun onDidReceiveImageDataDone() {
        _shareImageData.value = null
    }

    // Others
    fun doLoadingStateUpdate(loadingIsDone : Boolean) {
        // true means loading has finished and false means it is still in progress.
        _loadingState.value = loadingIsDone
    }

    fun onLoadingStateUpdateDone() {
        _loadingState.value = null
    }

    /**
     * Declared here but written by establishIfFirstFragmentIsVisible; starts true.
     */
    var firstFragmentIsVisible = true

    fun onFirstFragmentIsVisibleAgainDone() {
        _firstFragmentIsVisibleAgain.value = null
    }
}
