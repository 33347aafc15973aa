/*
 * Wraps one reassignment call on LogInFragment.InsertAllImages as a Runnable: page 0 runs
 * runReassignTask, any other page runs runReassignAndLoginTask, both getting the land id holder,
 * thread counts and snackbar holder.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import kotlin.jvm.internal.Ref.ObjectRef

class InsertAllImagesRunnable(val insertAllImages: LogInFragment.InsertAllImages, val listOfLanduniqueids: ObjectRef<*>, val noOfThread: Int, val noOfCoreInThread: Int, val snackBar: ObjectRef<*>, val page: Int) : Runnable {
    override fun run() {
        when(page) {
            0 -> LogInFragment.InsertAllImages.runReassignTask(insertAllImages, listOfLanduniqueids, noOfThread, noOfCoreInThread, snackBar)
            else -> LogInFragment.InsertAllImages.runReassignAndLoginTask(insertAllImages, listOfLanduniqueids, noOfThread, noOfCoreInThread, snackBar)
        }
    }
}
