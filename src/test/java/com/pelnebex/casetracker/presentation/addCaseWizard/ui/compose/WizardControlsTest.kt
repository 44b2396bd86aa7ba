/*
 * Tests the wizard's compose controls on their own, each placed in setContent on a plain
 * ComponentActivity. Callbacks append a name to clicks or a value to a list, so the assertions see
 * which calls happened and in what order. Colours are checked by sampling a snapshot of the
 * window.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.dp
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.data.nvcCase.NVCVisaType
import com.pelnebex.casetracker.snapshot
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WizardControlsTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()
    private val clicks = mutableListOf<String>()
    private fun tap(name: String) = { clicks += name }
    /**
     * Looks up the tag in the unmerged tree and samples the pixel two units inside the node's
     * top-left corner of a fresh snapshot.
     */
    private fun colourOf(tag: String) = rule.onNodeWithTag(tag, true).getUnclippedBoundsInRoot()
        .let { rule.activity.snapshot().getPixel(it.left.value.toInt() + 2, it.top.value.toInt() + 2) }

    @Test
    fun buttonsClickAndShowTheirState() {
        val box = { tag: String -> Modifier.size(60.dp, 40.dp).testTag(tag) }
        rule.setContent {
            Column {
                SimpleBtn("On", true, box("simple"), tap("simple"), currentComposer, 0, 0)
                SimpleBtn("Off", false, box("simpleOff"), tap("simpleOff"), currentComposer, 0, 0)
                AddCaseBtn(true, false, tap("add"), box("add"), currentComposer, 0, 0)
                AddCaseBtn(true, true, tap("busy"), box("busy"), currentComposer, 0, 0)
                BackBtn(box("back"), true, false, tap("back"), Color.Red, currentComposer, 0, 0)
                BackBtn(box("backOff"), false, false, tap("backOff"), Color.Red, currentComposer, 0, 0)
            }
        }
        // All six are clicked, but only enabled controls record a click. SimpleBtn with false,
        // AddCaseBtn with its second flag true, and BackBtn with false run nothing.
        listOf("simple", "simpleOff", "add", "busy", "back", "backOff").forEach { rule.onNodeWithTag(it, true).performClick() }
        assertEquals(listOf("simple", "add", "back"), clicks)
        val purple = rule.activity.getColor(R.color.purple_500)
        val grey = rule.activity.getColor(R.color.CT_Gray)
        // Enabled SimpleBtn and AddCaseBtn fill purple and disabled ones fill grey, while an
        // enabled BackBtn takes the colour it is given. The busy button is left out of the
        // samples.
        assertEquals(listOf(purple, grey, purple, android.graphics.Color.RED, grey), listOf("simple", "simpleOff", "add", "back", "backOff").map(::colourOf))
        // Of the two AddCaseBtns, exactly one shows the Add case text and exactly one progress
        // indicator exists, so each button shows one of the two.
        assertEquals(1, rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().size)
        assertEquals(1, rule.onAllNodes(hasText("Add case")).fetchSemanticsNodes().size)
    }

    @Test
    fun selectionsReportTheirChoice() {
        val chosen = mutableListOf<NVCVisaType>()
        rule.setContent {
            Column {
                // The group starts on IMMIGRANT; clicking the other option reports NONIMMIGRANT
                // once.
                RadioBtnGroup(NVCVisaType.IMMIGRANT, { chosen += it }, currentComposer, 0, 0)
                OptimizedDropdownItemLambda("Interview", false, true, tap("item"), currentComposer, 0)
            }
        }
        rule.onNodeWithText("Nonimmigrant visa").performClick()
        rule.onNodeWithText("Interview").performClick()
        assertEquals(listOf(NVCVisaType.NONIMMIGRANT), chosen)
        assertEquals(listOf("item"), clicks)
    }

    @Test
    fun fieldsLimitCaseAndMoveFocus() {
        val typed = mutableListOf<String>()
        rule.setContent {
            val focus = LocalFocusManager.current
            Column {
                CaseInputField(5, true, "", { typed += it }, {}, TextFieldValueTransform, { true }, FocusAction.Move, "Case", "",
                    focus, 1, true, 1, { true }, currentComposer, 0, 0, 0)
                RegularInputField(20, false, true, "", { typed += it }, {}, RegularInputFieldIdentityTransform, { true },
                    FocusAction.Clear(), "Plain", "", focus, 1, true, 1, { true }, currentComposer, 0, 0, 0)
                RegularInputField(20, true, true, "", { typed += it }, {}, RegularInputFieldIdentityTransform, { true },
                    FocusAction.Clear(), "Upper", "", focus, 1, true, 1, { true }, currentComposer, 0, 0, 0)
            }
        }
        val fields = rule.onAllNodes(hasSetTextAction())
        // "ß" is stored as "SS": the caret goes after both, and the limit counts them
        listOf(0 to "ß", 0 to "abcd", 0 to "abc", 1 to "mixed", 2 to "ß", 2 to "x").forEach { (field, text) -> fields[field].performTextInput(text) }
        // Six inputs give five callbacks. The case field stops at five characters, cutting SSABCD
        // to SSABC, and the further abc gives no callback. The upper-casing RegularInputField
        // turns ß into SS, while the other keeps mixed as typed.
        assertEquals(listOf("SS", "SSABC", "mixed", "SS", "SSX"), typed)
        // Done on the case field, with FocusAction.Move, moves focus to the next field. Done
        // there, with FocusAction.Clear, drops focus.
        fields[0].performImeAction()
        fields[1].assertIsFocused().performImeAction()
        fields[1].assertIsNotFocused()
    }

    @Test
    fun everyDefaultBitTakesTheDefaults() {
        // Every callback given in this test throws, so the test passes only if each set default
        // bit replaced it.
        val fail = { throw AssertionError("a given callback ran") }
        rule.setContent {
            val focus = LocalFocusManager.current
            Column {
                // Default bits follow parameter order, bit 1 for the first. 0b1110 leaves bit 1
                // clear, so the text Simple is kept and can be clicked.
                SimpleBtn("Simple", false, Modifier, fail, currentComposer, 0, 0b1110)
                AddCaseBtn(true, true, fail, Modifier, currentComposer, 0, 0b1111)
                BackBtn(Modifier, false, true, fail, Color.Red, currentComposer, 0, 0b11111)
                RadioBtnGroup(NVCVisaType.NONIMMIGRANT, { fail() }, currentComposer, 0, 0b11)
                // This mask sets bit positions 3 to 6 and 14, which are exactly the four callbacks
                // and the transform at index 5. RegularInputField's mask is the same shifted by
                // one place, because that function has one more leading parameter.
                CaseInputField(5, true, "", { fail() }, fail, TextFieldValueTransform, { fail() }, FocusAction.Move, "Case", "",
                    focus, 1, true, 1, { fail() }, currentComposer, 0, 0, 0b100000001111000)
                RegularInputField(5, false, true, "", { fail() }, fail, RegularInputFieldIdentityTransform, { fail() },
                    FocusAction.Move, "Plain", "", focus, 1, true, 1, { fail() }, currentComposer, 0, 0, 0b1000000011110000)
            }
        }
        listOf("Simple", "Add case", "Nonimmigrant visa").forEach { rule.onNodeWithText(it).performClick() }
        rule.onAllNodes(hasSetTextAction()).let { it[0].performTextInput("abc"); it[1].performTextInput("abc") }
        // Under its default bits, AddCaseBtn shows its label but is disabled, whatever was passed.
        rule.onNodeWithText("Add case").assertIsNotEnabled()
        // Bit 1 of RadioBtnGroup replaces the given NONIMMIGRANT with a default that selects
        // Immigrant, and clicking Nonimmigrant above did not move the selection.
        rule.onNodeWithText("Immigrant visa").assertIsSelected()
    }
}
