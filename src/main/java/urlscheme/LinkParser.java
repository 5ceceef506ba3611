package urlscheme;

public final class LinkParser {
    public static final LinkParser INSTANCE = new LinkParser();

    private LinkParser() {
    }

    public String extractPayload(String link) {
        int start = link.indexOf("://");
        return start < 0 || start + 3 == link.length() ? null : link.substring(start + 3);
    }
}
