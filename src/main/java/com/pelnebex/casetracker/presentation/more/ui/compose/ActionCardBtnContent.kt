package com.pelnebex.casetracker.presentation.more.ui.compose

import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c1_2
import androidx.compose.foundation.layout.d1_2
import androidx.compose.foundation.layout.e1_2
import androidx.compose.foundation.layout.h1_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material.d5_2
import androidx.compose.material.l2_2
import androidx.compose.runtime.c_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.s1
import androidx.compose.ui.graphics.s_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.text.d0_2

import b8.q0_2

/**
 * Row content of the action card button, built from the stored icon ids and label.
 */
internal class ActionCardBtnContent(
    private val icon: Int,
    private val label: String,
    private val actionIcon: Int
) : (d1_2, i_2, Int) -> Unit {
    /**
     * The body runs unless (changed and 0x51) equals 16 and composer.B() is true. For example,
     * changed 0x12 masks to 0x10, which is 16, so B() decides between the body and P().
     */
    override fun invoke(
        buttonScope: d1_2,
        composer: i_2,
        changed: Int
    ) {
        // Skip recomposition when nothing changed
        if (
            changed and 0x51 != 16 ||
            !(composer as m_2).B()
        ) {
            // Base modifier shared by the gap, label and trailing icon chains.
            val commonModifier = l_2.b

            val background = androidx.compose.foundation.i_2.b(
                b_2.q(h1_2.c(h1_2.a, 50f), 0f),
                q0_2.g(composer, 2131099895),
                z_2.a_5
            )
            val rowModifier = b_2.s(background, 8f, 0f, 2)
            val verticalAlignment = androidx.compose.ui.a_2.l
            val horizontalArrangement = k_2.a

            // Row holding the icon, the label and the trailing action icon
            val row = composer as m_2
            row.V(693286680)
            val measurePolicy = c1_2.a(horizontalArrangement, verticalAlignment, row)
            row.V(-1323940314)
            val compositeKeyHash = row.P
            val localMap = row.o()
            val constructor = androidx.compose.ui.node.g_2.b
            val skippableContent = q_2.m(rowModifier)
            // o_2.A() is called whenever row.a is not a c_2, before any node work below.
            if (row.a !is c_2) {
                androidx.compose.runtime.o_2.A()
            }
            row.Y()
            // row.O picks n(constructor) or k0(). The N setters that follow run in either case.
            if (row.O) {
                row.n(constructor)
            } else {
                row.k0()
            }
            androidx.compose.runtime.o_2.N(row, measurePolicy, androidx.compose.ui.node.g_2.g)
            androidx.compose.runtime.o_2.N(row, localMap, androidx.compose.ui.node.g_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
            // The key hash is rewritten only when row.O is set or K() differs from P read earlier,
            // which skips an unchanged write.
            if (row.O || row.K() != compositeKeyHash) {
                androidx.privacysandbox.ads.adservices.java.internal.a_2.x(
                    compositeKeyHash, row, compositeKeyHash, setCompositeKeyHash
                )
            }
            androidx.privacysandbox.ads.adservices.java.internal.a_2.y(
                0, skippableContent, s1(row), row, 2058660585
            )
            val rowScope = e1_2.a

            val tint = s_2.g
            // Both icons share tint s_2.g. The leading one passes a null modifier and the trailing
            // one a 16f chain.
            l2_2.a(
                org.apache.tools.ant.c_2.w(row, icon),
                null,
                null,
                tint,
                row,
                3128,
                4
            )

            b_2.d(row, h1_2.o(commonModifier, 8f))

            val textStyle = d0_2(
                0L,
                g0.c_2.q(16),
                androidx.compose.ui.text.font.s_2.d,
                androidx.compose.ui.text.s_2(),
                16252921
            )
            d5_2.b(
                label,
                h1_2.r(commonModifier, null, 3),
                q0_2.g(row, com.pelnebex.casetracker.R.color.black),
                0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.h_2(5),
                0L, 0, false, 1, 0, null,
                textStyle,
                row,
                48, 3072, 56824
            )

            b_2.d(row, d1_2.a(rowScope, commonModifier))

            l2_2.a(
                org.apache.tools.ant.c_2.w(row, actionIcon),
                null,
                h1_2.c(h1_2.o(commonModifier, 16f), 16f),
                tint,
                row,
                3512,
                0
            )

            // Runs only after the icon, label and action icon have all been emitted.
            androidx.privacysandbox.ads.adservices.java.internal.a_2.B(row, false, true, false, false)
        } else {
            (composer as m_2).P()
        }
    }
}
