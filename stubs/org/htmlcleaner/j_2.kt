// Adapter: HtmlCleaner 2.2 under its R8 name: its tag provider (b) and properties (a) fields, and
// clean(Reader) (c); hands on to the real org.htmlcleaner.HtmlCleaner.
package org.htmlcleaner

import java.io.Reader

class j_2 {
    var b: ITagInfoProvider = DefaultTagProvider.getInstance()
    var a: CleanerProperties = CleanerProperties()

    fun c(reader: Reader): TagNode = HtmlCleaner(b, a).clean(reader)
}
