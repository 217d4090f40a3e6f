package app.courses.edit.observers

import androidx.lifecycle.Observer
import com.elbelix.apps.agility3d.courses.home.ui.fragments.edit.EditNameFragment

/**
 * Observer class that will observe a list of course names and update
 * that data accordingly within the fragment. These names prevent two
 * courses having the same name once we save a newly updated course name
 */
class CourseNamesObserver(private val fragment: EditNameFragment) :
    Observer<List<String>> {

    override fun onChanged(allCourseNamesLiveData: List<String>) {
        // The whole list is replaced each time, and EditNameSubmitObserver reads it when it checks
        // a typed name.
        fragment.allCourseNames = allCourseNamesLiveData
    }
}
