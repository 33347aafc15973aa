package com.syrizo.agristack.ui.main.fragment.mytask

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The task map screen that StaticClickListener (kind 4) and TaskSuccessListener (ids above 14)
 * name. No navigation graph or screen of the app opens it and nothing creates those listener kinds;
 * it holds only the two members the listeners call.
 */
class MyTaskMapFragment : Fragment() {

    companion object {
        /** The close button: a click that carries only the view. */
        @JvmStatic
        fun onCloseClick(view: View?) {
        }

        /** Location results of Play services, handed to the callback that asked for them. */
        @JvmStatic
        fun forwardLocation(callback: Function1<Any?, Unit>, obj: Any?) {
            callback.invoke(obj)
        }
    }
}
