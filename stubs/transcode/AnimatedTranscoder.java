// Stand-in for the image library's animated-image transcoder.
package transcode;

public interface AnimatedTranscoder extends Transcoder {
}
