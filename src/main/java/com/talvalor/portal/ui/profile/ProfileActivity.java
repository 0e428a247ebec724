/*
 * Screen that only inflates the activity_profile layout when created and adds no behavior of its
 * own.
 */
package com.talvalor.portal.ui.profile;

import android.os.Bundle;

import com.talvalor.portal.R;

import k.b.k.j;

public final class ProfileActivity extends j {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
    }
}
