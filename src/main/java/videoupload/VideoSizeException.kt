package videoupload

/** A video is larger than the timeline takes. */
class VideoSizeException(size: Long, limit: Long) : Exception("Video of $size bytes is over $limit bytes")
