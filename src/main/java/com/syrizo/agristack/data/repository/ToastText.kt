package com.syrizo.agristack.data.repository

import com.syrizo.agristack.ui.base.BaseActivity

/**
 * Shows this text (a server or failure message) as a toast on the activity.
 */
fun String?.showToast(activity: BaseActivity) {
    activity.showToast(this ?: return)
}
