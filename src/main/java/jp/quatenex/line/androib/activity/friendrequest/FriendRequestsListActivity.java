/*
 * Shows how many new friend requests are stored as a plural-formatted text, then stores 0, so the
 * count is cleared once the screen has been opened.
 */
package jp.quatenex.line.androib.activity.friendrequest;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import jp.quatenex.line.androib.R;
import jp.quatenex.line.androib.db.bravodor.dao.BravoDorDao;
import jp.quatenex.line.androib.db.bravodor.dao.GeneralKey;

/** The friend requests. */
public class FriendRequestsListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView count = new TextView(this);
        // Defaults to 0 when nothing is stored. The value picks the plural form and also fills the
        // text, so 3 selects the locale's form for 3.
        int newRequests = BravoDorDao.getInt(GeneralKey.FRIEND_REQUESTS_NEW_FLAG, 0);
        count.setText(getResources().getQuantityString(R.plurals.friend_requests_new, newRequests, newRequests));
        setContentView(count);
        BravoDorDao.putInt(GeneralKey.FRIEND_REQUESTS_NEW_FLAG, 0);
    }
}
