package com.syrizo.agristack.ui.custom_model

/**
 * Holds a title, a description and an integer image value, all taken from the constructor.
 */
class ModelDashboardTask(var taskTitle: String, var taskdescription: String, var taskImage: Int)
