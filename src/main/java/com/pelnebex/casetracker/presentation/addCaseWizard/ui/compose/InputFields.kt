/*
 * Provides the wizard's two text fields, both drawn by one TextField in InputField. An edit
 * reaches the field's change handler only if its text is at most limit characters long and
 * inputMatches accepts it; otherwise the edit is dropped and the old text stays, so pasting 14
 * characters into the 13-character receipt field does nothing. Each field keeps its own
 * TextFieldValue, so the caret survives typing, and it takes the caller's input again only when
 * that input differs. FocusAction.Clear gives the keyboard a Done key that clears focus and then
 * runs onDone, while Move gives Next, which moves focus on. The error look follows isFormatCorrect
 * on the current text.
 */
package com.pelnebex.casetracker.presentation.addCaseWizard.ui.compose

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.pelnebex.casetracker.R
import com.pelnebex.casetracker.presentation.core.ui.compose.utils.compose

/** The receipt number field in compiled form: upper case, and a number keyboard once the letter prefix is typed. */
fun CaseInputField(
    limit: Int, isEnabled: Boolean, input: String, valueChanged: (String) -> Unit, clearInput: () -> Unit,
    filter: (AnnotatedString) -> TransformedText, isFormatCorrect: (String) -> Boolean, focusAction: FocusAction,
    formatHint: String, templateHint: String, focusManager: FocusManager, maxLines: Int, singleLine: Boolean,
    keyboardType: Int, inputMatches: (String) -> Boolean, composer: Composer?, changed: Int, changed1: Int, default: Int,
) {
    val c = composer!!.startRestartGroup(0x43617365)
    // Each bit of default swaps one argument for a no-op or pass-through: 8 the change callback,
    // 16 clear, 32 filter, 64 format check, 16384 the character check; UscisTab passes 0, so all
    // its own arguments are used.
    val onChange = if (default and 8 != 0) EmptyStringCallback else valueChanged
    c.compose {
        // Remembered per call site, so the caret and selection persist across recompositions while
        // input stays the same.
        val text = rememberText(input)
        // The same state object is handed to the change handler and read below, so the keyboard
        // type follows its value on the next recomposition.
        val isInputNumeric = remember(IsInputNumericInitializer)
        // The keyboard number becomes NUMBER (3) while isInputNumeric is set; otherwise it is
        // keyboardType as given, which is 1 (Text) from UscisTab.
        InputField(
            text.value, UppercaseInputHandler(onChange, text, isInputNumeric), limit, isEnabled,
            if (default and 16384 != 0) AlwaysTrueInputMatch else inputMatches, if (default and 16 != 0) EmptyAction else clearInput,
            if (default and 32 != 0) TextFieldValueTransform else filter, if (default and 64 != 0) AlwaysTrueFormatCheck else isFormatCorrect,
            focusAction, MoveFocusOnKeyboardAction(focusManager), ClearFocusOnKeyboardAction(focusManager),
            CaseInputFormatHintText(formatHint), CaseInputTemplateHintText(templateHint), maxLines, singleLine,
            if (isInputNumeric.value) NUMBER else keyboardType,
        )
    }
    // Registers a restart lambda holding every original argument, so Compose can rerun this field
    // alone with the same inputs.
    c.endRestartGroup()?.updateScope(
        CaseInputFieldRecompose(
            limit, isEnabled, input, valueChanged, clearInput, filter, isFormatCorrect, focusAction, formatHint, templateHint,
            focusManager, maxLines, singleLine, keyboardType, inputMatches, changed, changed1, default,
        )
    )
}

