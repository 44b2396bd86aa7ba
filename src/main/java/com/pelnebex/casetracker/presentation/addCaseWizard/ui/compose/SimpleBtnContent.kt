package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.layout.d1_2
import androidx.compose.material.d5_2
import androidx.compose.runtime.f1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.s1
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.o_2
import androidx.compose.ui.text.d0_2
import androidx.compose.ui.text.font.s_2

import b8.q0_2

/**
 * Draws label over a box whose color depends on isActivated. The caller's modifier is chained onto
 * the box modifier.
 */
internal class SimpleBtnContent(
    private val isActivated: Boolean,
    private val modifier: o_2,
    private val label: String
) : Function3<d1_2, i_2, Int, Unit> {
    override fun invoke(button: d1_2, i_: i_2, i: Int) {
        // Returns after P() alone when (i and 0x51) equals 16 and B() is true. For example, i = 16
        // with B() true emits nothing.
        if (i and 0x51 == 16 && (i_ as m_2).B()) {
            (i_ as m_2).P()
            return
        }

        val boxArrangement = androidx.compose.ui.a_2.f

        // isActivated chooses between one named color resource and a fixed resource id.
        val buttonColor = q0_2.g(
            i_,
            if (isActivated) com.pelnebex.casetracker.R.color.purple_500 else 2131099718
        )

        // The caller's modifier is added through X after the part built from buttonColor and
        // z_2.a_5.
        val boxModifier = androidx.compose.foundation.i_2.b(l_2.b, buttonColor, z_2.a_5).X(modifier)

        // Box layout with the label centered inside
        val composer = i_ as m_2
        composer.V(733328855)
        val measurePolicy: h0_2 = androidx.compose.foundation.layout.n_2.c(boxArrangement, false, composer)
        composer.V(-1323940314)
        val compositeKeyHash = composer.P
        val compositionLocals: f1_2 = composer.o()
        val nodeFactory = androidx.compose.ui.node.g_2.b
        val materializedModifier = q_2.m(boxModifier)
        // If composer.a is not a c_2, o_2.A() runs and a NullPointerException is thrown, so
        // nothing below executes.
        if (composer.a !is androidx.compose.runtime.c_2) {
            androidx.compose.runtime.o_2.A()
            throw NullPointerException()
        }
        composer.Y()
        if (composer.O) {
            composer.n(nodeFactory)
        } else {
            composer.k0()
        }
        androidx.compose.runtime.o_2.N(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
        androidx.compose.runtime.o_2.N(composer, compositionLocals, androidx.compose.ui.node.g_2.f)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        // The hash step runs only when O is true or K() differs from compositeKeyHash.
        if (composer.O || composer.K() != compositeKeyHash) {
            androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                compositeKeyHash,
                composer,
                compositeKeyHash,
                setCompositeKeyHash
            )
        }
        androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
            0,
            materializedModifier,
            s1(composer),
            composer,
            2058660585
        )

        val textColor = q0_2.g(composer, com.pelnebex.casetracker.R.color.white)
        val textStyle = d0_2(0L, g0.c_2.q(14), s_2.d, null, 16777209)
        // Only label, textColor and textStyle vary here; every other argument is fixed.
        d5_2.b(
            label,
            null,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            androidx.compose.ui.text.style.h_2(3),
            0L,
            0,
            false,
            1,
            0,
            null,
            textStyle,
            composer,
            0,
            1575936,
            56826
        )
        androidx.privacysandbox.ads.adservices.java.internal.a_2.B(composer, false, true, false, false)
    }
}
