package com.galrotia.sports.tips;

import android.os.Bundle;

import d.i_2;
import d.j_2;
import d.k_2;

import most.betruth.crfun.R;

public final class MainActivity extends k_2 {

    /**
     * Both registrations run in the constructor, so they are in place before onCreate.
     */
    public MainActivity() {
        e.b.c("androidx:appcompat", new i_2(this));

        k(new j_2(this));
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

}
