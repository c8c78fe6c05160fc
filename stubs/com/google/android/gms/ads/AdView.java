// Stand-in for the Mobile Ads SDK's banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

import c.b.b.b.a.g_2;

public final class AdView extends g_2 {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
