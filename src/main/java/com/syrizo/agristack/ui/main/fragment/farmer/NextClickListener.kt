/*
 * Routes a view click to one of three static handlers, picked by kind. Each handler gets the
 * fragment, a shared integer box and a third object cast to the type it expects. Kinds 0 and 2
 * (any value other than 0 and 1) get a boxed reference. Kind 1 gets a Dialog and the map screen.
 */
package com.syrizo.agristack.ui.main.fragment.farmer

import android.app.Dialog
import android.view.View
import com.syrizo.agristack.ui.base.BaseFragment
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyMap
import com.syrizo.agristack.ui.main.fragment.performcropsurvey.CropSurveyOwnerDetailsFragment
import kotlin.jvm.internal.Ref

class NextClickListener : View.OnClickListener {
    @JvmField val kind: Int
    @JvmField val state: BaseFragment
    @JvmField val intRef: Ref.IntRef
    @JvmField val target: Any

    /**
     * The caller picks the kind here. A boxed reference suits every kind except 1, because kind 1
     * casts target to Dialog.
     */
    constructor(state: BaseFragment, intRef: Ref.IntRef, objectRef: Ref.ObjectRef<*>, kind: Int) {
        this.kind = kind
        this.state = state
        this.intRef = intRef
        this.target = objectRef
    }

    /**
     * Sets kind to 1, so the map screen's reason-submit handler gets the Dialog it casts target
     * to.
     */
    constructor(intRef: Ref.IntRef, state: CropSurveyMap, target: Dialog) {
        this.kind = 1
        this.intRef = intRef
        this.state = state
        this.target = target
    }

    override fun onClick(v: View?) {
        // intRef is a mutable box, so a value the handler changes in it is seen by later clicks
        // that share the same instance.
        when (kind) {
            0 -> FirstSurveyFragment.onSelectionClick(
                state as FirstSurveyFragment,
                intRef,
                target as Ref.ObjectRef<Any?>,
                v
            )
            1 -> CropSurveyMap.onReasonSubmitClick(
                intRef,
                state as CropSurveyMap,
                target as Dialog,
                v
            )
            else -> CropSurveyOwnerDetailsFragment.onSelectionClick(
                state as CropSurveyOwnerDetailsFragment,
                intRef,
                target as Ref.ObjectRef<Any?>,
                v
            )
        }
    }
}
