/*
 * Tags selected URIs with one query parameter. Given a string, apply builds a new list in the same
 * order as the stored URIs, and each URI that matches the helper's host and path patterns gets
 * "nas" set to that string; other URIs are copied unchanged.
 */
package app.adapter;

import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.gu;

import java.util.ArrayList;
import java.util.Iterator;

public final class UriListMapper implements gu {
    public final AdQueryHelper source;
    public final ArrayList uris;

    public UriListMapper(AdQueryHelper source, ArrayList list) {
        this.source = source;
        this.uris = list;
    }

    @Override
    public final Object apply(Object obj) {
        AdQueryHelper helper = this.source;
        ArrayList list = this.uris;
        String str = (String) obj;
        helper.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Uri uri = (Uri) it.next();
            // A null or empty string skips tagging, so the result then holds the same URIs as the
            // input, in the same order.
            if (AdQueryHelper.matches(uri, helper.hostPatterns, helper.pathPatterns) && !TextUtils.isEmpty(str)) {
                uri = AdQueryHelper.withQueryParameter(uri, "nas", str);
            }
            arrayList.add(uri);
        }
        return arrayList;
    }
}
