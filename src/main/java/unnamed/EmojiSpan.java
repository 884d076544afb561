/*
 * Replacement span whose getSize derives its width from glyph metadata read through the
 * rasterizer, using the paint's font metrics read into a reused fontMetrics object. The computed
 * scale and width are kept in fields. When a caller passes metrics, the font's ascent, descent,
 * top and bottom are copied into them.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public abstract class EmojiSpan extends ReplacementSpan {
    public final GlyphRasterizer rasterizer;
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    /**
     * Stays -1 until getSize stores a scaled width.
     */
    public short width = -1;
    public float scale = 1.0F;

    public EmojiSpan(GlyphRasterizer rasterizer) {
        Checks.requireNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt metrics = this.fontMetrics;
        paint.getFontMetricsInt(metrics);
        // Scales the glyph so that its height matches the font's line height.
        float lineHeight = 1.0F * (float)Math.abs(metrics.descent - metrics.ascent);
        MetadataTable heightTable = this.rasterizer.getMetadata();
        int heightOffset = heightTable.fieldOffset(14);
        // An offset of 0 means the field is absent, and it then reads as 0.
        short height = heightOffset != 0 ? ((ByteBuffer)heightTable.buffer).getShort(heightOffset + heightTable.position) : 0;
        this.scale = lineHeight / (float)height;
        MetadataTable table = this.rasterizer.getMetadata();
        int offset = table.fieldOffset(14);
        short value;
        if (offset != 0) {
            value = ((ByteBuffer)table.buffer).getShort(offset + table.position);
        }

        MetadataTable widthTable = this.rasterizer.getMetadata();
        offset = widthTable.fieldOffset(12);
        value = offset != 0 ? ((ByteBuffer)widthTable.buffer).getShort(offset + widthTable.position) : 0;
        // Example: ascent -40 and descent 10 give a line height of 50; a stored height of 100
        // gives scale 0.5, so a stored width of 120 becomes 60, with any fraction dropped by the
        // cast.
        this.width = (short)((int)((float)value * this.scale));
        if (fm != null) {
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            fm.top = metrics.top;
            fm.bottom = metrics.bottom;
        }

        return this.width;
    }
}
