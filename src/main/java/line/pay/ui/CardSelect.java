/*
 * PayEvent carrying the chosen card's id; PayHost sends it from the payment-method list.
 */
package line.pay.ui;

public final class CardSelect extends PayEvent {
    public final String cardId;

    public CardSelect(String cardId) {
        this.cardId = cardId;
    }
}
