/*
 * Declaration order sets the ordinals that index server_base_urls in ServerComponents.
 */
package server;

public enum ServerType {
    CDN_PROFILE,
    CDN_SHOP,
    CDN_STICKER
}
