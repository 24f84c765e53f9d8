/*
 * Shows the static layout activity_page_11 and does nothing else; there is no state or logic.
 */
package com.dravozo.jiami.ui.page;

import android.app.Activity;
import android.os.Bundle;

import com.dravozo.jiami.R;

public class Page11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_11);
    }
}
