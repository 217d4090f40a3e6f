/*
 * Drives a screen that shares a locally stored course with the community, syncs it or removes it.
 * On creation it loads the course on a main-thread coroutine scope, rebuilds it with the signed-in
 * user's id and raises dataIsInitialized. Share, sync and remove run their action objects on the
 * IO dispatcher, then post either a result LiveData or a CommunityErrors value. Each update method
 * clears its result LiveData, saves a copy of the course with the new remote id and sync date, and
 * calls finishEdit. Every one-shot LiveData is reset to null by a matching "Done" or update
 * method.
 */
package com.elbelix.apps.agility3d.courses.home.viewmodels.edit

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.course.community.RemoveCourseFromCommunityAction
import app.course.community.ShareCourseWithCommunityAction
import app.course.community.SyncCommunityCourseAction

import com.elbelix.apps.agility3d.common.signin.Auth
import com.elbelix.apps.agility3d.repository.local.RepositoryContract
import com.elbelix.apps.agility3d.repository.local.strategies.datamodels.CourseData
import com.elbelix.apps.agility3d.repository.remote.RemoteRepositoryContract

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareInCommunityViewModel(
  localRepository: RepositoryContract,
  val remoteRepository: RemoteRepositoryContract,
  private val courseId: String,
  app: Application
) : BaseEditViewModel(localRepository, app) {

  /**
   * Parent of every coroutine launched from scope, so cancelling it in onCleared stops pending
   * loads, remote calls and saves.
   */
  private val job = Job()
  override fun onCleared() {
    job.cancel()
  }

  /**
   * The Main dispatcher keeps the LiveData value writes that follow each withContext on the main
   * thread.
   */
  private val scope = CoroutineScope(Dispatchers.Main + job)

  private val dataIsInitializedLive = MutableLiveData<Boolean>()
  private val toggleSwitchPressedLive = MutableLiveData<Boolean>()
  private val syncButtonPressLive = MutableLiveData<Boolean>()
  private val shareInCommunityLive = MutableLiveData<String>()
  private val syncInCommunityLive = MutableLiveData<Boolean>()
  private val removedFromCommunityLive = MutableLiveData<Boolean>()
  private val communityStateErrorLive = MutableLiveData<CommunityErrors>()

  private val auth = Auth()

  /**
   * Stays null until refreshData's load returns a course; share, sync and remove post an error
   * while it is null.
   */
  private var courseData: CourseData? = null
  /**
   * Set only from uploadDate at load time; the update methods take a parameter of the same name
   * and leave this property unchanged.
   */
  var syncDate: Long = 0L
    private set

  init {
    refreshData()
  }

  /**
   * Only raises a one-shot flag for the observer; no remote work starts here.
   */
  fun doSyncButtonPress() {
    syncButtonPressLive.value = true
  }

  val communityStateError: LiveData<CommunityErrors>
    get() = communityStateErrorLive

  val dataIsInitialized: LiveData<Boolean>
    get() = dataIsInitializedLive

  val removedFromCommunity: LiveData<Boolean>
    get() = removedFromCommunityLive

  val shareInCommunity: LiveData<String>
    get() = shareInCommunityLive

  val syncButtonPress: LiveData<Boolean>
    get() = syncButtonPressLive

  val syncInCommunity: LiveData<Boolean>
    get() = syncInCommunityLive

  val toggleSwitchPressed: LiveData<Boolean>
    get() = toggleSwitchPressedLive

  /**
   * These reset the one-shot events to null after the observer has handled them.
   */
  fun onCommunityStateErrorDone() {
    communityStateErrorLive.value = null
  }

  fun onDataIsInitializedDone() {
    dataIsInitializedLive.value = null
  }

  fun onShareSwitchPressDone() {
    toggleSwitchPressedLive.value = null
  }

  fun onSyncButtonPressDone() {
    syncButtonPressLive.value = null
  }

  fun refreshData() {
    scope.launch {
      courseData = loadCourse(courseId)
      // Inside apply, a bare courseData is the loaded course's own property, so the view model's
      // field has to be reached through this@ShareInCommunityViewModel.
      courseData?.apply {
        syncDate = uploadDate
        // The loaded course is taken over by the signed-in user
        this@ShareInCommunityViewModel.courseData =
          CourseData(
            id,
            name,
            author,
            date,
            difficulty,
            size,
            courseData,
            notes,
            segments,
            auth.userId(),
            firestoreId,
            uploadDate,
          )
        // Fires only when the load returned a course; a null result leaves dataIsInitialized
        // unset.
        dataIsInitializedLive.value = true
      }
    }
  }

  fun removeCourseFromCommunity() {
    // The outer try covers failures before launch; failures inside the coroutine are caught by the
    // inner try.
    try {
      courseData?.let {
        scope.launch {
          val firestoreId = courseData!!.firestoreId
          // updateRemovedCourse stores an empty id, so a course that was already removed gets a
          // DELETE error without the action running.
          if (firestoreId.isNotEmpty()) {
            try {
              withContext(Dispatchers.IO) {
                RemoveCourseFromCommunityAction(this@ShareInCommunityViewModel, firestoreId)()
              }

              // updateRemovedCourse clears this flag and persists the removal.
              removedFromCommunityLive.value = true
            } catch (e: Exception) {
              communityStateErrorLive.value = CommunityErrors.DELETE
            }
          } else {
            communityStateErrorLive.value = CommunityErrors.DELETE
          }
        }
      } ?: let { communityStateErrorLive.value = CommunityErrors.DELETE }
    } catch (e: Exception) {
      communityStateErrorLive.value = CommunityErrors.DELETE
    }
  }

  fun shareCourseInCommunity() {
    try {
      courseData?.let {
        scope.launch {
          try {
            val course = courseData!!
            // The action's string result is posted here, and updateCourseFirestoreIdAndSyncDate
            // later resets it to null.
            shareInCommunityLive.value =
              withContext(Dispatchers.IO) {
                ShareCourseWithCommunityAction(this@ShareInCommunityViewModel, course)()
              }
          } catch (e: Exception) {
            communityStateErrorLive.value = CommunityErrors.SHARE
          }
        }
      } ?: let { communityStateErrorLive.value = CommunityErrors.SHARE }
    } catch (e: Exception) {
      communityStateErrorLive.value = CommunityErrors.SHARE
    }
  }

  fun syncCourseWithCommunity() {
    try {
      courseData?.let {
        scope.launch {
          try {
            val course = courseData!!
            withContext(Dispatchers.IO) {
              SyncCommunityCourseAction(this@ShareInCommunityViewModel, course)()
            }
            // updateCourseSyncDate resets this flag and stores the new date.
            syncInCommunityLive.value = true
          } catch (e: Exception) {
            communityStateErrorLive.value = CommunityErrors.SYNC
          }
        }
      } ?: let { communityStateErrorLive.value = CommunityErrors.SYNC }
    } catch (e: Exception) {
      communityStateErrorLive.value = CommunityErrors.SYNC
    }
  }

  fun toggleShareSwitch() {
    toggleSwitchPressedLive.value = true
  }

  /**
   * Builds a copy with the given id and sync date and saves it; the held courseData field keeps
   * its old values. Clearing shareInCommunity first stops an observer from handling the same
   * result twice.
   */
  fun updateCourseFirestoreIdAndSyncDate(firestoreId: String, syncDate: Long) {
    shareInCommunityLive.value = null

    courseData?.apply {
      val newCourse =
        CourseData(
          id,
          name,
          author,
          date,
          difficulty,
          size,
          this.courseData,
          notes,
          segments,
          ownerId,
          firestoreId,
          syncDate,
        )

      scope.launch {
        saveCourse(course = newCourse)
        finishEdit()
      }
    }
  }

  /**
   * Same copy-and-save step as above, but it keeps the current firestoreId and changes only the
   * sync date.
   */
  fun updateCourseSyncDate(syncDate: Long) {
    syncInCommunityLive.value = null

    courseData?.apply {
      val newCourse =
        CourseData(
          id,
          name,
          author,
          date,
          difficulty,
          size,
          this.courseData,
          notes,
          segments,
          ownerId,
          firestoreId,
          syncDate,
        )

      scope.launch {
        saveCourse(course = newCourse)
        finishEdit()
      }
    }
  }

  /**
   * Saves the course with an empty id and a sync date of 0, so a later remove call reports DELETE.
   */
  fun updateRemovedCourse() {
    removedFromCommunityLive.value = null

    courseData?.apply {
      val newCourse =
        CourseData(
          id,
          name,
          author,
          date,
          difficulty,
          size,
          this.courseData,
          notes,
          segments,
          ownerId,
          "",
          0L,
        )

      scope.launch {
        saveCourse(course = newCourse)
        finishEdit()
      }
    }
  }

  /**
   * Names the operation that failed; onCommunityStateErrorDone resets the posted value to null.
   */
  enum class CommunityErrors {
    SHARE,
    SYNC,
    DELETE,
  }
}
