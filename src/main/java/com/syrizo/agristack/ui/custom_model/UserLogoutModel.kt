/*
 * Plain class with one mutable userId that defaults to zero.
 */
package com.syrizo.agristack.ui.custom_model

class UserLogoutModel (
    var userId: Int = 0,
)
