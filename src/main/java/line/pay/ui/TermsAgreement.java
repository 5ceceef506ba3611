/*
 * A pay event holding a list of the terms dialog's Term items and one extra string, both stored as
 * passed in without copying.
 */
package line.pay.ui;

import com.linecorp.line.pay.transact.shared.terms.PayTermsAgreementDialogFragment;

import java.util.ArrayList;

public final class TermsAgreement extends PayEvent {
    public final ArrayList<PayTermsAgreementDialogFragment.Term> terms;
    public final String extraTerm;

    public TermsAgreement(ArrayList<PayTermsAgreementDialogFragment.Term> terms, String extraTerm) {
        this.terms = terms;
        this.extraTerm = extraTerm;
    }
}
