// Stand-in for the image library's bitmap pool: where decoded bitmaps may be kept for reuse.
package bitmappool;

public interface BitmapStore {
}