/** A plain text field of the wizard in compiled form, upper case with isUppercase. */
fun RegularInputField(
    limit: Int, isUppercase: Boolean, isEnabled: Boolean, input: String, valueChanged: (String) -> Unit, clearInput: () -> Unit,
    filter: (AnnotatedString) -> TransformedText, isFormatCorrect: (String) -> Boolean,
    focusAction: FocusAction, formatHint: String, templateHint: String, focusManager: FocusManager,
    maxLines: Int, singleLine: Boolean, keyboardType: Int, inputMatches: (String) -> Boolean,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) {
    val c = composer.startRestartGroup(0x52656749)
    // Same default scheme moved up one bit because of the extra isUppercase parameter: 16 change,
    // 32 clear, 64 filter, 128 format check, 32768 character check.
    val onChange = if (defaults and 16 != 0) RegularInputFieldIgnoreString else valueChanged
    c.compose {
        val text = rememberText(input)
        InputField(
            text.value, RegularInputFieldUppercaseChange(isUppercase, onChange, text), limit, isEnabled,
            if (defaults and 32768 != 0) RegularInputFieldAcceptIt else inputMatches, if (defaults and 32 != 0) RegularInputFieldNoOp else clearInput,
            if (defaults and 64 != 0) RegularInputFieldIdentityTransform else filter, if (defaults and 128 != 0) RegularInputFieldAcceptAll else isFormatCorrect,
            focusAction, RegularInputFieldMoveFocus(focusManager), RegularInputFieldClearFocus(focusManager),
            RegularInputFieldFormatHint(formatHint), RegularInputFieldTemplateHint(templateHint), maxLines, singleLine, keyboardType,
        )
    }
    // The restart lambda keeps the original arguments, including isUppercase, so defaults are
    // applied again on each rerun.
    c.endRestartGroup()?.updateScope(
        RegularInputFieldContent(
            limit, isUppercase, isEnabled, input, valueChanged, clearInput, filter, isFormatCorrect, focusAction, formatHint,
            templateHint, focusManager, maxLines, singleLine, keyboardType, inputMatches, changed, changed1, defaults,
        )
    )
}

/**
 * Passed through keyboardTypeOf, where 3 picks KeyboardType.Number.
 */
private const val NUMBER = 3

/** KeyboardType by its number: 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword, 9 Decimal. */
private fun keyboardTypeOf(number: Int) = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri,
    KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
).getOrElse(number - 1) { KeyboardType.Text }

/** The field's text, as typed; when input changes to something else (cleared, say), input with the caret at its end. */
@Composable
private fun rememberText(input: String): MutableState<TextFieldValue> {
    // Seeded once from input; later typing updates this state directly, which is what keeps the
    // caret where the user left it.
    val text = remember { mutableStateOf(TextFieldValue(input)) }
    // Replaces the text only when input differs. For example, after a clear the input becomes
    // empty while the field still holds ABC, so the field empties and the caret moves to 0.
    LaunchedEffect(input) { if (text.value.text != input) text.value = TextFieldValue(input, TextRange(input.length)) }
    return text
}

/** The text field both input fields share: at most limit characters that inputMatches accepts. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun InputField(
    value: TextFieldValue, onValueChange: (TextFieldValue) -> Unit, limit: Int, isEnabled: Boolean,
    inputMatches: (String) -> Boolean, clearInput: () -> Unit, filter: (AnnotatedString) -> TransformedText,
    isFormatCorrect: (String) -> Boolean, focusAction: FocusAction, moveFocus: (KeyboardActionScope) -> Unit,
    clearFocus: (KeyboardActionScope) -> Unit, label: Any, placeholder: Any,
    maxLines: Int, singleLine: Boolean, keyboardType: Int,
) = TextField(
    value = value,
    onValueChange = { if (it.text.length <= limit && inputMatches(it.text)) onValueChange(it) },
    enabled = isEnabled,
    label = label as @Composable () -> Unit,
    placeholder = placeholder as @Composable () -> Unit,
    trailingIcon = {
        if (value.text.isNotEmpty()) IconButton(onClick = clearInput) { Icon(Icons.Filled.Clear, stringResource(R.string.clear)) }
    },
    isError = !isFormatCorrect(value.text),
    visualTransformation = { filter(it) },
    keyboardOptions = KeyboardOptions(
        keyboardType = keyboardTypeOf(keyboardType),
        imeAction = if (focusAction is FocusAction.Clear) ImeAction.Done else ImeAction.Next,
    ),
    keyboardActions = KeyboardActions(
        onNext = moveFocus,
        onDone = {
            clearFocus(this)
            (focusAction as? FocusAction.Clear)?.onDone?.invoke()
        },
    ),
    singleLine = singleLine,
    maxLines = maxLines,
)
