// Stand-in for the emoji library's emoji metadata, androidx.emoji2.text.TypefaceEmojiRasterizer
// (formerly EmojiMetadata): one emoji's flatbuffer table, and cache bits in cache (bits 0-1 the
// glyph check, bit 2 an exclusion mark).
package androidx.emoji2.text;

import flatbuffer.MetadataTable;

import java.nio.ByteBuffer;

public class TypefaceEmojiRasterizer {
    public int cache;
    public final MetadataTable table;

    public TypefaceEmojiRasterizer(MetadataTable table) {
        this.table = table;
    }

    public MetadataTable getMetadataItem() {
        return table;
    }

    /** Whether the emoji shows in emoji style by default (boolean field at vtable offset 6). */
    public boolean isDefaultEmoji() {
        int offset = table.offset(6);
        return offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
    }
}
