package server;

/** The app's servers, by what they serve. */
public enum ServerType {
    CDN_PROFILE,
    CDN_SHOP,
    CDN_STICKER
}
