/*
 * Holds a user id with the old and new password text.
 */
package com.syrizo.agristack.ui.custom_model

class ChangePasswodModel {
    var userId: Int = 0
    var oldPassword: String = ""
    var newPassword: String = ""
}
