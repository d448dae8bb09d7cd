/*
 * Groups unrelated static helpers: building an intent with a type and one string extra, fetching
 * the shared API interface, and joining strings. Others replace a map entry and start a new list,
 * or log a builder. The class also serves as a page transformer.
 */
package androidx.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.NewApiInterface;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class p implements ViewPager2.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        int i = LearnFragmentNew.classInitMarker;
        Math.abs(position);
    }

    public static Intent b(String action, String type, String name, String value) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(name, value);
        return intent;
    }

    public static NewApiInterface c(CommonParams loginParams) {
        loginParams.getValues().toString();
        return RestClient.getApiInterface();
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder e(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Stores oldValue under key, replacing any earlier entry, and returns a fresh list of capacity
     * initialSize that holds only value.
     */
    public static ArrayList f(int key, HashMap map, ArrayList oldValue, int initialSize, String value) {
        map.put(key, oldValue);
        ArrayList list = new ArrayList(initialSize);
        list.add(value);
        return list;
    }

    /**
     * part is appended first, so the debug line under tag shows the builder's full contents
     * including it.
     */
    public static void g(StringBuilder sb, String part, String tag) {
        sb.append(part);
        Log.d(tag, sb.toString());
    }
}
