package shopimage;

import java.util.Objects;

/** An image of the sticker shop, by its URL. */
public final class ImageSpec {
    public final String url;

    public ImageSpec(String url) {
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSpec && ((ImageSpec) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
