/*
 * Adds nothing to HeaderPresenter and only passes the header through.
 */
package jp.quatenex.line.androib.common.view.header;

public class HeaderController extends HeaderPresenter {
    public HeaderController(Header header) {
        super(header);
    }
}
