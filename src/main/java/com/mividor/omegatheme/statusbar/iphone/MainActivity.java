package com.mividor.omegatheme.statusbar.iphone;

import android.app.Activity;
import android.os.Bundle;

/** The theme's start dialog, opened from the launcher. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
    }
}
