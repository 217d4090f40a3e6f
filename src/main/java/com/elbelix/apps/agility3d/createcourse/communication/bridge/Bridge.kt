/*
 * Declares the commands Android code can send to the Unity course editor, so callers depend on
 * this interface and not on CommunicationBridge. In CommunicationBridge, each method becomes one
 * or more UnitySendMessage calls, and string parameters are forwarded unchanged as the message
 * argument.
 */
package com.elbelix.apps.agility3d.createcourse.communication.bridge

interface Bridge {
    /**
     * Each preview-mode method sends several messages in CommunicationBridge, while the methods
     * below send one each.
     */
    fun enterPreviewMode()
    fun exitPreviewMode()


    fun addNumbers()
    fun addObstacle(key: String)
    fun addObstacleTest()
    fun animateCourse()
    fun changeToBlackAndWhite()
    fun changeToColorful()
    fun deleteNumber(key: String)
    fun deleteObstacle()
    fun editObstacle()
    fun finishAddingNumbers()
    fun finishEditingObstacle()
    fun hideDistances()
    fun hideLines()
    fun hideNumbers()
    fun loadCourse(data: String)
    fun pauseAnimation()
    fun resetCourse()
    fun resizeCourse(dimensions: String)
    fun resumeAnimation()
    fun saveCourse()
    fun saveImagePreview()
    fun showDistances()
    fun showFirstDogCamera()
    fun showLines()
    fun showNumbers()
    fun showTopCamera()
    fun stopAnimation()
    fun zoomAnimation(zoom: Float)

}
