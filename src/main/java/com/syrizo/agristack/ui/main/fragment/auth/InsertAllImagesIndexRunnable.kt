/*
 * Wraps one call on LogInFragment.InsertAllImages as a Runnable: from 0 runs runImageInsertTask,
 * any other value runs runMediaUploadTask, both getting the same index range, thread counts and
 * snackbar holder.
 */
package com.syrizo.agristack.ui.main.fragment.auth

import kotlin.jvm.internal.Ref.ObjectRef

class InsertAllImagesIndexRunnable(val insertAllImages: LogInFragment.InsertAllImages, val startIndex: Int, val endIndex: Int, val noOfThread: Int, val noOfCoreInThread: Int, val snackBar: ObjectRef<*>, val from: Int) : Runnable {
    override fun run() {
        when(from) {
            0 -> LogInFragment.InsertAllImages.runImageInsertTask(insertAllImages, startIndex, endIndex, noOfThread, noOfCoreInThread, snackBar)
            else -> LogInFragment.InsertAllImages.runMediaUploadTask(insertAllImages, startIndex, endIndex, noOfThread, noOfCoreInThread, snackBar)
        }
    }
}
