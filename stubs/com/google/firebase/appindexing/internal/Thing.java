// Stand-in for App Indexing's Thing: an indexable page, with its metadata Thing.a_2.
package com.google.firebase.appindexing.internal;

import android.os.Bundle;

import c.b.e.j.g_2;

public final class Thing implements g_2 {
    public final Bundle properties;
    public final a_2 d;
    public final String url;
    public final String type;

    public Thing(Bundle properties, a_2 metadata, String url, String type) {
        this.properties = properties;
        this.d = metadata;
        this.url = url;
        this.type = type;
    }

    public static final class a_2 {
        public final Bundle e;

        /**
         * Only extras are kept; this stub drops worksOffline, score and accountName, which App
         * Indexing's Thing metadata retains.
         */
        public a_2(boolean worksOffline, int score, String accountName, Bundle extras) {
            this.e = extras;
        }
    }
}
