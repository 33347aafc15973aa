/*
 * Holds one mutable string, settingMenuName, which starts as an empty string.
 */
package com.syrizo.agristack.ui.custom_model

class UserDetailsModel {

    var settingMenuName : String = ""

}
