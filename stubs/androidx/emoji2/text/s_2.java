// Stand-in for the emoji library's emoji metadata: one emoji's flatbuffer table, and cache bits in c
// (bits 0-1 the glyph check, bit 2 an exclusion mark).
package androidx.emoji2.text;

import flatbuffer.MetadataTable;

import java.nio.ByteBuffer;

public class s_2 {
    public int c;
    public final MetadataTable table;

    public s_2(MetadataTable table) {
        this.table = table;
    }

    public MetadataTable c() {
        return table;
    }

    /** Whether the emoji shows in emoji style by default (boolean field at vtable offset 6). */
    public boolean a() {
        int offset = table.offset(6);
        return offset != 0 && ((ByteBuffer) table.buffer).get(offset + table.position) != 0;
    }
}
