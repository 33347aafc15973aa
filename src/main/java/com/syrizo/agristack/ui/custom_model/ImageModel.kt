/*
 * Mutable holder for a camera id, an image path and a file name, which start as zero and empty
 * strings.
 */
package com.syrizo.agristack.ui.custom_model

class ImageModel {
    var selectedCameraId = 0
    var selectedImagePath = ""
    var fileName = ""
}
