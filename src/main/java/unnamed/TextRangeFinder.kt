/*
 * Finds line-sized text ranges around an offset for a segment iterator, using layoutResult, which
 * must be set before any lookup. following and preceding each pick a line index and then ask
 * getLineEndOffset for both ends. The start is the rtl result and the end is the ltr result plus
 * one. Both return null for empty text and when the chosen line falls outside the text's lines.
 */
package unnamed

class TextRangeFinder : SegmentIteratorBase() {

    lateinit var layoutResult: androidx.compose.ui.text.c

    /**
     * Returns null when the text is empty or the offset is at or past its length. A negative
     * offset takes the line found for offset 0 and skips the advance check.
     */
    override fun following(offset: Int): IntArray? {
        if (text().isNotEmpty() && offset < text().length) {
            val direction = rtl
            var line: Int

            // Move on to the next line unless the offset is the start of its line.
            if (offset < 0) {
                line = layoutResult.b(0)
            } else {
                line = layoutResult.b(offset)

                if (getLineEndOffset(line, direction) != offset) {
                    line++
                }
            }

            // Advancing can step past the last line, and then there is no following range. For a
            // line where getLineEndOffset gives 10 for rtl and 19 for ltr, range receives 10 and
            // 20.
            if (line < layoutResult.b.lineCount) {
                val start = getLineEndOffset(line, direction)
                val end = getLineEndOffset(
                    line,
                    ltr
                ) + 1
                return range(start, end)
            }
        }
        return null
    }

    /**
     * Nothing comes before offsets at or below 0. Offsets past the end are clamped to the text
     * length.
     */
    override fun preceding(offset: Int): IntArray? {
        if (text().isEmpty()) {
            return null
        }
        if (offset <= 0) {
            return null
        }

        val length = text().length
        val direction = ltr
        var line: Int
        if (offset > length) {
            line = layoutResult.b(text().length)

        } else {
            line = layoutResult.b(offset)

            // An offset one past the line's ltr end belongs to that line. Any other offset steps
            // back a line, which can reach -1 and then give null.
            if (getLineEndOffset(line, direction) + 1 != offset) {
                line--
            }
        }

        if (line < 0) {
            return null
        }

        val start = getLineEndOffset(line, rtl)
        val end = getLineEndOffset(
            line,
            direction
        ) + 1
        return range(start, end)
    }

    // Start of the line when its paragraph runs against the given direction, otherwise its last offset.
    fun getLineEndOffset(line: Int, direction: LineDirection): Int {

        val lineStart = layoutResult.d(line)

        if (direction != layoutResult.f(lineStart)) {
            return layoutResult.d(line)
        }

        val paragraphs = layoutResult.b
        paragraphs.requireLineIndex(line)
        val infos = paragraphs.paragraphInfos
        val entry = infos.get(CommonUtils.paragraphIndexForLine(infos, line)) as ParagraphEntry
        val paragraph = entry.paragraph
        val localLine = line - entry.startLineIndex
        return paragraph.layout.lineEnd(localLine) + entry.startOffset - 1
    }

    companion object {
        @JvmField
        var instance: TextRangeFinder? = null

        @JvmField
        val rtl: LineDirection = LineDirection.Rtl

        @JvmField
        val ltr: LineDirection = LineDirection.Ltr
    }
}
