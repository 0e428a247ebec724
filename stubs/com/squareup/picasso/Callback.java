// Stand-in for com.squareup.picasso.Callback (an AAR).
package com.squareup.picasso;

public interface Callback {
    void onSuccess();

    void onError(Exception e);
}
