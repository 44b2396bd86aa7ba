// Adapter: HtmlCleaner 2.2's CleanerProperties under the name R8 moved it to (nothing to do with room):
// b = ignoreQuestAndExclam, a = pruneTags.
package androidx.room

import org.htmlcleaner.CleanerProperties

class q_2 : CleanerProperties() {
    var b: Boolean
        get() = isIgnoreQuestAndExclam
        set(value) { isIgnoreQuestAndExclam = value }

    var a: String
        get() = pruneTags.orEmpty()
        set(value) { pruneTags = value }
}
