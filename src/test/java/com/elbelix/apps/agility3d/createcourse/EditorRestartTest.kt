/*
 * Checks that a paused editor is reopened by the app's next start, and that this restart has
 * limits. newEditor opens a new-course editor from the home FAB and returns its controller so the
 * test can pause it. restartedEditor launches the app again and picks out any CreateCourseActivity
 * intent that start sent by itself. The course type and id extras decide whether the editor
 * reopens as NEW or as EDIT on the saved course. Leaving with back, or waiting more than 8 s, must
 * start no editor.
 */
@file:OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class, kotlinx.coroutines.FlowPreview::class)

package com.elbelix.apps.agility3d.createcourse

import com.elbelix.apps.agility3d.clickText
import com.elbelix.apps.agility3d.common.types.CoursePresentationType
import com.elbelix.apps.agility3d.courses.home.ui.fragments.SelectCourseFragment
import com.elbelix.apps.agility3d.createcourse.ui.CreateCourseActivity
import com.elbelix.apps.agility3d.createcourse.ui.fragments.AddObstacleFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseEditFragment
import com.elbelix.apps.agility3d.createcourse.ui.fragments.CourseNewFragment
import com.elbelix.apps.agility3d.launchApp
import com.elbelix.apps.agility3d.localCourses
import com.elbelix.apps.agility3d.settle
import com.elbelix.apps.agility3d.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** E13: when the engine takes the editor down, the app's next start within 8 s reopens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class EditorRestartTest {
    /**
     * Clears database singletons, broadcast receivers, the premium level and the signed-in user
     * left by earlier tests.
     */
    @Before
    fun setUp() = resetEditorState()

    private fun newEditor(): ActivityController<CreateCourseActivity> = home().run {
        screen<SelectCourseFragment>().binding.fab.performClick()
        settle(300)
        openEditor()
    }

    /** The app's start after the engine's restart: the editor intent it starts by itself, if any. */
    private fun restartedEditor() = launchApp().let { startedActivity(CreateCourseActivity::class.java) }

    @Test
    fun e13_theEditorStoppedByItsEngineReopensOnTheSavedCourse() {
        val editor = newEditor()
        editor.get().screen<CourseNewFragment>().fab().performClick()
        settle(300)
        editor.get().screen<AddObstacleFragment>().requireView().clickText("Jump")
        settle()
        // Adding Jump stores the course as "New course"; single fails on zero or several matches.
        val saved = localCourses().single { it.name == "New course" }

        // Pausing without finishing is the engine stop this test acts out.
        editor.pause()
        val intent = restartedEditor()!!

        // Once saved, the course reopens as EDIT on its stored id rather than as a new course.
        assertEquals(CoursePresentationType.EDIT, intent.getSerializableExtra("courseType"))
        assertEquals(saved.id, intent.getStringExtra("courseId"))
        // Building the activity from that intent must land on CourseEditFragment on the obstacles
        // tab.
        val reopened = Robolectric.buildActivity(CreateCourseActivity::class.java, intent).setup().get()
        settle(300)
        reopened.screen<CourseEditFragment>()
        assertEquals("Obstacles", reopened.binding.toolbar.title)
    }

    @Test
    fun theEditorReopensOnlyWithinEightSecondsAndNotAfterTheUserLeftIt() {
        newEditor().pause()
        // An unsaved new course still reopens, as NEW.
        assertEquals(CoursePresentationType.NEW, restartedEditor()!!.getSerializableExtra("courseType"))

        // Back, then waiting until isFinishing before the pause, makes the pause count as the user
        // leaving, so nothing reopens.
        newEditor().apply { get().onBackPressed(); waitFor { get().isFinishing }; pause() }
        assertNull(restartedEditor())

        newEditor().pause()
        // After the 8 s window the next start reopens nothing.
        Thread.sleep(8_000)
        assertNull(restartedEditor())
    }
}
