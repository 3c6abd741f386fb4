// Stand-in: com.facebook.FacebookActivity, the Facebook SDK's sign-in screen (the SDK is not served here). A plain
// stand-in: it asks for the Facebook account and hands the app an access token for it (RESULT_OK, extra
// "access_token"); back cancels. The backend stand-in knows the account by that token.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.Locale;

public final class FacebookActivity extends Activity {
    public static final String EXTRA_ACCESS_TOKEN = "access_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        EditText account = new EditText(this);
        account.setHint("Facebook account");
        Button next = new Button(this);
        next.setText("Continue");
        next.setOnClickListener(view -> {
            String name = account.getText().toString().trim().toLowerCase(Locale.ROOT);
            if (!name.isEmpty()) {
                // The token is only "facebook-" plus the trimmed, lower-cased account name, with
                // no sign-in against Facebook; an empty name leaves the screen open.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCESS_TOKEN, "facebook-" + name));
                finish();
            }
        });
        column.addView(account);
        column.addView(next);
        setContentView(column);
    }
}
