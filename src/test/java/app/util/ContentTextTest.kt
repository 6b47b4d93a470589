/*
 * Checks two text helpers: lead text taken from wiki markup before the first == heading, and MD5
 * names for cached images as 32 lowercase hex characters.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test

class ContentTextTest {
    @Test
    fun wikiLeadTextStopsAtTheFirstSectionAndDropsTrailingSpace() {
        assertEquals("Lead paragraph.", ContentViewUtils.extractLeadText("Lead paragraph. \n\n== History ==\nMore"))
        assertEquals("No sections", ContentViewUtils.extractLeadText("No sections\n"))
        // Text that begins with a heading has an empty lead.
        assertEquals("", ContentViewUtils.extractLeadText("== Only a section =="))
    }

    @Test
    fun cachedImageNamesAreLowercaseHexMd5() {
        assertEquals("5eb63bbbe01eeed093cb22bb8f5acdc3", Md5Hasher().md5("hello world"))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Hasher().md5(""))
    }
}
