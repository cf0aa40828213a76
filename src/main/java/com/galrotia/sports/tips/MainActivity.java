/*
 * Activity whose only work is the AppCompat super call followed by inflating activity_main as its
 * content.
 */
package com.galrotia.sports.tips;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import most.betruth.crfun.R;

public final class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}
