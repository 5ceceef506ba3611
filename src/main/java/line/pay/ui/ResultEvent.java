/*
 * A pay event carrying a result's text, a boxed flag that may be null, and a detail string.
 */
package line.pay.ui;

public final class ResultEvent extends PayEvent {
    public final String text;
    public final Boolean flag;
    public final String detail;

    public ResultEvent(String text, Boolean flag, String detail) {
        this.text = text;
        this.flag = flag;
        this.detail = detail;
    }
}
