/*
 * Kinds of media a picker may show: images, videos or both.
 */
package pickeroptions;

public enum MediaType {
    IMAGE,
    VIDEO,
    ALL
}
