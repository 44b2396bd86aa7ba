// Adapter: KeyboardActionScope under its R8 name.
package androidx.compose.foundation.text

typealias u = KeyboardActionScope
