/*
 * An exception whose message states a video's size and the byte limit it exceeds.
 */
package videoupload

class VideoSizeException(size: Long, limit: Long) : Exception("Video of $size bytes is over $limit bytes")
