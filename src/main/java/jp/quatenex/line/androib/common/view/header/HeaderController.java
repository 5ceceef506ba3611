package jp.quatenex.line.androib.common.view.header;

/** The header's presenter under the name some screens use. */
public class HeaderController extends HeaderPresenter {
    public HeaderController(Header header) {
        super(header);
    }
}
